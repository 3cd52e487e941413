/*
 * Passes the clicked banner's action type and action to the banners adapter's listener, using the
 * banner that was captured when this listener was created for that row.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.objects.Banners;

class BannerClickListener implements View.OnClickListener {

  final Banners.Banner banner;
  final BannersAdapter adapter;

  BannerClickListener(BannersAdapter adapter, Banners.Banner banner) {
    this.adapter = adapter;
    this.banner = banner;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onBannerSelected(banner.getActionType(), banner.getAction());
  }
}
