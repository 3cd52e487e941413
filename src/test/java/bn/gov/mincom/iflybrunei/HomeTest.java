/*
 * Robolectric tests of the home screen. They cover the banner pager with its arrows and banner
 * actions, the shortcut buttons and the highlights strip, and each leading to its screen with the
 * matching drawer item checked. They also cover refresh after a failed load, stopping the Timer
 * threads when home is left, and closing RenderScript objects in the banner blur. Pager checks run
 * Host frames between actions so layout and debounced clicks settle before assertions.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.activities.WebActivity;
import bn.gov.mincom.iflybrunei.fragments.FlightInfoFragment;
import bn.gov.mincom.iflybrunei.fragments.GuidesFragment;
import bn.gov.mincom.iflybrunei.fragments.HighlightsFragment;
import bn.gov.mincom.iflybrunei.fragments.MyFlightsFragment;
import bn.gov.mincom.iflybrunei.fragments.ShopDineFragment;
import bn.gov.mincom.iflybrunei.utils.BlurTransformation;

import host.Host;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /** Taps the banner page the pager shows. */
    private static void tapBanner(ViewPager pager) {
        // One frame lets the pager lay out its pages before their positions are read.
        Host.run(16);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side at multiples of the pager width, so the page in view has its
            // left edge at currentItem × width; for example, item 2 in a 400px pager sits at 800.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void bannersScrollWithArrowsAndOpenTheirActions() throws Exception {
        MainActivity activity = main();
        ViewPager pager = activity.findViewById(R.id.view_pager_banner);
        View left = view(activity, R.id.btn_vp_left);
        View right = view(activity, R.id.btn_vp_right);
        // Three banners are expected; auto-scroll moves the pager from item 0 to 1, which is the
        // wait below.
        assertEquals(3, pager.getAdapter().getCount());
        Host.waitFor(() -> pager.getCurrentItem() == 1);
        right.performClick();
        // At the last banner the right arrow hides and the left one shows.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.GONE, right.getVisibility());
        tapBanner(pager);
        // Banner 2 opens the arrival map in WebActivity with the title and URL extras.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(string(R.string.arrival), web.getStringExtra("intent_title"));
        assertEquals("https://maps.example/airport-map/arrival_side.html", web.getStringExtra("intent_web_url"));

        left.performClick();
        Host.run(16); // a debounced click takes a frame to let the next one through
        left.performClick();
        // Two left clicks reach item 0, where the arrows swap visibility; banner 0 then opens a
        // plain VIEW intent.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        tapBanner(pager);
        Intent url = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://example.org/visit-brunei", url.getDataString());

        right.performClick();
        // Banner 1 switches to the Highlights screen instead of starting an activity, and the
        // drawer's Highlights item becomes the only checked item.
        tapBanner(pager);
        Host.run(200);
        assertEquals(HighlightsFragment.class, DrawerTest.screen(activity).getClass());
        DrawerTest.assertOnlyChecked(activity, R.id.btn_highlights);
    }

    @Test
    public void buttonsAndHighlightsStripOpenTheirScreens() throws Exception {
        MainActivity activity = main();
        int[] buttons = {R.id.btn_flight_arrival, R.id.btn_flight_departure, R.id.btn_my_flights,
            R.id.btn_highlights, R.id.btn_guides, R.id.btn_shop_dine};
        Class<?>[] screens = {FlightInfoFragment.class, FlightInfoFragment.class, MyFlightsFragment.class,
            HighlightsFragment.class, GuidesFragment.class, ShopDineFragment.class};
        // Going back after each button returns to home, so the next button is found on the home
        // fragment's view.
        for (int i = 0; i < buttons.length; i++) {
            DrawerTest.screen(activity).getView().findViewById(buttons[i]).performClick();
            Host.run(200);
            assertEquals(screens[i], DrawerTest.screen(activity).getClass());
            DrawerTest.assertOnlyChecked(activity, buttons[i]);
            activity.onBackPressed();
            Host.run(200);
        }
        ViewPager strip = activity.findViewById(R.id.view_pager_highlights);
        Host.waitFor(() -> strip.getVisibility() == View.VISIBLE && strip.getChildCount() > 0);
        // The strip jumps to item 4 without animation, and the news label must then be among its
        // texts.
        strip.setCurrentItem(4, false);
        Host.run(100);
        assertTrue(Host.texts(strip).contains(string(R.string.news)));
        strip.getChildAt(0).performClick();
        Host.run(200);
        assertEquals(HighlightsFragment.class, DrawerTest.screen(activity).getClass());
    }

    @Test
    public void refreshAfterAFailureLoadsTheBanners() throws Exception {
        // With the server stopped before launch, the first load fails with the internet error
        // toast; restarting the server on the default port lets the refresh succeed, hide the
        // button and show banners and highlights.
        server.stop();
        MainActivity activity = launchMain(null).get();
        View refresh = view(activity, R.id.btn_refresh);
        Host.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.error_internet), toast());
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        refresh.performClick();
        ViewPager pager = activity.findViewById(R.id.view_pager_banner);
        Host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(View.GONE, refresh.getVisibility());
        waitForText(activity, "20% off at the duty free shop");
    }

    /**
     * java.util.Timer threads get "Timer-" names by default; removing the threads seen earlier
     * leaves only timers started since then.
     */
    private static Set<Thread> timersSince(Set<Thread> before) {
        Set<Thread> timers = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().startsWith("Timer-")).collect(Collectors.toSet());
        timers.removeAll(before);
        return timers;
    }

    @Test
    public void leavingHomeStopsItsAutoScrollAndItsRefresh() throws Exception {
        Set<Thread> before = timersSince(Collections.emptySet());
        MainActivity activity = main();
        // Home starts two new timers, and opening another screen must end both within two seconds
        // each.
        Host.waitFor(() -> timersSince(before).size() == 2);
        Set<Thread> scrolling = timersSince(before);
        openFromDrawer(activity, R.id.btn_settings);
        for (Thread timer : scrolling) {
            timer.join(2000);
            assertFalse(timer.isAlive());
        }

        // Returning home with the server stopped makes the load fail, so the refresh button shows;
        // the shared helper then runs the refresh-and-leave check.
        server.stop();
        openFromDrawer(activity, R.id.btn_home);
        View refresh = view(activity, R.id.btn_refresh);
        Host.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        refreshWithServerBackAndLeave(activity, refresh);
    }

    @Test
    public void theBannerBlurReleasesItsRenderScriptObjects() {
        // The close guard is reset first, so any error recorded afterwards comes from this 8×8
        // blur, meaning a RenderScript object was released without being closed.
        ShadowCloseGuard.reset();
        new BlurTransformation().transform(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertEquals(Collections.emptyList(), ShadowCloseGuard.getErrors());
    }
}
