/*
 * Debounced click listener that forwards the clicked view to HomeFragment.handleBanner.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class BannerLeftListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    BannerLeftListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Utils.castParam casts the view to ImageView and throws if it is another type, naming
        // doClick and handleBanner in its message.
        fragment.handleBanner(Utils.castParam(v, "doClick", 0, "handleBanner", 0, ImageView.class));
    }
}
