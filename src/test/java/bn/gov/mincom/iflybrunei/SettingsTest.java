/*
 * Drives the settings screen inside MainActivity and checks that its About and disclaimer buttons
 * and its language and notification switches act at once. It also checks that leaving the screen
 * sends the choices to the test server as preferences. A second test reads the defaults
 * PreferenceUtils gives when nothing is stored.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckedTextView;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.activities.ViewStubActivity;
import bn.gov.mincom.iflybrunei.api.PreferenceUtils;

import com.google.gson.JsonObject;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    @Test
    public void choicesAreStoredRelabelTheAppAndAreSentOnLeaving() throws Exception {
        MainActivity activity = main();
        openFromDrawer(activity, R.id.btn_settings);
        assertTrue(texts(activity).contains("Notifications are on"));
        assertTrue(((CheckedTextView) view(activity, R.id.tv_en)).isChecked());

        // About must start ViewStubActivity with the "about" key rather than showing a page in
        // place.
        view(activity, R.id.btn_about).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewStubActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("about", about.getStringExtra("intent_view_stub"));
        Host.run(16); // a debounced click takes a frame to let the next one through
        view(activity, R.id.btn_disclaimer).performClick();
        assertEquals(string(R.string.disclaimer), toast());
        Host.run(16);

        // Switching to Malay relabels the drawer, where Home becomes "Utama", and the switch
        // texts, while Settings stays the checked drawer item.
        view(activity, R.id.switch_language).performClick();
        Host.run(200);
        assertEquals("Utama", drawerItem(activity, R.id.btn_home).getText().toString());
        assertTrue(((CheckedTextView) view(activity, R.id.tv_ms)).isChecked());
        assertTrue(drawerItem(activity, R.id.btn_settings).isChecked());
        view(activity, R.id.switch_notification).performClick();
        assertTrue(texts(activity).contains("Pemberitahuan dimatikan"));

        // Going home is what leaves Settings, and the wait on the Malay arrivals label confirms
        // the home screen is up.
        openFromDrawer(activity, R.id.btn_home);
        waitForText(activity, "Ketibaan Penerbangan");
        // The check reads the third recorded preference body, which must carry notifications off
        // as 0 and Malay as language 1.
        Host.waitFor(() -> server.getPreferences().size() == 3);
        JsonObject sent = server.getPreferences().get(2);
        assertEquals(0, sent.get("notification").getAsInt());
        assertEquals(1, sent.get("language").getAsInt());
    }

    @Test
    public void nothingStoredMeansNotificationsOnAndEnglish() {
        // With no stored choice, notifications default to on and the language to "en".
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(PreferenceUtils.getBoolean(app, "notification_general"));
        assertEquals("en", PreferenceUtils.getLanguage(app));
    }
}
