/*
 * Retrofit callback that logs under a fixed MainActivity tag when a service update reply carries
 * code 101.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.util.Log;

import bn.gov.mincom.iflybrunei.objects.Base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ServiceUpdateCallback implements Callback<Base> {
    final MainActivity activity;

    ServiceUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Call<Base> call, Response<Base> response) {
        if (response.isSuccessful()) {
            // Only a 2xx reply with code 101 is logged; such a reply must carry a body, since it
            // is read directly.
            final String responseCode = response.body().getResponseCode();

            if (responseCode.equals("101")) {
                Log.d("MainActivity", "Data successfully updated (Service)");
            }
        }
    }

    @Override public void onFailure(Call<Base> call, Throwable t) {
        
    }
}
