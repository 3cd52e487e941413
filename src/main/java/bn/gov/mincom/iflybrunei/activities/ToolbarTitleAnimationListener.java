/*
 * Listener for a show or hide animation on the accommodation detail toolbar. When a TextView
 * finishes animating to INVISIBLE, it cuts the activity's toolbar title with an end ellipsis and
 * stops it taking focus.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class ToolbarTitleAnimationListener implements Animation.AnimationListener {
    final AccommodationDetailActivity activity;
    final View view;
    final int visibility;

    ToolbarTitleAnimationListener(AccommodationDetailActivity activity, View view, int visibility) {
        this.activity = activity;
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationStart(Animation anim) { }

    @Override
    public void onAnimationEnd(Animation anim) {
        // Only a TextView faded out to INVISIBLE gets the change. Its title is cut with an
        // ellipsis and loses focus.
        if (view instanceof TextView && visibility == View.INVISIBLE) {
            // The changes go to activity.tvToolbarTitle, whatever view was animated; view and
            // visibility only decide whether they run. Focus is disabled before clearFocus, so the
            // title cannot take focus straight back.
            activity.tvToolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
            activity.tvToolbarTitle.setFocusable(false);
            activity.tvToolbarTitle.setFocusableInTouchMode(false);
            activity.tvToolbarTitle.clearFocus();
        }
    }

    @Override
    public void onAnimationRepeat(Animation anim) { }

}
