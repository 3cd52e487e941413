/*
 * Robolectric test of My Flights. It first expects the empty message twice, then watches two
 * flights through the API client and reopens the screen to reload them. It then checks that the
 * add button leads to the arrivals list and back, with the drawer selection following, and that
 * tapping a watched flight starts the detail activity with its number, type and scheduled time.
 */
package bn.gov.mincom.iflybrunei;

import static bn.gov.mincom.iflybrunei.FlightInfoTest.time;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import bn.gov.mincom.iflybrunei.activities.FlightDetailActivity;
import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.objects.Request;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFlightsTest extends AppTestBase {

    @Test
    public void myFlightsListsTheWatchedFlightsAndLeadsToTheListAndTheDetail() throws Exception {
        MainActivity activity = main();
        openFromDrawer(activity, R.id.btn_my_flights);
        String empty = string(R.string.ui_flight_list_empty);
        // The empty-list message appears twice while nothing is watched.
        Host.waitFor(() -> texts(activity).stream().filter(empty::equals).count() == 2);

        watch("SQ851", "A", time(-1, "09:10"));
        watch("BI801", "D", time(-1, "14:30"));
        // Reopening My Flights reloads the list, picking up the flights watched through the API.
        openFromDrawer(activity, R.id.btn_my_flights);
        waitForText(activity, "BI801");
        assertTrue(texts(activity).contains("SQ851"));
        assertFalse(texts(activity).contains(empty));

        view(activity, R.id.fab_add_flight).performClick();
        waitForText(activity, "MH110");
        // The add button leads to the arrivals list, and back returns to My Flights, with the
        // checked drawer item following each move.
        assertTrue(drawerItem(activity, R.id.btn_flight_arrival).isChecked());
        activity.onBackPressed();
        waitForText(activity, "BI801");
        assertTrue(drawerItem(activity, R.id.btn_my_flights).isChecked());

        FlightInfoTest.row(activity, "BI801").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlightDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BI801", intent.getStringExtra("flight_num"));
        assertEquals("D", intent.getStringExtra("type"));
        // The detail intent carries the same scheduled-time string that was sent when watching the
        // flight.
        assertEquals(time(-1, "14:30"), intent.getStringExtra("scheduled_time"));
    }

    /**
     * Posts a watch request synchronously with execute(), so the flight is stored on the server
     * before the screen is reopened.
     */
    private static void watch(String flightNum, String type, String scheduledTime) throws Exception {
        Request request = new Request();
        request.setFlightNum(flightNum);
        request.setFlightType(type);
        request.setScheduledTime(scheduledTime);
        ApiClient.createService(ApiService.class).postFlightWatchedAdd(request).execute();
    }
}
