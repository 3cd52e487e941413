/*
 * Shows a list of flights in a RecyclerView under a column header whose labels depend on the
 * "type" argument, and passes a tapped flight up to the hosting Activity. ButterKnife binds the
 * views in onCreateView and clears them in onDestroyView. onActivityCreated sets the layout
 * manager and reads type, so the header choice in showFlights depends on it having run. The public
 * showFlights, showError and hideContent methods change views only while the fragment is added. A
 * selection goes from the adapter to onFlightSelected, which forwards it to the listener captured
 * in onAttach.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.adapters.FlightListAdapter;
import bn.gov.mincom.iflybrunei.objects.Flight;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

public class FlightListFragment extends Fragment implements FlightListAdapter.FlightSelectListener {

    /**
     * "departure" selects the destination and gate headings, and any other value selects the
     * origin and belt headings.
     */
    private String type;

    private OnFlightSelectedListener listener;
    private Unbinder unbinder;

    View headerLayout;
    TextView tvOriginDestination;
    TextView tvBeltGate;
    RecyclerView recyclerView;
    TextView tvError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so every later method reaches them only behind
        // isAdded().
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here, with a message naming the
            // context.
            listener = (OnFlightSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFlightSelectedListener");
        }
    }

    @Override
    public void onFlightSelected(String flightNum, String type, String scheduledTime) {
        listener.onFlightSelected(flightNum, type, scheduledTime);
    }

    public void showFlights(List<Flight> list) {
        if (isAdded()) {
            // On an empty list only the error text is shown. The header and list keep whatever
            // visibility they had, and hideContent() is what clears them.
            if (list.size() > 0) {
                tvError.setVisibility(View.GONE);
                if (type.equals("departure")) {
                    tvOriginDestination.setText(R.string.destination_flight);
                    tvBeltGate.setText(R.string.row_gate);
                } else {
                    tvOriginDestination.setText(R.string.origin_flight);
                    tvBeltGate.setText(R.string.belt);
                }
                // A new adapter on every call replaces the previous list as a whole.
                FlightListAdapter adapter = new FlightListAdapter(getActivity(), list, this);
                recyclerView.setAdapter(adapter);
                headerLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                tvError.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Without arguments, type is left unset.
        if (getArguments() != null) type = getArguments().getString("type");
    }

    public void showError() {
        if (isAdded()) tvError.setVisibility(View.VISIBLE);
    }

    public void hideContent() {
        if (isAdded()) {
            headerLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvError.setVisibility(View.GONE);
        }
    }

    // Container Activity must implement this interface
    public interface OnFlightSelectedListener {
        void onFlightSelected(String flightNum, String type, String scheduledTime);
    }
}
