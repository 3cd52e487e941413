package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills MainActivity's view fields and wires a click listener on each drawer button. Lookups are
 * required, so a missing id or wrong view type fails at bind time.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View btnHomeView;
    private View btnFlightArrivalView;
    private View btnFlightDepartureView;
    private View btnMyFlightsView;
    private View btnHighlightsView;
    private View btnGuidesView;
    private View btnServicesView;
    private View btnShopDineView;
    private View btnTravelPrayerView;
    private View btnFeedbackView;
    private View btnSettingsView;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.homeTitleContainer = Utils.findRequiredViewAsType(source, R.id.home_title_container, "field 'homeTitleContainer'", LinearLayout.class);
        target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
        target.tvHomeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_home_subtitle, "field 'tvHomeSubtitle'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);

        View view;
        // Each button gets its own listener instance; the quoted text appears only in the error
        // raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_home, "method 'handleDrawer'");
        btnHomeView = view;
        view.setOnClickListener(new DrawerClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_flight_arrival, "method 'handleDrawer'");
        btnFlightArrivalView = view;
        view.setOnClickListener(new DrawerClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.btn_flight_departure, "method 'handleDrawer'");
        btnFlightDepartureView = view;
        view.setOnClickListener(new DrawerClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.btn_my_flights, "method 'handleDrawer'");
        btnMyFlightsView = view;
        view.setOnClickListener(new DrawerClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.btn_highlights, "method 'handleDrawer'");
        btnHighlightsView = view;
        view.setOnClickListener(new DrawerClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.btn_guides, "method 'handleDrawer'");
        btnGuidesView = view;
        view.setOnClickListener(new DrawerClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.btn_services, "method 'handleDrawer'");
        btnServicesView = view;
        view.setOnClickListener(new DrawerClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.btn_shop_dine, "method 'handleDrawer'");
        btnShopDineView = view;
        view.setOnClickListener(new DrawerClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.btn_travel_prayer, "method 'handleDrawer'");
        btnTravelPrayerView = view;
        view.setOnClickListener(new DrawerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'handleDrawer'");
        btnFeedbackView = view;
        view.setOnClickListener(new MainDrawerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_settings, "method 'handleDrawer'");
        btnSettingsView = view;
        view.setOnClickListener(new DrawerClickListener1(this, target));

        // This order defines the indexes MainActivity uses, from 0 for home to 10 for settings.
        // The lookups are required, so none are null and the list always holds 11 items.
        target.btnDrawerItems = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_flight_arrival, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_flight_departure, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_my_flights, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_highlights, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_guides, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_services, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_shop_dine, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_travel_prayer, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnDrawerItems'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.btn_settings, "field 'btnDrawerItems'", CheckedTextView.class));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.homeTitleContainer = null;
        target.tvHomeTitle = null;
        target.tvHomeSubtitle = null;
        target.drawerLayout = null;
        target.fragmentContainer = null;
        target.btnDrawerItems = null;

        // Listeners are detached so the views stop holding this binding and the activity.
        btnHomeView.setOnClickListener(null);
        btnHomeView = null;
        btnFlightArrivalView.setOnClickListener(null);
        btnFlightArrivalView = null;
        btnFlightDepartureView.setOnClickListener(null);
        btnFlightDepartureView = null;
        btnMyFlightsView.setOnClickListener(null);
        btnMyFlightsView = null;
        btnHighlightsView.setOnClickListener(null);
        btnHighlightsView = null;
        btnGuidesView.setOnClickListener(null);
        btnGuidesView = null;
        btnServicesView.setOnClickListener(null);
        btnServicesView = null;
        btnShopDineView.setOnClickListener(null);
        btnShopDineView = null;
        btnTravelPrayerView.setOnClickListener(null);
        btnTravelPrayerView = null;
        btnFeedbackView.setOnClickListener(null);
        btnFeedbackView = null;
        btnSettingsView.setOnClickListener(null);
        btnSettingsView = null;
    }
}
