/*
 * Advances the home highlights pager one page per run and wraps after the last of the given items.
 */
package bn.gov.mincom.iflybrunei.fragments;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

class HighlightsAutoScrollTask implements Runnable {
    final List items;
    final HighlightsBannerCallback owner;

    HighlightsAutoScrollTask(HighlightsBannerCallback owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        if (owner.homeFragment.highlightPosition == items.size()) {
            owner.homeFragment.highlightPosition = 0;
        }
        ViewPager viewPagerHighlights = owner.homeFragment.viewPagerHighlights;
        if (viewPagerHighlights != null) {
            // Shows the current position and then increments it. With 2 items, runs show 0 and 1,
            // and the check above resets 2 to 0.
            viewPagerHighlights.setCurrentItem(owner.homeFragment.highlightPosition++, true);
        }
    }
}
