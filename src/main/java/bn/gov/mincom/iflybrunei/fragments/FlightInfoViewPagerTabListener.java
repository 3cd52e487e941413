/*
 * When a tab is selected, switches which flight pager is shown. Every pager in viewPagers is
 * hidden, the one at the tab's position is shown, and typeTabLayout is unbound and then bound to
 * that pager.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.ViewCollections;

import com.google.android.material.tabs.TabLayout;

class FlightInfoViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    final FlightInfoFragment flightInfoFragment;

    FlightInfoViewPagerTabListener(FlightInfoFragment flightInfoFragment) {
        this.flightInfoFragment = flightInfoFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // hide all view pagers
        ViewCollections.run(flightInfoFragment.viewPagers, FlightInfoFragment.HIDE_VIEW);

        // make sure we tear down tab association
        flightInfoFragment.typeTabLayout.setupWithViewPager(null);

        // Tab positions must match the order of viewPagers, because the position is used directly
        // as the list index.
        int i = tab.getPosition();

        // show selected view pager
        flightInfoFragment.viewPagers.get(i).setVisibility(View.VISIBLE);

        // assign viewpager to tabs
        flightInfoFragment.typeTabLayout.setupWithViewPager(flightInfoFragment.viewPagers.get(i));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
