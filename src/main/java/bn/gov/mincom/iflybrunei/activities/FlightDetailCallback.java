/*
 * Retrofit callback for the flight detail request that writes the reply straight into
 * FlightDetailActivity's views and its watched flag, so it relies on Retrofit's Android callbacks
 * running on the main thread. Each path first hides the progress wheel. A non-2xx reply or a
 * failed call leaves the shown data as it was, makes the refresh button visible and reports a
 * general or throwable error through ApiClient. On code 101 the views are filled in a fixed order:
 * watch button, date, arrival or departure layout, code shares, times, status, then the container
 * is shown.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.objects.FlightDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the flight detail screen from the response. Code "101" fills every view, "102" shows an
 * invalid-flight toast, and every code then goes to ApiClient.showStatusError.
 */
class FlightDetailCallback implements Callback<FlightDetail> {
    /**
     * Screen whose views and watched field this callback writes.
     */
    final FlightDetailActivity activity;

    FlightDetailCallback(FlightDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for any HTTP reply; only isSuccessful (2xx) replies are parsed, the rest fall to the
     * refresh-button branch.
     */
    @Override public void onResponse(Call<FlightDetail> call, Response<FlightDetail> response) {
        // hide progress wheel when get response
        activity.progressWheel.setVisibility(View.GONE);

        // if request success get object from response
        if (response.isSuccessful()) {
            // A 2xx reply must carry a body with a non-null response code, since switching on a
            // null String throws NullPointerException.
            final FlightDetail flight = response.body();
            final String responseCode = flight.getResponseCode();

            // Only "101" and "102" are handled here. Any other code only reaches
            // showStatusError below.
            switch (responseCode) {
                case "101":
                    // The watch button is shown only on 101; its icon is filled or outlined to
                    // match the server's watched flag, and activity.watched is set to the same
                    // value.
                    activity.fabWatchFlight.show();
                    if (flight.isWatched()) {
                        activity.fabWatchFlight.setImageResource(R.drawable.ic_fab_watch_flight_24dp);
                        activity.watched = true;
                    } else {
                        activity.fabWatchFlight.setImageResource(R.drawable.ic_fab_watch_flight_outline_24dp);
                        activity.watched = false;
                    }

                    FlightDetail.Detail detail = flight.getDetail();
                    // The date line is built from the scheduled time, not the actual or estimated
                    // one.
                    activity.tvDateTime.setText(AppUtils.formatDayMonthYear(detail.getScheduledTime()));

                    // set data according to flight type (ARR/DEP)
                    if (detail.getFlightType().equals("A")) {
                        // Flight type "A" is an arrival: the label reads belt, the flight's city
                        // fills the city slot and the fixed BWN label the via slot. Any other
                        // type, not only a departure code, takes the else branch, where the two
                        // slots are swapped.
                        activity.ivFlightType.setImageResource(R.drawable.ic_arrival_50dp);
                        activity.tvBeltGate.setText(R.string.belt);

                        activity.tvCityCode.setText(detail.getCityCode());
                        activity.tvCity.setText(detail.getCity());

                        activity.tvViaCode.setText("BWN");
                        activity.tvVia.setText("Bandar Seri\nBegawan");

                        // An empty belt shows a dash; belt must be non-null because equals is
                        // called on it.
                        if (!detail.getBelt().equals("")) {
                            activity.tvBeltGateNo.setText(detail.getBelt());
                        } else {
                            activity.tvBeltGateNo.setText("-");
                        }

                    } else {
                        activity.ivFlightType.setImageResource(R.drawable.ic_departure_50dp);
                        activity.tvBeltGate.setText(R.string.row_gate_2);

                        activity.tvCityCode.setText("BWN");
                        activity.tvCity.setText("Bandar Seri\nBegawan");

                        activity.tvViaCode.setText(detail.getCityCode());
                        activity.tvVia.setText(detail.getCity());

                        // Row and gate are joined as row/gate with a dash for an empty part, or a
                        // single dash when both are empty: row "" and gate "12" gives "-/12", row
                        // "A" and gate "" gives "A/-".
                        String row = detail.getRow();
                        String gate = detail.getGate();

                        if (row.equals("") && gate.equals("")) {
                            activity.tvBeltGateNo.setText("-");
                        } else if (row.equals("") && !gate.equals("")) {
                            activity.tvBeltGateNo.setText("-/" + gate);
                        } else if (!row.equals("") && gate.equals("")) {
                            activity.tvBeltGateNo.setText(row + "/" + "-");
                        } else {
                            activity.tvBeltGateNo.setText(row + "/" + gate);
                        }
                    }

                    // depending if the codeshare1 or codeshare2 is empty or not, show or hide certain views
                    if (detail.getCodeShare1().equals("")) {
                        // Each code-share container is shown only when its code-share flight
                        // number is non-empty.
                        activity.codeShareContainer.setVisibility(View.GONE);
                    } else {
                        activity.codeShareContainer.setVisibility(View.VISIBLE);
                    }

                    if (detail.getCodeShare2().equals("")) {
                        activity.codeShare2Container.setVisibility(View.GONE);
                    } else {
                        activity.codeShare2Container.setVisibility(View.VISIBLE);
                    }

                    // set other information
                    if (detail.getAirlineLogo(activity) != 0) {
                        // A logo id of 0 is skipped, leaving the image view as it was; the getter
                        // is called a second time to get the id.
                        activity.ivAirlineLogo1.setImageResource(detail.getAirlineLogo(activity));
                    }
                    activity.tvAirline1.setText(detail.getAirline());
                    activity.tvFlightNo1.setText(detail.getFlightNumber());

                    if (detail.getCodeShare1Logo(activity) != 0) {
                        activity.ivAirlineLogo2.setImageResource(detail.getCodeShare1Logo(activity));
                    }
                    // Code-share names and numbers are set even when their container is hidden.
                    activity.tvAirline2.setText(detail.getCodeShare1Airline());
                    activity.tvFlightNo2.setText(detail.getCodeShare1());

                    if (detail.getCodeShare2Logo(activity) != 0) {
                        activity.ivAirlineLogo3.setImageResource(detail.getCodeShare2Logo(activity));
                    }
                    activity.tvAirline3.setText(detail.getCodeShare2Airline());
                    activity.tvFlightNo3.setText(detail.getCodeShare2());

                    // set schedule time and confirmed/estimated time
                    activity.tvScheduledTime.setText(AppUtils.formatDateWithPattern(detail.getScheduledTime(), "HH:mm"));
                    // The all-zero timestamp marks a missing time. An actual time wins and is
                    // labelled confirmed; failing that the estimated time is shown, or a dash when
                    // it is missing too, and the label says estimated. Example: no actual time and
                    // an estimated time at 14:35:00 shows 14:35 with the estimated label.
                    if (!detail.getActualTime().equals("0000-00-00 00:00:00")) {
                        activity.tvConfirmedTime.setText(AppUtils.formatDateWithPattern(detail.getActualTime(), "HH:mm"));
                        activity.tvEstimateConfirmed.setText(R.string.confirmed);
                    } else {
                        if (!detail.getEstimatedTime().equals("0000-00-00 00:00:00")) {
                            activity.tvConfirmedTime.setText(AppUtils.formatDateWithPattern(detail.getEstimatedTime(), "HH:mm"));
                        } else {
                            activity.tvConfirmedTime.setText("-");
                        }
                        activity.tvEstimateConfirmed.setText(R.string.estimated);
                    }

                    // set status and status background
                    switch (detail.getStatus()) {
                        // Status codes 0 to 9 each set a matching colour and status string; any
                        // other value leaves the bar colour and text as they were.
                        case 0:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_confirmed));
                            activity.tvFlightStatus.setText(R.string.status_confirmed);
                            break;

                        case 1:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_landed));
                            activity.tvFlightStatus.setText(R.string.status_landed);
                            break;

                        case 2:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_delayed));
                            activity.tvFlightStatus.setText(R.string.status_delayed);
                            break;

                        case 3:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_cancelled));
                            activity.tvFlightStatus.setText(R.string.status_cancelled);
                            break;

                        case 4:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_retimed));
                            activity.tvFlightStatus.setText(R.string.status_retimed);
                            break;

                        case 5:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_chartered));
                            activity.tvFlightStatus.setText(R.string.status_chartered);
                            break;

                        case 6:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_departed));
                            activity.tvFlightStatus.setText(R.string.status_departed);
                            break;

                        case 7:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_gate_open));
                            activity.tvFlightStatus.setText(R.string.status_gate_open);
                            break;

                        case 8:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_boarding));
                            activity.tvFlightStatus.setText(R.string.status_boarding);
                            break;

                        case 9:
                            activity.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.status_gate_closed));
                            activity.tvFlightStatus.setText(R.string.status_gate_closed);
                            break;
                    }

                    // set status as selected so it can be marquee-ed
                    activity.tvFlightStatus.setSelected(true);

                    // show container
                    activity.container.setVisibility(View.VISIBLE);
                    break;

                case "102":
                    // For 102 the flight container is not made visible and no flight data is
                    // written.
                    activity.progressWheel.setVisibility(View.GONE);
                    // show toast invalid flight
                    Toast.makeText(activity, R.string.error_invalid_flight,
                            Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
            ApiClient.showStatusError(activity, responseCode);
        } else {
            // show refresh button
            activity.btnRefresh.setVisibility(View.VISIBLE);
            // A non-2xx reply shows the refresh button, whose listener calls onRefreshClick.
            ApiClient.showGeneralError(activity);
        }
    }

    /**
     * A network or conversion failure gets the same refresh button as a non-2xx reply, with the
     * Throwable passed on for the message.
     */
    @Override public void onFailure(Call<FlightDetail> call, Throwable t) {
        // show refresh button
        activity.btnRefresh.setVisibility(View.VISIBLE);
        // hide progress wheel
        activity.progressWheel.setVisibility(View.GONE);
        ApiClient.showThrowableError(activity, t);
    }
}
