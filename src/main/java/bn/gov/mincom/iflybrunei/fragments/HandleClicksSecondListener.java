/*
 * Behaves the same as HandleClicksListener. It passes each click on to
 * SettingsFragment.handleClicks after Utils.castParam casts the view to TextView, so both bound
 * views reach one handler.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class HandleClicksSecondListener
  extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;
  final SettingsFragment fragment;

  HandleClicksSecondListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.handleClicks(Utils.castParam(view, "doClick", 0, "handleClicks", 0, TextView.class));
  }
}
