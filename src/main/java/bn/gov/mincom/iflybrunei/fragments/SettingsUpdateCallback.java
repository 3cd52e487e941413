package bn.gov.mincom.iflybrunei.fragments;

import android.util.Log;

import bn.gov.mincom.iflybrunei.objects.Base;

import i.b_2;
import i.d_2;
import i.u;

/**
 * Only logs when the update succeeds. A failure is ignored.
 */
class SettingsUpdateCallback implements d_2<Base> {
    final SettingsFragment fragment;

    SettingsUpdateCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<Base> call, u<Base> response) {
        // response.a() is read only after response.b() is true. The code "101" is the only value
        // logged.
        if (response.b() && response.a().getResponseCode().equals("101")) {
            Log.d("SettingsFragment", "Data successfully updated (Settings)");
        }
    }

    @Override
    public void a(b_2<Base> call, Throwable t) {}
}
