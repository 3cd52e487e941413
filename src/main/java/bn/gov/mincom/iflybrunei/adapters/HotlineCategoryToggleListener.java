/*
 * Collapses or expands a hotline category inside the expandable list adapter's flat item list when
 * its header is clicked. While the category is collapsed, it stores the removed entries as its
 * hidden children. A null hidden list means the category is expanded, so each click moves the
 * entries out of the adapter or back in.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.Hotlines;

import java.util.ArrayList;
import java.util.List;

class HotlineCategoryToggleListener implements View.OnClickListener {

  final Hotlines.Category category;
  final ExpandableListAdapter.HeaderViewHolder holder;
  final ExpandableListAdapter adapter;

  HotlineCategoryToggleListener(ExpandableListAdapter adapter, ExpandableListAdapter.HeaderViewHolder holder, Hotlines.Category category) {
    this.adapter = adapter;
    this.holder = holder;
    this.category = category;
  }

  @Override
  public void onClick(View view) {
    // The index is read at click time because earlier toggles change where this header sits.
    int index = adapter.items.indexOf(holder.item);
    // Category is collapsing
    if (category.getHiddenChildren() == null) {
      List<Hotlines.Data> hotlineDatas = new ArrayList<>();
      // The loop stops at the first row that is not hotline data or at the end of the list, so
      // only this category's entries are taken.
      int removedCount;
      // Loop until next type found, and remove all of them
      for (removedCount = 0;
           adapter.items.size() > index + 1 && adapter.items.get(index + 1) instanceof Hotlines.Data;
           removedCount++) {
        hotlineDatas.add((Hotlines.Data) adapter.items.remove(index + 1));
      }
      category.setHiddenChildren(hotlineDatas);
      adapter.notifyItemRangeRemoved(index + 1, removedCount);
      holder.ivGroupToggle.setImageResource(R.drawable.ic_expand_more_36dp);
    } else { // Category is expanding
      int insertPosition = index + 1;
      for (Hotlines.Data hotlineData : category.getHiddenChildren()) {
        adapter.items.add(insertPosition, hotlineData);
        insertPosition++;
      }
      // The inserted count is insertPosition minus index minus one. For example, a header at 2
      // with three hidden entries ends at 6, giving 6 - 2 - 1 = 3.
      adapter.notifyItemRangeInserted(index + 1, insertPosition - index - 1);
      holder.ivGroupToggle.setImageResource(R.drawable.ic_expand_less_36dp);
      category.setHiddenChildren(null);
    }
  }
}
