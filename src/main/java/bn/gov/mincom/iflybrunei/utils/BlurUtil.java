/*
 * Blurs a bitmap with RenderScript's intrinsic blur. It builds input and output allocations, runs
 * the script into the output bitmap, and destroys the allocations, script and context before
 * returning.
 */
package bn.gov.mincom.iflybrunei.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtil {

  public static Bitmap blur(Context context, Bitmap source, float radius) {
    // A null source returns null before any RenderScript context is created.
    if (source == null)
      return null;
    Bitmap output = Bitmap.createBitmap(source);
    RenderScript rs = RenderScript.create(context);
    Allocation input = Allocation.createFromBitmap(rs, source);
    Allocation out = Allocation.createFromBitmap(rs, output);
    // U8_4 is the four-byte-per-pixel element the intrinsic works on. setRadius accepts values
    // above 0 up to 25 and throws outside that range.
    ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    script.setRadius(radius);
    script.setInput(input);
    script.forEach(out);
    out.copyTo(output);
    // The RenderScript objects hold native memory and threads until they are destroyed.
    input.destroy();
    out.destroy();
    script.destroy();
    rs.destroy();
    return output;
  }
}
