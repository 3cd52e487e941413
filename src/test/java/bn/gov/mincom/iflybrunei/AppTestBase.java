package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.fragments.SettingsFragment;

import host.Host;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as the start command does: the API stand-in on its port, the host booted, and the
 * screens reached through the app's own activities.
 */
public abstract class AppTestBase {

    protected ApiServer server;

    @Before
    public void startHost() throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        Host.boot();
    }

    @After
    public void stopHost() {
        server.stop();
    }

    /** MainActivity as the splash or a notification starts it, waiting for Home's answers. */
    protected ActivityController<MainActivity> launchMain(Intent intent) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Host.run(100);
        return controller;
    }

    protected MainActivity main() throws Exception {
        MainActivity activity = launchMain(null).get();
        ViewPager banners = activity.findViewById(R.id.view_pager_banner);
        Host.waitFor(() -> banners.getAdapter() != null);
        return activity;
    }

    /**
     * With the server back, taps the refresh shown after a failed load and leaves for Settings
     * while the server holds the answer (it answers under its lock), then lets the answer arrive:
     * the screen that is gone must not get it.
     */
    protected void refreshWithServerBackAndLeave(MainActivity activity, View refresh) throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        synchronized (server) {
            refresh.performClick();
            Host.run(16); // a debounced click takes a frame to let the next one through
            openFromDrawer(activity, R.id.btn_settings);
        }
        assertEquals(SettingsFragment.class, DrawerTest.screen(activity).getClass());
        Thread.sleep(500);
        Host.run(100);
    }

    /** The drawer item with this id (the home screen's buttons share the ids). */
    protected static CheckedTextView drawerItem(Activity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        return drawer.getChildAt(1).findViewById(id);
    }

    /** Taps a drawer item and lets the screen it opens load. */
    protected static void openFromDrawer(Activity activity, int id) {
        drawerItem(activity, id).performClick();
        Host.run(200);
    }

    /** Waits until the screen shows the text. */
    protected static void waitForText(Activity activity, String text) throws InterruptedException {
        Host.waitFor(() -> texts(activity).contains(text));
    }

    protected static List<String> texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int id, Object... args) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The visible TextView showing exactly this text. */
    protected static View withText(View view, String text) {
        View found = find(view, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return view.getVisibility() == View.VISIBLE ? found : null;
    }

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
