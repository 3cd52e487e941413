/*
 * Forwards a click on an accommodation detail row to the expandable list adapter's listener,
 * passing the detail that was captured when this listener was created.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.objects.Accommodation;

class AccommodationDetailClickListener implements View.OnClickListener {

  final Accommodation.Detail detail;
  final ExpandableListAdapter adapter;

  AccommodationDetailClickListener(ExpandableListAdapter adapter, Accommodation.Detail detail) {
    this.adapter = adapter;
    this.detail = detail;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onAccommodationDetailClick(detail);
  }
}
