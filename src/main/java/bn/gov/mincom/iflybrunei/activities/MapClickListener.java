/*
 * Forwards a debounced click to ShopDineDetailActivity.onClick after casting the clicked view to
 * ImageView. A view of another type makes the cast throw instead of reaching onClick.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class MapClickListener extends DebouncingOnClickListener {
  final ShopDineDetailActivity_ViewBinding binding;
  final ShopDineDetailActivity activity;

  MapClickListener(ShopDineDetailActivity_ViewBinding binding, ShopDineDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(Utils.castParam(view, "doClick", 0, "onClick", 0, ImageView.class));
  }
}
