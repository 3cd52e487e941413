package bn.gov.mincom.iflybrunei.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.adapters.TabPagerAdapter;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.ShopDineListFragment;
import bn.gov.mincom.iflybrunei.objects.Request;
import bn.gov.mincom.iflybrunei.objects.ShopDine;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Presents a list of shops and restaurants.
 * Shops and restaurants are split into two sections.
 */
public class ShopDineFragment extends Fragment {
    private Unbinder unbinder;

    /**
     * Kept so onDestroyView can cancel it and onRefreshClick can resend it through clone().
     */
    private Call<ShopDine> request;
    private Callback<ShopDine> callback;

    TabLayout tabLayout;
    ViewPager viewPager;
    ProgressWheel progressWheel;
    ImageView btnRefresh;

    /**
     * Manages two fragments, one for shops, and another for restaurants.
     */
    TabPagerAdapter adapter;

    /**
     * Releases the view bindings and cancels a running request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // Still null if onActivityCreated skipped loadData because isAdded() was false.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Applies a custom typeface to the text in each tab title.
     */
    private void applyTabTypeface(TabLayout tabLayout) {
        // Assumes the TabLayout's first child holds one ViewGroup per tab. Only TextView children
        // inside each tab get the typeface.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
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

        // Create two tab labels
        TabLayout.Tab tabShop = tabLayout.newTab();
        tabShop.setText(R.string.shop);
        tabLayout.addTab(tabShop);
        TabLayout.Tab tabDine = tabLayout.newTab();
        tabDine.setText(R.string.dine);
        tabLayout.addTab(tabDine);

        // Build a new bundle to be sent to shop fragment
        Bundle bundleShop = new Bundle();
        // "section" tells each ShopDineListFragment which list to show, either "shop" or "dine".
        bundleShop.putString("section", "shop");
        Fragment shopFragment = new ShopDineListFragment();
        shopFragment.setArguments(bundleShop);

        // Build a new bundle to be sent to dine fragment
        Bundle bundleDine = new Bundle();
        bundleDine.putString("section", "dine");
        Fragment dineFragment = new ShopDineListFragment();
        dineFragment.setArguments(bundleDine);

        // Use an adapter to display each fragment in a tab
        adapter = new TabPagerAdapter(getChildFragmentManager());
        // Order matters: onRefreshClick casts positions 0 and 1 to ShopDineListFragment.
        adapter.addFragment(shopFragment, getString(R.string.shop));
        adapter.addFragment(dineFragment, getString(R.string.dine));

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, which rebuilds the tabs from the adapter titles and
        // would drop typefaces set earlier.
        applyTabTypeface(tabLayout);

        progressWheel.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isAdded()) {
            loadData();
        }
    }

    /**
     * Loads data asynchronously by making a request to the back-end.
     */
    private void loadData() {
        // Hide the refresh button
        btnRefresh.setVisibility(View.GONE);
        // Initiate the request to fetch data
        request = ApiClient.createService(ApiService.class).getVenues(new Request());
        // Pass the response to the callback
        callback = new ShopDineCallback(this);
        // The callback is stored so a refresh can pass the same instance.
        request.enqueue(callback);
    }

    /**
     * Reloads data and shows a loading indicator in both lists when the user
     * clicks the refresh button. The button is hidden while loading.
     */
    void onRefreshClick() {
        btnRefresh.setVisibility(View.GONE);
        ((ShopDineListFragment) adapter.getItem(0)).showLoading();
        ((ShopDineListFragment) adapter.getItem(1)).showLoading();
        // Sends a copy of the first request, kept in its place so that onDestroyView cancels it.
        // This depends on loadData having run so that request and callback are set.
        request = request.clone();
        request.enqueue(callback);
    }
}
