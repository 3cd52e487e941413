/*
 * The host's part of running the app under Robolectric, shared by the start command and the tests:
 * the content providers the manifest declares (a device starts them before the app), a clock that
 * moves frame by frame, waiting for the API stand-in's answers, and what a screen shows.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

public final class Host {

    private Host() {}

    /** Starts the manifest's content providers (Firebase's init among them), frames paused. */
    public static void boot() throws Exception {
        // Retrofit and OkHttp tell Android from a plain JVM by this name: on Android, Retrofit
        // answers on the main thread, as the app's callbacks expect.
        System.setProperty("java.vm.name", "Dalvik");
        // frames only as the clock moves, so the splash's endless hint animation can run
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Moves the clock on frame by frame, so that frames and animations run in their order. */
    public static void run(int millis) {
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Lets the network answer and the main thread handle it until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("timed out waiting for the screen");
            }
            Thread.sleep(20);
            run(16);
        }
    }

    /** A finger at (x, y) on the activity's window. */
    public static void touch(Activity activity, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        run(16);
    }

    /** A leftward swipe across the middle of the window, from 90% to 10% of its width. */
    public static void swipeLeft(Activity activity) {
        View window = activity.getWindow().getDecorView();
        int width = window.getWidth();
        int y = window.getHeight() / 2;
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, width * 0.9f, y);
        for (int step = 1; step <= 8; step++) {
            touch(activity, down, MotionEvent.ACTION_MOVE, width * (0.9f - step * 0.1f), y);
        }
        touch(activity, down, MotionEvent.ACTION_UP, width * 0.1f, y);
    }

    /** The texts of the visible TextViews under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Saves what the window shows as a PNG (native graphics). */
    public static File savePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
