/*
 * Binds HomeFragment's container, progress wheel, the two pagers and three image buttons into its
 * fields. Each clickable view gets its own Butter Knife listener: arrows, refresh and six menu
 * buttons. The views are also kept here so unbind can detach every listener after nulling the
 * fragment's fields. Each binding can be unbound only once.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private HomeFragment target;

  /**
   * Every clickable view is kept here, including the six menu buttons that have no field in the
   * fragment, so unbind can remove each listener.
   */
  private View viewBtnVpLeft;
  private View viewBtnVpRight;
  private View viewBtnRefresh;
  private View viewBtnFlightArrival;
  private View viewBtnFlightDeparture;
  private View viewBtnMyFlights;
  private View viewBtnHighlights;
  private View viewBtnGuides;
  private View viewBtnShopDine;

  /**
   * Each required lookup throws if its id is missing from source, with the given text naming the
   * field or method.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.view_pager_banner, "field 'viewPagerBanner'", ViewPager.class);
    target.viewPagerHighlights = Utils.findRequiredViewAsType(source, R.id.view_pager_highlights, "field 'viewPagerHighlights'", ViewPager.class);
    // Arrow buttons are both a field and a click target, so one view feeds the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_vp_left, "field 'btnVpLeft' and method 'handleBanner'");
    target.btnVpLeft = Utils.castView(view, R.id.btn_vp_left, "field 'btnVpLeft'", ImageView.class);
    viewBtnVpLeft = view;
    view.setOnClickListener(new BannerLeftListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_vp_right, "field 'btnVpRight' and method 'handleBanner'");
    target.btnVpRight = Utils.castView(view, R.id.btn_vp_right, "field 'btnVpRight'", ImageView.class);
    viewBtnVpRight = view;
    view.setOnClickListener(new BannerRightListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    viewBtnRefresh = view;
    view.setOnClickListener(new HomeRefreshListener(this, target));
    // Menu buttons are bound only for clicks; the error text names handleButtons and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.btn_flight_arrival, "method 'handleButtons'");
    viewBtnFlightArrival = view;
    view.setOnClickListener(new FlightArrivalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_flight_departure, "method 'handleButtons'");
    viewBtnFlightDeparture = view;
    view.setOnClickListener(new FlightDepartureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_my_flights, "method 'handleButtons'");
    viewBtnMyFlights = view;
    view.setOnClickListener(new MyFlightsButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_highlights, "method 'handleButtons'");
    viewBtnHighlights = view;
    view.setOnClickListener(new HighlightsButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_guides, "method 'handleButtons'");
    viewBtnGuides = view;
    view.setOnClickListener(new GuidesButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_shop_dine, "method 'handleButtons'");
    viewBtnShopDine = view;
    view.setOnClickListener(new ShopDineButtonListener(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.progressWheel = null;
    target.viewPagerBanner = null;
    target.viewPagerHighlights = null;
    target.btnVpLeft = null;
    target.btnVpRight = null;
    target.btnRefresh = null;

    // Listeners are cleared on the kept views because the fragment fields above are already null.
    viewBtnVpLeft.setOnClickListener(null);
    viewBtnVpLeft = null;
    viewBtnVpRight.setOnClickListener(null);
    viewBtnVpRight = null;
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
    viewBtnFlightArrival.setOnClickListener(null);
    viewBtnFlightArrival = null;
    viewBtnFlightDeparture.setOnClickListener(null);
    viewBtnFlightDeparture = null;
    viewBtnMyFlights.setOnClickListener(null);
    viewBtnMyFlights = null;
    viewBtnHighlights.setOnClickListener(null);
    viewBtnHighlights = null;
    viewBtnGuides.setOnClickListener(null);
    viewBtnGuides = null;
    viewBtnShopDine.setOnClickListener(null);
    viewBtnShopDine = null;
  }
}
