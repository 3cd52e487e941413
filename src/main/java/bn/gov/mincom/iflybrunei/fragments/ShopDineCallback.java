package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.ShopDineListFragment;
import bn.gov.mincom.iflybrunei.objects.ShopDine;

/**
 * Handles the shop and dine response. Page 0 of the fragment's adapter gets the shops and page 1
 * the dining entries.
 */
class ShopDineCallback
  implements i.d_2<ShopDine> {
  final ShopDineFragment shopDineFragment;

  ShopDineCallback(ShopDineFragment shopDineFragment) {
    this.shopDineFragment = shopDineFragment;
  }

  @Override
  public void a(i.b_2<ShopDine> call, i.u<ShopDine> response)
  {
    // On an unsuccessful response, both pages stop loading and refresh is offered, but only while
    // G() is true.
    if (!response.b()) {
      if (this.shopDineFragment.G()) {
        this.shopDineFragment.btnRefresh.setVisibility(View.VISIBLE);
        ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(0)).hideLoading();
        ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(1)).hideLoading();
        ApiClient.showRequestError(this.shopDineFragment.f());
      }
      return;
    }
    ShopDine shopDine = response.a();
    String responseCode = shopDine.getResponseCode();
    // The lists are filled only for response code "101". The message for the code is shown for any
    // code while G() is true.
    if (responseCode.equals("101")) {
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(0)).showShopDineTypes(shopDine.getData().getShops());
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(1)).showShopDineTypes(shopDine.getData().getDine());
    }
    if (this.shopDineFragment.G()) {
      ApiClient.showResponseMessage(this.shopDineFragment.f(), responseCode);
    }
  }
  
  @Override
  public void a(i.b_2<ShopDine> call, Throwable throwable)
  {
    // When call.c() is true, the failure is dropped with no change to the views.
    if (call.c()) {
      return;
    }
    if (this.shopDineFragment.G()) {
      this.shopDineFragment.btnRefresh.setVisibility(View.VISIBLE);
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(0)).hideLoading();
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(1)).hideLoading();
      ApiClient.showRequestFailure(this.shopDineFragment.f(), throwable);
    }
  }
}
