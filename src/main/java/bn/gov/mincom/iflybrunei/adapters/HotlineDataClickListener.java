/*
 * Sends a hotline entry's phone number to the expandable list adapter's header-click listener. It
 * uses the entry's email instead only when the phone is null.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.objects.Hotlines;

class HotlineDataClickListener implements View.OnClickListener {

  final Hotlines.Data data;
  final ExpandableListAdapter adapter;

  HotlineDataClickListener(ExpandableListAdapter adapter, Hotlines.Data data) {
    this.adapter = adapter;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    if (data.getPhone() != null)
      adapter.listener.onHeaderClick(data.getPhone());
    else
      adapter.listener.onHeaderClick(data.getEmail());
  }
}
