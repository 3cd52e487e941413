/*
 * Robolectric tests of push handling. A message is delivered straight to the messaging service,
 * the notification it posts under id 0 is read from the notification manager, and its content
 * intent is sent; the started intent is then used to launch MainActivity and check which screen
 * opens. A token refresh must send the saved language and general-notification preferences to the
 * API server as numbers.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.api.PreferenceUtils;
import bn.gov.mincom.iflybrunei.fragments.HighlightsFragment;
import bn.gov.mincom.iflybrunei.fragments.HomeFragment;
import bn.gov.mincom.iflybrunei.fragments.MyFlightsFragment;
import bn.gov.mincom.iflybrunei.services.InstanceIdService;
import bn.gov.mincom.iflybrunei.services.MessagingService;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestBase {

    /** Delivers a message to the service and taps the notification it shows. */
    private Intent tapNotification(String title, String destination) throws Exception {
        // The "gcm.n." keys give the built message a notification payload with this title and
        // body, while "destination" travels as a data field.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", "Body of " + title)
                .addData("destination", destination).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each delivery is read back under id 0, so a second call sees the newest notification,
        // and the title check confirms it.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals(title, shadowOf(shown).getContentTitle().toString());
        assertEquals("Body of " + title, shadowOf(shown).getContentText().toString());
        shown.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void notificationTapOpensMyFlightsOrHighlights() throws Exception {
        // The destination "my_flights" opens MainActivity on My Flights; "notification_general"
        // opens Highlights with its drawer item checked.
        Intent flights = tapNotification("Flight BI 612 has landed", "my_flights");
        assertEquals(MainActivity.class.getName(), flights.getComponent().getClassName());
        assertEquals(MyFlightsFragment.class, DrawerTest.screen(launchMain(flights).get()).getClass());
        Intent news = tapNotification("Airport news", "notification_general");
        MainActivity activity = launchMain(news).get();
        assertEquals(HighlightsFragment.class, DrawerTest.screen(activity).getClass());
        DrawerTest.assertOnlyChecked(activity, R.id.btn_highlights);
    }

    @Test
    public void aDataOnlyMessageWithoutDestinationShowsANotificationThatOpensHome() throws Exception {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // A data-only message with no destination still posts a notification, and its intent opens
        // MainActivity on the Home screen.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("id", "7").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getNotification(0).contentIntent.send();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeFragment.class, DrawerTest.screen(launchMain(home).get()).getClass());
    }

    @Test
    public void tokenRefreshSendsThePreferencesAgain() throws Exception {
        // With language "ms" and general notifications off, the upload sent after a token refresh
        // must hold language 1 and notification 0.
        PreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "ms");
        PreferenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "notification_general", false);
        Robolectric.buildService(InstanceIdService.class).create().get().onTokenRefresh();
        Host.waitFor(() -> server.getPreferences().size() == 1);
        JsonObject sent = server.getPreferences().get(0);
        assertEquals(0, sent.get("notification").getAsInt());
        assertEquals(1, sent.get("language").getAsInt());
    }
}
