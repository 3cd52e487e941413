/*
 * Unchecks each view it is applied to; a view that is not a CheckedTextView fails the cast.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Action;

final class UncheckViewAction implements Action<View> {
    @Override public void apply(View view, int index) {
        ((CheckedTextView) view).setChecked(false);
    }
}
