/*
 * Handles frame messages posted by PageFlipRenderer.updateFrame. It calls onFlipStep while holding
 * the view's lock, requests another render when that returns true, and skips the call when the
 * renderer is null.
 */
package bn.gov.mincom.iflybrunei.widgets;

import android.os.Handler;
import android.os.Message;

class RenderHandler extends Handler {

    final PageFlipView view;

    RenderHandler(PageFlipView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            try {
                view.lock.lock();
                if (view.renderer != null && view.renderer.onFlipStep(msg.arg1)) {
                    view.requestRender();
                }
            } finally {
                view.lock.unlock();
            }
        }
    }

}
