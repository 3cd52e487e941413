/*
 * Passes a click on the highlights entry to HomeFragment.handleButtons. The ButterKnife base class
 * ignores a click that follows another one too closely.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class HighlightsButtonListener extends DebouncingOnClickListener {
  private final HomeFragment_ViewBinding binding;

  private final HomeFragment fragment;

  HighlightsButtonListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // castParam casts the clicked view to LinearLayout, and throws with a message naming doClick
    // and handleButtons if the view is not one.
    fragment.handleButtons(Utils.castParam(p0, "doClick", 0, "handleButtons", 0, LinearLayout.class));
  }
}
