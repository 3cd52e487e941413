/*
 * Debounced click listener that passes the clicked view to FeedbackFragment.onClick, so one
 * fragment method serves every control bound through these listeners.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListenerTwo extends DebouncingOnClickListener {
    final FeedbackFragment_ViewBinding binding;
    final FeedbackFragment f;

    FeedbackClickListenerTwo(FeedbackFragment_ViewBinding binding, FeedbackFragment f) {
        this.binding = binding;
        this.f = f;
    }

    @Override
    public void doClick(View view) {
        f.onClick(view);
    }
}
