/*
 * Shows one of two fixed layouts, chosen by the "intent_view_stub" argument. "doa_safar" or
 * "qasar_prayer" sets that layout on the bound ViewStub, which is then inflated in its place. Any
 * other value returns the view with the stub left uninflated.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import bn.gov.mincom.iflybrunei.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class ViewStubFragment extends Fragment {

	private Unbinder unbinder;

	ViewStub viewStub;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.layout_view_stub, container, false);
		unbinder = ButterKnife.bind(this, view);
		// The arguments must hold this key. A null value makes the switch throw a
		// NullPointerException.
		final String viewStubType = getArguments().getString("intent_view_stub");

		// The stub's layout must be set before inflate runs. An unknown type returns early, so
		// inflate is never reached without a layout.
		switch (viewStubType) {
			case "doa_safar":
				viewStub.setLayoutResource(R.layout.layout_doa_safar);
				break;

			case "qasar_prayer":
				viewStub.setLayoutResource(R.layout.layout_qasar_prayer);
				break;

			default:
				// No layout to show for an unknown type
				return view;
		}

		// Inflate viewStub
		viewStub.inflate();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls viewStub, so it must not be used after this.
		unbinder.unbind();
	}
}
