/*
 * Passes a fixed string to the expandable list adapter's header-click listener when the row is
 * clicked.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

class StringClickListener implements View.OnClickListener {

  final String text;
  final ExpandableListAdapter adapter;

  StringClickListener(ExpandableListAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onHeaderClick(text);
  }
}
