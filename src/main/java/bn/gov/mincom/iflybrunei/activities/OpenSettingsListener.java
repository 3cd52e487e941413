package bn.gov.mincom.iflybrunei.activities;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Opens this app's details page in the system settings, where storage can still be granted after
 * "never ask again".
 */
class OpenSettingsListener implements View.OnClickListener {

    final ViewStubActivity activity;

    OpenSettingsListener(final ViewStubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
