/*
 * Shows promotions, notifications and news as three HighlightsListFragment pages under tabs, and
 * loads highlights with one request from onActivityCreated. The call and its HighlightsCallback
 * are stored. onRefreshClick puts every page into a loading state and resends a clone of that
 * call, and onDestroyView cancels the latest call. While a request is out, the progress wheel is
 * shown and the refresh button hidden.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.adapters.TabPagerAdapter;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.HighlightsListFragment;
import bn.gov.mincom.iflybrunei.objects.Highlights;
import bn.gov.mincom.iflybrunei.objects.Request;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import retrofit2.Call;
import retrofit2.Callback;

public class HighlightsFragment extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    ProgressWheel progressWheel;
    /**
     * Bound to the refresh button, whose click handler is expected to call onRefreshClick.
     */
    ImageView btnRefresh;

    /**
     * Kept as a field so onRefreshClick can reach the three pages by index: 0 promotions, 1
     * notifications, 2 news.
     */
    TabPagerAdapter pagerAdapter;

    private Unbinder unbinder;
    /**
     * Set only by loadHighlights and replaced by each refresh clone; it stays null if no load ran.
     */
    private Call<Highlights> call;
    private Callback<Highlights> callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_pager, container, false);

        unbinder = ButterKnife.bind(this, view);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.promotion));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.notification));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.news));

        Bundle extras1 = new Bundle();
        // The section keys are plural ("promotions", "notifications") while the tab titles are
        // singular, so page lookups rely on these values, not on the titles.
        extras1.putString("section", "promotions");
        HighlightsListFragment highlightsListFragment1 = new HighlightsListFragment();
        highlightsListFragment1.setArguments(extras1);

        Bundle extras2 = new Bundle();
        extras2.putString("section", "notifications");
        HighlightsListFragment highlightsListFragment2 = new HighlightsListFragment();
        highlightsListFragment2.setArguments(extras2);

        Bundle extras3 = new Bundle();
        extras3.putString("section", "news");
        HighlightsListFragment highlightsListFragment3 = new HighlightsListFragment();
        highlightsListFragment3.setArguments(extras3);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(highlightsListFragment1, getString(R.string.promotion));
        pagerAdapter.addFragment(highlightsListFragment2, getString(R.string.notification));
        pagerAdapter.addFragment(highlightsListFragment3, getString(R.string.news));

        // A limit of 3 keeps all three pages alive, so onRefreshClick can call showLoading on each
        // of them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager replaces the tabs added above with tabs built from the adapter's
        // titles.
        tabLayout.setupWithViewPager(viewPager);

        applyTabTypeface(tabLayout);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When isAdded() is false, no request is sent and call stays null.
        if (isAdded()) {
            loadHighlights();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        if (call != null) {
            call.cancel();
        }
    }

    void onRefreshClick() {
        // Needs loadHighlights to have run first; otherwise call is null and the clone below
        // throws.
        progressWheel.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.GONE);

        ((HighlightsListFragment) pagerAdapter.getItem(0)).showLoading();
        ((HighlightsListFragment) pagerAdapter.getItem(1)).showLoading();
        ((HighlightsListFragment) pagerAdapter.getItem(2)).showLoading();

        // A clone is sent and stored, so onDestroyView cancels it and later refreshes clone it.
        call = call.clone();
        call.enqueue(callback);
    }

    // Sets the app typeface on the text views inside each tab.
    private void applyTabTypeface(TabLayout tabLayout) {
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

    /**
     * Creates a new service for each load and stores the call and callback for refresh and for
     * cancelling in onDestroyView.
     */
    private void loadHighlights() {
        // The wheel is shown and the refresh button hidden until HighlightsCallback handles the
        // result.
        progressWheel.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.GONE);

        // An empty Request asks for every section in one call; each page gets its data through the
        // callback.
        ApiService apiService = ApiClient.createService(ApiService.class);

        Request request = new Request();
        call = apiService.getHighlights(request);
        callback = new HighlightsCallback(HighlightsFragment.this);

        call.enqueue(callback);
    }
}
