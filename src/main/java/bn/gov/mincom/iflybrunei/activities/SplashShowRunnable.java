/*
 * Runnable that, when run, sets SplashActivity's splashContainer to VISIBLE. It must run on the UI
 * thread, since it changes a view.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

/**
 * Makes the splash content visible.
 */
class SplashShowRunnable implements Runnable {

    final SplashActivity activity;

    SplashShowRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.splashContainer.setVisibility(View.VISIBLE);
    }
}
