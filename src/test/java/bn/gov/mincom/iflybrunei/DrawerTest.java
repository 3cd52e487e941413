/*
 * Robolectric tests of MainActivity's navigation drawer. ITEMS and SCREENS are parallel arrays, so
 * index i pairs a drawer item with the fragment class it must open. The tests check that opening a
 * screen checks only its item, and that a startup preferences post is sent. They also check how
 * ACTION_MAIN intents and back presses move between the drawer, Home and My Flights.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.fragments.FeedbackFragment;
import bn.gov.mincom.iflybrunei.fragments.FlightInfoFragment;
import bn.gov.mincom.iflybrunei.fragments.GuidesFragment;
import bn.gov.mincom.iflybrunei.fragments.HighlightsFragment;
import bn.gov.mincom.iflybrunei.fragments.HomeFragment;
import bn.gov.mincom.iflybrunei.fragments.MyFlightsFragment;
import bn.gov.mincom.iflybrunei.fragments.ServicesFragment;
import bn.gov.mincom.iflybrunei.fragments.SettingsFragment;
import bn.gov.mincom.iflybrunei.fragments.ShopDineFragment;
import bn.gov.mincom.iflybrunei.fragments.TravelPrayerFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestBase {

    /**
     * Order must match SCREENS entry by entry.
     */
    private static final int[] ITEMS = {R.id.btn_home, R.id.btn_flight_arrival, R.id.btn_flight_departure,
        R.id.btn_my_flights, R.id.btn_highlights, R.id.btn_guides, R.id.btn_services, R.id.btn_shop_dine,
        R.id.btn_travel_prayer, R.id.btn_feedback, R.id.btn_settings};
    /**
     * Arrival and departure both open FlightInfoFragment; typeTab tells them apart by the selected
     * tab.
     */
    private static final Class<?>[] SCREENS = {HomeFragment.class, FlightInfoFragment.class,
        FlightInfoFragment.class, MyFlightsFragment.class, HighlightsFragment.class, GuidesFragment.class,
        ServicesFragment.class, ShopDineFragment.class, TravelPrayerFragment.class, FeedbackFragment.class,
        SettingsFragment.class};

    /**
     * The fragment now in fragment_container, which is the screen being shown.
     */
    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Every item is checked against id; a failure names the item by its resource entry name, such
     * as btn_guides.
     */
    static void assertOnlyChecked(MainActivity activity, int id) {
        for (int item : ITEMS) {
            assertEquals(activity.getResources().getResourceEntryName(item), item == id, drawerItem(activity, item).isChecked());
        }
    }

    @Test
    public void itemsOpenTheirScreensEachCheckedAloneAndPreferencesAreSent() throws Exception {
        MainActivity activity = main();
        // Startup sends exactly one preferences post, with notification 1 and language 0.
        Host.waitFor(() -> server.getPreferences().size() == 1);
        JsonObject sent = server.getPreferences().get(0);
        assertEquals(1, sent.get("notification").getAsInt());
        assertEquals(0, sent.get("language").getAsInt());
        // Walking from Settings down to Home makes the first tap leave the Home screen that main()
        // opened, and the loop ends back on Home.
        for (int i = ITEMS.length - 1; i >= 0; i--) {
            openFromDrawer(activity, ITEMS[i]);
            assertEquals(SCREENS[i], screen(activity).getClass());
            assertOnlyChecked(activity, ITEMS[i]);
        }
        // Each flight item must select its own tab in the shared FlightInfoFragment.
        assertEquals(string(R.string.departure), typeTab(activity, R.id.btn_flight_departure));
        assertEquals(string(R.string.arrival), typeTab(activity, R.id.btn_flight_arrival));
    }

    /**
     * Opens the item, then returns the text of the tab selected in type_tab_layout.
     */
    private static String typeTab(MainActivity activity, int id) {
        openFromDrawer(activity, id);
        TabLayout tabs = activity.findViewById(R.id.type_tab_layout);
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    @Test
    public void anUnknownActionOpensHomeOnlyWhenNoScreenIsShown() throws Exception {
        // A launch with a plain ACTION_MAIN still lands on Home, because no screen is shown yet.
        ActivityController<MainActivity> controller = launchMain(new Intent(Intent.ACTION_MAIN));
        MainActivity activity = controller.get();
        assertEquals(HomeFragment.class, screen(activity).getClass());
        openFromDrawer(activity, R.id.btn_guides);
        // A second ACTION_MAIN must keep Guides, since a screen is already shown.
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        Host.run(200);
        assertEquals(GuidesFragment.class, screen(activity).getClass());
    }

    /** Frames are not drawn here, so the drawer's slide is moved on as its draw pass would. */
    private static void slide(DrawerLayout drawer) {
        // 40 steps of 16 ms give the slide about 640 ms to finish.
        for (int i = 0; i < 40; i++) {
            Host.run(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeOrToMyFlights() throws Exception {
        MainActivity activity = main();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        openFromDrawer(activity, R.id.btn_guides);
        // The toolbar's home item opens the drawer.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // With the drawer open, back closes only the drawer and leaves Guides in place.
        activity.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals(GuidesFragment.class, screen(activity).getClass());

        // Back from a screen other than Home returns to Home and checks its item.
        activity.onBackPressed();
        Host.run(200);
        assertEquals(HomeFragment.class, screen(activity).getClass());
        assertOnlyChecked(activity, R.id.btn_home);

        openFromDrawer(activity, R.id.btn_my_flights);
        // The add-flight button opens Flight Info with the arrival item checked, and back returns
        // to My Flights, not Home.
        view(activity, R.id.fab_add_flight).performClick();
        Host.run(200);
        assertEquals(FlightInfoFragment.class, screen(activity).getClass());
        assertOnlyChecked(activity, R.id.btn_flight_arrival);
        activity.onBackPressed();
        Host.run(200);
        assertEquals(MyFlightsFragment.class, screen(activity).getClass());
        assertOnlyChecked(activity, R.id.btn_my_flights);
        activity.onBackPressed();
        Host.run(200);
        assertEquals(HomeFragment.class, screen(activity).getClass());

        // Back on Home finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
