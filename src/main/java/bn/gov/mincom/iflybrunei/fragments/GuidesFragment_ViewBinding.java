/*
 * Connects GuidesFragment's tab layout, view pager and progress wheel to views in the inflated
 * layout by id, and throws if any is missing. unbind() sets them back to null and throws if it is
 * called a second time.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

public class GuidesFragment_ViewBinding implements Unbinder {
    private GuidesFragment guidesFragment;

    public GuidesFragment_ViewBinding(GuidesFragment target, View source) {
        this.guidesFragment = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    }

    @Override
    public void unbind() {
        GuidesFragment target = this.guidesFragment;
        // Clearing the reference first makes any later unbind fail instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.guidesFragment = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.progressWheel = null;
    }
}
