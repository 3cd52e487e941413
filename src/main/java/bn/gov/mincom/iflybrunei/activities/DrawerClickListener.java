/*
 * Passes a debounced click on a drawer item to MainActivity.handleDrawer after casting the clicked
 * view to CheckedTextView. The cast throws if the view is of another type.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DrawerClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  DrawerClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.handleDrawer(
        Utils.castParam(view, "doClick", 0, "handleDrawer", 0, CheckedTextView.class));
  }
}
