/*
 * Starts SplashActivity from the package's launch intent with a "destination" extra and checks its
 * gestures. A left swipe must start MainActivity with the destination as its action and finish the
 * splash. A plain tap only hides the splash layer while pressed and then brings it back, starting
 * nothing.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import bn.gov.mincom.iflybrunei.activities.MainActivity;
import bn.gov.mincom.iflybrunei.activities.SplashActivity;

import host.Host;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestBase {

    /**
     * Asserting that the launch intent targets SplashActivity confirms it is the launcher entry;
     * setup runs the activity to resumed, and 3000 ms then pass before the test looks.
     */
    private Activity splash(String destination) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        launch.putExtra("destination", destination);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Host.run(3000);
        return activity;
    }

    @Test
    public void swipeFlipsThePageAndOpensMainWithTheDestination() throws Exception {
        Activity splash = splash("my_flights");
        // The background must be one of the six splash drawables, identified by the resource the
        // drawable was created from.
        int background = shadowOf(((ImageView) view(splash, R.id.iv_splash)).getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.asList(R.drawable.bg_splash_1, R.drawable.bg_splash_2, R.drawable.bg_splash_3,
                R.drawable.bg_splash_4, R.drawable.bg_splash_5, R.drawable.bg_splash_6).contains(background));
        assertTrue(texts(splash).contains(string(R.string.ui_swipe_hint)));

        Host.swipeLeft(splash);
        Host.run(400);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The destination arrives in MainActivity as the intent action, not as an extra.
        assertEquals("my_flights", next.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapDoesNotFlipAndShowsTheSplashAgain() throws Exception {
        Activity splash = splash(null);
        // DOWN and UP share one down time at (300, 600), so they form a single touch with no
        // movement.
        long down = SystemClock.uptimeMillis();
        Host.touch(splash, down, MotionEvent.ACTION_DOWN, 300, 600);
        // While the finger is down, the splash container is hidden.
        assertEquals(View.GONE, view(splash, R.id.splash_container).getVisibility());
        Host.touch(splash, down, MotionEvent.ACTION_UP, 300, 600);
        Host.run(400);
        assertEquals(View.VISIBLE, view(splash, R.id.splash_container).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
