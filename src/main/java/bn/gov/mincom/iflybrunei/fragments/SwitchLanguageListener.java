/*
 * Calls SettingsFragment.switchLanguage on each click, with repeat clicks at the same moment
 * dropped by DebouncingOnClickListener.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchLanguageListener
  extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;
  final SettingsFragment fragment;
  
  SwitchLanguageListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.switchLanguage();
  }
}
