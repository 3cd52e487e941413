package bn.gov.mincom.iflybrunei.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Splash page curl: shows the first bitmap as a page that the finger curls away to reveal the
 * second. Frames are drawn on the GL thread and each one hands the flip state to RenderHandler on
 * the UI thread.
 */
public class PageFlipView extends GLSurfaceView implements GLSurfaceView.Renderer {

    /**
     * Flip animation length in milliseconds; the splash moves on 300 ms after finger-up.
     */
    private static final int FLIP_DURATION = 250;

    PageFlip pageFlip;

    /**
     * Read by RenderHandler; guarded by lock.
     */
    PageFlipRenderer renderer;

    /**
     * Keeps the GL thread and the UI thread from using the renderer at the same time.
     */
    ReentrantLock lock;

    Handler handler;

    public PageFlipView(Context context, List<Bitmap> pages) {
        super(context);
        // Created on the UI thread, so the handler runs flip steps there.
        handler = new RenderHandler(this);
        pageFlip = new PageFlip(context);
        lock = new ReentrantLock();
        // Index 1 shows pages[0] and one forward flip reaches index 2, which shows pages[1].
        renderer = new PageFlipRenderer(context, pageFlip, handler, 1, pages);

        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only on requestRender().
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        pageFlip.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The page must take the surface size before the drawing bitmap is sized from it.
        pageFlip.onSurfaceChanged(width, height);
        try {
            lock.lock();
            if (renderer != null) {
                renderer.allocateBitmap(width, height);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            lock.lock();
            if (renderer != null) {
                renderer.updateFrame();
            }
        } finally {
            lock.unlock();
        }
    }

    public void onFingerDown(float x, float y) {
        if (!pageFlip.isAnimating()) {
            pageFlip.onFingerDown(x, y);
        }
    }

    public void onFingerMove(float x, float y) {
        if (!pageFlip.isAnimating() && pageFlip.onFingerMove(x, y)) {
            try {
                lock.lock();
                if (renderer != null && renderer.onDragStart(x, y)) {
                    requestRender();
                }
            } finally {
                lock.unlock();
            }
        }
    }

    public void onFingerUp(float x, float y) {
        if (!pageFlip.isAnimating()) {
            pageFlip.onFingerUp(x, y, FLIP_DURATION);
            // onDragMove advances the animation just started, so it must follow onFingerUp.
            try {
                lock.lock();
                if (renderer != null && renderer.onDragMove(x, y)) {
                    requestRender();
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Read right after onFingerUp, before the animation ends, so a forward flip under way counts.
     */
    public boolean isPageFlipped() {
        PageFlipState state = pageFlip.getFlipState();
        return state == PageFlipState.FORWARD_FLIP || state == PageFlipState.END_WITH_FORWARD
                || renderer.pageIndex >= 2;
    }
}
