/*
 * Sends each debounced tap on ShopDineFragment's refresh button to its onRefreshClick. The binding
 * is stored but not read here.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopDineRefreshListener
  extends DebouncingOnClickListener {
  final ShopDineFragment_ViewBinding binding;
  final ShopDineFragment fragment;

  ShopDineRefreshListener(ShopDineFragment_ViewBinding binding, ShopDineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onRefreshClick();
  }
}
