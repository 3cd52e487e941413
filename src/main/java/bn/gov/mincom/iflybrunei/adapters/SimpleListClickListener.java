/*
 * Reports the text bound to a simple list row to that adapter's listener when the row is clicked.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

class SimpleListClickListener implements View.OnClickListener {

  final SimpleListAdapter adapter;
  final String text;

  SimpleListClickListener(SimpleListAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onItemSelected(text);
  }
}
