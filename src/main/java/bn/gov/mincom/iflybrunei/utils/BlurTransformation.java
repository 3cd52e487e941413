package bn.gov.mincom.iflybrunei.utils;

import android.graphics.Bitmap;

import bn.gov.mincom.iflybrunei.MyApplication;

import c.c.a.P;

public class BlurTransformation implements P {
  // Applies the blur twice
  @Override
  public Bitmap a(Bitmap bitmap) {
    // 25 is the largest radius ScriptIntrinsicBlur accepts, so a stronger blur needs a second
    // pass.
    bitmap = BlurUtil.blur(MyApplication.getContext(), bitmap, 25f);
    bitmap = BlurUtil.blur(MyApplication.getContext(), bitmap, 25f);
    return bitmap;
  }

  // Cache key of this transformation
  @Override
  public String a() {
    return "blur();";
  }
}
