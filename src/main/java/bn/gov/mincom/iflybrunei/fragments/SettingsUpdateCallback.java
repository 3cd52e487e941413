/*
 * Handles the result of a settings update request made by SettingsFragment. It logs a debug line
 * only when the response succeeds with response code "101".
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.util.Log;

import bn.gov.mincom.iflybrunei.objects.Base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SettingsUpdateCallback implements Callback<Base> {
    final SettingsFragment fragment;

    SettingsUpdateCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Base> call, Response<Base> response) {
        // body() is read only after isSuccessful() is true. The code "101" is the only value
        // logged.
        if (response.isSuccessful() && response.body().getResponseCode().equals("101")) {
            Log.d("SettingsFragment", "Data successfully updated (Settings)");
        }
    }

    /**
     * Failures, including cancelled calls, are dropped without logging or notifying the fragment.
     */
    @Override
    public void onFailure(Call<Base> call, Throwable t) {}
}
