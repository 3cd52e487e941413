package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

class WebReloadClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebReloadClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads title and url at click time, so a retry uses their current values.
        activity.loadPage(activity.title, activity.url);
    }
}
