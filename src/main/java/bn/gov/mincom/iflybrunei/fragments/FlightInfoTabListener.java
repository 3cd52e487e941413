package bn.gov.mincom.iflybrunei.fragments;

import com.google.android.material.tabs.TabLayout;

class FlightInfoTabListener implements TabLayout.OnTabSelectedListener {
    final FlightInfoFragment flightInfoFragment;

    FlightInfoTabListener(FlightInfoFragment flightInfoFragment) {
        this.flightInfoFragment = flightInfoFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The type key is the tab's visible label, lowercased, so renaming a tab changes the key
        // sent to the listener.
        flightInfoFragment.listener.onTypeSelected(tab.getText().toString().toLowerCase());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
