package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

import h.a.a_2;

/**
 * The clicked view and the stored activity are ignored; every click forwards to the callback.
 */
class ViewStubClickListener implements View.OnClickListener {

    final ViewStubActivity activity;
    final a_2 callback;

    ViewStubClickListener(final ViewStubActivity activity, final a_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.a();
    }
}
