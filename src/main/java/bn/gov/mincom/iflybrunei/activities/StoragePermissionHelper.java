/*
 * Runs the write-external-storage permission flow for ViewStubActivity and calls shareCipForm once
 * the permission is held. requestStoragePermission shares at once, asks the activity to show a
 * rationale whose callback re-requests or reports denial, or requests the permission directly. The
 * system's result must be routed back through handlePermissionResult, which matches it by request
 * code 0.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * Storage permission request flow for ViewStubActivity.
 */
final class StoragePermissionHelper {

    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void requestStoragePermission(final ViewStubActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.shareCipForm();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.showStoragePermissionRationale(new PermissionRetryCallback(activity));
            return;
        }

        // Request code 0 is the value handlePermissionResult checks, so the two must change
        // together.
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 0);
    }

    static void handlePermissionResult(
            final ViewStubActivity activity,
            final int requestCode,
            final int[] grantResults) {
        // Results for any other request are ignored.
        if (requestCode != 0) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.shareCipForm();
            return;
        }

        // A denial with no rationale to show means the system will not ask again, so only the
        // settings screen can grant the permission.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.showOpenSettingsSnackbar();
            return;
        }

        activity.showStoragePermissionDenied();
    }

    private static final class PermissionRetryCallback implements PermissionRequest {

        private final WeakReference<ViewStubActivity> activityRef;

        private PermissionRetryCallback(final ViewStubActivity activity) {
            // Held weakly so that a pending rationale prompt does not keep a finished activity
            // alive. Both callbacks do nothing once the activity is collected.
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final ViewStubActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 0);
        }

        @Override
        public void cancel() {
            final ViewStubActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.showStoragePermissionDenied();
        }
    }
}
