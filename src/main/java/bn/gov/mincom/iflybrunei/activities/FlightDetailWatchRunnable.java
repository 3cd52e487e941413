package bn.gov.mincom.iflybrunei.activities;

/**
 * Posted task that sends the watch request (addWatch).
 */
class FlightDetailWatchRunnable implements Runnable {
    final FlightDetailActivity activity;

    FlightDetailWatchRunnable(FlightDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.addWatch();
    }
}
