/*
 * Runs the launch screen. A random background is chosen, then a swipe hint fades out, fades back
 * in, and slides in a loop, each step started from the animation-end callback. Touch handling
 * switches on only after the first fade-in ends, when the gesture detector and a touch listener on
 * the dummy view are created. From then on onTouchEvent feeds finger positions to the page-flip
 * view and, when the finger lifts, schedules either navigation or a re-show depending on whether
 * the page flipped.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.widgets.PageFlipView;

import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Activity to display splash interface with a swipe animation
 *
 */
public class SplashActivity extends AppCompatActivity implements GestureDetector.OnGestureListener,
        Animation.AnimationListener {

    ImageView ivSplash;
    View layoutHome;
    FrameLayout pageFlipContainer;
    RelativeLayout splashContainer;
    LinearLayout swipeContainer;
    FrameLayout dummy;

    /**
     * Stays null until the first fade-in ends, which keeps onTouchEvent inert during the intro.
     */
    GestureDetector gestureDetector;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    private Animation slideAnimation;

    PageFlipView pageFlipView;

    /**
     * Ensures the touch setup in onAnimationEnd is installed at most once.
     */
    private boolean introPending = true;

    private void startAnimations() {
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        // Fill-after holds the faded-out state in the gap between this animation ending and the
        // fade-in starting.
        fadeOutAnimation.setFillAfter(true);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        // A CycleInterpolator with 0.5 cycles follows sin(pi*t), going from 0 up to 1 and back to
        // 0, so the slide moves out and returns to its starting point.
        slideAnimation.setInterpolator(new CycleInterpolator(0.5f));
        // All three animations share this activity as their listener, so onAnimationEnd has to
        // tell them apart.
        fadeOutAnimation.setAnimationListener(this);
        fadeInAnimation.setAnimationListener(this);
        slideAnimation.setAnimationListener(this);

        // Starts the chain; when the fade-out ends, onAnimationEnd takes over.
        swipeContainer.startAnimation(fadeOutAnimation);
    }

    private void setRandomSplashImage() {
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.bg_splash_1);
        images.add(R.drawable.bg_splash_2);
        images.add(R.drawable.bg_splash_3);
        images.add(R.drawable.bg_splash_4);
        images.add(R.drawable.bg_splash_5);
        images.add(R.drawable.bg_splash_6);

        // nextInt(6) yields 0 to 5, one index for each of the six images added above, so adding an
        // image also means raising this bound.
        int index = new Random().nextInt(6);
        ivSplash.setImageResource(images.get(index));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation targetAnimation;
        // Fade-out leads to fade-in, fade-in leads to slide, and slide restarts itself, so the
        // slide keeps repeating.
        if (animation.equals(fadeOutAnimation)) {
            targetAnimation = fadeInAnimation;
        } else if (animation.equals(fadeInAnimation)) {
            targetAnimation = slideAnimation;
        } else {
            targetAnimation = slideAnimation;
        }
        swipeContainer.startAnimation(targetAnimation);

        // Runs only on the first fade-in end. The detector sends its gesture callbacks to this
        // activity.
        if (animation.equals(fadeInAnimation) && introPending) {
            gestureDetector = new GestureDetector(this, this);
            dummy.setOnTouchListener(new SplashDummyTouchListener(this));

            introPending = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        setRandomSplashImage();
        AppUtils.applyLocale(this);

        startAnimations();

        // Posting on the splash container runs the runnable on the main thread about 300 ms after
        // creation.
        splashContainer.postDelayed(new SplashDelayRunnable(this), 300);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Hides the splash layer as soon as a touch begins. Returning true lets onTouchEvent
        // report the down event as consumed.
        splashContainer.setVisibility(View.GONE);
        if (pageFlipView != null) {
            pageFlipView.onFingerDown(e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (pageFlipView != null) {
            // Passes the current finger position from e2, not the gesture's starting point e1.
            pageFlipView.onFingerMove(e2.getX(), e2.getY());
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both objects must exist; until then every touch is left unhandled.
        if (pageFlipView != null && gestureDetector != null) {
            // The lift is handled here rather than by the detector. The flip view gets the final
            // point, then after 300 ms either the navigation runnable runs (if the page flipped)
            // or the show runnable runs.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                pageFlipView.onFingerUp(event.getX(), event.getY());
                Handler handler = new Handler();

                if (pageFlipView.isPageFlipped()) {
                    handler.postDelayed(new SplashNavigationRunnable(this), 300);
                } else {
                    handler.postDelayed(new SplashShowRunnable(this), 300);
                }
                return true;
            } else {
                // All other actions go to the detector, which calls onDown and onScroll above.
                return gestureDetector.onTouchEvent(event);
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded only when a flip view exists.
        if (pageFlipView != null) {
            pageFlipView.onPause();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageFlipView != null) {
            pageFlipView.onResume();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
