package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife debouncing base drops rapid repeat clicks, then forwards the view to the
 * activity's onClick.
 */
class ViewStubAltClickListener extends DebouncingOnClickListener {
    final ViewStubActivity_ViewBinding binding;
    final ViewStubActivity activity;

    ViewStubAltClickListener(ViewStubActivity_ViewBinding binding, ViewStubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
