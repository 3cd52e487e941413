/*
 * Shows one of three guide sections, chosen by the "section" argument. "airport" and "passenger"
 * are fixed lists of string labels. "traveller" builds an expandable list from accommodation data
 * fetched over the network. A tapped label goes through onItemSelected to a web page or a view
 * stub screen. Headers and accommodation details in the expandable list go through onHeaderClick
 * and onAccommodationDetailClick. Requests are stored in fields so onDestroyView can cancel them.
 * A refresh re-sends the stored accommodation request with its stored callback. loadHotlines,
 * showTransportation and onRefreshClick are package-visible entry points.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.activities.AccommodationDetailActivity;
import bn.gov.mincom.iflybrunei.activities.ViewStubActivity;
import bn.gov.mincom.iflybrunei.activities.WebActivity;
import bn.gov.mincom.iflybrunei.adapters.ExpandableListAdapter;
import bn.gov.mincom.iflybrunei.adapters.SimpleListAdapter;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.api.ApiService;
import bn.gov.mincom.iflybrunei.objects.Accommodation;
import bn.gov.mincom.iflybrunei.objects.Hotlines;
import bn.gov.mincom.iflybrunei.objects.Request;
import bn.gov.mincom.iflybrunei.objects.ShopDine;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class GuidesListFragment extends Fragment implements SimpleListAdapter.ItemClickListener, ExpandableListAdapter.OnItemActionListener {

    private String type;
    /**
     * For the traveller section this list is created empty before loading starts.
     * showTransportation appends the transportation label and shows the whole list.
     */
    List<Object> items;
    private Call<Accommodation> accommodationCall;
    private Call<Hotlines> hotlinesCall;
    /**
     * Kept so that a refresh can enqueue its cloned call with the same callback object.
     */
    private Callback<Accommodation> accommodationCallback;
    ImageView btnRefresh;
    RecyclerView recyclerView;
    ProgressWheel progressWheel;
    TextView tvError;
    /**
     * Each fragment instance builds its own service when it is constructed.
     */
    private ApiService api= ApiClient.createService(ApiService.class);

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are nulled here. Cancelling stops pending requests from delivering normal
        // results afterwards, though Retrofit still reports a cancelled call to the callback's
        // onFailure.
        unbinder.unbind();

        if (accommodationCall != null) accommodationCall.cancel();
        if (hotlinesCall != null) hotlinesCall.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The locale is applied again on every resume, because all list labels come from
        // getString.
        AppUtils.applyLocale(getActivity());
    }

    /**
     * Items are matched by text against the same getString(...) values that onActivityCreated()
     * uses to build the lists, so a label must change in both places.
     */
    @Override
    public void onItemSelected(String item) {
        Intent intent;
        if (item.equals(getString(R.string.arrival))) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("intent_title", item);
            intent.putExtra("intent_web_url", "https://maps.example/airport-map/arrival_side.html");
        } else if (item.equals(getString(R.string.departure))) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("intent_title", item);
            intent.putExtra("intent_web_url", "https://maps.example/airport-map/departure_side.html");
        } else if (item.equals(getString(R.string.transit))) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("intent_title", item);
            intent.putExtra("intent_web_url", "https://maps.example/airport-map/transit_side.html");
        } else if (item.equals(getString(R.string.baggage_claim_area))) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("intent_title", item);
            intent.putExtra("intent_web_url", "https://maps.example/airport-map/baggage_side.html");
        } else if (item.equals(getString(R.string.parking_charges))) {
            // ViewStubActivity gets a layout key rather than a URL. Each key below selects one
            // static guide page.
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "guides_parking_charges");
        } else if (item.equals(getString(R.string.general_travel_info))) {
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "guides_general_info");
        } else if (item.equals(getString(R.string.hand_baggage))) {
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "guides_hand_baggage");
        } else if (item.equals(getString(R.string.lags))) {
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "guides_lags");
        } else if (item.equals(getString(R.string.banned_items))) {
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "guides_banned_items");
        } else if (item.equals(getString(R.string.customs_info))) {
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "guides_customs_info");
        } else if (item.equals(getString(R.string.security_screening))) {
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "guides_security_screening");
        }else if (item.equals(getString(R.string.custom_excise_duty))) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("intent_title", item);
            // This entry opens a page bundled in the app's assets instead of a remote map.
            intent.putExtra("intent_web_url", "file:///android_asset/web/viewer.html");
        } else {
            // A label with no match does nothing.
            return;
        }

        startActivity(intent);
    }

    // The item is either the transportation entry, an e-mail address or a phone number
    @Override
    public void onHeaderClick(String item) {
        Intent intent;
        // The checks run in order, so the transportation label wins first and "@" is tested before
        // digits. For example "desk1@host" opens e-mail, not the dialer.
        if (item.equals(getString(R.string.transportation))) {
            intent = new Intent(getActivity(), ViewStubActivity.class);
            intent.putExtra("intent_view_stub", "traveller_transport");
        } else if (item.contains("@")) {
            Intent send = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", item, null));
            // ACTION_SENDTO with a mailto URI, wrapped in a chooser, lets the user pick an e-mail
            // app with the address filled in.
            intent = Intent.createChooser(send, getString(R.string.send_email));
        } else if (item.matches(".*\\d+.*")) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // It starts directly, with no chooser.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item)));
            return;
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onAccommodationDetailClick(Accommodation.Detail item) {
        Intent intent = new Intent(getActivity(), AccommodationDetailActivity.class);
        intent.putExtra("intent_accommodation", item);
        startActivity(intent);
    }

    @Override
    public void onShopDineDetailClick(ShopDine.Detail item) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, or when isAdded() is false, nothing is set up and the progress wheel stays
        // as the layout left it.
        if (getArguments() == null || !isAdded()) return;

        // Only the layout manager is set before the switch. Dividers are added only for the two
        // simple lists.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        type = getArguments().getString("section");
        List<String> list;
        switch (type) {
            case "airport":
                list = new ArrayList<>();
                list.add(getString(R.string.arrival));
                list.add(getString(R.string.departure));
                list.add(getString(R.string.transit));
                list.add(getString(R.string.baggage_claim_area));
                list.add(getString(R.string.parking_charges));
                SimpleListAdapter adapter = new SimpleListAdapter(getActivity(), list, this);
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                recyclerView.setAdapter(adapter);
                break;

            case "traveller":
                items = new ArrayList<>();
                loadAccommodations();
                // Returning here keeps the progress wheel visible until the accommodation response
                // arrives. The two fixed lists fall through and hide it.
                return;

            case "passenger":
                list = new ArrayList<>();
                list.add(getString(R.string.general_travel_info));
                list.add(getString(R.string.hand_baggage));
                list.add(getString(R.string.lags));
                list.add(getString(R.string.banned_items));
                list.add(getString(R.string.customs_info));
                list.add(getString(R.string.security_screening));
                list.add(getString(R.string.custom_excise_duty));
                SimpleListAdapter adapter1 = new SimpleListAdapter(getActivity(), list, this);
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                recyclerView.setAdapter(adapter1);
                break;

            default:
                // An unknown section sets no adapter and leaves the progress wheel showing.
                return;
        }
        progressWheel.setVisibility(View.GONE);
    }

    /**
     * Sends a fresh Request for hotline data, and HotlinesResponseCallback receives the answer for
     * this fragment.
     */
    final void loadHotlines() {
        // The call is stored so onDestroyView() can cancel it.
        hotlinesCall = api.getHotlines(new Request());
        hotlinesCall.enqueue(new HotlinesResponseCallback(this));
    }

    private void loadAccommodations() {
        if (isAdded()) {
            // While loading, the wheel is shown and the refresh button is hidden, so a second
            // refresh cannot start during a request.
            progressWheel.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.GONE);
        }
        // The request is sent even when isAdded() is false; only the view changes are skipped.
        accommodationCall = api.getAccommodations(new Request());
        // The callback is built once here and reused by every refresh.
        accommodationCallback = new AccommodationResponseCallback(this);
        accommodationCall.enqueue(accommodationCallback);
    }

    final void showTransportation() {
        if (isAdded()) {
            // The transportation entry ends the list that the accommodation answer started afresh,
            // and a new adapter is set over the whole list.
            items.add(getString(R.string.transportation));

            ExpandableListAdapter adapter = new ExpandableListAdapter(getActivity(), items, this);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Relies on loadAccommodations having already stored a call and a callback.
     */
    void onRefreshClick() {
        if (isAdded()) {
            progressWheel.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.GONE);
            // A Retrofit call can be enqueued only once, so a refresh sends a clone that reuses
            // the stored callback. The clone is stored, so onDestroyView cancels it.
            accommodationCall = accommodationCall.clone();
            accommodationCall.enqueue(accommodationCallback);
        }
    }
}
