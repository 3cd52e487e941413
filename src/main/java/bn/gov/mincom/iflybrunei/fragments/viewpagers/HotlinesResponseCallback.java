/*
 * Handles the hotline-category reply for the same GuidesListFragment. With code "101" it appends
 * every category to the fragment's items, after whatever is already there, and then calls
 * showTransportation. Unlike the accommodation callback it does not clear items first, so the
 * order of requests decides what comes before the categories. Failures show the refresh button and
 * an error message.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.objects.Hotlines;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

class HotlinesResponseCallback implements Callback<Hotlines> {
  final GuidesListFragment fragment;

  HotlinesResponseCallback(GuidesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<Hotlines> call, Response<Hotlines> response) {
    if (fragment.isAdded()) fragment.progressWheel.setVisibility(View.GONE);
    if (response.isSuccessful()) {
      Hotlines body = response.body();
      String responseCode = body.getResponseCode();
      // Only response code "101" carries data to show
      switch (responseCode) {
        case "101":
          List<Hotlines.Category> category = body.getCategory();
          // Each category keeps its own data list as its hidden children. An empty category list
          // adds nothing, but showTransportation still runs.
          for (int i = 0; i < category.size(); i++) {
            Hotlines.Category cat = category.get(i);
            cat.setHiddenChildren(cat.getData());
            fragment.items.add(cat);
          }
          fragment.showTransportation();
          break;
      }
      // Runs after the switch for every response code, including "101".
      ApiClient.showStatusError(fragment.getActivity(), responseCode);
    } else {
      if (fragment.isAdded()) {
        fragment.btnRefresh.setVisibility(View.VISIBLE);
        ApiClient.showGeneralError(fragment.getActivity());
      }
    }
  }

  @Override
  public void onFailure(Call<Hotlines> call, Throwable t) {
    // A cancelled call shows nothing and leaves the progress wheel as it was.
    if (call.isCanceled()) {
      // Cancelled calls are ignored
    } else {
      if (fragment.isAdded()) {
        fragment.btnRefresh.setVisibility(View.VISIBLE);
        fragment.progressWheel.setVisibility(View.GONE);
        ApiClient.showThrowableError(fragment.getActivity(), t);
      }
    }
  }
}
