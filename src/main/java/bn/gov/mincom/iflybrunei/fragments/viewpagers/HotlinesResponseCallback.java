package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.objects.Hotlines;

import i.d_2;
import i.u;

import java.util.List;

/**
 * Second step of the chain: after appending the hotline categories it calls showTransportation.
 */
class HotlinesResponseCallback implements d_2<Hotlines> {
  final GuidesListFragment fragment;

  HotlinesResponseCallback(GuidesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(i.b_2<Hotlines> call, u<Hotlines> response) {
    if (fragment.G()) fragment.progressWheel.setVisibility(View.GONE);
    if (response.b()) {
      Hotlines body = response.a();
      String responseCode = body.getResponseCode();
      // Only response code "101" carries data to show
      switch (responseCode) {
        case "101":
          List<Hotlines.Category> category = body.getCategory();
          // Categories are appended in the order received, after the accommodation group already
          // in items. Each category's data list also serves as its hidden children.
          for (int i = 0; i < category.size(); i++) {
            Hotlines.Category cat = category.get(i);
            cat.setHiddenChildren(cat.getData());
            fragment.items.add(cat);
          }
          // Called even when the category list is empty, so the chain goes on with no hotline
          // groups.
          fragment.showTransportation();
          break;
      }
      // Runs for every response code, including "101".
      ApiClient.handleResponseCode(fragment.f(), responseCode);
    } else {
      if (fragment.G()) {
        fragment.btnRefresh.setVisibility(View.VISIBLE);
        ApiClient.handleUnsuccessfulResponse(fragment.f());
      }
    }
  }

  @Override
  public void a(i.b_2<Hotlines> call, Throwable t) {
    // Only a call that was not cancelled shows the refresh button and reports the failure.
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
