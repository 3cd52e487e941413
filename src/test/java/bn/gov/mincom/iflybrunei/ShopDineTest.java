/*
 * Checks the Shop and Dine pager. Both pages list Arrival, Departure and Transit groups, a tapped
 * group opens to show its entries, and a tapped entry starts a detail activity. On that activity
 * the call, website and map buttons either start an intent or toast "Not available". The second
 * test stops the server first so the screen's own refresh appears, then hands that control to
 * refreshWithServerBackAndLeave.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import bn.gov.mincom.iflybrunei.activities.MainActivity;

import host.Host;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopDineTest extends TapTestBase {

    @Test
    public void shopsAndDineAreGroupedAndAnEntryOpensItsDetail() throws Exception {
        MainActivity activity = main();
        openFromDrawer(activity, R.id.btn_shop_dine);
        // Waiting for "Transit" on the second page means the lists have loaded.
        Host.waitFor(() -> texts(tab(activity, 1)).contains("Transit"));
        assertEquals(Arrays.asList("Shop", "Dine"), texts(view(activity, R.id.tab_layout)));
        for (int i = 0; i < 2; i++) {
            assertEquals(Arrays.asList("Arrival", "Departure", "Transit"), texts(tab(activity, i)));
        }
        // Tapping a group header expands it, so its entries appear right after the header and
        // before the next group.
        tap(tab(activity, 1), "Arrival");
        assertEquals(Arrays.asList("Arrival", "Kopi Corner", "Departure", "Transit"), texts(tab(activity, 1)));
        tap(tab(activity, 0), "Arrival");
        tap(tab(activity, 0), "Arrival Duty Free");
        Activity detail = open(started(activity));
        assertTrue(texts(detail).containsAll(Arrays.asList("Arrival Duty Free", "+673 2330101", "Not Available",
                "Perfume, chocolates and gifts as you land.")));
        tap(view(detail, R.id.btn_call));
        assertEquals("DIAL tel:+673 2330101", startedLine(detail));
        tap(view(detail, R.id.btn_website));
        assertEquals("Not available", toast());
        tap(view(detail, R.id.btn_map));
        // The map opens in WebActivity titled with the entry's name, with its image served by the
        // local server on its port.
        assertEquals("WebActivity Arrival Duty Free http://127.0.0.1:" + server.getPort() + "/images/map_arrival.png",
                startedLine(detail));

        tap(tab(activity, 0), "Departure");
        tap(tab(activity, 0), "Book Corner");
        Activity noPhone = open(started(activity));
        // Clearing toasts keeps the earlier "Not available" from satisfying the next check.
        ShadowToast.reset();
        tap(view(noPhone, R.id.btn_call));
        assertEquals("Not available", toast());
        tap(view(noPhone, R.id.btn_website));
        assertEquals("VIEW https://example.org/book-corner", startedLine(noPhone));
    }

    @Test
    public void aRefreshLeftBeforeItsAnswerDoesNotReachTheScreen() throws Exception {
        MainActivity activity = main();
        server.stop();
        openFromDrawer(activity, R.id.btn_shop_dine);
        // the screen's own refresh, beside the pager whose pages have theirs
        ViewGroup frame = (ViewGroup) view(activity, R.id.view_pager).getParent();
        // Taking the frame's last child picks the control drawn above the pager.
        View refresh = frame.getChildAt(frame.getChildCount() - 1);
        Host.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        refreshWithServerBackAndLeave(activity, refresh);
    }
}
