/*
 * Collapses or expands an accommodation group inside the expandable list adapter's flat item list
 * when its header is clicked. While the group is collapsed, the accommodation holds the removed
 * detail rows as its hidden children. A null hidden list marks the group as expanded, so each
 * click switches between the two states and moves the rows between the adapter and the
 * accommodation.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.Accommodation;

import java.util.ArrayList;
import java.util.List;

class AccommodationToggleListener implements View.OnClickListener {

  final Accommodation accommodation;
  final ExpandableListAdapter.HeaderViewHolder holder;
  final ExpandableListAdapter adapter;

  AccommodationToggleListener(ExpandableListAdapter adapter, ExpandableListAdapter.HeaderViewHolder holder, Accommodation accommodation) {
    this.adapter = adapter;
    this.holder = holder;
    this.accommodation = accommodation;
  }

  @Override
  public void onClick(View view) {
    // The position is looked up at click time rather than stored, because toggling other groups
    // shifts where this header sits.
    int index = adapter.items.indexOf(holder.item);
    if (accommodation.getHiddenChildren() == null) {
      List<Accommodation.Detail> accommodationDetails = new ArrayList<>();
      // Rows are taken while they are details. For example, with the header at 3 and details at 4
      // and 5, two rows are removed, and each removal shifts the next one into index 4.
      int removedCount;
      // Loop until next type found, and remove all of them
      for (removedCount = 0;
           adapter.items.size() > index + 1 && adapter.items.get(index + 1) instanceof Accommodation.Detail;
           removedCount++) {
        accommodationDetails.add((Accommodation.Detail) adapter.items.remove(index + 1));
      }
      accommodation.setHiddenChildren(accommodationDetails);
      adapter.notifyItemRangeRemoved(index + 1, removedCount);
      holder.ivGroupToggle.setImageResource(R.drawable.ic_expand_more_36dp);
    } else {
      int insertPosition = index + 1;
      for (Accommodation.Detail accommodationDetail : accommodation.getHiddenChildren()) {
        adapter.items.add(insertPosition, accommodationDetail);
        insertPosition++;
      }
      adapter.notifyItemRangeInserted(index + 1, insertPosition - index - 1);
      holder.ivGroupToggle.setImageResource(R.drawable.ic_expand_less_36dp);
      accommodation.setHiddenChildren(null);
    }
  }
}
