/*
 * Turns a click on the refresh button into MyFlightsFragment.onRefreshClick, ignoring a click that
 * follows another one too closely.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFlightsRefreshListener extends DebouncingOnClickListener {
  private final MyFlightsFragment_ViewBinding binding;

  private final MyFlightsFragment fragment;

  MyFlightsRefreshListener(MyFlightsFragment_ViewBinding binding, MyFlightsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, since onRefreshClick takes no argument.
    fragment.onRefreshClick();
  }
}
