/*
 * Robolectric tests of the guides screen, driven through the same taps a user would make. The
 * traveller helper opens Guides from the drawer, waits for the last traveller group and returns
 * the third tab, storing the activity in the shared field that later steps read, so it must run
 * before them. Tests compare the started-activity lines that taps produce with expected lists, and
 * expand and collapse groups. They also rebind an adapter holder directly and place a front HTTP
 * server on the default API port that fails one hotline request and forwards every other request
 * to a real API server.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.adapters.ExpandableListAdapter;
import bn.gov.mincom.iflybrunei.objects.Accommodation;

import com.sun.net.httpserver.HttpServer;

import host.Host;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The qualifier gives every test a 1200dp-tall screen; the fully expanded traveller list in one
 * test holds thirteen rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GuidesTest extends TapTestBase {

    /**
     * Set by traveller() or at the start of a test, then read by the later steps that inspect
     * started activities.
     */
    private MainActivity activity;

    /**
     * Waiting for "Transportation", the last traveller group, makes sure the list has loaded
     * before tab index 2 is handed back.
     */
    private View traveller() throws Exception {
        activity = main();
        openFromDrawer(activity, R.id.btn_guides);
        waitForText(activity, "Transportation");
        return tab(activity, 2);
    }

    @Test
    public void airportAndPassengerItemsOpenTheirPages() throws Exception {
        traveller();
        List<String> opened = new ArrayList<>();
        // Tabs 0 and 1 are walked in order and every text on a tab is tapped once, so the expected
        // list below holds tab 0's entries followed by tab 1's.
        for (int i = 0; i < 2; i++) {
            for (String item : texts(tab(activity, i))) {
                tap(tab(activity, i), item);
                opened.add(startedLine(activity));
            }
        }
        String web = "WebActivity ";
        String map = " https://maps.example/airport-map/";
        String stub = "ViewStubActivity guides_";
        assertEquals(Arrays.asList(web + "Arrival" + map + "arrival_side.html",
                web + "Departure" + map + "departure_side.html", web + "Transit" + map + "transit_side.html",
                web + "Baggage Claim Area" + map + "baggage_side.html", stub + "parking_charges",
                stub + "general_info", stub + "hand_baggage", stub + "lags", stub + "banned_items", stub + "customs_info",
                stub + "security_screening", web + "Customs Excise Duty file:///android_asset/web/viewer.html"), opened);
    }

    @Test
    public void travellerGroupsExpandAndCollapseAndTheirEntriesOpen() throws Exception {
        View page = traveller();
        // Groups start collapsed, so only the four headers are listed.
        assertEquals(Arrays.asList("Places to Stay", "Emergency", "Airport", "Transportation"), texts(page));
        tap(page, "Places to Stay");
        tap(page, "Emergency");
        tap(page, "Airport");
        // Each expanded header is followed by its children; Transportation gets no children and
        // stays last.
        assertEquals(Arrays.asList("Places to Stay", "Airport Transit Hotel", "River View Hotel", "Garden Inn",
                "Emergency", "Police", "Ambulance", "Medical emergencies",
                "Airport", "Information Counter", "Arrival hall", "Lost and Found", "Transportation"), texts(page));
        // tapAction presses the btn_call view of the row, and the expected lines show that view
        // starts either a dial or an email chooser, depending on the entry.
        tapAction(page, "Police");
        assertEquals("DIAL tel:993", startedLine(activity));
        // The row's call button shows the phone icon for a phone entry.
        assertEquals(R.drawable.ic_call_24dp, FlightInfoTest.logo(row(page, "Information Counter"), R.id.btn_call));
        tapAction(page, "Information Counter");
        assertEquals("DIAL tel:+673 2330001", startedLine(activity));
        tapAction(page, "Lost and Found");
        assertEquals("CHOOSER Send email SENDTO mailto:lostandfound@example.org", startedLine(activity));
        tap(page, "Transportation");
        // Transportation opens its own activity instead of expanding, so the started intent is
        // built into an activity and its buttons are checked there.
        Activity transport = open(started(activity));
        tap(view(transport, R.id.btn_bus_network));
        assertEquals("WebActivity Bus Network file:///android_asset/web/viewer.html?file=bus_route.pdf", startedLine(transport));
        tap(view(transport, R.id.btn_dart_link));
        assertEquals("WebActivity Dart Brunei https://www.dartbrunei.com/", startedLine(transport));

        tap(page, "Airport Transit Hotel");
        // Tapping a child under "Places to Stay" starts a detail activity, which is built here so
        // its texts and buttons can be checked.
        Activity detail = open(started(activity));
        assertTrue(texts(detail).containsAll(Arrays.asList("Airport Transit Hotel", "0.5 km from airport", "3",
                "+673 2331001", "Jalan Lapangan Terbang, Berakas", "https://example.org/transit-hotel", "stay@example.org")));
        List<String> opened = new ArrayList<>();
        // The four buttons are pressed in this order, and each started line is read from the
        // detail activity, not from the main one.
        for (int button : new int[] {R.id.btn_call, R.id.btn_map, R.id.btn_website, R.id.btn_email}) {
            tap(view(detail, button));
            opened.add(startedLine(detail));
        }
        // The map button builds a geo URI from the entry's coordinates at zoom 17 and names the
        // maps app package.
        assertEquals(Arrays.asList("DIAL tel:+673 2331001",
                "VIEW geo:0,0?q=4.9442, 114.9285&z=17 com.google.android.apps.maps",
                "VIEW https://example.org/transit-hotel",
                "CHOOSER Send email SENDTO mailto:stay@example.org"), opened);

        // Tapping an expanded header again collapses it; Airport was not tapped a second time, so
        // its children stay listed.
        tap(page, "Places to Stay");
        tap(page, "Emergency");
        assertEquals(Arrays.asList("Places to Stay", "Emergency", "Airport", "Information Counter", "Arrival hall",
                "Lost and Found", "Transportation"), texts(page));
    }

    @Test
    public void aRefreshLeftBeforeItsAnswerDoesNotReachTheScreen() throws Exception {
        // The server is stopped before Guides opens, so the first load fails and the refresh
        // button becomes visible; the shared helper then runs the refresh-and-leave sequence.
        activity = main();
        server.stop();
        openFromDrawer(activity, R.id.btn_guides);
        View refresh = tab(activity, 2).findViewById(R.id.btn_refresh);
        Host.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        refreshWithServerBackAndLeave(activity, refresh);
    }

    @Test
    public void aGroupRowRecycledFromTheTransportationRowShowsItsToggle() {
        // A holder bound first to the plain "Transportation" string and then to a group shows what
        // a recycled row looks like.
        Accommodation group = new Accommodation();
        group.setTitle("Places to Stay");
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ExpandableListAdapter adapter = new ExpandableListAdapter(context,
                new ArrayList<>(Arrays.asList("Transportation", group)), null);
        // One holder of view type 0 is bound to position 0 and then position 1, which is how a
        // recycled row gets rebound; the group toggle must be visible again after the second bind.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_group_toggle).getVisibility());
    }

    /**
     * The climb starts at the view holding the title and moves up through its parents. It stops at
     * the first ancestor whose subtree contains btn_call, which is the whole row with both the
     * title and its action button.
     */
    private static View row(View page, String title) {
        View row = withText(page, title);
        while (row.findViewById(R.id.btn_call) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static void tapAction(View page, String title) {
        tap(row(page, title).findViewById(R.id.btn_call));
    }

    @Test
    public void refreshAfterAFailedHotlineLoadShowsEachGroupOnce() throws Exception {
        // A one-element array lets the handler lambda clear the flag after the first failure.
        boolean[] failHotlines = {true};
        server.stop();
        // The real API server moves to a free port, and the front server takes the default port in
        // its place, so app requests sent to that port pass through the front.
        server = ApiServer.start(0);
        HttpServer front = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), ApiServer.DEFAULT_PORT), 0);
        front.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The request body is read before branching so it can be forwarded unchanged.
            byte[] body = exchange.getRequestBody().readAllBytes();
            // Only the first /get_hotlines request fails. It gets a 500 with length -1, which
            // sends no body; every later request is proxied.
            if (path.equals("/get_hotlines") && failHotlines[0]) {
                failHotlines[0] = false;
                exchange.sendResponseHeaders(500, -1);
            } else {
                // setDoOutput makes the forwarded request carry the original body to the same path
                // on the real server.
                URLConnection back = new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
                back.setDoOutput(true);
                back.getOutputStream().write(body);
                byte[] answer = back.getInputStream().readAllBytes();
                // The real server's answer is returned as a 200 with its exact length.
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
            }
            exchange.close();
        });
        front.start();
        // The finally block frees the default port even when an assertion fails.
        try {
            activity = main();
            openFromDrawer(activity, R.id.btn_guides);
            View refresh = tab(activity, 2).findViewById(R.id.btn_refresh);
            Host.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
            // The failed hotline load shows the general error toast and leaves the refresh button
            // visible.
            assertEquals(string(R.string.error_general), toast());
            tap(refresh);
            waitForText(activity, "Transportation");
            // After the refresh, each of the four groups appears exactly once.
            assertEquals(Arrays.asList("Places to Stay", "Emergency", "Airport", "Transportation"), texts(tab(activity, 2)));
        } finally {
            front.stop(0);
        }
    }
}
