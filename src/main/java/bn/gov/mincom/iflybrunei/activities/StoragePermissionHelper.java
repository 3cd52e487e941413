package bn.gov.mincom.iflybrunei.activities;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import h.a.a_2;

import java.lang.ref.WeakReference;

/**
 * Storage permission request flow for ViewStubActivity.
 */
final class StoragePermissionHelper {

    /**
     * Only write access to external storage is requested.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void requestStoragePermission(final ViewStubActivity activity) {
        if (h.a.b_2.a((Context) activity, STORAGE_PERMISSIONS)) {
            activity.shareCipForm();
            return;
        }

        if (h.a.b_2.a(activity, STORAGE_PERMISSIONS)) {
            activity.showStoragePermissionRationale(new PermissionRetryCallback(activity));
            return;
        }

        // Request code 0 must match the check in handlePermissionResult, otherwise the result is
        // ignored.
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 0);
    }

    static void handlePermissionResult(
            final ViewStubActivity activity,
            final int requestCode,
            final int[] grantResults) {
        // Results for any other request code are left for other handlers.
        if (requestCode != 0) {
            return;
        }

        if (h.a.b_2.a(grantResults)) {
            activity.shareCipForm();
            return;
        }

        if (!h.a.b_2.a(activity, STORAGE_PERMISSIONS)) {
            activity.showOpenSettingsSnackbar();
            return;
        }

        activity.showStoragePermissionDenied();
    }

    private static final class PermissionRetryCallback implements a_2 {

        /**
         * The weak reference keeps the rationale callback from holding the activity alive. If the
         * activity is gone, the retry does nothing.
         */
        private final WeakReference<ViewStubActivity> activityRef;

        private PermissionRetryCallback(final ViewStubActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void a() {
            final ViewStubActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Uses the same request code 0 so handlePermissionResult accepts the result.
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 0);
        }
    }
}
