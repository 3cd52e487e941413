/*
 * Shows one shop or dining entry passed in the launching intent. onCreate reads the serialized
 * detail, fills the bound views and loads the logo, and onClick later reuses that same detail to
 * dial, open the map page or open the website. ButterKnife.bind must run before any view field is
 * touched, because the fields are only assigned during binding.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.ShopDine;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ShopDineDetailActivity extends AppCompatActivity {
    /**
     * These view fields are assigned by the generated binding during ButterKnife.bind, so they are
     * null before onCreate binds and again after unbind.
     */
    CircleImageView ivLogo;
    TextView tvTitle;
    TextView tvPhoneNum;
    TextView tvWebsite;
    TextView tvDescription;

    /**
     * Set once in onCreate from the intent extra, and read by every branch of onClick.
     */
    private ShopDine.Detail detail;

    /**
     * Dispatches on the clicked view's id. Each handled case builds one intent and reaches the
     * single startActivity call, while an unavailable phone or website and any unknown id return
     * early with nothing launched.
     */
    void onClick(ImageView view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_call:
                // Lower-casing makes the check case-insensitive, so "Not Available" or "NOT
                // AVAILABLE" both show the toast instead of opening the dialer.
                if (detail.getPhone().toLowerCase().equals("not available")) {
                    Toast.makeText(this, R.string.not_available, Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call itself.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getPhone()));
                break;
            case R.id.btn_map:
                // The map link opens inside the app through WebActivity, not through an external
                // app.
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("intent_title", detail.getTitle());
                intent.putExtra("intent_web_url", detail.getMap());
                break;
            case R.id.btn_website:
                if (detail.getWebsite().toLowerCase().equals("not available")) {
                    Toast.makeText(this, R.string.not_available, Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_VIEW lets the system choose an app that can view the website URI.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(detail.getWebsite()));
                break;
            default:
                return;
        }

        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Stores the new intent so later getIntent() calls return it; the detail field was read
        // from the earlier intent in onCreate.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_dine_detail);
        // Must follow setContentView, because the binding looks up its views in the inflated
        // layout.
        ButterKnife.bind(this);

        // The launching screen must supply a ShopDine.Detail under the intent_shop_dine key.
        detail = (ShopDine.Detail) getIntent().getSerializableExtra("intent_shop_dine");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(detail.getTitle());

        // Picasso loads the logo asynchronously, showing the placeholder color until the image
        // arrives.
        RequestCreator imageRequest = Picasso.with(this)
                .load(detail.getImgUrl());
        imageRequest.placeholder(R.color.placeholder);
        imageRequest.into(ivLogo);

        tvTitle.setText(detail.getTitle());
        tvPhoneNum.setText(detail.getPhone());
        tvWebsite.setText(detail.getWebsite());
        // Uses the Malay description when AppUtils reports a Malay locale, and the default
        // description otherwise.
        tvDescription.setText(AppUtils.isMalayLocale(this) ? detail
                        .getDescriptionMs() : detail.getDescription());

        // Selecting these TextViews lets them scroll as a marquee when their layout sets marquee
        // ellipsizing.
        tvTitle.setSelected(true);
        tvWebsite.setSelected(true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes layout inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    
}
