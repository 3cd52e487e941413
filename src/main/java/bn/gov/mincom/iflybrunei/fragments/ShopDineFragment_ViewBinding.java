/*
 * Binds the shop-and-dine fragment's tab layout, pager, progress wheel and refresh button, and
 * routes refresh clicks through a listener built with this binding and the fragment. unbind()
 * nulls the fields and detaches that listener, and may run only once per binding.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ShopDineFragment_ViewBinding implements Unbinder {
  private ShopDineFragment target;

  private View refreshButtonView;

  public ShopDineFragment_ViewBinding(final ShopDineFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    View view;
    // One lookup serves both the btnRefresh field and the click handler, and castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    refreshButtonView = view;
    view.setOnClickListener(new ShopDineRefreshListener(this, target));
  }

  @Override
  public void unbind() {
    ShopDineFragment target = this.target;
    // Clearing target first makes a second unbind() throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.progressWheel = null;
    target.btnRefresh = null;

    // Without this the button would still hold its listener after the fields are gone.
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
  }
}
