/*
 * Debounced click listener: it casts the clicked view to an ImageView and passes it to the
 * fragment's handleBanner method. It only stores the binding reference, and every click goes to
 * the fragment it was built with.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class BannerRightListener extends DebouncingOnClickListener {
    final HomeFragment fragment;
    final HomeFragment_ViewBinding viewBinding;

    BannerRightListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.handleBanner(Utils.castParam(view, "doClick", 0, "handleBanner", 0, ImageView.class));
    }
}
