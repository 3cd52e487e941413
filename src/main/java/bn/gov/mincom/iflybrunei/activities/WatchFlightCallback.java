/*
 * Retrofit callback for the watch-flight request that only logs the result under the activity's
 * tag; it changes no views.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.util.Log;

import bn.gov.mincom.iflybrunei.objects.Base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WatchFlightCallback implements Callback<Base> {
    final FlightDetailActivity activity;

    WatchFlightCallback(FlightDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Call<Base> call, Response<Base> response) {
        if(response.isSuccessful()) {
            // A 2xx reply must carry a body with a non-null code. Codes 101, 102 and 103 each log
            // one line; any other code, or a non-2xx reply, logs nothing.
            final String responseCode = response.body().getResponseCode();

            if(responseCode.equals("101")) {
                Log.d(activity.tag, "Flight successfully added");
            } else if(responseCode.equals("102")) {
                Log.d(activity.tag, "Invalid flight");
            } else if(responseCode.equals("103")) {
                Log.d(activity.tag, "Flight already watched");
            }
        }
    }

    @Override public void onFailure(Call<Base> call, Throwable t) {

    }
}
