/*
 * Wires a flight row's views into a FlightListAdapter.FlightViewHolder and can later clear them.
 * The constructor looks each view up by id in the given row and stores it in the holder's
 * package-private fields. unbind nulls those fields, and it can do so only once, so the holder
 * stops referencing the row's views.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FlightListAdapter$FlightViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private FlightListAdapter.FlightViewHolder target;

  public FlightListAdapter$FlightViewHolder_ViewBinding(FlightListAdapter.FlightViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or the view has another type;
    // the quoted field name only appears in that error message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", PercentRelativeLayout.class);
    target.tvScheduledTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tvScheduledTime'", TextView.class);
    target.tvConfirmedTime = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_time, "field 'tvConfirmedTime'", TextView.class);
    target.tvOriginDestination = Utils.findRequiredViewAsType(source, R.id.tv_origin_destination, "field 'tvOriginDestination'", TextView.class);
    target.tvBeltGateNo = Utils.findRequiredViewAsType(source, R.id.tv_belt_gate_no, "field 'tvBeltGateNo'", TextView.class);
    target.tvFlightStatus = Utils.findRequiredViewAsType(source, R.id.tv_flight_status, "field 'tvFlightStatus'", TextView.class);
    // Each list is built from three required views in the order 1, 2, 3, so index 0 is the flight
    // itself and indexes 1 and 2 are the code-share slots the adapter uses; required lookups never
    // yield null, so nothing is filtered out and each list has three entries.
    target.airlineContainers = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.airline_container_1, "field 'airlineContainers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.airline_container_2, "field 'airlineContainers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.airline_container_3, "field 'airlineContainers'", LinearLayout.class));
    target.ivAirlineLogos = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_airline_logo_1, "field 'ivAirlineLogos'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_airline_logo_2, "field 'ivAirlineLogos'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_airline_logo_3, "field 'ivAirlineLogos'", ImageView.class));
    target.tvFlightNo = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_flight_no_1, "field 'tvFlightNo'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flight_no_2, "field 'tvFlightNo'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_flight_no_3, "field 'tvFlightNo'", TextView.class));
  }

  @Override
  public void unbind() {
    FlightListAdapter.FlightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvScheduledTime = null;
    target.tvConfirmedTime = null;
    target.tvOriginDestination = null;
    target.tvBeltGateNo = null;
    target.tvFlightStatus = null;
    target.airlineContainers = null;
    target.ivAirlineLogos = null;
    target.tvFlightNo = null;
  }
}
