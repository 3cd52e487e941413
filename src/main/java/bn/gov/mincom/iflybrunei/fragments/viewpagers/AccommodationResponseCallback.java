/*
 * Handles the reply to an accommodation request made for a GuidesListFragment. It writes straight
 * into that fragment's package-visible items, progressWheel and btnRefresh fields. With code "101"
 * it makes the accommodation group the only list item and then calls loadHotlines. On an HTTP
 * error or a network failure it shows the refresh button and an error message.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.objects.Accommodation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AccommodationResponseCallback implements Callback<Accommodation> {
  /**
   * The fragment whose list and views this callback changes; it is passed in at construction.
   */
  final GuidesListFragment fragment;

  AccommodationResponseCallback(GuidesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<Accommodation> call, Response<Accommodation> response) {
    if (fragment.isAdded()) fragment.progressWheel.setVisibility(View.GONE);
    if (response.isSuccessful()) {
      Accommodation body = response.body();
      String responseCode = body.getResponseCode();
      // Only response code "101" carries data to show
      switch (responseCode) {
        case "101":
          // The title comes from the app's string resources, not from the response body.
          body.setTitle(fragment.getString(R.string.places_to_stay));
          body.setHiddenChildren(body.getDetail());
          // Clearing before adding makes this group the first and only item. Anything appended
          // later, such as the categories from HotlinesResponseCallback, therefore comes after it.
          fragment.items.clear();
          fragment.items.add(body);
          fragment.loadHotlines();
          break;
      }
      // Runs after the switch for every response code, including "101".
      ApiClient.showStatusError(fragment.getActivity(), responseCode);
    } else {
      // The refresh button and the error handling run only when isAdded() is true.
      if (fragment.isAdded()) {
        fragment.btnRefresh.setVisibility(View.VISIBLE);
        ApiClient.showGeneralError(fragment.getActivity());
      }
    }
  }

  @Override
  public void onFailure(Call<Accommodation> call, Throwable t) {
    // A cancelled call leaves the progress wheel and the refresh button as they were.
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
