package bn.gov.mincom.iflybrunei.activities;

/**
 * Posted task that runs the activity's second posted step.
 */
class FlightDetailSecondRunnable implements Runnable {
    final FlightDetailActivity activity;

    FlightDetailSecondRunnable(FlightDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.removeWatch();
    }
}
