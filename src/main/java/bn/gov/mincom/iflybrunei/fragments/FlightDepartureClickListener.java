/*
 * Turns a debounced tap into a HomeFragment.handleButtons call, handing over the tapped view as a
 * LinearLayout; the binding is kept alongside the fragment but doClick reads only the fragment.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Works like FlightArrivalClickListener: the clicked view must be a LinearLayout and goes to
 * HomeFragment.handleButtons.
 */
class FlightDepartureClickListener extends DebouncingOnClickListener {
    final HomeFragment fragment;
    final HomeFragment_ViewBinding viewBinding;

    FlightDepartureClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Utils.castParam throws, naming doClick and handleButtons, when the tapped view is not a
        // LinearLayout.
        fragment.handleButtons(Utils.castParam(view, "doClick", 0, "handleButtons", 0, LinearLayout.class));
    }
}
