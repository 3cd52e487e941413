/*
 * Advances the home banner ViewPager one page per run and wraps back to the first page;
 * BannerTimerTask posts it through a Handler on a timer.
 */
package bn.gov.mincom.iflybrunei.fragments;

import androidx.viewpager.widget.ViewPager;

class BannerAutoScrollTask implements Runnable {
    final BannersCallback bannerCallback;

    BannerAutoScrollTask(BannersCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    @Override
    public void run() {
        if (bannerCallback.homeFragment.bannerPosition == bannerCallback.homeFragment.banners.size()) {
            bannerCallback.homeFragment.bannerPosition = 0;
        }
        ViewPager viewPagerBanner = bannerCallback.homeFragment.viewPagerBanner;
        if (viewPagerBanner != null) {
            // Shows the current position and then increments it. With 3 banners, runs show 0, 1
            // and 2, and the check above resets 3 to 0.
            viewPagerBanner.setCurrentItem(bannerCallback.homeFragment.bannerPosition++, true);
        }
    }
}
