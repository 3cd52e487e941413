/*
 * Shows shop or dine listings in a RecyclerView. onCreateView binds the views and picks a banner
 * from the "section" argument, and onActivityCreated installs a linear layout manager. Later,
 * showShopDineTypes builds up to three expandable groups and sets a new ExpandableListAdapter.
 * Callers use showLoading and hideLoading to switch between the progress wheel and a hidden
 * banner. Tapping a shop or dine detail opens ShopDineDetailActivity with that detail as an extra,
 * while header and accommodation clicks do nothing.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.activities.ShopDineDetailActivity;
import bn.gov.mincom.iflybrunei.adapters.ExpandableListAdapter;
import bn.gov.mincom.iflybrunei.objects.Accommodation;
import bn.gov.mincom.iflybrunei.objects.ShopDine;
import bn.gov.mincom.iflybrunei.utils.AppUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

public class ShopDineListFragment extends Fragment implements ExpandableListAdapter.OnItemActionListener {

	/**
	 * Returned by ButterKnife.bind; onDestroyView uses it to null the bound view fields.
	 */
	private Unbinder unbinder;

	/**
	 * Set by the generated binding class; null before onCreateView and after onDestroyView.
	 */
	ImageView ivBanner;
	RecyclerView recyclerView;
	ProgressWheel progressWheel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
		unbinder = ButterKnife.bind(this, view);

		// The arguments must hold "section". A null value makes the string switch throw a
		// NullPointerException.
		final String section = getArguments().getString("section");

		// The banner depends on the section passed in the arguments
		switch (section) {
			case "shop":
				ivBanner.setImageResource(R.drawable.banner_shop);
				break;

			case "dine":
				ivBanner.setImageResource(R.drawable.banner_dine);
				break;

			// Any other section keeps whatever image the layout gives the banner.
			default:
				break;
		}

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A RecyclerView lays out no rows until it has a layout manager, so this must be in place
		// before showShopDineTypes sets an adapter.
		if (isAdded()) recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only the first one.
		if (isAdded()) AppUtils.applyLocale(getActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onHeaderClick(String header) {
	}

	public void showLoading() {
		if (isAdded()) {
			ivBanner.setVisibility(View.GONE);
			progressWheel.setVisibility(View.VISIBLE);
		}
	}

	public void hideLoading() {
		if (isAdded()) {
			// Both are hidden here; the banner comes back only at the end of showShopDineTypes.
			ivBanner.setVisibility(View.GONE);
			progressWheel.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAccommodationDetailClick(Accommodation.Detail detail) {
	}

	@Override
	public void onShopDineDetailClick(ShopDine.Detail detail) {
		if (isAdded()){
			final Intent intent = new Intent(getActivity(), ShopDineDetailActivity.class);
			intent.putExtra("intent_shop_dine", detail);
			startActivity(intent);
		}
	}

	public void showShopDineTypes(ShopDine.Type shopDine) {
		if (isAdded()) progressWheel.setVisibility(View.GONE);

		// A group is added only for a non-empty list, always in the order arrival, departure,
		// transit. For example, an empty arrival list with 2 departure items and 1 transit item
		// gives two groups: departure, then transit.
		List<Object> items = new ArrayList<>();

		if (shopDine.getArrival().size() > 0) {
			// Each group is a new Type with only a title and hidden children set. The input's own
			// list becomes the children.
			ShopDine.Type type = new ShopDine.Type();
			type.setTitle(getString(R.string.arrival));
			type.setHiddenChildren(shopDine.getArrival());
			items.add(type);
		}

		if (shopDine.getDeparture().size() > 0) {
			ShopDine.Type type = new ShopDine.Type();
			type.setTitle(getString(R.string.departure));
			type.setHiddenChildren(shopDine.getDeparture());
			items.add(type);
		}

		if (shopDine.getTransit().size() > 0) {
			ShopDine.Type type = new ShopDine.Type();
			type.setTitle(getString(R.string.transit));
			type.setHiddenChildren(shopDine.getTransit());
			items.add(type);
		}

		if (isAdded()) {
			// Every call creates a new adapter that replaces any earlier one on the recycler.
			final ExpandableListAdapter adapter = new ExpandableListAdapter(getActivity(), items, this);
			recyclerView.setAdapter(adapter);

			// The banner reappears only after data has been placed in the list.
			ivBanner.setVisibility(View.VISIBLE);
		}
	}
}
