/*
 * Debounced click handler that calls FlightDetailActivity.watchFlight, ignoring which view was
 * tapped, so taps in quick succession do not each trigger it.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlightDetailWatchClickListener extends DebouncingOnClickListener {
    final FlightDetailActivity_ViewBinding binding;
    final FlightDetailActivity activity;

    FlightDetailWatchClickListener(FlightDetailActivity_ViewBinding binding,
                                   FlightDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.watchFlight();
    }
}
