/*
 * Connects FlightInfoFragment's fields to views in its inflated layout and wires the refresh
 * button to FlightInfoRefreshClickListener. The three day pagers are collected into one list in a
 * fixed order. unbind() clears these fields and the click listener, and can run only once per
 * binding.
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

public class FlightInfoFragment_ViewBinding implements Unbinder {
    private FlightInfoFragment target;

    private View refreshView;

    public FlightInfoFragment_ViewBinding(FlightInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.typeTabLayout = Utils.findRequiredViewAsType(source, R.id.type_tab_layout, "field 'typeTabLayout'", TabLayout.class);
        target.dayTabLayout = Utils.findRequiredViewAsType(source, R.id.day_tab_layout, "field 'dayTabLayout'", TabLayout.class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        // The button is kept here so unbind can remove its click listener.
        refreshView = view;
        view.setOnClickListener(new FlightInfoRefreshClickListener(this, target));

        // The array order sets the list indexes that FlightInfoFragment relies on: 0 yesterday, 1
        // today, 2 tomorrow. Required lookups never return null, so the filtering keeps all three.
        target.viewPagers = Utils.listFilteringNull(new ViewPager[]{
                Utils.findRequiredViewAsType(source, R.id.view_pager_yesterday, "field 'viewPagers'", ViewPager.class),
                Utils.findRequiredViewAsType(source, R.id.view_pager_today, "field 'viewPagers'", ViewPager.class),
                Utils.findRequiredViewAsType(source, R.id.view_pager_tomorrow, "field 'viewPagers'", ViewPager.class)
        });
    }

    @Override
    public void unbind() {
        FlightInfoFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTabLayout = null;
        target.dayTabLayout = null;
        target.progressWheel = null;
        target.btnRefresh = null;
        target.viewPagers = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
