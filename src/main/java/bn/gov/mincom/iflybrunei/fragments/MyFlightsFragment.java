/*
 * Shows the user's watched flights in two tabbed pages, arrival and departure, each a
 * FlightListFragment fed by one Retrofit call. onCreateView binds the views and builds the pager.
 * onActivityCreated picks the starting page from the "type" argument and starts the load, whose
 * callback and call are stored so refresh can re-run a clone and onDestroyView can cancel it. The
 * host must implement OnAddFlightClickListener.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.content.Context;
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
import bn.gov.mincom.iflybrunei.fragments.viewpagers.FlightListFragment;
import bn.gov.mincom.iflybrunei.objects.MyFlights;
import bn.gov.mincom.iflybrunei.objects.Request;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import retrofit2.Call;
import retrofit2.Callback;

public class MyFlightsFragment extends Fragment {
  private Unbinder unbinder;

  private Call<MyFlights> flightsCall;
  private Callback<MyFlights> flightsCallback;

  private OnAddFlightClickListener listener;
  /**
   * Holds the arrival page at index 0 and the departure page at index 1. onRefreshClick and
   * addFlight depend on that order.
   */
  TabPagerAdapter tabAdapter;

  TabLayout tabLayout;
  ViewPager viewPager;
  ProgressWheel progressWheel;
  ImageView btnRefresh;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_my_flights, container, false);
    unbinder = ButterKnife.bind(this, view);

    tabLayout.addTab(tabLayout.newTab().setText(R.string.arrival));
    tabLayout.addTab(tabLayout.newTab().setText(R.string.departure));

    // Each page gets its own type string in its arguments.
    Bundle dataArrival = new Bundle();
    dataArrival.putString("type", "arrival");
    FlightListFragment arrivalFragment = new FlightListFragment();
    arrivalFragment.setArguments(dataArrival);

    Bundle dataDeparture = new Bundle();
    dataDeparture.putString("type", "departure");
    FlightListFragment departureFragment = new FlightListFragment();
    departureFragment.setArguments(dataDeparture);

    tabAdapter = new TabPagerAdapter(getChildFragmentManager());
    tabAdapter.addFragment(arrivalFragment, getString(R.string.arrival));
    tabAdapter.addFragment(departureFragment, getString(R.string.departure));
    viewPager.setAdapter(tabAdapter);
    tabLayout.setupWithViewPager(viewPager);
    // Runs after setupWithViewPager so the tab views whose labels get the font already exist.
    applyTabTypeface(tabLayout);

    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (OnAddFlightClickListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement OnAddFlightClickListener");
    }
  }

  /**
   * Page 0 reports "arrival"; any other page reports "departure".
   */
  void addFlight() {
    if (viewPager.getCurrentItem() == 0) listener.onAddFlight("arrival");
    else listener.onAddFlight("departure");
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    try {
      if (getArguments() != null) {
        String type = getArguments().getString("type");
        if (type.equals("arrival") || type.equalsIgnoreCase("a")) {
          viewPager.setCurrentItem(0);
        } else {
          viewPager.setCurrentItem(1);
        }
      }
    } catch (NullPointerException e) {
      /* No type argument given */
    }

    loadFlights();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    if (flightsCall != null) flightsCall.cancel();
  }

  /**
   * Walks the tab strip, child 0 of the TabLayout, and each tab's children, setting the Open Sans
   * typeface on every TextView found.
   */
  private void applyTabTypeface(TabLayout tabLayout) {
    ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
    int tabCount = vg.getChildCount();
    for (int i = 0; i < tabCount; i++) {
      ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
      int tabViewCount = vgTab.getChildCount();
      for (int j = 0; j < tabViewCount; j++) {
        View tabViewChild = vgTab.getChildAt(j);
        if (tabViewChild instanceof TextView) {
          // If isAdded() is false, stops at the first label and leaves the other tabs unchanged.
          if (!isAdded()) return;
          Typeface font = AppUtils.getOpenSansTypeface(getActivity());
          ((TextView) tabViewChild).setTypeface(font, Typeface.NORMAL);
        }
      }
    }
  }

  /**
   * A fresh service, call and callback are stored here. onRefreshClick and onDestroyView both need
   * the call, and refresh also needs the callback.
   */
  private void loadFlights() {
    progressWheel.setVisibility(View.VISIBLE);
    btnRefresh.setVisibility(View.GONE);

    ApiService apiService = ApiClient.createService(ApiService.class);
    flightsCall = apiService.getFlightsWatched(new Request());
    flightsCallback = new MyFlightsCallback(this);

    flightsCall.enqueue(flightsCallback);
  }

  /**
   * Needs loadFlights to have run first, since it reads the stored call and callback. A Retrofit
   * Call can be enqueued only once, hence the clone.
   */
  void onRefreshClick() {
    progressWheel.setVisibility(View.VISIBLE);
    btnRefresh.setVisibility(View.GONE);

    ((FlightListFragment) tabAdapter.getItem(0)).hideContent();
    ((FlightListFragment) tabAdapter.getItem(1)).hideContent();

    // Both list pages are hidden first. Then a clone of the stored call, kept in its place so that
    // onDestroyView cancels it, runs with the callback from loadFlights.
    flightsCall = flightsCall.clone();
    flightsCall.enqueue(flightsCallback);
  }

  /**
   * Host contract for the add button, receiving "arrival" or "departure".
   */
  public interface OnAddFlightClickListener {
    void onAddFlight(String type);
  }
}
