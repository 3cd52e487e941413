/*
 * Click listener that resumes a pending permission request: any click on the view calls proceed on
 * the PermissionRequest it was built with.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

import permissions.dispatcher.PermissionRequest;

class ViewStubClickListener implements View.OnClickListener {

    final ViewStubActivity activity;
    final PermissionRequest callback;

    ViewStubClickListener(final ViewStubActivity activity, final PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.proceed();
    }
}
