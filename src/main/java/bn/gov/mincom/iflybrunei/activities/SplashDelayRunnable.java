/*
 * Snapshots the splash container and then the home layout into two bitmaps, and adds a
 * PageFlipView built from them, in that order, to the page-flip container. Both views must already
 * be laid out, since createBitmap throws on a zero width or height.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import bn.gov.mincom.iflybrunei.widgets.PageFlipView;

import java.util.ArrayList;
import java.util.List;

class SplashDelayRunnable implements Runnable {
  final SplashActivity splashActivity;

  SplashDelayRunnable(SplashActivity splashActivity) {
    this.splashActivity = splashActivity;
  }

  @Override
  public void run() {
    // Snapshot the splash and home layouts as the two pages of the flip view
    Bitmap bitmap =
        Bitmap.createBitmap(
            splashActivity.splashContainer.getWidth(),
            splashActivity.splashContainer.getHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    splashActivity.splashContainer.draw(canvas);

    Bitmap homeBitmap =
        Bitmap.createBitmap(
            splashActivity.layoutHome.getWidth(),
            splashActivity.layoutHome.getHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas2 = new Canvas(homeBitmap);
    splashActivity.layoutHome.draw(canvas2);

    List<Bitmap> bmList = new ArrayList<>();
    bmList.add(bitmap);
    bmList.add(homeBitmap);

    splashActivity.pageFlipView = new PageFlipView(splashActivity, bmList);
    splashActivity.pageFlipContainer.addView(splashActivity.pageFlipView);
  }
}
