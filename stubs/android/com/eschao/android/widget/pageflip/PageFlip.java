/*
 * Stand-in for the page-curl library com.eschao.android.widget.pageflip, written for this project:
 * that library is not served by any package registry here. Only what the project calls.
 */
package com.eschao.android.widget.pageflip;

import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

/**
 * Follows the finger over a single page and animates the flip over time. Nothing is drawn: the
 * drawing calls do nothing.
 *
 * <p>A drag picks its direction on the first move past the touch slop: leftwards is a forward flip
 * if the listener allows it, rightwards a backward one. At finger-up a drag that has covered more
 * than a quarter of the page width goes on to the end of the flip, a shorter one animates back
 * (RESTORE_FLIP) and a tap ends at once (END_FLIP). {@link #animating()} ends the animation once its
 * duration has passed and settles the state on END_WITH_FORWARD, END_WITH_BACKWARD or
 * END_WITH_RESTORE.
 */
public class PageFlip {

    /**
     * Share of the page width a drag must cover for the flip to go through at finger-up.
     */
    private static final float FLIP_RATIO = 0.25f;

    private final Page page;

    private final int touchSlop;

    private OnPageFlipListener listener;

    private PageFlipState state = PageFlipState.END_WITH_RESTORE;

    private boolean fingerDown;

    private float downX;

    private boolean running;

    private long animationStart;

    private int animationDuration;

    public PageFlip(Context context) {
        // The page takes the display's size until onSurfaceChanged gives the surface's own.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        page = new Page(metrics.widthPixels, metrics.heightPixels);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnPageFlipListener listener) {
        this.listener = listener;
    }

    public Page getFirstPage() {
        return page;
    }

    public PageFlipState getFlipState() {
        return state;
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceChanged(int width, int height) {
        page.setSize(width, height);
    }

    public void onFingerDown(float x, float y) {
        if (isAnimating()) return;
        running = false;
        fingerDown = true;
        downX = x;
        state = PageFlipState.BEGIN_FLIP;
    }

    /**
     * Returns true when the page is being dragged and a frame should be drawn.
     */
    public boolean onFingerMove(float x, float y) {
        if (!fingerDown) return false;
        if (state == PageFlipState.BEGIN_FLIP) {
            float dx = x - downX;
            if (dx < -touchSlop && listener != null && listener.canFlipForward()) {
                state = PageFlipState.FORWARD_FLIP;
            } else if (dx > touchSlop && listener != null && listener.canFlipBackward()) {
                state = PageFlipState.BACKWARD_FLIP;
            }
        }
        return state == PageFlipState.FORWARD_FLIP || state == PageFlipState.BACKWARD_FLIP;
    }

    /**
     * Ends the drag and starts the animation that finishes or takes back the flip. Returns true
     * when an animation has started.
     */
    public boolean onFingerUp(float x, float y, int duration) {
        if (!fingerDown) return false;
        onFingerMove(x, y);
        fingerDown = false;

        float needed = page.width() * FLIP_RATIO;
        if (state == PageFlipState.FORWARD_FLIP) {
            if (downX - x <= needed) state = PageFlipState.RESTORE_FLIP;
        } else if (state == PageFlipState.BACKWARD_FLIP) {
            if (x - downX <= needed) state = PageFlipState.RESTORE_FLIP;
        } else {
            state = PageFlipState.END_FLIP;
            return false;
        }

        running = true;
        animationStart = SystemClock.uptimeMillis();
        animationDuration = duration;
        return true;
    }

    /**
     * True while an animation runs and its duration has not passed. Changes nothing.
     */
    public boolean isAnimating() {
        return running && SystemClock.uptimeMillis() - animationStart < animationDuration;
    }

    /**
     * Moves the animation on to the current time. Returns true while it still runs; once it is
     * over (or when none runs and no finger is down) the state is settled and false is returned.
     */
    public boolean animating() {
        if (isAnimating()) return true;
        if (fingerDown) return false;

        running = false;
        if (state == PageFlipState.FORWARD_FLIP) {
            state = PageFlipState.END_WITH_FORWARD;
        } else if (state == PageFlipState.BACKWARD_FLIP) {
            state = PageFlipState.END_WITH_BACKWARD;
        } else if (state == PageFlipState.RESTORE_FLIP || state == PageFlipState.END_FLIP) {
            state = PageFlipState.END_WITH_RESTORE;
        }
        return false;
    }

    public void deleteUnusedTextures() {
    }

    public void drawFlipFrame() {
    }

    public void drawPageFrame() {
    }
}
