/*
 * Debounced click listener that forwards the click to FlightInfoFragment.onRefreshClick and does
 * not use the clicked view.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlightInfoRefreshClickListener extends DebouncingOnClickListener {
    final FlightInfoFragment_ViewBinding binding;
    final FlightInfoFragment f;

    FlightInfoRefreshClickListener(FlightInfoFragment_ViewBinding binding, FlightInfoFragment f) {
        this.binding = binding;
        this.f = f;
    }

    @Override
    public void doClick(View view) {
        f.onRefreshClick();
    }
}
