/*
 * Builds a two-page tabbed pager whose pages are ViewStubFragment instances, each chosen by its
 * "intent_view_stub" argument. onCreateView binds the views, adds the tabs, creates the pages,
 * hands them to a TabPagerAdapter, links the tabs to the pager, restyles the tab text and hides
 * the wheel. onDestroyView releases the binding once for each onCreateView.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.adapters.TabPagerAdapter;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.ViewStubFragment;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Shows the doa safar and qasar prayer pages in two tabs.
 */
public class TravelPrayerFragment extends Fragment {
    private Unbinder unbinder;

    /**
     * Filled by the binding in onCreateView and nulled in onDestroyView, so they are null outside
     * that span.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    ProgressWheel progressWheel;

    /**
     * Releases the view bindings.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Applies a custom typeface to the text in each tab title.
     */
    private void applyTabTypeface(TabLayout tabLayout) {
        // Assumes the tab layout's first child is a ViewGroup holding one ViewGroup per tab; any
        // other structure throws a ClassCastException here.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // Checked for each text view because getActivity() supplies the typeface's
                    // context; when the fragment is detached, the text keeps its default typeface.
                    if (isAdded()) {
                        ((TextView) tabViewChild).setTypeface(AppUtils.getOpenSansTypeface(getActivity()),
                                Typeface.NORMAL);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_view_pager, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Set two tab labels
        TabLayout.Tab tabDoa = tabLayout.newTab();
        tabDoa.setText(R.string.doa_safar);
        tabLayout.addTab(tabDoa);
        TabLayout.Tab tabQasar = tabLayout.newTab();
        tabQasar.setText(R.string.qasar_prayer);
        tabLayout.addTab(tabQasar);

        // Build a new bundle to be sent to doa fragment
        Bundle bundleDoa = new Bundle();
        // The same key that ServicesFragment puts on its ViewStubActivity intents, here carried in
        // fragment arguments.
        bundleDoa.putString("intent_view_stub", "doa_safar");
        Fragment doaFragment = new ViewStubFragment();
        doaFragment.setArguments(bundleDoa);

        // Build a new bundle to be sent to qasar fragment
        Bundle bundleQasar = new Bundle();
        bundleQasar.putString("intent_view_stub", "qasar_prayer");
        Fragment qasarFragment = new ViewStubFragment();
        qasarFragment.setArguments(bundleQasar);

        // Use an adapter to display each fragment in a tab
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(doaFragment, getString(R.string.doa_safar));
        adapter.addFragment(qasarFragment, getString(R.string.qasar_prayer));

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, which rebuilds the tab views from the adapter, so styling
        // applied earlier would be lost.
        applyTabTypeface(tabLayout);

        // No request is made here, so the wheel from the shared layout is hidden at once.
        progressWheel.setVisibility(View.GONE);

        return rootView;
    }
}
