/*
 * Robolectric tests of the Flight Info screen against the flights the local ApiServer returns.
 * flightInfo opens arrivals and waits for MH110, and row finds a flight's list row by its flight
 * number. The row checks cover times, logos, status colour and belt or gate. Other tests switch
 * the type and day tabs and apply the filter dialog through openFilter and pick. They also check
 * filter picks across reopening, reset, cancel and backgrounding, and that a refreshed answer does
 * not reach a screen already left.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.activities.MainActivity;

import com.google.android.material.tabs.TabLayout;

import host.Host;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlightInfoTest extends AppTestBase {

    @Test
    public void flightInfoListsTheDaysFlightsWithStatusAndLogos() throws Exception {
        Activity activity = flightInfo();
        // Every following check on MH110 reads views inside this one row.
        View row = row(activity, "MH110");
        assertEquals("07:45", text(row, R.id.tv_schedule_time));
        // The confirmed time is shown beside the scheduled one; here it is 07:39 against 07:45.
        assertEquals("07:39", text(row, R.id.tv_confirmed_time));
        assertEquals("Kuala Lumpur", text(row, R.id.tv_origin_destination));
        assertEquals("BI5110", text(row, R.id.tv_flight_no_2));
        assertEquals("1", text(row, R.id.tv_belt_gate_no));
        assertEquals(R.drawable.logo_malaysia_airlines, logo(row, R.id.iv_airline_logo_1));
        assertEquals(R.drawable.logo_royal_brunei, logo(row, R.id.iv_airline_logo_2));
        assertEquals(string(R.string.status_landed), text(row, R.id.tv_flight_status));
        // The status background is a ColorDrawable whose colour must equal the landed colour
        // resource.
        assertEquals(color(R.color.status_landed), ((ColorDrawable) row.findViewById(R.id.tv_flight_status).getBackground()).getColor());
        assertEquals("13:05", text(row(activity, "BI422"), R.id.tv_confirmed_time));
        // CX681's confirmed-time field shows "-".
        assertEquals("-", text(row(activity, "CX681"), R.id.tv_confirmed_time));
        // AK271's belt-gate field shows "D/1".
        assertEquals("D/1", text(row(activity, "AK271"), R.id.tv_belt_gate_no));

        ((TabLayout) view(activity, R.id.type_tab_layout)).getTabAt(1).select();
        // The departure tab moves today's pager to page 1 and moves the drawer check to the
        // departure item.
        Host.run(100);
        assertEquals(1, ((ViewPager) view(activity, R.id.view_pager_today)).getCurrentItem());
        assertTrue(drawerItem(activity, R.id.btn_flight_departure).isChecked());

        ((TabLayout) view(activity, R.id.day_tab_layout)).getTabAt(2).select();
        // Day tab 2 shows tomorrow's list, which has SQ852 and lacks MH110, on the departure page.
        Host.run(100);
        assertTrue(texts(activity).contains("SQ852"));
        assertFalse(texts(activity).contains("MH110"));
        assertEquals(1, ((ViewPager) view(activity, R.id.view_pager_tomorrow)).getCurrentItem());
    }

    @Test
    public void inMalayTheArrivalTabChecksTheArrivalsItem() throws Exception {
        // Malay is saved before launch, so the screen is built with Malay texts.
        bn.gov.mincom.iflybrunei.api.PreferenceUtils.saveLanguage(RuntimeEnvironment.getApplication(), "ms");
        Activity activity = main();
        openFromDrawer(activity, R.id.btn_flight_departure);
        ((TabLayout) view(activity, R.id.type_tab_layout)).getTabAt(0).select();
        Host.run(100);
        // Selecting tab 0 must check arrivals and uncheck departures in Malay too.
        assertTrue(drawerItem(activity, R.id.btn_flight_arrival).isChecked());
        assertFalse(drawerItem(activity, R.id.btn_flight_departure).isChecked());
    }

    @Test
    public void filterByCityShowsTheCountAndEmptyDays() throws Exception {
        Activity activity = flightInfo();
        Dialog dialog = openFilter(activity);
        pick(dialog, R.id.spinner_city, "Dubai");
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The toast reports 2 matching flights for Dubai, and the dialog closes.
        Host.waitFor(() -> string(R.string.filter_result, 2).equals(toast()));
        assertFalse(dialog.isShowing());
        // Two pages show the empty-list text after the Dubai filter.
        assertEquals(2, texts(activity).stream().filter(string(R.string.ui_flight_list_empty)::equals).count());
    }

    @Test
    public void filterReopenedKeepsEarlierPicksAndResetClearsThem() throws Exception {
        Activity activity = flightInfo();
        AlertDialog dialog = openFilter(activity);
        pick(dialog, R.id.spinner_flight_num, "SQ851");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // SQ851 alone matches one flight.
        Host.waitFor(() -> string(R.string.filter_result, 1).equals(toast()));

        ShadowToast.reset();
        dialog = openFilter(activity);
        // A reopened dialog still shows the earlier flight-number pick.
        assertEquals("SQ851", ((TextView) dialog.findViewById(R.id.spinner_flight_num)).getText().toString());
        pick(dialog, R.id.spinner_airline, "Singapore Airlines");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Waiting for any toast before comparing makes a wrong count fail as a mismatch, not as a
        // wait that never ends.
        Host.waitFor(() -> toast() != null);
        assertEquals(string(R.string.filter_result, 1), toast());

        ShadowToast.reset();
        dialog = openFilter(activity);
        // The neutral button clears the picks but leaves the dialog open.
        dialog.getButton(Dialog.BUTTON_NEUTRAL).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("", ((TextView) dialog.findViewById(R.id.spinner_flight_num)).getText().toString());
        pick(dialog, R.id.spinner_city, "Dubai");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> toast() != null);
        assertEquals(string(R.string.filter_result, 2), toast());

        ShadowToast.reset();
        dialog = openFilter(activity);
        dialog.getButton(Dialog.BUTTON_NEUTRAL).performClick();
        // Resetting then applying brings back the full list and shows no toast.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitForText(activity, "MH110");
        assertNull(toast());

        dialog = openFilter(activity);
        pick(dialog, R.id.spinner_flight_num, "BI421");
        pick(dialog, R.id.spinner_city, "Hong Kong");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // BI421 together with Hong Kong matches nothing, which gives error_no_flights.
        Host.waitFor(() -> string(R.string.error_no_flights).equals(toast()));

        ShadowToast.reset();
        dialog = openFilter(activity);
        pick(dialog, R.id.spinner_city, "Singapore");
        // The negative button closes the dialog without applying; the 300 ms sleep gives a late
        // toast time to appear.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        Thread.sleep(300);
        Host.run(100);
        assertFalse(dialog.isShowing());
        assertNull(toast());
    }

    @Test
    public void filterPicksSurviveTheAppGoingToTheBackground() throws Exception {
        ActivityController<MainActivity> controller = launchMain(null);
        Activity activity = controller.get();
        openFromDrawer(activity, R.id.btn_flight_arrival);
        waitForText(activity, "MH110");
        AlertDialog dialog = openFilter(activity);
        pick(dialog, R.id.spinner_city, "Dubai");
        // Going to the background and back must keep both the dialog and its Dubai pick.
        controller.pause().stop().restart().resume();
        Host.run(100);
        assertEquals("Dubai", ((TextView) dialog.findViewById(R.id.spinner_city)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> string(R.string.filter_result, 2).equals(toast()));
    }

    @Test
    public void aFilteredRefreshLeftBeforeItsAnswerDoesNotReachTheScreen() throws Exception {
        Activity activity = flightInfo();
        // With the server down, the filtered load fails and shows the refresh button.
        server.stop();
        AlertDialog dialog = openFilter(activity);
        pick(dialog, R.id.spinner_city, "Dubai");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        View refresh = view(activity, R.id.btn_refresh);
        Host.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        refreshWithServerBackAndLeave((MainActivity) activity, refresh);
    }

    private Activity flightInfo() throws Exception {
        Activity activity = main();
        openFromDrawer(activity, R.id.btn_flight_arrival);
        waitForText(activity, "MH110");
        return activity;
    }

    /**
     * Taps the filter menu item and returns the dialog shown last.
     */
    private static AlertDialog openFilter(Activity activity) {
        view(activity, R.id.menu_filter).performClick();
        Host.run(100);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the field's popup list and clicks each entry equal to option, passing a null view.
     */
    private static void pick(Dialog dialog, int field, String option) {
        dialog.findViewById(field).performClick();
        Host.run(100);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            if (option.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        Host.run(100);
    }

    /** The list row showing the flight number. */
    public static View row(Activity activity, String flightNo) {
        View view = withText(activity.getWindow().getDecorView(), flightNo);
        // Climbs parents from the text view until it reaches the row layout whose id is container.
        while (view.getId() != R.id.container) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The API stand-in's time for a flight of that day ("yyyy-MM-dd HH:mm:00"). */
    public static String time(int day, String hoursMinutes) {
        // For day 1 and "07:45" this gives tomorrow's ISO date, then " 07:45:00".
        return LocalDate.now().plusDays(day) + " " + hoursMinutes + ":00";
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int logo(View row, int id) {
        // Robolectric records the drawable resource id the ImageView's image was created from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int color(int id) {
        // Resolves a colour resource to its ARGB int so it can be compared with a ColorDrawable.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }
}
