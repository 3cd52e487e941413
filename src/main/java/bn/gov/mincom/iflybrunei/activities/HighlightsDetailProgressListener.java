/*
 * Picasso image-load callback for the highlights detail screen that hides the activity's progress
 * wheel once loading ends, whether it worked or not.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

import com.squareup.picasso.Callback;

class HighlightsDetailProgressListener implements Callback {
    final HighlightsDetailActivity activity;

    HighlightsDetailProgressListener(HighlightsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // hide progress wheel once loading succeeded
        activity.progressWheel.setVisibility(View.GONE);
    }

    /**
     * No error message is shown on failure.
     */
    @Override
    public void onError() {
        // hide progress wheel
        activity.progressWheel.setVisibility(View.GONE);
    }
}
