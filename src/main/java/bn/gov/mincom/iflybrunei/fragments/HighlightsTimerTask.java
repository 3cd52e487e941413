/*
 * Runs on the Timer's background thread and only posts the highlights scroll task to the Handler,
 * so the pager is changed on the Handler's own thread.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.os.Handler;

import java.util.TimerTask;

class HighlightsTimerTask extends TimerTask {
    final Handler handler;
    final Runnable task;
    final HighlightsBannerCallback owner;

    HighlightsTimerTask(HighlightsBannerCallback owner, Handler handler, Runnable task) {
        this.owner = owner;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        handler.post(task);
    }
}
