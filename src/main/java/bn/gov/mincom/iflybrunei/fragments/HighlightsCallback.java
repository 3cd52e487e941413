/*
 * Fills HighlightsFragment's three lists from one highlights response. pagerAdapter item 0 gets
 * promotions, item 1 gets notifications and item 2 gets news, and each item is a
 * HighlightsListFragment. A section with no entries gets showError instead of showHighlights. On
 * an HTTP error, or a failed call that was not cancelled, all three lists show their error state
 * and the refresh button and an error message appear, but only while the fragment is attached.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.HighlightsListFragment;
import bn.gov.mincom.iflybrunei.objects.Highlights;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HighlightsCallback implements Callback<Highlights> {
    final HighlightsFragment highlightsFragment;

    HighlightsCallback(HighlightsFragment highlightsFragment) {
        this.highlightsFragment = highlightsFragment;
    }

    @Override
    public void onResponse(@NonNull Call<Highlights> call, @NonNull Response<Highlights> response) {
        // The spinner is hidden on every response while the fragment is attached, before the
        // outcome is checked.
        if (highlightsFragment.isAdded()) {
            // stop progress spinner
            highlightsFragment.progressWheel.setVisibility(View.GONE);
        }

        if (response.isSuccessful()) {
            // noinspection ConstantConditions
            Highlights highlights = response.body();
            String responseCode = highlights.getResponseCode();

            // Codes other than "101" leave all three lists as they are and show no message.
            switch (responseCode) {
                case "101":
                    // noinspection ConstantConditions
                    Highlights.Type data = highlights.getData();
                    
                    // Each section is decided on its own. For example, 3 promotions, 0
                    // notifications and 5 news show lists in items 0 and 2 and the error state in
                    // item 1.
                    if (data.getPromotions().size() > 0) {
                        ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(0)).showHighlights(data.getPromotions());
                    } else {
                        // no data
                        ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(0)).showError();
                    }
                    
                    if (data.getNotifications().size() > 0) {
                        ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(1)).showHighlights(data.getNotifications());
                    } else {
                        // no data
                        ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(1)).showError();
                    }

                    if (data.getNews().size() > 0) {
                        ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(2)).showHighlights(data.getNews());
                    } else {
                        // no data
                        ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(2)).showError();
                    }
                    break;
            }
        } else {
            // On an HTTP error every list switches to its error state, whatever it showed before.
            if (highlightsFragment.isAdded()) {
                // show refresh button
                highlightsFragment.btnRefresh.setVisibility(View.VISIBLE);

                // show error
                ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(0)).showError();
                ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(1)).showError();
                ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(2)).showError();

                // handle error
                ApiClient.showGeneralError(highlightsFragment.getContext());
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<Highlights> call, @NonNull Throwable t) {
        // Cancelled calls also reach onFailure; they are skipped so the lists keep their state and
        // no error message appears.
        if (!call.isCanceled()) {
            if (highlightsFragment.isAdded()) {
                // show refresh button
                highlightsFragment.btnRefresh.setVisibility(View.VISIBLE);

                //progress spinner
                highlightsFragment.progressWheel.setVisibility(View.GONE);

                // show error
                ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(0)).showError();
                ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(1)).showError();
                ((HighlightsListFragment) highlightsFragment.pagerAdapter.getItem(2)).showError();

                // handle error
                ApiClient.showThrowableError(highlightsFragment.getContext(), t);
            }
        }
    }
}
