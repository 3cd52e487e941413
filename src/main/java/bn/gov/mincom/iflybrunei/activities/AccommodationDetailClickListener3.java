/*
 * Routes a debounced tap to AccommodationDetailActivity.onClick, the same target as listeners 1, 2
 * and 4, so the Button passed in is the only sign of which button was tapped.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class AccommodationDetailClickListener3 extends DebouncingOnClickListener {
    final AccommodationDetailActivity_ViewBinding binding;
    final AccommodationDetailActivity activity;

    AccommodationDetailClickListener3(AccommodationDetailActivity_ViewBinding binding,
                                      AccommodationDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        // The view is cast to Button before the call.
        activity.onClick(Utils.castParam(view, "doClick", 0, "onClick", 0, Button.class));
    }
}
