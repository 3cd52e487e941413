/*
 * Builds the home screen's highlights pager from one response. On code "101" it joins promotions,
 * notifications and news into one list, in that order. It then sets a HighlightsBannerAdapter over
 * that list, shows the pager and pads the container's bottom by 80dp. A Timer then runs
 * HighlightsTimerTask, which posts HighlightsAutoScrollTask through a Handler to cycle through the
 * same list. This callback changes no spinner or refresh button; errors only show a message while
 * the fragment is attached.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.adapters.HighlightsBannerAdapter;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.objects.Highlights;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HighlightsBannerCallback implements Callback<Highlights> {
    final HomeFragment homeFragment;

    HighlightsBannerCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(@NonNull Call<Highlights> call, @NonNull Response<Highlights> response) {
        if (response.isSuccessful()) {
            // noinspection ConstantConditions
            Highlights highlights = response.body();
            String responseCode = highlights.getResponseCode();

            // Any code other than "101" does nothing, so the pager stays as it was and no message
            // is shown.
            switch (responseCode) {
                case "101":
                    // noinspection ConstantConditions
                    Highlights.Type data = highlights.getData();

                    // combine highlight items
                    List items = new ArrayList<>();
                    List promotions = data.getPromotions();
                    List notifications = data.getNotifications();
                    List news = data.getNews();
                    // For example, 2 promotions, 1 notification and 3 news give 6 items:
                    // promotions at pager positions 0 and 1, the notification at 2, and news at 3
                    // to 5.
                    for (int i = 0; i < promotions.size(); i++) {
                        items.add(promotions.get(i));
                    }
                    for (int i = 0; i < notifications.size(); i++) {
                        items.add(notifications.get(i));
                    }
                    for (int i = 0; i < news.size(); i++) {
                        items.add(news.get(i));
                    }

                    HighlightsBannerAdapter vpHighlightsBannerAdapter = new HighlightsBannerAdapter(homeFragment.getContext(), items, homeFragment);
                    homeFragment.viewPagerHighlights.setAdapter(vpHighlightsBannerAdapter);

                    // show views
                    homeFragment.viewPagerHighlights.setVisibility(View.VISIBLE);

                    // add padding
                    homeFragment.container.setPadding(0, 0, 0, AppUtils.dpToPx(homeFragment.getContext(), 80));

                    // highlight auto scroll
                    Handler handler = new Handler();
                    // The scroll task gets this same items list, so it wraps at the same count as
                    // the adapter's pages.
                    Runnable task = new HighlightsAutoScrollTask(this, items);
                    // Any earlier timer is cancelled so that only one timer drives the highlights
                    // pager.
                    if (homeFragment.highlightTimer != null) homeFragment.highlightTimer.cancel();
                    homeFragment.highlightTimer = new Timer();
                    // The first step comes after bannerIntervalMs and later steps every
                    // highlightIntervalMs. The Handler runs them on the thread that delivered this
                    // callback.
                    homeFragment.highlightTimer.schedule(new HighlightsTimerTask(this, handler, task), homeFragment.bannerIntervalMs, homeFragment.highlightIntervalMs);
                    break;
            }
        } else {
            if (homeFragment.isAdded()) {
                // handle error
                ApiClient.showGeneralError(homeFragment.getContext());
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<Highlights> call, @NonNull Throwable t) {
        // Cancelled calls also reach onFailure; they are skipped so no error message appears for
        // them.
        if (!call.isCanceled()) {
            if (homeFragment.isAdded()) {
                // handle error
                ApiClient.showThrowableError(homeFragment.getContext(), t);
            }
        }
    }
}
