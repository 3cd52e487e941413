/*
 * Assigns SplashActivity's six view fields from the inflated layout and clears them again on
 * unbind. Every lookup is required, so a missing id or a view of another type makes the
 * constructor throw. unbind throws if it is called a second time.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
        // layoutHome is declared as a plain View, so findRequiredView is enough and no type check
        // is needed.
        target.layoutHome = Utils.findRequiredView(source, R.id.layout_home, "field 'layoutHome'");
        target.pageFlipContainer = Utils.findRequiredViewAsType(source, R.id.pageflip_container, "field 'pageFlipContainer'", FrameLayout.class);
        target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", RelativeLayout.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", LinearLayout.class);
        target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // Set to null before the fields are cleared, so a repeated call hits the check above.
        this.target = null;

        target.ivSplash = null;
        target.layoutHome = null;
        target.pageFlipContainer = null;
        target.splashContainer = null;
        target.swipeContainer = null;
        target.dummy = null;
    }
}
