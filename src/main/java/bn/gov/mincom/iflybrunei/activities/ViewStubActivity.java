/*
 * Shows one of many static information screens, chosen by a string extra, by inflating the
 * matching layout into a ViewStub and binding it with ButterKnife. onCreate maps the key to an
 * index, then maps the index to a title, a layout and, for plain text screens, a string resource.
 * Buttons found only in some layouts route through onClick. Two of them open WebActivity pages,
 * and the CIP form button starts a storage permission flow through StoragePermissionHelper, whose
 * result returns through onRequestPermissionsResult. shareCipForm copies a bundled PDF to external
 * storage if it is not already there, then shares it through a FileProvider URI.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import bn.gov.mincom.iflybrunei.R;

import butterknife.ButterKnife;
import butterknife.Optional;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import permissions.dispatcher.PermissionRequest;

public class ViewStubActivity extends AppCompatActivity {
    /**
     * Assigned only when binding runs after the stub is inflated, and only layouts containing
     * tv_text give it a value.
     */
    TextView tvText;
    /**
     * The anchor view for both permission snackbars.
     */
    private FrameLayout container;

    @Optional
    void onClick(View view) {
        Intent intent;
        // The two web cases build an intent for the shared startActivity call below, and every
        // other path returns first.
        switch (view.getId()) {
            case R.id.btn_bus_network:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("intent_title", getString(R.string.bus_network));
                // Points WebActivity at a bundled asset page, whose file query parameter names the
                // bus route PDF.
                intent.putExtra("intent_web_url", "file:///android_asset/web/viewer.html?file=bus_route.pdf");
                break;
            case R.id.btn_cip_form:
                // Returns before startActivity, leaving the rest to the permission flow the helper
                // starts.
                StoragePermissionHelper.requestStoragePermission(this);
                return;
            case R.id.btn_dart_link:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("intent_title", "Dart Brunei");
                intent.putExtra("intent_web_url", "https://www.dartbrunei.com/");
                break;
            default:
                return;
        }

        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_view_stub);
        // Both views are looked up before inflation. container is kept for the snackbars.
        ViewStub viewStub = findViewById(R.id.view_stub);
        container = findViewById(R.id.container);

        // Selects which screen to show; callers pass one of the keys handled below.
        String viewStubType = getIntent().getStringExtra("intent_view_stub");
        // The value stays -1 for any key not listed, which matches no case in the second switch,
        // so nothing is inflated and no title is set.
        int viewStubLayout = -1;
        // The indices do not follow key order. For example, services_atm maps to 19, which the
        // second switch turns into the ATM title, layout_text and atm_content.
        switch (viewStubType) {
            case "services_counter": viewStubLayout = 11; break;
            case "services_money_changers": viewStubLayout = 12; break;
            case "services_post_offices": viewStubLayout = 13; break;
            case "services_charging": viewStubLayout = 17; break;
            case "services_internet": viewStubLayout = 14; break;
            case "services_sim": viewStubLayout = 15; break;
            case "services_prayer_rooms": viewStubLayout = 16; break;
            case "services_atm": viewStubLayout = 19; break;
            case "services_nursery": viewStubLayout = 18; break;
            case "services_wrapping": viewStubLayout = 20; break;
            case "services_clinic": viewStubLayout = 21; break;
            case "guides_general_info": viewStubLayout = 1; break;
            case "guides_parking_charges": viewStubLayout = 0; break;
            case "guides_hand_baggage": viewStubLayout = 2; break;
            case "guides_lags": viewStubLayout = 3; break;
            case "guides_banned_items": viewStubLayout = 4; break;
            case "guides_customs_info": viewStubLayout = 5; break;
            case "guides_security_screening": viewStubLayout = 6; break;
            case "traveller_transport": viewStubLayout = 7; break;
            case "about": viewStubLayout = 8; break;
            case "services_cip": viewStubLayout = 9; break;
            case "services_dayrooms": viewStubLayout = 10; break;
        }

        // Every case sets the title, picks a layout, inflates it, then binds. Binding must come
        // after inflate so the inflated views exist to be found, and a ViewStub can only be
        // inflated once.
        switch (viewStubLayout) {
            case 0:
                getSupportActionBar().setTitle(getString(R.string.parking_charges));
                viewStub.setLayoutResource(R.layout.layout_parking_charges);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 1:
                getSupportActionBar().setTitle(getString(R.string.general_travel_info));
                viewStub.setLayoutResource(R.layout.layout_general_info);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 2:
                getSupportActionBar().setTitle(getString(R.string.hand_baggage));
                viewStub.setLayoutResource(R.layout.layout_hand_baggage);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 3:
                getSupportActionBar().setTitle(getString(R.string.lags));
                viewStub.setLayoutResource(R.layout.layout_lags);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 4:
                getSupportActionBar().setTitle(getString(R.string.banned_items));
                viewStub.setLayoutResource(R.layout.layout_banned_items);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 5:
                getSupportActionBar().setTitle(getString(R.string.customs_info));
                viewStub.setLayoutResource(R.layout.layout_customs_info);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 6:
                getSupportActionBar().setTitle(getString(R.string.security_screening));
                viewStub.setLayoutResource(R.layout.layout_security_screening);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 7:
                getSupportActionBar().setTitle(getString(R.string.transportation));
                viewStub.setLayoutResource(R.layout.layout_transportation);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 8:
                getSupportActionBar().setTitle(getString(R.string.about));
                // layout_text is a shared single-text layout. Its text is set right after binding,
                // because tvText is only assigned at that point.
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.about_content);
                break;
            case 9:
                getSupportActionBar().setTitle(getString(R.string.cip));
                viewStub.setLayoutResource(R.layout.layout_cip_services);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 10:
                getSupportActionBar().setTitle(getString(R.string.dayroom));
                viewStub.setLayoutResource(R.layout.layout_dayrooms_services);
                viewStub.inflate();
                ButterKnife.bind(this);
                break;
            case 11:
                getSupportActionBar().setTitle(getString(R.string.info_service_counter));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.isc_content);
                break;
            case 12:
                getSupportActionBar().setTitle(getString(R.string.money_changers));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.mc_content);
                break;
            case 13:
                getSupportActionBar().setTitle(getString(R.string.post_offices));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.po_content);
                break;
            case 14:
                getSupportActionBar().setTitle(getString(R.string.internet_connection));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.ic_content);
                break;
            case 15:
                getSupportActionBar().setTitle(getString(R.string.sim_card));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.sc_content);
                break;
            case 16:
                getSupportActionBar().setTitle(getString(R.string.prayer_rooms));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.pr_content);
                break;
            case 17:
                getSupportActionBar().setTitle(getString(R.string.charging_station));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.cs_content);
                break;
            case 18:
                getSupportActionBar().setTitle(getString(R.string.nursery_rooms));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.nr_content);
                break;
            case 19:
                getSupportActionBar().setTitle(getString(R.string.atm));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.atm_content);
                break;
            case 20:
                getSupportActionBar().setTitle(getString(R.string.wrapping_service));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.ws_content);
                break;
            case 21:
                getSupportActionBar().setTitle(getString(R.string.clinic));
                viewStub.setLayoutResource(R.layout.layout_text);
                viewStub.inflate();
                ButterKnife.bind(this);
                tvText.setText(R.string.clinic_content);
                break;
        }
    }

    void showStoragePermissionDenied() {
        Toast.makeText(this, R.string.deny_storage, Toast.LENGTH_LONG).show();
    }

    /**
     * The OK action's listener receives the pending PermissionRequest.
     */
    void showStoragePermissionRationale(PermissionRequest request) {
        Snackbar.make(container, R.string.rationale_storage, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok, new ViewStubClickListener(this, request))
                .show();
    }

    /**
     * Shows the same message as the rationale, but its action goes to OpenSettingsListener instead
     * of a permission request.
     */
    void showOpenSettingsSnackbar() {
        Snackbar.make(container, R.string.rationale_storage, Snackbar.LENGTH_LONG)
                .setAction(R.string.settings, new OpenSettingsListener(this))
                .show();
    }

    // Copies the bundled CIP reservation form to external storage if missing, then shares it
    void shareCipForm() {
        // The copy is kept at the external storage root; if it already exists, it is shared
        // without copying again.
        File file = new File(Environment.getExternalStorageDirectory() + "/cip_rooms_reservation_form.pdf");
        if (!file.exists()) {
            AssetManager assetManager = getAssets();
            String[] files = null;
            try {
                // list("") returns only the top level of the assets folder, so the PDF is found
                // only if it sits there.
                files = assetManager.list("");
            } catch (IOException e) {
                Log.e("tag", e.getMessage());
            }

            for (int i = 0; i < files.length; i++) {
                String fileName = files[i];
                // The name match ignores case.
                if (fileName.equalsIgnoreCase("cip_rooms_reservation_form.pdf")) {
                    // try-with-resources closes both streams even when the copy fails; the flush
                    // before break pushes any buffered bytes out first.
                    try (InputStream in = assetManager.open(fileName);
                         OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + fileName)) {
                        copyFile(in, out);
                        out.flush();
                        // Stops scanning once one copy succeeds.
                        break;
                    } catch (Exception e) {
                        Log.e("tag", e.getMessage());
                        // A partial copy would be reused and shared as the form.
                        file.delete();
                    }
                }
            }
            // If no asset matched or the copy failed, the method ends without sharing anything.
            if (!file.exists()) {
                return;
            }
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");

        // FileProvider maps the file to a content URI; this authority string must equal the one
        // declared for the provider.
        Uri uri = FileProvider.getUriForFile(this, "bn.gov.mincom.iflybrunei.provider", file);
        share.putExtra(Intent.EXTRA_STREAM, uri);

        startActivity(share);
    }

    /**
     * Copies in 1024-byte chunks and writes only the count read, so the last chunk is not padded;
     * a 2500-byte file goes out as 1024, 1024 and 452 bytes. The streams are left open for the
     * caller to close.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to the helper after the framework's own handling.
        StoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes layout inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
