package bn.gov.mincom.iflybrunei.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.activities.ViewStubActivity;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.api.PreferenceUtils;
import bn.gov.mincom.iflybrunei.objects.Request;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Displays app settings such as notification and default language preferences.
 */
public class SettingsFragment extends Fragment {
    private final String TAG = "SettingsFragment";

    private Unbinder unbinder;

    TextView tvNotification;
    TextView tvLanguage;
    SwitchCompat switchNotification;
    CheckedTextView tvMs;
    CheckedTextView tvEn;
    TextView tvVersion;

    /**
     * An interface that must be implemented by the activity holding this fragment.
     */
    public interface OnLanguageChangeListener {
        void onLanguageChanged(String newLanguage);
    }

    private OnLanguageChangeListener languageListener;

    /**
     * setLanguageViews keeps this flag, the check marks and the stored language in step.
     */
    private boolean isEnglish = true;
    /**
     * Set by either switch. onPause only sends settings to the back-end when this is true.
     */
    private boolean settingsChanged = false;

    /**
     * Releases the view bindings.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public SettingsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // The version text is the localized prefix followed by a fixed version string.
        tvVersion.setText(getString(R.string.prefix_version) + "2.0.11");

        return rootView;
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // The host has to listen for language changes.
        try {
            // switchLanguage calls the listener with no null check, so a host that doesn't
            // implement it fails here with a named message.
            languageListener = (OnLanguageChangeListener)c;
        } catch (ClassCastException e) {
            throw new ClassCastException(c.toString() + " must implement OnLanguageChangeListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isAdded()) {
            setNotificationViews(PreferenceUtils.getBoolean(getActivity(), "notification_general"));
            // Any stored language other than "en" is shown as Bahasa Melayu. This call also writes
            // the language back to preferences.
            setLanguageViews(PreferenceUtils.getLanguage(getActivity()).equals("en"));
        }
    }

    /**
     * Handles the clicks on the TextView objects assigned to listeners.
     */
    void handleClicks(TextView v) {
        if (isAdded()) {
            switch (v.getId()) {
                case R.id.btn_about:
                    Intent intent = new Intent(getActivity(), ViewStubActivity.class);
                    intent.putExtra("intent_view_stub", "about");
                    startActivity(intent);
                    break;
                case R.id.btn_disclaimer:
                    Toast.makeText(getActivity(), R.string.disclaimer, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Switches between English and Bahasa Melayu.
     * Also saves the chosen language in the preferences.
     */
    void switchLanguage() {
        if (isAdded()) {
            // Update views and preferences
            setLanguageViews(!isEnglish);

            // Send listener the current language preference
            languageListener.onLanguageChanged(PreferenceUtils.getLanguage(getActivity()));
        }
        settingsChanged = true;
    }

    /**
     * Updates the display upon switching between English and Bahasa Melayu.
     * @param english Language to be set as default
     */
    private void setLanguageViews(boolean english) {
        if (english) {
            tvMs.setChecked(false);
            tvEn.setChecked(true);
            tvMs.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_dark));
            tvEn.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_light));
            isEnglish = true;
            // Languages are stored as "en" or "ms". onPause and onActivityCreated compare
            // against these exact codes.
            PreferenceUtils.saveLanguage(getActivity(), "en");
        } else {
            tvMs.setChecked(true);
            tvEn.setChecked(false);
            tvMs.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_light));
            tvEn.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_dark));
            isEnglish = false;
            PreferenceUtils.saveLanguage(getActivity(), "ms");
        }
    }

    /**
     * Updates preferences and the display when the user turns on/off notifications.
     */
    void switchNotification(SwitchCompat switchCompat) {
        setNotificationViews(switchCompat.isChecked());
        settingsChanged = true;
    }

    /**
     * Sets corresponding text for the TextView that shows whether notification is on/off.
     * Also stores the associated preference according to the request.
     * @param flag Set notification
     */
    private void setNotificationViews(boolean flag) {
        if (isAdded()) {
            if (flag) {
                tvNotification.setText(R.string.notification_set);
            } else {
                tvNotification.setText(R.string.notification_disabled);
            }
            // Also writes the preference, so restoring views in onActivityCreated stores
            // the same value again.
            switchNotification.setChecked(flag);
            PreferenceUtils.saveBoolean(getActivity(), "notification_general", flag);
        }
    }

    /**
     * Prepares request information before sending information to the back-end
     * when there have been notification and default language changes.
     */
    @Override
    public void onPause() {
        super.onPause();
        // If there have been changes in the settings, ready an update
        if (settingsChanged) {
            // Read the stored preferences
            boolean notification = PreferenceUtils.getBoolean(getActivity(), "notification_general");
            // Only "ms" counts as Bahasa Melayu and is sent as 1. Every other stored language is
            // sent as 0. A notification flag of true is sent as 1.
            boolean language = PreferenceUtils.getLanguage(getActivity()).equals("ms");
            // Ready the request
            Request body = new Request();
            body.setNotification(notification ? 1 : 0);
            body.setLanguage(language ? 1 : 0);
            // Send request
            ApiClient.createService(ApiService.class).postNotificationPreferences(body).enqueue(new SettingsUpdateCallback(this));
        }
    }
}
