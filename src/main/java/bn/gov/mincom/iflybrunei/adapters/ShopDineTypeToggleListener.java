/*
 * Collapses or expands a shop and dining type group in the expandable list adapter's flat item
 * list when its header is clicked. The type keeps the removed detail rows as hidden children while
 * it is collapsed. A null hidden list signals the expanded state, so each click alternates between
 * removing the rows and reinserting them in their stored order.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.objects.ShopDine;

import java.util.ArrayList;
import java.util.List;

class ShopDineTypeToggleListener implements View.OnClickListener {

  final ShopDine.Type type;
  final ExpandableListAdapter.HeaderViewHolder holder;
  final ExpandableListAdapter adapter;

  ShopDineTypeToggleListener(ExpandableListAdapter adapter, ExpandableListAdapter.HeaderViewHolder holder, ShopDine.Type type) {
    this.adapter = adapter;
    this.holder = holder;
    this.type = type;
  }

  @Override
  public void onClick(View view) {
    // The position is resolved on each click, since other groups collapsing or expanding shift
    // this header.
    int index = adapter.items.indexOf(holder.item);
    // Category is collapsing
    if (type.getHiddenChildren() == null) {
      List<ShopDine.Detail> shopDineDetails = new ArrayList<>();
      // With details at index + 1 through index + 3, the loop removes three rows at index + 1 and
      // then stops at the next non-detail row.
      int removedCount;
      // Loop until next type found, and remove all of them
      for (removedCount = 0;
           adapter.items.size() > index + 1 && adapter.items.get(index + 1) instanceof ShopDine.Detail;
           removedCount++) {
        shopDineDetails.add((ShopDine.Detail) adapter.items.remove(index + 1));
      }
      type.setHiddenChildren(shopDineDetails);
      adapter.notifyItemRangeRemoved(index + 1, removedCount);
      // The icon becomes expand-more here and expand-less on expansion, matching the state just
      // entered.
      holder.ivGroupToggle.setImageResource(R.drawable.ic_expand_more_36dp);
    } else { // Category is expanding
      int insertPosition = index + 1;
      for (ShopDine.Detail shopDineDetail : type.getHiddenChildren()) {
        adapter.items.add(insertPosition, shopDineDetail);
        insertPosition++;
      }
      adapter.notifyItemRangeInserted(index + 1, insertPosition - index - 1);
      holder.ivGroupToggle.setImageResource(R.drawable.ic_expand_less_36dp);
      type.setHiddenChildren(null);
    }
  }
}
