/*
 * Shows flight lists in three ViewPagers for yesterday, today and tomorrow, each holding an
 * arrival page and a departure page built from FlightListFragment. The type TabLayout is linked
 * only to today's pager, and onPageSelected copies any page change to all three pagers so they
 * show the same type; day tab changes go to FlightInfoViewPagerTabListener. onActivityCreated
 * sends the unfiltered request. The filter menu opens FilterDialog, whose result comes back
 * through onActivityResult and sends a filtered request. The last call and callback of each kind
 * are stored so onRefreshClick can resend a clone and onDestroyView can cancel them, and the
 * filtering flag picks which kind a refresh resends.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.adapters.TabPagerAdapter;
import bn.gov.mincom.iflybrunei.utils.AppUtils;
import bn.gov.mincom.iflybrunei.dialogs.FilterDialog;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.FlightListFragment;
import bn.gov.mincom.iflybrunei.objects.Flights;
import bn.gov.mincom.iflybrunei.objects.Request;

import butterknife.Action;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class FlightInfoFragment extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Static, so one Action instance is shared by every FlightInfoFragment; what it does to a view
     * is set in HideViewAction.
     */
    static final Action<View> HIDE_VIEW = new HideViewAction();

    TabLayout typeTabLayout;
    TabLayout dayTabLayout;
    ProgressWheel progressWheel;
    ImageView btnRefresh;
    /**
     * Filled by FlightInfoFragment_ViewBinding in the order yesterday, today, tomorrow, so index 0
     * is yesterday, 1 is today and 2 is tomorrow; pagerAdapters uses the same indexes.
     */
    List<ViewPager> viewPagers;

    /**
     * One adapter per day index, each with the arrival page at item 0 and the departure page at
     * item 1; onRefreshClick and fetchFlights cast those items to FlightListFragment.
     */
    List<TabPagerAdapter> pagerAdapters = new ArrayList<>();

    /**
     * Holds the city, flight number and airline at indexes 0, 1 and 2, as fetchFlights reads them.
     * It is sent to FilterDialog and replaced by the list the dialog returns.
     */
    ArrayList<String> filterValues = new ArrayList<>();

    private ApiService apiService;
    private Unbinder unbinder;
    private Call<Flights> initialCall, filteredCall;
    private Callback<Flights> initialCallback, filteredCallback;
    /**
     * False until fetchFlights runs while the fragment is added. From then on every refresh
     * resends the filtered call instead of the initial one.
     */
    private boolean filtering = false;

    public FlightInfoFragment() {
        // One service per fragment instance, shared by the initial and filtered requests.
        apiService = ApiClient.createService(ApiService.class);
    }

    public interface OnTypeChangeListener {
        void onTypeChanged(String type);
    }

    /**
     * Set from the host activity in onAttach, so the host must implement OnTypeChangeListener.
     */
    OnTypeChangeListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (OnTypeChangeListener) context;
        } catch (ClassCastException err) {
            // The failed cast is rethrown with a message that names the host context and the
            // interface it lacks.
            throw new ClassCastException(context.toString() + " must implement OnTypeChangeListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked and the filter item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_filter:
                Bundle extras = new Bundle();
                // The current values go to the dialog, so it opens with the filter already in use.
                extras.putStringArrayList("intent_filter", filterValues);

                FilterDialog filterDialog = new FilterDialog();
                filterDialog.setArguments(extras);
                // This 0 is the same value handled as case 0 in onActivityResult.
                filterDialog.setTargetFragment(this, 0);
                filterDialog.show(getActivity().getSupportFragmentManager(), null);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Adds three placeholder adapters, so that set(i, ...) below has slots 0 to 2, and three
        // empty strings, so that fetchFlights can read indexes 0 to 2 before any filter is chosen.
        for (int i = 0; i < 3; i++) {
            pagerAdapters.add(new TabPagerAdapter(getChildFragmentManager()));
            filterValues.add("");
        }

        typeTabLayout.addTab(typeTabLayout.newTab().setText(R.string.arrival));
        typeTabLayout.addTab(typeTabLayout.newTab().setText(R.string.departure));

        dayTabLayout.addTab(dayTabLayout.newTab().setText(R.string.yesterday));
        dayTabLayout.addTab(dayTabLayout.newTab().setText(R.string.today));
        dayTabLayout.addTab(dayTabLayout.newTab().setText(R.string.tomorrow));
        // Index 1 is today, which matches the pager at viewPagers index 1 that the type tabs
        // control.
        dayTabLayout.getTabAt(1).select();

        applyTabTypeface(typeTabLayout);

        // Today
        Bundle extras1 = new Bundle();
        // Arrival is added first (page 0) and departure second (page 1). The check of "type" in
        // onActivityCreated depends on this order.
        extras1.putString("type", "arrival");
        Fragment arrivalFragment1 = new FlightListFragment();
        arrivalFragment1.setArguments(extras1);

        Bundle extras2 = new Bundle();
        extras2.putString("type", "departure");
        Fragment departureFragment1 = new FlightListFragment();
        departureFragment1.setArguments(extras2);

        // Replaces the placeholder at index 1. Each day's adapter gets its own pair of
        // FlightListFragment instances.
        pagerAdapters.set(1, new TabPagerAdapter(getChildFragmentManager()));
        pagerAdapters.get(1).addFragment(arrivalFragment1, getString(R.string.arrival));
        pagerAdapters.get(1).addFragment(departureFragment1, getString(R.string.departure));

        viewPagers.get(1).setAdapter(pagerAdapters.get(1));
        // setupWithViewPager links the type tabs to today's pager only and rebuilds them from the
        // adapter's page titles; the other pagers follow through onPageSelected.
        typeTabLayout.setupWithViewPager(viewPagers.get(1));

        // Yesterday
        Bundle extras3 = new Bundle();
        extras3.putString("type", "arrival");
        Fragment arrivalFragment2 = new FlightListFragment();
        arrivalFragment2.setArguments(extras3);

        Bundle extras4 = new Bundle();
        extras4.putString("type", "departure");
        Fragment departureFragment2 = new FlightListFragment();
        departureFragment2.setArguments(extras4);

        pagerAdapters.set(0, new TabPagerAdapter(getChildFragmentManager()));
        pagerAdapters.get(0).addFragment(arrivalFragment2, getString(R.string.arrival));
        pagerAdapters.get(0).addFragment(departureFragment2, getString(R.string.departure));

        // Not linked to the tabs. It follows the selected type through onPageSelected.
        viewPagers.get(0).setAdapter(pagerAdapters.get(0));

        // Tomorrow
        Bundle extras5 = new Bundle();
        extras5.putString("type", "arrival");
        Fragment arrivalFragment3 = new FlightListFragment();
        arrivalFragment3.setArguments(extras5);

        Bundle extras6 = new Bundle();
        extras6.putString("type", "departure");
        Fragment departureFragment3 = new FlightListFragment();
        departureFragment3.setArguments(extras6);

        pagerAdapters.set(2, new TabPagerAdapter(getChildFragmentManager()));
        pagerAdapters.get(2).addFragment(arrivalFragment3, getString(R.string.arrival));
        pagerAdapters.get(2).addFragment(departureFragment3, getString(R.string.departure));

        viewPagers.get(2).setAdapter(pagerAdapters.get(2));

        // Type and day tab selections are handled by separate listener classes that receive this
        // fragment.
        typeTabLayout.addOnTabSelectedListener(new FlightInfoTabListener(this));
        dayTabLayout.addOnTabSelectedListener(new FlightInfoViewPagerTabListener(this));

        // All three pagers report to onPageSelected, so a page change in any of them is copied to
        // the other two.
        viewPagers.get(1).addOnPageChangeListener(this);
        viewPagers.get(0).addOnPageChangeListener(this);
        viewPagers.get(2).addOnPageChangeListener(this);

        applyTabTypeface(typeTabLayout);
        // The typeface is applied again after setupWithViewPager has rebuilt the type tabs and all
        // day tabs exist.
        applyTabTypeface(dayTabLayout);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With arguments, their "type" entry must be present. "arrival" opens page 0; any
        // other value opens page 1.
        if (getArguments() != null) {
            // Only today's pager is set here. When its page changes, onPageSelected copies the
            // position to yesterday and tomorrow.
            viewPagers.get(1).setCurrentItem(getArguments().getString("type").equals("arrival") ? 0 : 1);
        }

        // An empty Request asks for the unfiltered list. The call is stored so onRefreshClick can
        // clone it and onDestroyView can cancel it.
        initialCall = apiService.getFlights(new Request());
        fetchInitialFlights();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so code that runs later must not touch
        // progressWheel or btnRefresh.
        unbinder.unbind();

        // Cancelling stops the requests still in flight when the view goes away; Retrofit then
        // reports them to onFailure, not onResponse.
        if (initialCall != null) {
            initialCall.cancel();
        }

        if (filteredCall != null) {
            filteredCall.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // Any result with request code 0 replaces the filter and sends a filtered request,
                // whatever resultCode is. data must not be null here.
                filterValues = data.getStringArrayListExtra("intent_filter");
                fetchFlights();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // ViewPager fires onPageSelected only when its item changes, so these re-entrant calls
        // stop once all pagers agree. For example, picking departure on today's pager sets item 1
        // on the other two, they report 1 back, and setting 1 again changes nothing.
        for (int i = 0; i < viewPagers.size(); i++) {
            viewPagers.get(i).setCurrentItem(position);
        }
    }

    /**
     * Reruns the last request by sending a clone of the stored call with the stored callback. The
     * clone takes the stored call's place, so onDestroyView cancels it.
     * Nothing happens when isAdded() is false.
     */
    void onRefreshClick() {
        if (isAdded()) {
            progressWheel.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.GONE);

            Call<Flights> call;
            Callback<Flights> callback;

            // In filter mode all six list pages (two per day) are hidden before the resend, as in
            // fetchFlights; the unfiltered path leaves the lists as they are.
            if (filtering) {
                // Filtering
                ((FlightListFragment) pagerAdapters.get(0).getItem(0)).hideContent();
                ((FlightListFragment) pagerAdapters.get(0).getItem(1)).hideContent();

                ((FlightListFragment) pagerAdapters.get(1).getItem(0)).hideContent();
                ((FlightListFragment) pagerAdapters.get(1).getItem(1)).hideContent();

                ((FlightListFragment) pagerAdapters.get(2).getItem(0)).hideContent();
                ((FlightListFragment) pagerAdapters.get(2).getItem(1)).hideContent();

                call = filteredCall = filteredCall.clone();
                callback = filteredCallback;

            } else {
                // Not Filtering
                call = initialCall = initialCall.clone();
                // initialCallback is set in fetchInitialFlights, run by onActivityCreated before
                // any refresh.
                callback = initialCallback;
            }

            call.enqueue(callback);
        }
    }

    /**
     * The progress UI changes only when isAdded() is true, but the request is sent either way.
     */
    private void fetchInitialFlights() {
        if (isAdded()) {
            progressWheel.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.GONE);
        }

        // A new callback is made for each initial fetch and stored, so a refresh reuses it with
        // the cloned call.
        initialCallback = new FlightInfoFlightsCallback(this);
        initialCall.enqueue(initialCallback);
    }

    private void fetchFlights() {
        if (isAdded()) {
            // The flag is set only in this guard. If isAdded() is false, the filter request is
            // sent, but filtering stays false.
            filtering = true;

            progressWheel.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.GONE);

            ((FlightListFragment) pagerAdapters.get(0).getItem(0)).hideContent();
            ((FlightListFragment) pagerAdapters.get(0).getItem(1)).hideContent();

            ((FlightListFragment) pagerAdapters.get(1).getItem(0)).hideContent();
            ((FlightListFragment) pagerAdapters.get(1).getItem(1)).hideContent();

            ((FlightListFragment) pagerAdapters.get(2).getItem(0)).hideContent();
            ((FlightListFragment) pagerAdapters.get(2).getItem(1)).hideContent();
        }

        // filterValues needs at least three entries; with fewer, get throws
        // IndexOutOfBoundsException. The empty strings set in onCreateView are sent when no filter
        // was chosen.
        Request request = new Request();
        request.setCity(filterValues.get(0));
        request.setFlightNum(filterValues.get(1));
        request.setAirline(filterValues.get(2));

        // Replaces any earlier filtered call. Only the latest one is cancelled in onDestroyView.
        filteredCall = apiService.getFilterFlights(request);
        // Stored alongside filteredCall so onRefreshClick can resend the filtered request with the
        // same handler.
        filteredCallback = new FlightsFilterCallback(this);
        filteredCall.enqueue(filteredCallback);
    }

    // Sets the app typeface on the text views inside each tab.
    private void applyTabTypeface(TabLayout tabLayout) {
        // The code takes the TabLayout's first child as the strip that holds one ViewGroup per
        // tab, and sets the font on every TextView inside each tab.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        int tabsCount = tabStrip.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            ViewGroup tabViewGroup = (ViewGroup) tabStrip.getChildAt(i);
            int wordCount = tabViewGroup.getChildCount();

            for (int j = 0; j < wordCount; j++) {
                View tabViewChild = tabViewGroup.getChildAt(j);

                if (tabViewChild instanceof TextView) {
                    // getActivity() is needed for the typeface, so the font is changed only while
                    // the fragment is attached.
                    if (isAdded()) {
                        ((TextView) tabViewChild).setTypeface(AppUtils.getOpenSansTypeface(getActivity()), Typeface.NORMAL);
                    }
                }
            }
        }
    }
}
