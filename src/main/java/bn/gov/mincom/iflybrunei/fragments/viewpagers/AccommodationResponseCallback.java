package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.objects.Accommodation;

import i.d_2;
import i.u;

/**
 * First step of a chain: on code "101" it adds the accommodation group and then calls
 * loadHotlines.
 */
class AccommodationResponseCallback implements d_2<Accommodation> {
  final GuidesListFragment fragment;

  AccommodationResponseCallback(GuidesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(i.b_2<Accommodation> call, u<Accommodation> response) {
    // The progress wheel is hidden on every response, whether or not it succeeded.
    if (fragment.G()) fragment.progressWheel.setVisibility(View.GONE);
    if (response.b()) {
      Accommodation body = response.a();
      String responseCode = body.getResponseCode();
      // Only response code "101" carries data to show
      switch (responseCode) {
        case "101":
          body.setTitle(fragment.c(R.string.places_to_stay));
          // The body serves as its own group, with its detail list as its hidden children.
          body.setHiddenChildren(body.getDetail());
          fragment.items.add(body);
          fragment.loadHotlines();
          break;
      }
      // Runs for every code, "101" included, after any items have been added.
      ApiClient.handleResponseCode(fragment.f(), responseCode);
    } else {
      // The refresh button and the error handling run only when G() is true.
      if (fragment.G()) {
        fragment.btnRefresh.setVisibility(View.VISIBLE);
        ApiClient.handleUnsuccessfulResponse(fragment.f());
      }
    }
  }

  @Override
  public void a(i.b_2<Accommodation> call, Throwable t) {
    if (call.c()) {
      // Cancelled calls are ignored
    } else {
      if (fragment.G()) {
        fragment.btnRefresh.setVisibility(View.VISIBLE);
        fragment.progressWheel.setVisibility(View.GONE);
        ApiClient.handleFailure(fragment.f(), t);
      }
    }
  }
}
