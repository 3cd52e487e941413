/*
 * Connects ShopDineDetailActivity's view fields and its three buttons to the inflated layout, then
 * detaches them again. The constructor assigns each field from the source view and gives each
 * button its own listener holding this binding and the activity. unbind reverses every step and
 * may run only once.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopDineDetailActivity_ViewBinding implements Unbinder {
    private ShopDineDetailActivity target;

    /**
     * Each button is kept here so unbind can remove the listener installed on it.
     */
    private View btnCall;

    private View btnWebsite;

    private View btnMap;

    public ShopDineDetailActivity_ViewBinding(final ShopDineDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // names the field in the error message.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // Button lookups are required too; the description string names the onClick method they
        // feed.
        view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
        btnCall = view;
        view.setOnClickListener(new CallClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_website, "method 'onClick'");
        btnWebsite = view;
        view.setOnClickListener(new WebsiteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_map, "method 'onClick'");
        btnMap = view;
        view.setOnClickListener(new MapClickListener(this, target));
    }

    @Override
    public void unbind() {
        ShopDineDetailActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.ivLogo = null;
        target.tvTitle = null;
        target.tvPhoneNum = null;
        target.tvWebsite = null;
        target.tvDescription = null;

        // Removing the listeners stops the views from keeping this binding and the activity
        // reachable.
        btnCall.setOnClickListener(null);
        btnCall = null;
        btnWebsite.setOnClickListener(null);
        btnWebsite = null;
        btnMap.setOnClickListener(null);
        btnMap = null;
    }
}
