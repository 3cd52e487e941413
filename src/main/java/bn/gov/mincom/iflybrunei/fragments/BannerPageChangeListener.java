/*
 * Shows or hides the home fragment's left and right banner buttons as the banner pager changes
 * page, so the first page has no left button and the last page has no right button.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannersCallback bannersCallback;

    BannerPageChangeListener(BannersCallback bannersCallback) {
        this.bannersCallback = bannersCallback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // With one banner or none, both buttons stay as they are.
        if (bannersCallback.homeFragment.banners.size() > 1) {
            if (position == 0) {
                bannersCallback.homeFragment.btnVpLeft.setVisibility(View.GONE);
            } else if (position == bannersCallback.homeFragment.banners.size() - 1) {
                bannersCallback.homeFragment.btnVpLeft.setVisibility(View.VISIBLE);
                bannersCallback.homeFragment.btnVpRight.setVisibility(View.GONE);
                // Returns early so the right button stays hidden on the last page. With 4 banners,
                // page 0 hides left, page 3 hides right, and pages 1 and 2 show both.
                return;
            } else {
                bannersCallback.homeFragment.btnVpLeft.setVisibility(View.VISIBLE);
            }
            bannersCallback.homeFragment.btnVpRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
