/*
 * Passes each checked-state change of the notification switch to
 * SettingsFragment.switchNotification, with the button cast to SwitchCompat by Utils.castParam.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

class SwitchNotificationListener
  implements CompoundButton.OnCheckedChangeListener {
  final SettingsFragment_ViewBinding binding;
  final SettingsFragment fragment;
  
  SwitchNotificationListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  /**
   * Not debounced: every change fires, including ones made in code through setChecked.
   */
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    this.fragment.switchNotification(Utils.castParam(button, "onCheckedChanged", 0, "switchNotification", 0, SwitchCompat.class));
  }
}
