package bn.gov.mincom.iflybrunei.fragments;

import com.google.android.material.tabs.TabLayout;

class FlightInfoTabListener implements TabLayout.OnTabSelectedListener {
    final FlightInfoFragment flightInfoFragment;

    FlightInfoTabListener(FlightInfoFragment flightInfoFragment) {
        this.flightInfoFragment = flightInfoFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position, not its label, gives the type key (0 "arrival", 1 "departure")
        // sent to the listener.
        flightInfoFragment.listener.onTypeChanged(tab.getPosition() == 0 ? "arrival" : "departure");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
