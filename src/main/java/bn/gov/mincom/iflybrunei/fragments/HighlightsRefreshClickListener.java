/*
 * Debounced click listener that forwards the click to HighlightsFragment.onRefreshClick and does
 * not use the clicked view.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HighlightsRefreshClickListener extends DebouncingOnClickListener {
    final HighlightsFragment_ViewBinding binding;
    final HighlightsFragment f;

    HighlightsRefreshClickListener(HighlightsFragment_ViewBinding binding, HighlightsFragment f) {
        this.binding = binding;
        this.f = f;
    }

    @Override
    public void doClick(View view) {
        f.onRefreshClick();
    }
}
