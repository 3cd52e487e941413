/*
 * Fills the three view fields of BannersAdapter from a page view by ID, and clears them again in
 * unbind.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BannersAdapter_ViewBinding implements Unbinder {
  private BannersAdapter target;

  public BannersAdapter_ViewBinding(BannersAdapter target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field name if the ID is missing or the
    // view has another type.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'bannerContainer'", RelativeLayout.class);
    target.ivBannerBlurred = Utils.findRequiredViewAsType(source, R.id.iv_banner_blurred, "field 'ivBannerBlurred'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannersAdapter target = this.target;
    // unbind works once: it nulls target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerContainer = null;
    target.ivBannerBlurred = null;
    target.ivBanner = null;
  }
}
