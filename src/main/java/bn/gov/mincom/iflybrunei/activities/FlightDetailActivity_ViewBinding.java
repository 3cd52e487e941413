/*
 * Butter Knife view binding for FlightDetailActivity. The constructor looks up each required view
 * in the source hierarchy, casts it and stores it in a field of the activity, then attaches click
 * listeners to the refresh button and the watch-flight button. The binding keeps the activity and
 * those two clicked views so that unbind can later null every field and detach both listeners. The
 * constructor must run after the activity's layout is inflated, and unbind may be called only once
 * per binding.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FlightDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private FlightDetailActivity target;

  /**
   * Kept only so unbind can remove the refresh button's click listener after the activity's own
   * field has been cleared.
   */
  private View btnRefreshView;

  private View fabWatchFlightView;

  /**
   * Every lookup is required. If an id is missing from the layout or its view has another type,
   * Butter Knife throws IllegalStateException quoting the field description, so the layout ids and
   * these field types must stay in sync.
   */
  public FlightDetailActivity_ViewBinding(final FlightDetailActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.flight_detail_container, "field 'container'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    // The view is fetched untyped first so that one reference can be cast for the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new FlightDetailRefreshClickListener(this, target));
    // Same pattern as the refresh button, applied to the floating watch button.
    view = Utils.findRequiredView(source, R.id.fab_watch_flight, "field 'fabWatchFlight' and method 'watchFlight'");
    target.fabWatchFlight = Utils.castView(view, R.id.fab_watch_flight, "field 'fabWatchFlight'", FloatingActionButton.class);
    fabWatchFlightView = view;
    view.setOnClickListener(new FlightDetailWatchClickListener(this, target));
    target.ivAirlineLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_airline_logo_1, "field 'ivAirlineLogo1'", CircleImageView.class);
    target.ivAirlineLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_airline_logo_2, "field 'ivAirlineLogo2'", CircleImageView.class);
    target.ivAirlineLogo3 = Utils.findRequiredViewAsType(source, R.id.iv_airline_logo_3, "field 'ivAirlineLogo3'", CircleImageView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'tvDateTime'", TextView.class);
    target.tvAirline1 = Utils.findRequiredViewAsType(source, R.id.tv_airline_name_1, "field 'tvAirline1'", TextView.class);
    target.tvAirline2 = Utils.findRequiredViewAsType(source, R.id.tv_airline_name_2, "field 'tvAirline2'", TextView.class);
    target.tvAirline3 = Utils.findRequiredViewAsType(source, R.id.tv_airline_name_3, "field 'tvAirline3'", TextView.class);
    target.tvFlightNo1 = Utils.findRequiredViewAsType(source, R.id.tv_flight_no_1, "field 'tvFlightNo1'", TextView.class);
    target.tvFlightNo2 = Utils.findRequiredViewAsType(source, R.id.tv_flight_no_2, "field 'tvFlightNo2'", TextView.class);
    target.tvFlightNo3 = Utils.findRequiredViewAsType(source, R.id.tv_flight_no_3, "field 'tvFlightNo3'", TextView.class);
    target.tvCityCode = Utils.findRequiredViewAsType(source, R.id.tv_city_code, "field 'tvCityCode'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivFlightType = Utils.findRequiredViewAsType(source, R.id.iv_flight_type, "field 'ivFlightType'", ImageView.class);
    target.tvViaCode = Utils.findRequiredViewAsType(source, R.id.tv_via_code, "field 'tvViaCode'", TextView.class);
    target.tvVia = Utils.findRequiredViewAsType(source, R.id.tv_via, "field 'tvVia'", TextView.class);
    target.codeShareContainer = Utils.findRequiredViewAsType(source, R.id.code_share_container, "field 'codeShareContainer'", LinearLayout.class);
    target.codeShare2Container = Utils.findRequiredViewAsType(source, R.id.code_share_container_2, "field 'codeShare2Container'", GridLayout.class);
    target.tvScheduledTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tvScheduledTime'", TextView.class);
    target.tvEstimateConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_estimated_confirmed, "field 'tvEstimateConfirmed'", TextView.class);
    target.tvConfirmedTime = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_time, "field 'tvConfirmedTime'", TextView.class);
    target.tvBeltGate = Utils.findRequiredViewAsType(source, R.id.tv_belt_gate, "field 'tvBeltGate'", TextView.class);
    target.tvBeltGateNo = Utils.findRequiredViewAsType(source, R.id.tv_belt_gate_no, "field 'tvBeltGateNo'", TextView.class);
    target.tvFlightStatus = Utils.findRequiredViewAsType(source, R.id.tv_flight_status, "field 'tvFlightStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightDetailActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops holding the activity.
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.container = null;
    target.ivHeader = null;
    target.statusBar = null;
    target.progressWheel = null;
    target.btnRefresh = null;
    target.fabWatchFlight = null;
    target.ivAirlineLogo1 = null;
    target.ivAirlineLogo2 = null;
    target.ivAirlineLogo3 = null;
    target.tvDateTime = null;
    target.tvAirline1 = null;
    target.tvAirline2 = null;
    target.tvAirline3 = null;
    target.tvFlightNo1 = null;
    target.tvFlightNo2 = null;
    target.tvFlightNo3 = null;
    target.tvCityCode = null;
    target.tvCity = null;
    target.ivFlightType = null;
    target.tvViaCode = null;
    target.tvVia = null;
    target.codeShareContainer = null;
    target.codeShare2Container = null;
    target.tvScheduledTime = null;
    target.tvEstimateConfirmed = null;
    target.tvConfirmedTime = null;
    target.tvBeltGate = null;
    target.tvBeltGateNo = null;
    target.tvFlightStatus = null;

    // Listeners are detached through the saved views, because the activity's fields were already
    // nulled above. This drops the listeners' references to the activity and binding.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    fabWatchFlightView.setOnClickListener(null);
    fabWatchFlightView = null;
  }
}
