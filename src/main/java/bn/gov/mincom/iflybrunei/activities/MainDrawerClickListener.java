/*
 * Debounced click handler for drawer entries that hands the tapped view, cast to CheckedTextView,
 * to MainActivity.handleDrawer.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class MainDrawerClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainDrawerClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A view of any other type fails the cast inside castParam, so only CheckedTextView
        // entries may use this listener.
        activity.handleDrawer(Utils.castParam(view, "doClick", 0, "handleDrawer",
                0, CheckedTextView.class));
    }
}
