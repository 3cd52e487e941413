/*
 * Shows a list of highlight items in a RecyclerView and opens a detail screen for a tapped item.
 * It switches between three states, loading, list and error, through the public showLoading,
 * showHighlights and showError methods. Each of these changes views only while the fragment is
 * added. ButterKnife binds the views in onCreateView and clears them in onDestroyView.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.content.Intent;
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
import bn.gov.mincom.iflybrunei.activities.HighlightsDetailActivity;
import bn.gov.mincom.iflybrunei.adapters.HighlightsAdapter;
import bn.gov.mincom.iflybrunei.objects.Highlights;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

public class HighlightsListFragment extends Fragment implements HighlightsAdapter.HighlightClickListener {

    private Unbinder unbinder;

    RecyclerView recyclerView;
    ProgressWheel progressWheel;
    TextView tvError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The layout is shared with other lists, so the error text is replaced with the
        // no-highlights message as soon as the views are bound.
        tvError.setText(R.string.no_highlights);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHighlightSelected(Highlights.Highlight item) {
        Intent intent = new Intent(getActivity(), HighlightsDetailActivity.class);
        intent.putExtra("intent_highlights", item);
        startActivity(intent);
    }

    /**
     * An empty list still gets an adapter, and the error text is not shown for it.
     */
    public void showHighlights(List<Highlights.Highlight> list) {
        if (isAdded()) {
            progressWheel.setVisibility(View.GONE);
            // Each call sets a new adapter, which replaces any earlier list.
            HighlightsAdapter adapter = new HighlightsAdapter(getActivity(), list, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * The wheel is hidden so that only the error text shows.
     */
    public void showError() {
        if (isAdded()) {
            progressWheel.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The error text is hidden again, so a retry after a failure shows only the wheel.
     */
    public void showLoading() {
        if (isAdded()) {
            progressWheel.setVisibility(View.VISIBLE);
            tvError.setVisibility(View.GONE);
        }
    }
}
