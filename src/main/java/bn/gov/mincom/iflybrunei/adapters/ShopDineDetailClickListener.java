/*
 * Forwards a click on a shop or dining detail row to the expandable list adapter's listener, along
 * with the detail that was captured at construction.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.objects.ShopDine;

class ShopDineDetailClickListener implements View.OnClickListener {

  final ShopDine.Detail detail;
  final ExpandableListAdapter adapter;

  ShopDineDetailClickListener(ExpandableListAdapter adapter, ShopDine.Detail detail) {
    this.adapter = adapter;
    this.detail = detail;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onShopDineDetailClick(detail);
  }
}
