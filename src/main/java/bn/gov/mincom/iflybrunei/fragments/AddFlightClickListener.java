/*
 * Forwards clicks on its view to MyFlightsFragment.addFlight(), with ButterKnife's
 * DebouncingOnClickListener dropping rapid repeat clicks before doClick runs.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFlightClickListener extends DebouncingOnClickListener {
    final MyFlightsFragment_ViewBinding binding;
    final MyFlightsFragment fragment;

    AddFlightClickListener(MyFlightsFragment_ViewBinding binding, MyFlightsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.addFlight();
    }
}
