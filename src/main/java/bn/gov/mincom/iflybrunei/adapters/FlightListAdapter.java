/*
 * Shows a list of flights in a RecyclerView, one row per Flight. Each row has scheduled and
 * confirmed times, the city, up to three airline flight numbers with logos, a belt or row/gate,
 * and a coloured status label. Rows are inflated from list_flight, the FlightViewHolder gets its
 * views through ButterKnife, and onBindViewHolder fills each field from the flight at that
 * position. A click on a row goes to a FlightClickListener built with this adapter and the flight.
 * The listener field is package-visible, so other classes in this package can read it.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.objects.Flight;

import butterknife.ButterKnife;

import java.util.List;

public class FlightListAdapter extends RecyclerView.Adapter<FlightListAdapter.FlightViewHolder> {

    private Context context;
    private List<Flight> flights;
    FlightSelectListener listener;

    public FlightListAdapter(Context context, List<Flight> flights, FlightSelectListener listener) {

        this.context = context;
        // The caller's list is stored by reference, not copied, so changes to it show only after
        // the adapter is notified.
        this.flights = flights;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    @Override
    public FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_flight, parent, false);
        return new FlightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlightViewHolder holder, int position) {

        Flight flight = flights.get(position);

        // Both times are shown as HH:mm. An actual time wins over an estimate, and the string
        // 0000-00-00 00:00:00 means no value: an all-zero actual time with a set estimate shows
        // the estimate, and zeros in both show -.
        holder.tvScheduledTime.setText(AppUtils.formatDateWithPattern(flight.getScheduledTime(), "HH:mm"));
        if (!flight.getActualTime().equals("0000-00-00 00:00:00")) {
            holder.tvConfirmedTime.setText(AppUtils.formatDateWithPattern(flight.getActualTime(), "HH:mm"));
        } else {
            if (flight.getEstimatedTime().equals("0000-00-00 00:00:00")) {
                holder.tvConfirmedTime.setText("-");
            } else {
                holder.tvConfirmedTime.setText(AppUtils.formatDateWithPattern(flight.getEstimatedTime(), "HH:mm"));
            }
        }

        holder.tvOriginDestination.setText(flight.getCity());

        // A logo id of 0 means no logo is known for the airline, so no image is set for this slot.
        if (flight.getAirlineLogo(context) != 0)
            holder.ivAirlineLogos.get(0).setImageResource(flight.getAirlineLogo(context));

        holder.tvFlightNo.get(0).setText(flight.getFlightNumber());

        // Code-share slots 1 and 2 are shown only when their flight number is non-empty and are
        // set to GONE otherwise, so a recycled row does not keep a previous flight's code-share.
        if (!flight.getCodeShare1().equals("")) {
            holder.airlineContainers.get(1).setVisibility(View.VISIBLE);
            holder.tvFlightNo.get(1).setText(flight.getCodeShare1());

            if (flight.getCodeShare1Logo(context) != 0) {
                holder.ivAirlineLogos.get(1).setImageResource(flight.getCodeShare1Logo(context));
            }
        } else {
            holder.airlineContainers.get(1).setVisibility(View.GONE);
        }

        if (!flight.getCodeShare2().equals("")) {
            holder.airlineContainers.get(2).setVisibility(View.VISIBLE);
            holder.tvFlightNo.get(2).setText(flight.getCodeShare2());

            if (flight.getCodeShare2Logo(context) != 0)
                holder.ivAirlineLogos.get(2).setImageResource(flight.getCodeShare2Logo(context));
        } else {
            holder.airlineContainers.get(2).setVisibility(View.GONE);
        }

        // Type A shows the belt, or - when it is empty. Any other type shows row/gate, with - for
        // a missing part: row 3 with an empty gate gives 3/-, an empty row with gate 5 gives -/5,
        // both set gives 3/5, and both empty gives a single -.
        if (flight.getFlightType().equals("A")) {
            if (!flight.getBelt().equals("")) {
                holder.tvBeltGateNo.setText(flight.getBelt());
            } else {
                holder.tvBeltGateNo.setText("-");
            }
        } else {
            String row = flight.getRow();
            String gate = flight.getGate();

            if (!row.equals("") || !gate.equals("")) {
                if (row.equals("") && !gate.equals("")) {
                    holder.tvBeltGateNo.setText("-" + "/" + gate);
                } else if (!row.equals("") && gate.equals("")) {
                    holder.tvBeltGateNo.setText(row + "/" + "-");
                } else {
                    holder.tvBeltGateNo.setText(row + "/" + gate);
                }
            } else {
                holder.tvBeltGateNo.setText("-");
            }
        }

        // Status codes 0 to 9 each pick a label and a matching background colour; any other code
        // matches no case and sets neither.
        switch (flight.getStatus()) {
            case 0:
                holder.tvFlightStatus.setText(R.string.status_confirmed);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_confirmed));
                break;
            case 1:
                holder.tvFlightStatus.setText(R.string.status_landed);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_landed));
                break;
            case 2:
                holder.tvFlightStatus.setText(R.string.status_delayed);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_delayed));
                break;
            case 3:
                holder.tvFlightStatus.setText(R.string.status_cancelled);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_cancelled));
                break;
            case 4:
                holder.tvFlightStatus.setText(R.string.status_retimed);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_retimed));
                break;
            case 5:
                holder.tvFlightStatus.setText(R.string.status_chartered);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_chartered));
                break;
            case 6:
                holder.tvFlightStatus.setText(R.string.status_departed);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_departed));
                break;
            case 7:
                holder.tvFlightStatus.setText(R.string.status_gate_open);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_gate_open));
                break;
            case 8:
                holder.tvFlightStatus.setText(R.string.status_boarding);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_boarding));
                break;
            case 9:
                holder.tvFlightStatus.setText(R.string.status_gate_closed);
                holder.tvFlightStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_gate_closed));
                break;
        }
        // A TextView must be selected before a marquee ellipsize can scroll; whether it does
        // depends on the layout.
        holder.tvFlightStatus.setSelected(true);

        // handle click
        holder.container.setOnClickListener(new FlightClickListener(this, flight));
    }

    /**
     * Holds one row's views. The fields are package-private so the ButterKnife binding can assign
     * them, and ButterKnife.bind in the constructor either fills them all or throws.
     */
    static class FlightViewHolder extends RecyclerView.ViewHolder {

        PercentRelativeLayout container;
        TextView tvScheduledTime;
        TextView tvConfirmedTime;
        TextView tvOriginDestination;
        TextView tvBeltGateNo;
        TextView tvFlightStatus;
        /**
         * These lists have three entries each: index 0 is the flight, and indexes 1 and 2 are the
         * code-shares.
         */
        List<LinearLayout> airlineContainers;
        List<ImageView> ivAirlineLogos;
        List<TextView> tvFlightNo;

        public FlightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a chosen flight, taking its number, type and scheduled time as strings.
     */
    public interface FlightSelectListener {
        void onFlightSelected(String flightNum, String type, String scheduledTime);
    }
}
