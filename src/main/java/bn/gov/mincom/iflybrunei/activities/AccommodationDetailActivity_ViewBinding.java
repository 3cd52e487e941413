/*
 * Binds AccommodationDetailActivity's view fields and button clicks to a layout, and later undoes
 * that binding. The constructor looks up each id in the source view and casts it to the field's
 * type, throwing if a view is absent or of another type. The four button views are kept in private
 * fields so unbind can detach their listeners. unbind nulls the activity's fields and may be
 * called only once.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class AccommodationDetailActivity_ViewBinding implements Unbinder {
  private AccommodationDetailActivity target;

  public AccommodationDetailActivity_ViewBinding(AccommodationDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description strings only name the field or method in the exception message when a lookup
    // fails.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvDistanceAirport = Utils.findRequiredViewAsType(source, R.id.tv_distance_airport, "field 'tvDistanceAirport'", TextView.class);
    target.tvRatingNum = Utils.findRequiredViewAsType(source, R.id.tv_rating_num, "field 'tvRatingNum'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    // Each button gets its own listener object, built from this binding and the target.
    btnCall = view;
    view.setOnClickListener(new AccommodationDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.btn_map, "method 'onClick'");
    btnMap = view;
    view.setOnClickListener(new AccommodationDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_website, "method 'onClick'");
    btnWebsite = view;
    view.setOnClickListener(new AccommodationDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_email, "method 'onClick'");
    btnEmail = view;
    view.setOnClickListener(new AccommodationDetailClickListener4(this, target));
  }

  private View btnCall;
  private View btnMap;
  private View btnWebsite;
  private View btnEmail;

  @Override
  public void unbind() {
    AccommodationDetailActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail before it touches views.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.headerContainer = null;
    target.tvHeaderTitle = null;
    target.tvDistanceAirport = null;
    target.tvRatingNum = null;
    target.ratingBar = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.tvWebsite = null;
    target.tvEmail = null;

    // Removing the listeners drops the button views' references to the listener objects, which
    // hold the binding and the activity.
    btnCall.setOnClickListener(null);
    btnCall = null;
    btnMap.setOnClickListener(null);
    btnMap = null;
    btnWebsite.setOnClickListener(null);
    btnWebsite = null;
    btnEmail.setOnClickListener(null);
    btnEmail = null;
  }
}
