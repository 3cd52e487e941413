/*
 * Debounced click listener that ignores the clicked view and calls the fragment's onRefreshClick
 * method. The fragment is fixed at construction, and the binding is only stored.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeRefreshListener extends DebouncingOnClickListener {
    final HomeFragment fragment;
    final HomeFragment_ViewBinding viewBinding;

    HomeRefreshListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onRefreshClick();
    }
}
