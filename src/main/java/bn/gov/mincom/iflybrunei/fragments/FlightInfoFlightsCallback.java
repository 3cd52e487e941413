/*
 * Fills the flight info screen's six flight lists from one flights response. pagerAdapters holds
 * three adapters: 0 for yesterday, 1 for today and 2 for tomorrow. In each adapter, item 0 shows
 * arrivals and item 1 shows departures, and each item is a FlightListFragment. HTTP errors and
 * failed calls show the refresh button and an error message while the fragment is attached;
 * cancelled calls are ignored.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.FlightListFragment;
import bn.gov.mincom.iflybrunei.objects.Flight;
import bn.gov.mincom.iflybrunei.objects.Flights;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FlightInfoFlightsCallback implements Callback<Flights> {
    final FlightInfoFragment flightInfoFragment;

    FlightInfoFlightsCallback(FlightInfoFragment flightInfoFragment) {
        this.flightInfoFragment = flightInfoFragment;
    }

    @Override
    public void onResponse(@NonNull Call<Flights> call, @NonNull Response<Flights> response) {
        // The spinner is hidden on every response while the fragment is attached, before the
        // outcome is checked.
        if (flightInfoFragment.isAdded()) {
            // stop progress spinner
            flightInfoFragment.progressWheel.setVisibility(View.GONE);
        }

        // A successful response must carry a body, because its code is read without a null check.
        if (response.isSuccessful()) {
            // noinspection ConstantConditions
            Flights flights = response.body();
            String responseCode = flights.getResponseCode();

            switch (responseCode) {
                // Only "101" fills the lists. showStatusError still runs afterwards for every
                // code, including "101".
                case "101":
                    // For example, pagerAdapters.get(1).getItem(0) receives today's arrivals and
                    // get(2).getItem(1) receives tomorrow's departures. Every item must be a
                    // FlightListFragment or its cast throws.
                    if (flightInfoFragment.isAdded()) {
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(0).getItem(0)).showFlights(flights.getArrival().getYesterday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(0).getItem(1)).showFlights(flights.getDeparture().getYesterday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(1).getItem(0)).showFlights(flights.getArrival().getToday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(1).getItem(1)).showFlights(flights.getDeparture().getToday());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(2).getItem(0)).showFlights(flights.getArrival().getTomorrow());
                        ((FlightListFragment) flightInfoFragment.pagerAdapters.get(2).getItem(1)).showFlights(flights.getDeparture().getTomorrow());

                        // Writes each of tomorrow's arrivals to the error log: its logo, its
                        // airline and its second code-share airline.
                        for (Flight flight :
                                flights.getArrival().getTomorrow()) {

                            Log.e("text1", flight.getLOGO());
                            Log.e("text2", flight.getAIR());
                            Log.e("", "onResponse: "+flight.getCodeShare2Airline() );

                        }
                    }
                    break;
            }

            if (flightInfoFragment.isAdded()) {
                // handle error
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
        // Retrofit reports cancelled calls through onFailure too; skipping them keeps the refresh
        // button and error message away for a call that was cancelled.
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
