package bn.gov.mincom.iflybrunei.activities;

/**
 * Posted task that sends the unwatch request (removeWatch).
 */
class FlightDetailUnwatchRunnable implements Runnable {
    final FlightDetailActivity activity;

    FlightDetailUnwatchRunnable(FlightDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.removeWatch();
    }
}
