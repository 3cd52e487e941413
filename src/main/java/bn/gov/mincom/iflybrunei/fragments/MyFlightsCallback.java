/*
 * Handles the reply to MyFlightsFragment's flights request. On a successful reply, the response
 * code decides what the two FlightListFragment tabs show, with arrivals in tab 0 and departures in
 * tab 1. A failed HTTP reply or a network failure reveals the refresh button and shows an error.
 * Calls that need the fragment's activity are made only while isAdded is true.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.FlightListFragment;
import bn.gov.mincom.iflybrunei.objects.MyFlights;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MyFlightsCallback implements Callback<MyFlights> {
    private final MyFlightsFragment fragment;

    MyFlightsCallback(MyFlightsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MyFlights> call, Response<MyFlights> response) {
        // The wheel is hidden on every reply, successful or not, but only while the fragment is
        // still attached.
        if (fragment.isAdded()) {
            fragment.progressWheel.setVisibility(View.GONE);
        }

        if (response.isSuccessful()) {
            MyFlights result = response.body();
            String code = result.getResponseCode();

            switch (code) {
                // Code 101 carries data: the arrival list goes to the first tab and the departure
                // list to the second.
                case "101":
                    ((FlightListFragment) fragment.tabAdapter.getItem(0)).showFlights(result.getArrival());
                    ((FlightListFragment) fragment.tabAdapter.getItem(1)).showFlights(result.getDeparture());
                    break;

                // Code 102 puts both tabs into their error state; any other code leaves both tabs
                // unchanged.
                case "102":
                    ((FlightListFragment) fragment.tabAdapter.getItem(0)).showError();
                    ((FlightListFragment) fragment.tabAdapter.getItem(1)).showError();
                    break;
            }

            if (fragment.isAdded()) {
                // showStatusError is called for every code, including 101, and ApiClient decides
                // what, if anything, to show.
                ApiClient.showStatusError(fragment.getActivity(), code);
            }
        }
        else {
            if (fragment.isAdded()) {
                // For a non-successful HTTP reply, the refresh button is shown so the user can
                // request the flights again.
                fragment.btnRefresh.setVisibility(View.VISIBLE);
                ApiClient.showGeneralError(fragment.getActivity());
            }
        }

    }

    @Override
    public void onFailure(Call<MyFlights> call, Throwable t) {
        // A cancelled call gets no error message, and its wheel and refresh button are left
        // unchanged.
        if (!call.isCanceled() && fragment.isAdded()) {
            fragment.btnRefresh.setVisibility(View.VISIBLE);
            fragment.progressWheel.setVisibility(View.GONE);
            ApiClient.showThrowableError(fragment.getActivity(), t);
        }
    }
}
