/*
 * Connects ShopDineListFragment's three view fields to the views with ids iv_banner, recycler_view
 * and progress_wheel. The constructor does every lookup at once. unbind drops the link to the
 * fragment, nulls the fields and may run only once.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

public class ShopDineListFragment_ViewBinding implements Unbinder {
  private ShopDineListFragment target;

  public ShopDineListFragment_ViewBinding(ShopDineListFragment target, View source) {
    this.target = target;

    // The ButterKnife helper throws if the view is missing or has another type, and the field name
    // in the message identifies which one.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    ShopDineListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.recyclerView = null;
    target.progressWheel = null;
  }
}
