/*
 * Binds MyFlightsFragment's tab bar, pager, progress wheel and refresh button into its fields, and
 * wires refresh and the add-flight button to their listeners. unbind nulls those fields and
 * removes both listeners, and throws if called a second time.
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

public class MyFlightsFragment_ViewBinding implements Unbinder {
  private MyFlightsFragment target;

  /**
   * Kept so unbind can detach listeners; the add button has no fragment field.
   */
  private View viewBtnRefresh;
  private View viewFabAddFlight;

  public MyFlightsFragment_ViewBinding(final MyFlightsFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_my_flights, "field 'viewPager'", ViewPager.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    viewBtnRefresh = view;
    view.setOnClickListener(new MyFlightsRefreshListener(this, target));
    // The add button is bound only for clicks, so the error text names addFlight alone.
    view = Utils.findRequiredView(source, R.id.fab_add_flight, "method 'addFlight'");
    viewFabAddFlight = view;
    view.setOnClickListener(new AddFlightClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyFlightsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.progressWheel = null;
    target.btnRefresh = null;

    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
    viewFabAddFlight.setOnClickListener(null);
    viewFabAddFlight = null;
  }
}
