/*
 * Handles the banner response for the home fragment. On code "101" it stores the banners in the
 * fragment and gives the ViewPager a BannersAdapter and a BannerPageChangeListener. It then starts
 * a Timer whose BannerTimerTask posts BannerAutoScrollTask through a Handler. Those tasks reach
 * the fragment's position and views through this callback's homeFragment field. While the fragment
 * is attached, HTTP errors and failed calls show the refresh button and an error message.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.adapters.BannersAdapter;
import bn.gov.mincom.iflybrunei.objects.Banners;

import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BannersCallback implements Callback<Banners> {
    final HomeFragment homeFragment;

    BannersCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(@NonNull Call<Banners> call, @NonNull Response<Banners> response) {
        // The spinner is hidden for every response, successful or not, but only while the fragment
        // is attached.
        if (homeFragment.isAdded()) {
            // stop progress spinner
            homeFragment.progressWheel.setVisibility(View.GONE);
        }

        if (response.isSuccessful()) {
            // noinspection ConstantConditions
            Banners banners = response.body();
            String responseCode = banners.getResponseCode();

            // Only code "101" is handled; any other code leaves the pager unchanged and shows no
            // message.
            switch (responseCode) {
                case "101":
                    homeFragment.banners = banners.getData();
                    BannersAdapter viewPagerBannerAdapter = new BannersAdapter(homeFragment.getContext(), homeFragment.banners, homeFragment);
                    homeFragment.viewPagerBanner.setAdapter(viewPagerBannerAdapter);

                    // page change listener
                    homeFragment.viewPagerBanner.addOnPageChangeListener(new BannerPageChangeListener(this));

                    // banner auto scroll
                    Handler handler = new Handler();
                    // The Handler made just above is bound to the thread delivering this callback,
                    // so each auto-scroll step runs there and not on the Timer thread.
                    Runnable task = new BannerAutoScrollTask(this);
                    // Cancelling any earlier timer keeps one timer driving the pager each time
                    // banners load again.
                    if (homeFragment.bannerTimer != null) homeFragment.bannerTimer.cancel();
                    homeFragment.bannerTimer = new Timer();
                    // The first scroll comes after bannerIntervalMs and later ones every
                    // highlightIntervalMs.
                    homeFragment.bannerTimer.schedule(new BannerTimerTask(this, handler, task), homeFragment.bannerIntervalMs, homeFragment.highlightIntervalMs);
                    break;
            }
        } else {
            if (homeFragment.isAdded()) {
                // show refresh button
                homeFragment.btnRefresh.setVisibility(View.VISIBLE);

                // handle error
                ApiClient.showGeneralError(homeFragment.getContext());
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<Banners> call, @NonNull Throwable t) {
        // Retrofit also reports a cancelled call through onFailure; such calls are skipped so they
        // show no error or refresh button.
        if (!call.isCanceled()) {
            if (homeFragment.isAdded()) {
                // show refresh button
                homeFragment.btnRefresh.setVisibility(View.VISIBLE);

                //progress spinner
                homeFragment.progressWheel.setVisibility(View.GONE);

                // handle error
                ApiClient.showThrowableError(homeFragment.getContext(), t);
            }
        }
    }
}
