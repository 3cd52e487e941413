/*
 * Binds six view fields of the settings fragment and attaches listeners to four views, keeping
 * each of those views so unbind() can detach its listener. The notification switch is both a field
 * and a listener source, while the language switch and the two buttons are looked up only for
 * their clicks.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View switchNotificationView;

  private View switchLanguageView;

  private View disclaimerButton;

  private View aboutButton;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    View view;
    // The description names both the field and the fragment method tied to this view, so a failed
    // lookup reports both.
    view = Utils.findRequiredView(source, R.id.switch_notification, "field 'switchNotification' and method 'switchNotification'");
    target.switchNotification = Utils.castView(view, R.id.switch_notification, "field 'switchNotification'", SwitchCompat.class);
    // Kept only so unbind() can remove the checked-change listener set on the next line.
    switchNotificationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SwitchNotificationListener(this, target));
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", CheckedTextView.class);
    target.tvEn = Utils.findRequiredViewAsType(source, R.id.tv_en, "field 'tvEn'", CheckedTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_language, "method 'switchLanguage'");
    switchLanguageView = view;
    view.setOnClickListener(new SwitchLanguageListener(this, target));
    // The disclaimer and about buttons both lead to handleClicks, which tells them apart by view
    // id, but each button gets its own listener object.
    view = Utils.findRequiredView(source, R.id.btn_disclaimer, "method 'handleClicks'");
    disclaimerButton = view;
    view.setOnClickListener(new HandleClicksListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'handleClicks'");
    aboutButton = view;
    view.setOnClickListener(new HandleClicksSecondListener(this, target));
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // target is nulled first, so a repeated unbind() throws here before it touches the listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotification = null;
    target.tvLanguage = null;
    target.switchNotification = null;
    target.tvMs = null;
    target.tvEn = null;
    target.tvVersion = null;

    ((CompoundButton) switchNotificationView).setOnCheckedChangeListener(null);
    switchNotificationView = null;
    // Removing each listener drops the view's reference to a listener object built with this
    // binding and the fragment.
    switchLanguageView.setOnClickListener(null);
    switchLanguageView = null;
    disclaimerButton.setOnClickListener(null);
    disclaimerButton = null;
    aboutButton.setOnClickListener(null);
    aboutButton = null;
  }
}
