/*
 * Shared state and drag handling for page-flip renderers. It registers itself as the PageFlip
 * listener, tracks the flip state and page index, and owns the bitmap and canvas that subclasses
 * draw pages into. flipState is 0 for a drag just started, 1 for a flip in motion and 2 for a
 * still page; PageFlipRenderer.updateFrame reads it to choose what to draw.
 */
package bn.gov.mincom.iflybrunei.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;

import com.eschao.android.widget.pageflip.OnPageFlipListener;
import com.eschao.android.widget.pageflip.PageFlip;

public abstract class BaseRenderer implements OnPageFlipListener {

    PageFlip curl;

    Context context;

    /**
     * Currently allocated bitmap for rendering the page.
     */
    Bitmap currentBitmap;

    Bitmap backBitmap;

    /**
     * Current page flip state.
     */
    int flipState;

    /**
     * Current page index.
     */
    int pageIndex;

    /**
     * Handler that receives a message after each drawn frame.
     */
    Handler handler;

    /**
     * Bitmap canvas.
     */
    Canvas canvas;

    public BaseRenderer(Context context, PageFlip curl, Handler handler, int pageIndex) {
        this.context = context;
        this.curl = curl;
        this.pageIndex = pageIndex;
        // Starts in the still-page state, so the first frame draws the current page without a
        // flip.
        flipState = 2;
        canvas = new Canvas();
        this.curl.setListener(this);
        this.handler = handler;
    }

    public boolean onDragStart(float x, float y) {
        flipState = 0;
        return true;
    }

    /**
     * Claims the move only while the flip animation is running and switches to the in-motion
     * state; otherwise it returns false and leaves the state unchanged.
     */
    public boolean onDragMove(float x, float y) {
        if (curl.animating()) {
            flipState = 1;
            return true;
        }
        return false;
    }

    public void release() {
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        // Undoes the listener registration from the constructor so the page flip stops calling
        // back into a released renderer.
        curl.setListener(null);
        canvas = null;
        backBitmap = null;
    }

}
