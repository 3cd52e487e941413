/*
 * Hands a debounced click to ShopDineDetailActivity.onClick once the clicked view is cast to
 * ImageView. Any other view type makes the cast throw, so onClick is not called.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class WebsiteClickListener extends DebouncingOnClickListener {
  final ShopDineDetailActivity_ViewBinding binding;
  final ShopDineDetailActivity activity;

  WebsiteClickListener(ShopDineDetailActivity_ViewBinding binding, ShopDineDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(Utils.castParam(view, "doClick", 0, "onClick", 0, ImageView.class));
  }
}
