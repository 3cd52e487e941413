/*
 * Renders a forward-only page flip over a list of bitmaps. updateFrame draws a frame, uploading a
 * page bitmap as a texture only when the page lacks it, then posts the flip state to the handler.
 * RenderHandler passes that state to onFlipStep, which keeps rendering while the flip animates.
 * Once the flip ends forward, it promotes the next page and advances pageIndex. allocateBitmap
 * must run first, because drawPage paints into the canvas bound to currentBitmap.
 */
package bn.gov.mincom.iflybrunei.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.eschao.android.widget.pageflip.Page;
import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;

import java.util.List;

public class PageFlipRenderer extends BaseRenderer {

    List<Bitmap> pages;

    public PageFlipRenderer(Context context, PageFlip curl, Handler handler, int pageIndex, List<Bitmap> pages) {
        super(context, curl, handler, pageIndex);
        this.pages = pages;
    }

    @Override
    public boolean canFlipForward() {
        // pageIndex runs 0, 1, 2, so at most two forward flips are allowed.
        return pageIndex < 2;
    }

    @Override
    public boolean canFlipBackward() {
        return false;
    }

    /**
     * Draws the current frame and notifies the handler with the current flip state.
     */
    void updateFrame() {
        curl.deleteUnusedTextures();
        Page page = curl.getFirstPage();
        switch (flipState) {
            case 0:
            case 1:
                if (curl.getFlipState() == PageFlipState.FORWARD_FLIP) {
                    if (!page.isSecondTextureSet()) {
                        drawPage(pageIndex + 1);
                        page.setSecondTexture(currentBitmap);
                    }
                } else {
                    if (!page.isFirstTextureSet()) {
                        drawPage(--pageIndex);
                        page.setFirstTexture(currentBitmap);
                    }
                }
                curl.drawFlipFrame();
                break;
            case 2:
                if (!page.isFirstTextureSet()) {
                    drawPage(pageIndex);
                    page.setFirstTexture(currentBitmap);
                }
                curl.drawPageFrame();
        }

        Message message = Message.obtain();
        // RenderHandler acts only on what = 1; arg1 carries the state that onFlipStep checks.
        message.what = 1;
        message.arg1 = flipState;
        handler.sendMessage(message);
    }

    /**
     * Draws the image for the given page index onto the canvas.
     */
    private void drawPage(int i) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        // Index 2 draws the second bitmap and every other index draws the first, so pages 0 and 1
        // look the same; the bitmap is stretched over the whole canvas with filtering.
        Bitmap bitmap = pages.get(0);
        if (i == 2) bitmap = pages.get(1);
        Rect rect = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, null, rect, paint);
    }

    /**
     * Reallocates the drawing bitmap to the size of the first page.
     */
    void allocateBitmap(int width, int height) {
        if (currentBitmap != null) {
            currentBitmap.recycle();
        }
        Page page = curl.getFirstPage();
        currentBitmap = Bitmap.createBitmap((int) page.width(), (int) page.height(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(currentBitmap);
    }

    boolean onFlipStep(int frameState) {
        // Only the in-motion state 1 continues; states 0 and 2 return false, so the handler
        // requests no more frames.
        if (frameState != 1) return false;
        if (curl.animating()) {
            flipState = 1;
            return true;
        }

        PageFlipState state = curl.getFlipState();

        // a finished forward flip moves on to the next page
        if (state != PageFlipState.END_WITH_BACKWARD && state == PageFlipState.END_WITH_FORWARD) {
            Page page = curl.getFirstPage();

            page.setFirstTextureWithSecond();
            pageIndex++;
        }
        // The true result triggers one more render, which draws the settled page and posts state
        // 2, ending the loop.
        flipState = 2;

        return true;
    }
}
