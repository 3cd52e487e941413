/*
 * Tells the highlights banner adapter's listener that the banner was clicked, without passing any
 * banner data or the clicked view.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

class HighlightsBannerClickListener implements View.OnClickListener {

  final HighlightsBannerAdapter adapter;
  HighlightsBannerClickListener(HighlightsBannerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onBannerClick();
  }
}
