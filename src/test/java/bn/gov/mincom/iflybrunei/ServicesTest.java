/*
 * Checks the airport services list, the info pages that ViewStubActivity builds from an
 * "intent_view_stub" key, and the storage-permission flow behind the CIP form button. Pages are
 * opened in one of two ways: by tapping in MainActivity and relaunching the intent it started, or
 * directly through stub with a key. The CIP test drives one activity through three permission
 * answers in order: denied with a rationale, denied without one, then granted. It checks the
 * request, dialog, settings intent and share intent that each answer produces, and answer reports
 * each result under request code 0, the code the first request is asserted to use.
 */
package bn.gov.mincom.iflybrunei;

import static bn.gov.mincom.iflybrunei.R.string.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.activities.ViewStubActivity;

import host.Host;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The 1200dp-tall screen lets the recycler lay out all nine service rows at once, so texts sees
 * the whole list and not only the rows that fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ServicesTest extends TapTestBase {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Launches the info page for one key, for example "services_cip", through TapTestBase.open.
     */
    private static Activity stub(String key) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), ViewStubActivity.class).putExtra("intent_view_stub", key));
    }

    @Test
    public void eachServiceOpensItsInfoPage() throws Exception {
        MainActivity activity = main();
        openFromDrawer(activity, R.id.btn_services);
        View list = view(activity, R.id.recycler_view);
        // The expected order is the order of the rows on screen, and each name must also end up as
        // the last text on its own page.
        List<String> names = Arrays.asList("CIP Lounge", "Dayrooms", "Information Counter", "Money Changers",
                "Post Office", "Internet Connection", "SIM Card", "Prayer Rooms", "Charging Station");
        assertEquals(names, texts(list));
        for (String name : names) {
            tap(list, name);
            // started fails if the tap launched nothing, and the page's final text is taken as its
            // title.
            List<String> page = texts(open(started(activity)));
            assertEquals(name, page.get(page.size() - 1));
        }
    }

    @Test
    public void eachInfoPageKeyGivesItsTitleAndPage() throws Exception {
        // Each row is a key, a title string and a body string; the title must be the page's last
        // text and the body may appear anywhere on it.
        Object[][] keys = {
                {"guides_parking_charges", parking_charges, ui_text_parking_charges},
                {"guides_general_info", general_travel_info, ui_text_general_info},
                {"guides_hand_baggage", hand_baggage, ui_text_hand_baggage},
                {"guides_lags", lags, ui_text_lags},
                {"guides_banned_items", banned_items, ui_text_banned_items},
                {"guides_customs_info", customs_info, ui_text_customs_info},
                {"guides_security_screening", security_screening, ui_text_security_screening},
                {"traveller_transport", transportation, ui_text_transportation},
                {"about", about, about_content},
                {"services_cip", cip, ui_text_cip_services},
                {"services_dayrooms", dayroom, ui_text_dayrooms_services},
                {"services_counter", info_service_counter, isc_content},
                {"services_money_changers", money_changers, mc_content},
                {"services_post_offices", post_offices, po_content},
                {"services_internet", internet_connection, ic_content},
                {"services_sim", sim_card, sc_content},
                {"services_prayer_rooms", prayer_rooms, pr_content},
                {"services_charging", charging_station, cs_content},
                {"services_nursery", nursery_rooms, nr_content},
                {"services_atm", atm, atm_content},
                {"services_wrapping", wrapping_service, ws_content},
                {"services_clinic", clinic, clinic_content}};
        for (Object[] key : keys) {
            List<String> page = texts(stub((String) key[0]));
            // Prefixing the key as the message names the row that failed.
            assertEquals(key[0] + "", string((int) key[1]), page.get(page.size() - 1));
            assertTrue(key[0] + "", page.contains(string((int) key[2])));
        }
    }

    @Test
    public void cipFormAsksForStorageAndSharesTheForm() throws Exception {
        // FileProvider caches the storage root of the first test in this JVM
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Activity cip = stub("services_cip");
        View form = view(cip, R.id.btn_cip_form);
        tap(form);
        // The first tap must ask only for write storage under request code 0, giving the line "0
        // android.permission.WRITE_EXTERNAL_STORAGE".
        PermissionsRequest asked = shadowOf(cip).getLastRequestedPermission();
        assertEquals("0 " + STORAGE, asked.requestCode + " " + String.join(",", asked.requestedPermissions));

        // With a rationale due, a denial shows a toast and the next tap shows the rationale
        // dialog; its OK asks again, so the last request is a new object.
        shadowOf(cip.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        answer(cip, false);
        assertEquals(string(deny_storage), toast());
        tap(form);
        assertTrue(texts(cip).contains(string(rationale_storage)));
        tap(cip, "OK");
        assertNotSame(asked, shadowOf(cip).getLastRequestedPermission());

        // Without a rationale, a denial offers Settings instead, which opens this app's details
        // page through a package URI.
        shadowOf(cip.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        answer(cip, false);
        tap(cip, "Settings");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:bn.gov.mincom.iflybrunei", startedLine(cip));

        // The permission is granted in the shadow application as well as reported, so the granted
        // state matches the result handed in. The form is then shared as a PDF content URI from
        // the app's file provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        answer(cip, true);
        Intent share = started(cip);
        assertEquals(Intent.ACTION_SEND + " application/pdf content://bn.gov.mincom.iflybrunei.provider/external_files/"
                + "cip_rooms_reservation_form.pdf", share.getAction() + " " + share.getType() + " " + share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Reports the single storage permission as granted (0) or denied (-1) under request code 0,
     * then gives the app 400 ms to react.
     */
    private static void answer(Activity activity, boolean granted) {
        activity.onRequestPermissionsResult(0, new String[] {STORAGE}, new int[] {granted ? 0 : -1});
        Host.run(400);
    }
}
