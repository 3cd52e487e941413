/*
 * Forwards clicks to ViewStubActivity.onClick through Butter Knife's DebouncingOnClickListener.
 * That class ignores further clicks until its re-enable runs on the main thread, so a rapid double
 * tap reaches the activity only once.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewStubDebouncingClickListener extends DebouncingOnClickListener {

    final ViewStubActivity_ViewBinding binding;
    final ViewStubActivity activity;

    ViewStubDebouncingClickListener(ViewStubActivity_ViewBinding binding,
                                    ViewStubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
