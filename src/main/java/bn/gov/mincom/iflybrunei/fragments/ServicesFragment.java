package bn.gov.mincom.iflybrunei.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.activities.ViewStubActivity;
import bn.gov.mincom.iflybrunei.adapters.SimpleListAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents a list of app services.
 */
public class ServicesFragment extends Fragment implements SimpleListAdapter.ItemClickListener {
    private Unbinder unbinder;

    RecyclerView recyclerView;
    ProgressWheel progressWheel;

    /**
     * List of service names. These names will be displayed in the list.
     */
    private List<String> buildServiceNames() {
        // List order is display order. Each entry needs a matching comparison in onItemSelected,
        // or clicking it opens ViewStubActivity without the "intent_view_stub" extra.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cip));
        list.add(getString(R.string.dayroom));
        list.add(getString(R.string.info_service_counter));
        list.add(getString(R.string.money_changers));
        list.add(getString(R.string.post_offices));
        list.add(getString(R.string.internet_connection));
        list.add(getString(R.string.sim_card));
        list.add(getString(R.string.prayer_rooms));
        list.add(getString(R.string.charging_station));
        return list;
    }

    /**
     * Releases the view bindings.
     */
    @Override
    public void onDestroyView() {
        // unbind() throws on a second call, so onDestroyView must run once for each binding made in
        // onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        // Binding has to come first because the lines below use recyclerView and progressWheel.
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        //Set layout manager to position list items in a linear vertical list
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //Divide list items with a thin line
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // If the fragment is added, load the adapter and hide the progress wheel
        if (isAdded()) {
            // Item clicks come back to onItemSelected on this fragment. The progress wheel is
            // hidden only when isAdded() is true.
            recyclerView.setAdapter(new SimpleListAdapter(getActivity(), buildServiceNames(), this));
            progressWheel.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Handle item click in the list of services.
     * The user will be redirected to a {@link ViewStubActivity}
     * associated with the clicked item.
     */
    @Override
    public void onItemSelected(String name) {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), ViewStubActivity.class);
            // Names are compared with the same localized strings that buildServiceNames uses, so a
            // label only matches in the current language. The first matching branch chooses the
            // stub key.
            if (name.equals(getString(R.string.cip))) {
                intent.putExtra("intent_view_stub", "services_cip");
            } else if (name.equals(getString(R.string.dayroom))) {
                intent.putExtra("intent_view_stub", "services_dayrooms");
            } else if (name.equals(getString(R.string.info_service_counter))) {
                intent.putExtra("intent_view_stub", "services_counter");
            } else if (name.equals(getString(R.string.money_changers))) {
                intent.putExtra("intent_view_stub", "services_money_changers");
            } else if (name.equals(getString(R.string.post_offices))) {
                intent.putExtra("intent_view_stub", "services_post_offices");
            } else if (name.equals(getString(R.string.internet_connection))) {
                intent.putExtra("intent_view_stub", "services_internet");
            } else if (name.equals(getString(R.string.sim_card))) {
                intent.putExtra("intent_view_stub", "services_sim");
            } else if (name.equals(getString(R.string.prayer_rooms))) {
                intent.putExtra("intent_view_stub", "services_prayer_rooms");
            } else if (name.equals(getString(R.string.charging_station))) {
                intent.putExtra("intent_view_stub", "services_charging");
            } else if (name.equals(getString(R.string.nursery_rooms))) {
                intent.putExtra("intent_view_stub", "services_nursery");
            } else if (name.equals(getString(R.string.atm))) {
                intent.putExtra("intent_view_stub", "services_atm");
            } else if (name.equals(getString(R.string.wrapping_service))) {
                intent.putExtra("intent_view_stub", "services_wrapping");
            } else if (name.equals(getString(R.string.clinic))) {
                intent.putExtra("intent_view_stub", "services_clinic");
            }
            startActivity(intent);
        }
    }
}
