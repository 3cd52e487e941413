/*
 * Shows three guide sections (airport, passenger and traveller) as GuidesListFragment pages in one
 * ViewPager linked to a TabLayout. Each page learns its section from a "section" argument. No
 * request is made here, so the progress wheel from the shared view-pager layout is hidden at once.
 * Views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.adapters.TabPagerAdapter;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.GuidesListFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

public class GuidesFragment extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    ProgressWheel progressWheel;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_view_pager, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // These tabs are replaced when setupWithViewPager rebuilds the tab list from the adapter's
        // page titles.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.airport));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.passenger));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.traveller));

        Bundle extras1 = new Bundle();
        // Each page reads its section from this key; the three values match the tab order.
        extras1.putString("section", "airport");
        GuidesListFragment guidesListFragment1 = new GuidesListFragment();
        guidesListFragment1.setArguments(extras1);

        Bundle extras2 = new Bundle();
        extras2.putString("section", "passenger");
        GuidesListFragment guidesListFragment2 = new GuidesListFragment();
        guidesListFragment2.setArguments(extras2);

        Bundle extras3 = new Bundle();
        extras3.putString("section", "traveller");
        GuidesListFragment guidesListFragment3 = new GuidesListFragment();
        guidesListFragment3.setArguments(extras3);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabPagerAdapter.addFragment(guidesListFragment1, getString(R.string.airport));
        tabPagerAdapter.addFragment(guidesListFragment2, getString(R.string.passenger));
        tabPagerAdapter.addFragment(guidesListFragment3, getString(R.string.traveller));

        // A limit of 3 covers both neighbours of any of the three pages, so all guide pages stay
        // alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(tabPagerAdapter);

        // Tab titles now come from the adapter, which uses the same strings as the tabs above.
        tabLayout.setupWithViewPager(viewPager);

        applyTabTypeface(tabLayout);

        // The layout is shared with HighlightsFragment, which uses its wheel while loading. With
        // no loading here, the wheel is hidden.
        progressWheel.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Sets the app typeface on the text views inside each tab.
    private void applyTabTypeface(TabLayout tabLayout) {
        // The code takes the first child as the strip of tab views and sets the font on each
        // TextView in every tab, but only while the fragment is attached.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        int tabsCount = tabStrip.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            ViewGroup tabViewGroup = (ViewGroup) tabStrip.getChildAt(i);
            int wordCount = tabViewGroup.getChildCount();

            for (int j = 0; j < wordCount; j++) {
                View tabViewChild = tabViewGroup.getChildAt(j);

                if (tabViewChild instanceof TextView) {
                    if (isAdded()) {
                        ((TextView) tabViewChild).setTypeface(AppUtils.getOpenSansTypeface(getActivity()), Typeface.NORMAL);
                    }
                }
            }
        }
    }
}
