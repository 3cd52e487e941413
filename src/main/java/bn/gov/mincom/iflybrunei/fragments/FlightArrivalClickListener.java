/*
 * Debounced click listener that casts the clicked view to a LinearLayout and passes it to the
 * fragment's handleButtons method. The fragment that handles the click is fixed at construction,
 * and the binding reference is only stored.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class FlightArrivalClickListener extends DebouncingOnClickListener {
    final HomeFragment fragment;
    final HomeFragment_ViewBinding viewBinding;

    FlightArrivalClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.handleButtons(Utils.castParam(view, "doClick", 0, "handleButtons", 0, LinearLayout.class));
    }
}
