package bn.gov.mincom.iflybrunei.activities;

/**
 * Posted task that runs the activity's first posted step.
 */
class FlightDetailFirstRunnable implements Runnable {
    final FlightDetailActivity activity;

    FlightDetailFirstRunnable(FlightDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.addWatch();
    }
}
