/*
 * Retrofit callback for the preference upload started by InstanceIdService. It logs a debug line
 * only when the call succeeds and the body's response code is "101"; on failure it does nothing.
 */
package bn.gov.mincom.iflybrunei.services;

import android.util.Log;

import bn.gov.mincom.iflybrunei.objects.Base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateCallback implements Callback<Base> {

    final InstanceIdService service;

    UpdateCallback(InstanceIdService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<Base> call, Response<Base> response) {
        if (response.isSuccessful() && response.body().getResponseCode().equals("101")) {
            Log.d("InstanceIdService", "Data successfully updated (Service)");
        }
    }

    @Override
    public void onFailure(Call<Base> call, Throwable t) {
    }

}
