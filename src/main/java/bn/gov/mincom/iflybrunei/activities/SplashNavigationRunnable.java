package bn.gov.mincom.iflybrunei.activities;

import android.content.Intent;

/**
 * Opens the main activity, passing on the "destination" extra as the intent action,
 * and closes the splash screen.
 */
class SplashNavigationRunnable implements Runnable {

    final SplashActivity activity;

    SplashNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(activity, MainActivity.class);
        // The no-animation flag and overridePendingTransition(0, 0) together make the switch from
        // splash to main instant.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Without a "destination" extra, the main intent is started with no action.
        if (activity.getIntent().getStringExtra("destination") != null) {
            mainIntent.setAction(activity.getIntent().getStringExtra("destination"));
        }

        activity.startActivity(mainIntent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
