/*
 * Reacts to Firebase token refreshes by posting the user's notification and language preferences
 * to the server; the new token and the API key are filled in by Request's own initialisers. The
 * call runs asynchronously through Retrofit, and its outcome goes to UpdateCallback.
 */
package bn.gov.mincom.iflybrunei.services;

import bn.gov.mincom.iflybrunei.objects.Base;
import bn.gov.mincom.iflybrunei.objects.Request;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.api.PreferenceUtils;

import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;

public class InstanceIdService extends FirebaseInstanceIdService {

    private final String logTag = "InstanceIdService";

    @Override
    public void onTokenRefresh() {
        // The superclass runs first, then preferences are resent on every refresh, so each new
        // token reaches the server with the current settings.
        super.onTokenRefresh();
        sendTokenToServer();
    }

    private void sendTokenToServer() {
        int notification = PreferenceUtils.getBoolean(this, "notification_general") ? 1 : 0;
        int language = PreferenceUtils.getLanguage(this).equals("ms") ? 1 : 0;

        Request request = new Request();
        request.setNotification(notification);
        request.setLanguage(language);
        ApiService service = ApiClient.createService(ApiService.class);
        Call<Base> call = service.postNotificationPreferences(request);
        call.enqueue(new UpdateCallback(this));
    }

}
