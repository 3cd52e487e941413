package bn.gov.mincom.iflybrunei.fragments.viewpagers;

import android.view.View;

import butterknife.a.b_2;

class RefreshClickListener extends b_2 {
  final GuidesListFragment_ViewBinding binding;
  final GuidesListFragment fragment;

  RefreshClickListener(GuidesListFragment_ViewBinding binding, GuidesListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onRefreshClick();
  }
}
