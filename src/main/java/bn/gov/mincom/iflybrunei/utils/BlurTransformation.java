/*
 * A Picasso transformation that blurs each loaded bitmap through BlurUtil at radius 25, using the
 * application context.
 */
package bn.gov.mincom.iflybrunei.utils;

import android.graphics.Bitmap;

import bn.gov.mincom.iflybrunei.MyApplication;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
  // Applies the blur twice
  @Override
  public Bitmap transform(Bitmap bitmap) {
    bitmap = BlurUtil.blur(MyApplication.getAppContext(), bitmap, 25f);
    bitmap = BlurUtil.blur(MyApplication.getAppContext(), bitmap, 25f);
    return bitmap;
  }

  // Cache key of this transformation
  @Override
  public String key() {
    // Picasso keys cached results by this string, so it must not clash with other transformations'
    // keys.
    return "blur();";
  }
}
