package bn.gov.mincom.iflybrunei;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;

import bn.gov.mincom.iflybrunei.activities.MainActivity;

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

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
