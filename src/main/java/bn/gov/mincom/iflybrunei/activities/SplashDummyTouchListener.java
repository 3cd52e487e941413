/*
 * Sends every touch on its view to the splash activity's gesture detector, and reports the touch
 * consumed only when the detector handles it.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.MotionEvent;
import android.view.View;

class SplashDummyTouchListener implements View.OnTouchListener {
  final SplashActivity splashActivity;

  SplashDummyTouchListener(SplashActivity splashActivity) {
    this.splashActivity = splashActivity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return splashActivity.gestureDetector.onTouchEvent(event);
  }
}
