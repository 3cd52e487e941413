/*
 * Checks FlightDetailActivity: opening it from a departures row, refusing an old schedule,
 * recovering once the server returns, watching and unwatching with the FAB, and how
 * FlightDetailCallback fills the screen. The callback test skips the network. answer merges a few
 * JSON fields over a fixed Dubai arrival, wraps it as a "101" response and calls onResponse
 * directly, so changing one field reaches each branch. launch builds the activity and waits for
 * its progress wheel to go before any view is read. logged and waitForLog watch the activity's log
 * tag to see which watch request finished.
 */
package bn.gov.mincom.iflybrunei.activities;

import static bn.gov.mincom.iflybrunei.FlightInfoTest.time;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import apiserver.ApiServer;

import bn.gov.mincom.iflybrunei.AppTestBase;
import bn.gov.mincom.iflybrunei.FlightInfoTest;
import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.FlightDetail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Host;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class FlightDetailTest extends AppTestBase {

    @Test
    public void aTappedFlightOpensItsDetail() throws Exception {
        MainActivity main = main();
        openFromDrawer(main, R.id.btn_flight_departure);
        waitForText(main, "BI421");
        FlightInfoTest.row(main, "BI421").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BI421", intent.getStringExtra("flight_num"));
        assertEquals("D", intent.getStringExtra("type"));
        // The row passes the flight's type and the value FlightInfoTest.time gives for day 0 and
        // 13:15.
        assertEquals(time(0, "13:15"), intent.getStringExtra("scheduled_time"));

        FlightDetailActivity detail = launch(intent);
        assertEquals(Arrays.asList("BI421", "Royal Brunei Airlines", "BWN", "BKK", "Bangkok", "C/5", "Gate Open", "13:15", "-"),
                texts(detail.tvFlightNo1, detail.tvAirline1, detail.tvCityCode, detail.tvViaCode, detail.tvVia,
                        detail.tvBeltGateNo, detail.tvFlightStatus, detail.tvScheduledTime, detail.tvConfirmedTime));

        // A scheduled time in 2000 makes the screen toast error_invalid_flight.
        launch(intent("BI421", "D", "2000-01-01 13:15:00"));
        assertEquals(string(R.string.error_invalid_flight), toast());

        // With the server stopped, the load fails and refresh shows; a new server on the default
        // port lets the refresh fill the screen and show the container.
        server.stop();
        FlightDetailActivity offline = launch(intent);
        assertEquals(View.VISIBLE, offline.btnRefresh.getVisibility());
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        offline.btnRefresh.performClick();
        Host.waitFor(() -> offline.container.getVisibility() == View.VISIBLE);
        assertEquals("Bangkok", offline.tvVia.getText().toString());
    }

    @Test
    public void theFabWatchesAndUnwatchesTheFlight() throws Exception {
        Intent intent = intent("BI801", "D", time(-1, "14:30"));
        FlightDetailActivity detail = launch(intent);
        // The watch is confirmed first by toast and then by the activity's log, after which My
        // Flights in a fresh MainActivity must list BI801.
        detail.fabWatchFlight.performClick();
        assertEquals(string(R.string.flight_watched), toast());
        waitForLog("Flight successfully added");
        MainActivity main = main();
        openFromDrawer(main, R.id.btn_my_flights);
        waitForText(main, "BI801");

        // Relaunching shows the filled icon for a watched flight; unwatching restores the outline
        // icon, which a further launch checks.
        detail = launch(intent);
        assertEquals(R.drawable.ic_fab_watch_flight_24dp, icon(detail));
        detail.fabWatchFlight.performClick();
        assertEquals(string(R.string.flight_unwatched), toast());
        waitForLog("Flight successfully removed");
        assertEquals(R.drawable.ic_fab_watch_flight_outline_24dp, icon(launch(intent)));
    }

    @Test
    public void aSecondTapWithin300msCancelsThePendingWatch() throws Exception {
        Intent intent = intent("BI801", "D", time(-1, "14:30"));
        FlightDetailActivity detail = launch(intent);
        // With two taps 100 ms apart, the add never logs success, the log reports "Flight not
        // found", and a fresh launch still shows the outline icon.
        detail.fabWatchFlight.performClick();
        Host.run(100);
        detail.fabWatchFlight.performClick();
        waitForLog("Flight not found");
        assertNull(logged("Flight successfully added"));
        assertEquals(R.drawable.ic_fab_watch_flight_outline_24dp, icon(launch(intent)));
    }

    @Test
    public void theCallbackShowsStatusRowsTimesAndCodeShares() throws Exception {
        FlightDetailActivity detail = launch(intent("SQ851", "A", time(-1, "09:10")));
        int[] texts = {R.string.status_confirmed, R.string.status_landed, R.string.status_delayed,
                R.string.status_cancelled, R.string.status_retimed, R.string.status_chartered, R.string.status_departed,
                R.string.status_gate_open, R.string.status_boarding, R.string.status_gate_closed};
        int[] colors = {R.color.status_confirmed, R.color.status_landed, R.color.status_delayed,
                R.color.status_cancelled, R.color.status_retimed, R.color.status_chartered, R.color.status_departed,
                R.color.status_gate_open, R.color.status_boarding, R.color.status_gate_closed};
        // status_int 0 to 9 indexes both arrays, so status 3 must show the status_cancelled text
        // on the status_cancelled colour.
        for (int status = 0; status < 10; status++) {
            answer(detail, "status_int:" + status);
            assertEquals(string(texts[status]), detail.tvFlightStatus.getText().toString());
            assertEquals(ContextCompat.getColor(detail, colors[status]),
                    ((ColorDrawable) detail.statusBar.getBackground()).getColor());
        }

        // An arrival labels the field "Belt" and shows "-" for an empty belt, and Bandar Seri
        // Begawan breaks onto two lines.
        answer(detail, "flight_type:'A',belt:''");
        assertEquals(Arrays.asList("DXB", "Dubai", "BWN", "Bandar Seri\nBegawan", "Belt", "-"),
                texts(detail.tvCityCode, detail.tvCity, detail.tvViaCode, detail.tvVia, detail.tvBeltGate, detail.tvBeltGateNo));
        answer(detail, "flight_type:'A',belt:'4'");
        assertEquals("4", detail.tvBeltGateNo.getText().toString());
        // Departures join row and gate as "row/gate" with "-" for an empty part, and show a lone
        // "-" when both are empty; for example, row "B" with gate "" gives "B/-".
        String[][] rows = {{"", "", "-"}, {"", "7", "-/7"}, {"B", "", "B/-"}, {"B", "7", "B/7"}};
        for (String[] row : rows) {
            answer(detail, "flight_type:'D',row_from:'" + row[0] + "',gate:'" + row[1] + "'");
            assertEquals(Arrays.asList("BWN", "DXB", "Dubai", string(R.string.row_gate_2), row[2]),
                    texts(detail.tvCityCode, detail.tvViaCode, detail.tvVia, detail.tvBeltGate, detail.tvBeltGateNo));
        }

        // An actual time wins over an estimate and is labelled Confirmed. With only an estimate,
        // that time shows as Estimated, and with neither, the base's zero timestamps give "-".
        answer(detail, "actual_time:'2024-05-01 10:07:00',estimated_time:'2024-05-01 10:20:00'");
        assertEquals(Arrays.asList("10:00", "10:07", "Confirmed"),
                texts(detail.tvScheduledTime, detail.tvConfirmedTime, detail.tvEstimateConfirmed));
        answer(detail, "estimated_time:'2024-05-01 10:20:00'");
        assertEquals(Arrays.asList("10:20", "Estimated"), texts(detail.tvConfirmedTime, detail.tvEstimateConfirmed));
        answer(detail, "");
        assertEquals(Arrays.asList("-", "Estimated"), texts(detail.tvConfirmedTime, detail.tvEstimateConfirmed));

        // Each code share has its own container: two shares fill both, one hides the second, and
        // none hides the first.
        answer(detail, "code_share_1:'BI1',code_share_1_airline:'Royal Brunei Airlines',code_share_2:'MH2'");
        assertEquals(View.VISIBLE, detail.codeShareContainer.getVisibility());
        assertEquals(View.VISIBLE, detail.codeShare2Container.getVisibility());
        assertEquals(Arrays.asList("BI1", "Royal Brunei Airlines", "MH2"),
                texts(detail.tvFlightNo2, detail.tvAirline2, detail.tvFlightNo3));
        answer(detail, "code_share_1:'BI1'");
        assertEquals(View.VISIBLE, detail.codeShareContainer.getVisibility());
        assertEquals(View.GONE, detail.codeShare2Container.getVisibility());
        answer(detail, "");
        assertEquals(View.GONE, detail.codeShareContainer.getVisibility());
    }

    /** Hands the screen's callback a "101" answer: a Dubai arrival at 10:00 with the given fields. */
    private static void answer(FlightDetailActivity detail, String fields) {
        // The lenient parser accepts unquoted keys and single quotes. The base is an arrival with
        // status 0, no belt, gate, row, code shares or logos, and zero actual and estimated times.
        JsonObject data = JsonParser.parseString("{flight_type:'A',city:'Dubai',city_code:'DXB',"
                + "scheduled_time:'2024-05-01 10:00:00',actual_time:'0000-00-00 00:00:00',"
                + "estimated_time:'0000-00-00 00:00:00',belt:'',gate:'',row_from:'',code_share_1:'',code_share_2:'',"
                + "airline_logo:'',code_share_1_logo:'',code_share_2_logo:'',status_int:0}").getAsJsonObject();
        // JsonObject.add replaces a key that is already present, so each given field overrides the
        // base.
        JsonParser.parseString("{" + fields + "}").getAsJsonObject().entrySet()
                .forEach(field -> data.add(field.getKey(), field.getValue()));
        JsonObject body = new JsonObject();
        body.addProperty("response_code", "101");
        body.add("data", data);
        // The callback gets no Call, only a successful Response built from the parsed body.
        new FlightDetailCallback(detail).onResponse(null, Response.success(new Gson().fromJson(body, FlightDetail.class)));
    }

    private static Intent intent(String flightNum, String type, String scheduledTime) {
        return new Intent(RuntimeEnvironment.getApplication(), FlightDetailActivity.class)
                .putExtra("flight_num", flightNum).putExtra("type", type).putExtra("scheduled_time", scheduledTime);
    }

    /**
     * setup resumes the activity, waiting for the wheel to leave VISIBLE lets the first load end,
     * and 100 ms more let the results reach the views.
     */
    private static FlightDetailActivity launch(Intent intent) throws InterruptedException {
        FlightDetailActivity detail = Robolectric.buildActivity(FlightDetailActivity.class, intent).setup().get();
        Host.waitFor(() -> detail.progressWheel.getVisibility() != View.VISIBLE);
        Host.run(100);
        return detail;
    }

    private static int icon(FlightDetailActivity detail) {
        // Gives the drawable resource that the FAB's icon was created from.
        return shadowOf(detail.fabWatchFlight.getDrawable()).getCreatedFromResId();
    }

    private static List<String> texts(TextView... views) {
        return Arrays.stream(views).map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    /**
     * Returns the first message logged under FlightDetailActivity that equals the text exactly, or
     * null if there is none.
     */
    private static String logged(String message) {
        return ShadowLog.getLogsForTag("FlightDetailActivity").stream()
                .map(log -> log.msg).filter(message::equals).findFirst().orElse(null);
    }

    private static void waitForLog(String message) throws InterruptedException {
        Host.waitFor(() -> logged(message) != null);
    }
}
