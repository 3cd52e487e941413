/*
 * Forwards a debounced tap to GuidesListFragment.onRefreshClick; the tapped view is never read, so
 * any view type can carry this listener.
 */
package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuidesRefreshClickListener extends DebouncingOnClickListener {
  final GuidesListFragment_ViewBinding binding;
  final GuidesListFragment fragment;

  GuidesRefreshClickListener(GuidesListFragment_ViewBinding binding, GuidesListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // A tap that DebouncingOnClickListener lets through reaches this call.
    fragment.onRefreshClick();
  }
}
