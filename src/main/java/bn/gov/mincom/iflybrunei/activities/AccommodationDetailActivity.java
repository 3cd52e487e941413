/*
 * Shows one accommodation, passed in as a serializable intent extra, under a collapsing app bar
 * whose scroll drives two fades. onOffsetChanged turns the bar's offset into a collapse fraction.
 * updateToolbarTitle fades the toolbar title in at 0.7 and out below it, while
 * updateHeaderVisibility fades the header out at 0.5 and back in below it. The two boolean flags
 * record the current state, so each fade starts only when a threshold is crossed, not on every
 * offset callback. Button clicks reach onClick, which opens the dialer, maps, a browser or a mail
 * chooser from the detail's fields.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.Accommodation;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AccommodationDetailActivity extends AppCompatActivity
    implements AppBarLayout.OnOffsetChangedListener {

  private boolean toolbarTitleShown = false;
  private boolean headerVisible = true;

  private Accommodation.Detail detail;

  AppBarLayout appBarLayout;

  Toolbar toolbar;

  TextView tvToolbarTitle;

  LinearLayout headerContainer;

  TextView tvHeaderTitle;

  TextView tvDistanceAirport;

  TextView tvRatingNum;

  RatingBar ratingBar;

  TextView tvPhoneNum;

  TextView tvAddress;

  TextView tvWebsite;

  TextView tvEmail;

  /**
   * Once shown, the title is also set to marquee without limit and given focus, since a marquee
   * only scrolls in a focused or selected TextView.
   */
  private void updateToolbarTitle(float percentage) {
    if (percentage >= 0.7f) {
      if (!toolbarTitleShown) {
        fadeView(tvToolbarTitle, 200, View.VISIBLE);

        toolbarTitleShown = true;
        tvToolbarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvToolbarTitle.setMarqueeRepeatLimit(-1);
        tvToolbarTitle.setFocusable(true);
        tvToolbarTitle.setFocusableInTouchMode(true);
        tvToolbarTitle.requestFocus();
      }
    } else {
      if (toolbarTitleShown) {
        fadeView(tvToolbarTitle, 200, View.INVISIBLE);

        toolbarTitleShown = false;
      }
    }
  }

  private void updateHeaderVisibility(float percentage) {
    if (percentage >= 0.5f) {
      if (headerVisible) {
        fadeView(headerContainer, 200, View.INVISIBLE);

        headerVisible = false;
      }
    } else {
      if (!headerVisible) {
        fadeView(headerContainer, 200, View.VISIBLE);

        headerVisible = true;
      }
    }
  }

  /**
   * Fades a view in or out
   */
  public void fadeView(View view, long duration, int visible) {
    // Animates alpha only; setFillAfter keeps the end alpha, so a faded-out view stays unseen even
    // though its visibility property is not changed here. The listener is attached after
    // startAnimation, when getAnimation returns the new animation, and is given the view and the
    // requested state.
    AlphaAnimation alpha;
    if (visible == View.VISIBLE) {
      alpha = new AlphaAnimation(0.0f, 1.0f);
    } else {
      alpha = new AlphaAnimation(1.0f, 0.0f);
    }
    alpha.setDuration(duration);
    alpha.setFillAfter(true);
    view.startAnimation(alpha);
    view.getAnimation()
        .setAnimationListener(new ToolbarTitleAnimationListener(this, view, visible));
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    int scrollRange = appBarLayout.getTotalScrollRange();
    // Example: a verticalOffset of -140 with a range of 200 gives 0.7, so the title fades in and,
    // being past 0.5, the header fades out.
    float percentage = (float) Math.abs(verticalOffset) / scrollRange;

    if (headerContainer.getVisibility() == View.VISIBLE) {
      updateToolbarTitle(percentage);
      updateHeaderVisibility(percentage);
    }
  }

  @Override
  protected void attachBaseContext(Context context) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_accommodation_detail);
    ButterKnife.bind(this);
    // The extra must be present, as every field read below dereferences detail.
    detail = (Accommodation.Detail) getIntent().getSerializableExtra("intent_accommodation");

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // A zero-length fade hides the title at once, matching toolbarTitleShown starting false.
    fadeView(tvToolbarTitle, 0, View.INVISIBLE);
    appBarLayout.addOnOffsetChangedListener(this);

    tvToolbarTitle.setText(detail.getName());
    tvHeaderTitle.setText(detail.getName());
    tvDistanceAirport.setText(detail.getDistance());
    tvRatingNum.setText(Integer.toString(detail.getRating()));
    ratingBar.setRating(detail.getRating());
    tvPhoneNum.setText(detail.getTelephone());
    tvAddress.setText(detail.getAddress());
    tvWebsite.setText(detail.getWebsite());
    tvEmail.setText(detail.getEmail());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so later getIntent calls return it; the fields on screen were read
    // from the intent in onCreate.
    setIntent(intent);
  }

  void onClick(Button btn) {
    Intent intent;
    switch (btn.getId()) {
      case R.id.btn_call:
        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getTelephone()));
        break;
      case R.id.btn_map:
        // Example: latitude 4.9 and longitude 114.9 give geo:0,0?q=4.9, 114.9&z=17, a search on
        // that coordinate at zoom 17, handled only by the Google Maps package.
        String coordinate = detail.getLatitude() + ", " + detail.getLongitude();
        intent =
            new Intent(
                Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + coordinate + "&z=17"));
        intent.setPackage("com.google.android.apps.maps");
        break;
      case R.id.btn_website:
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(detail.getWebsite()));
        break;
      case R.id.btn_email:
        String email = detail.getEmail();
        // The chooser lets the user pick a mail app for a mailto URI built from the address.
        intent =
            Intent.createChooser(
                new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)),
                getString(R.string.send_email));
        break;
      default:
        // Ids other than the four buttons return without starting anything.
        return;
    }

    startActivity(intent);
  }
}
