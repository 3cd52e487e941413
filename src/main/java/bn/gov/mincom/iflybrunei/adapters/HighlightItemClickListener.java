/*
 * Hands the highlight bound to a row to the highlights adapter's listener when that row is
 * clicked. The highlight is fixed at construction, so one listener is made for each highlight.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.objects.Highlights;

class HighlightItemClickListener implements View.OnClickListener {

  final Highlights.Highlight highlight;
  final HighlightsAdapter adapter;

  HighlightItemClickListener(HighlightsAdapter adapter, Highlights.Highlight highlight) {
    this.adapter = adapter;
    this.highlight = highlight;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onHighlightSelected(highlight);
  }
}
