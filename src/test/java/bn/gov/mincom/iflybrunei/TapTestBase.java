/*
 * Gives screen tests a tap that finds the clickable ancestor and lets the app settle, a way to
 * reach ViewPager pages, and a one-line summary of a started intent for compact asserts. started,
 * startedLine and open chain together: each takes the next started intent, then either describes
 * it or launches it as a real activity.
 */
package bn.gov.mincom.iflybrunei;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import host.Host;

import java.util.List;

import org.robolectric.Robolectric;

/** Taps what the user sees and tells or opens what the app started. */
abstract class TapTestBase extends AppTestBase {

    /**
     * Walks up from the tapped view, such as a text inside a row, to the nearest ancestor with a
     * click listener.
     */
    protected static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.run(400);
    }

    protected static void tap(View view, String text) {
        tap(withText(view, text));
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static List<String> texts(View view) {
        return Host.texts(view);
    }

    protected static View tab(Activity activity, int index) {
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(index);
    }

    protected static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    protected static String startedLine(Activity activity) {
        return line(started(activity));
    }

    private static String line(Intent intent) {
        // substring(12) drops the ".activities." prefix of a short name such as
        // ".activities.WebActivity".
        String line = intent.getComponent() != null ? intent.getComponent().getShortClassName().substring(12)
                : intent.getAction().replace("android.intent.action.", "");
        for (String key : new String[] {"intent_title", "intent_web_url", "intent_view_stub", Intent.EXTRA_TITLE}) {
            line += intent.hasExtra(key) ? " " + intent.getStringExtra(key) : "";
        }
        Uri data = intent.getData();
        line += data != null ? " " + data.getScheme() + ":" + data.getSchemeSpecificPart() : "";
        line += intent.getPackage() != null ? " " + intent.getPackage() : "";
        Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return chosen != null ? line + " " + line(chosen) : line;
    }

    protected static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity to resumed, and 100 ms then pass for posted work.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.run(100);
        return activity;
    }
}
