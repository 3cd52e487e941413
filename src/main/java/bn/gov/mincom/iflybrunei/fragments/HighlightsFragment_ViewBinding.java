/*
 * Looks up the fragment's tab bar, pager, progress wheel and refresh button in the inflated view
 * and writes them into the fragment's fields. unbind later nulls those fields and detaches the
 * click listener.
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

/**
 * Binds HighlightsFragment's views and points the refresh button at HighlightsRefreshClickListener.
 * Each binding can be unbound only once.
 */
public class HighlightsFragment_ViewBinding implements Unbinder {
  private HighlightsFragment target;

  private View viewBtnRefresh;

  public HighlightsFragment_ViewBinding(final HighlightsFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    // One lookup serves both the field and the click listener, so the error text names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    // Kept apart from target.btnRefresh because unbind nulls that field but still has to clear the
    // listener on this view.
    viewBtnRefresh = view;
    view.setOnClickListener(new HighlightsRefreshClickListener(this, target));
  }

  @Override
  public void unbind() {
    HighlightsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.progressWheel = null;
    target.btnRefresh = null;

    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
  }
}
