/*
 * Sets the travel prayer fragment's tab layout, pager and progress wheel from the inflated view,
 * failing if any id is missing or has another type. unbind() nulls them and may run only once per
 * binding.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

public class TravelPrayerFragment_ViewBinding implements Unbinder {
  private TravelPrayerFragment target;

  public TravelPrayerFragment_ViewBinding(TravelPrayerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    TravelPrayerFragment target = this.target;
    // The first call already nulled target, so a repeat throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.progressWheel = null;
  }
}
