/*
 * Handles the response to a filtered flight query for FlightInfoFragment. A filter counts as set
 * when any entry in the fragment's filterValues is non-empty. In that case the sizes of all six
 * lists are summed for the toast. The lists are then shown in the same places as the full load,
 * and showStatusError receives the code. HTTP errors and failed calls show the refresh button and
 * an error message, and cancelled calls are ignored.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.FlightListFragment;
import bn.gov.mincom.iflybrunei.objects.Flights;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a filtered flight query. It uses the same six-list layout as the full load and adds a
 * result-count toast when any filter is set and the fragment is attached.
 */
class FlightsFilterCallback implements Callback<Flights> {
    final FlightInfoFragment flightInfoFragment;

    FlightsFilterCallback(FlightInfoFragment flightInfoFragment) {
        this.flightInfoFragment = flightInfoFragment;
    }

    @Override
    public void onResponse(@NonNull Call<Flights> call, @NonNull Response<Flights> response) {
        if (flightInfoFragment.isAdded()) {
            flightInfoFragment.progressWheel.setVisibility(View.GONE);
        }

        if (response.isSuccessful()) {
            // A successful response must carry a body, because its code is read without a null
            // check.
            Flights flights = response.body();
            //noinspection ConstantConditions
            String responseCode = flights.getResponseCode();
            switch (responseCode) {
                case "101":
                    Flights.Type arrivals = flights.getArrival();
                    Flights.Type departures = flights.getDeparture();

                    // Any non-empty entry clears emptyFilter. For example, ["", "abc", ""] gives
                    // false, while all-empty entries or an empty list give true and no toast.
                    // Entries must not be null, since equals is called on each one.
                    boolean emptyFilter = true;
                    for (int i = 0; i < flightInfoFragment.filterValues.size(); i++) {
                        if (!flightInfoFragment.filterValues.get(i).equals(""))
                            emptyFilter = false;
                    }

                    if (!emptyFilter && flightInfoFragment.isAdded()) {
                        // The count covers both directions and all three days. For example, 2 + 5
                        // + 0 arrivals and 1 + 3 + 0 departures give 11, shown with the
                        // filter_result string; a count of 0 shows error_no_flights instead.
                        int count = 0;
                        count += arrivals.getYesterday().size();
                        count += arrivals.getToday().size();
                        count += arrivals.getTomorrow().size();
                        count += departures.getYesterday().size();
                        count += departures.getToday().size();
                        count += departures.getTomorrow().size();

                        Toast toast;
                        if (count > 0) {
                            toast = Toast.makeText(flightInfoFragment.getContext(), flightInfoFragment.getString(R.string.filter_result, count), Toast.LENGTH_SHORT);
                        } else {
                            // no results
                            toast = Toast.makeText(flightInfoFragment.getContext(), R.string.error_no_flights, Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    }

                    // The lists are filled whether or not a filter is set, but only while the
                    // fragment is attached and has a context. Each item must be a
                    // FlightListFragment.
                    if (flightInfoFragment.isAdded() && flightInfoFragment.getContext() != null) {
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(0).getItem(0)).showFlights(arrivals.getYesterday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(0).getItem(1)).showFlights(departures.getYesterday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(1).getItem(0)).showFlights(arrivals.getToday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(1).getItem(1)).showFlights(departures.getToday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(2).getItem(0)).showFlights(arrivals.getTomorrow());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(2).getItem(1)).showFlights(departures.getTomorrow());
                    }
                    break;
            }

            // This runs for every response code, including "101", after any list update.
            if (flightInfoFragment.isAdded()) {
                ApiClient.showStatusError(flightInfoFragment.getContext(), responseCode);
            }
        } else {
            if (flightInfoFragment.isAdded()) {
                // show refresh button
                flightInfoFragment.btnRefresh.setVisibility(View.VISIBLE);

                // handle error
                ApiClient.showGeneralError(flightInfoFragment.getContext());
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<Flights> call, @NonNull Throwable t) {
        // Cancelled calls also reach onFailure; they are skipped so no refresh button or error
        // message appears for them.
        if (!call.isCanceled()) {
            if (flightInfoFragment.isAdded()) {
                // show refresh button
                flightInfoFragment.btnRefresh.setVisibility(View.VISIBLE);

                //progress spinner
                flightInfoFragment.progressWheel.setVisibility(View.GONE);

                // handle error
                ApiClient.showThrowableError(flightInfoFragment.getContext(), t);
            }
        }
    }
}
