package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import bn.gov.mincom.iflybrunei.api.ApiClient;
import bn.gov.mincom.iflybrunei.fragments.viewpagers.ShopDineListFragment;
import bn.gov.mincom.iflybrunei.objects.ShopDine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the shop and dine response. Page 0 of the fragment's adapter gets the shops and page 1
 * the dining entries.
 */
class ShopDineCallback
  implements Callback<ShopDine> {
  final ShopDineFragment shopDineFragment;

  ShopDineCallback(ShopDineFragment shopDineFragment) {
    this.shopDineFragment = shopDineFragment;
  }

  @Override
  public void onResponse(Call<ShopDine> call, Response<ShopDine> response)
  {
    // On an unsuccessful response, both pages stop loading and refresh is offered, but only while
    // isAdded() is true.
    if (!response.isSuccessful()) {
      if (this.shopDineFragment.isAdded()) {
        this.shopDineFragment.btnRefresh.setVisibility(View.VISIBLE);
        ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(0)).hideLoading();
        ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(1)).hideLoading();
        ApiClient.showGeneralError(this.shopDineFragment.getActivity());
      }
      return;
    }
    ShopDine shopDine = response.body();
    String responseCode = shopDine.getResponseCode();
    // The lists are filled only for response code "101". The message for the code is shown for any
    // code while isAdded() is true.
    if (responseCode.equals("101")) {
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(0)).showShopDineTypes(shopDine.getData().getShops());
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(1)).showShopDineTypes(shopDine.getData().getDine());
    }
    if (this.shopDineFragment.isAdded()) {
      ApiClient.showStatusError(this.shopDineFragment.getActivity(), responseCode);
    }
  }
  
  @Override
  public void onFailure(Call<ShopDine> call, Throwable throwable)
  {
    // When call.isCanceled() is true, the failure is dropped with no change to the views.
    if (call.isCanceled()) {
      return;
    }
    if (this.shopDineFragment.isAdded()) {
      this.shopDineFragment.btnRefresh.setVisibility(View.VISIBLE);
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(0)).hideLoading();
      ((ShopDineListFragment)this.shopDineFragment.adapter.getItem(1)).hideLoading();
      ApiClient.showThrowableError(this.shopDineFragment.getActivity(), throwable);
    }
  }
}
