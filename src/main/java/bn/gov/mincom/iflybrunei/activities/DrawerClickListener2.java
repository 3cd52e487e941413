/*
 * Sends a tap on a drawer entry to MainActivity.handleDrawer; the debouncing base class ignores
 * taps that arrive before clicks are re-enabled.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DrawerClickListener2 extends DebouncingOnClickListener {
  DrawerClickListener2(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // castParam throws IllegalStateException naming doClick and handleDrawer if the tapped view is
    // not a CheckedTextView.
    activity.handleDrawer(Utils.castParam(view, "doClick", 0, "handleDrawer", 0, CheckedTextView.class));
  }

  final MainActivity_ViewBinding binding;

  final MainActivity activity;
}
