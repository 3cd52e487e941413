/*
 * A Picasso callback for loading one highlight image, which hides the view holder's progress wheel
 * once the load finishes.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import com.squareup.picasso.Callback;

class HighlightImageCallback implements Callback {

  final HighlightsAdapter.HighlightViewHolder holder;
  final HighlightsAdapter adapter;

  HighlightImageCallback(HighlightsAdapter adapter, HighlightsAdapter.HighlightViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onSuccess() {
    holder.progressWheel.setVisibility(View.GONE);
  }

  // Called when the image fails to load
  @Override
  public void onError() {
    // Failure hides the wheel as well, so the spinner is cleared whether or not the image arrives.
    holder.progressWheel.setVisibility(View.GONE);
  }
}
