/*
 * The app's start in its host here, Robolectric: not one of the tests (README: start command).
 *
 * It starts the API stand-in, launches the manifest's launcher activity, waits for the splash's
 * swipe hint, swipes the splash page as a user would, follows the activity the splash starts and
 * waits for the home screen's answers from the stand-in. For each screen it passes it prints the
 * texts on screen and saves a PNG under target/screens/.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;

import bn.gov.mincom.iflybrunei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        try {
            Host.boot();
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            // the swipe hint fades out and in before the splash takes touches
            Host.run(3000);
            show(splash, "splash");

            Host.swipeLeft(splash);
            Host.run(400);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("the swipe did not open the next screen");
            }
            Activity home = Robolectric.buildActivity(activityClass(next), next).setup().get();
            ViewPager banners = home.findViewById(R.id.view_pager_banner);
            View highlights = home.findViewById(R.id.view_pager_highlights);
            Host.waitFor(() -> banners.getAdapter() != null && highlights.getVisibility() == View.VISIBLE);
            // let the banner images arrive
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                Host.run(16);
            }
            show(home, "home");
        } finally {
            server.stop();
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : Host.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        System.out.println("saved " + Host.savePng(activity, name));
    }
}
