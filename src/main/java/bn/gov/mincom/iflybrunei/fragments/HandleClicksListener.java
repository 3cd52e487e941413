/*
 * Forwards each click to SettingsFragment.handleClicks, with the clicked view cast to TextView by
 * Butter Knife's Utils.castParam. DebouncingOnClickListener calls doClick and drops repeat clicks
 * that arrive at the same time.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class HandleClicksListener
  extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;
  final SettingsFragment fragment;
  
  HandleClicksListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.handleClicks(Utils.castParam(view, "doClick", 0, "handleClicks", 0, TextView.class));
  }
}
