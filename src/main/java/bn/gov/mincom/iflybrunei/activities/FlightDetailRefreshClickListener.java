/*
 * Debounced click handler that calls FlightDetailActivity.onRefreshClick; the tapped view itself
 * is ignored.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlightDetailRefreshClickListener extends DebouncingOnClickListener {
    final FlightDetailActivity_ViewBinding binding;
    final FlightDetailActivity activity;

    FlightDetailRefreshClickListener(FlightDetailActivity_ViewBinding binding,
                                     FlightDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        // Debouncing keeps a double tap from calling onRefreshClick twice.
        activity.onRefreshClick();
    }
}
