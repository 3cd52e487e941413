/*
 * ButterKnife action that sets each view it is applied to GONE, so a hidden view also takes no
 * layout space.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Action;

final class HideViewAction implements Action<View> {
    @Override
    public void apply(@NonNull View view, int index) {
        view.setVisibility(View.GONE);
    }
}
