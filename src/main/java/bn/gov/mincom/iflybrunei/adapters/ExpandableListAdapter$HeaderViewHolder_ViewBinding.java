/*
 * Fills a group-header holder's container, title and toggle icon from its row view by ID, and
 * nulls them in unbind.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandableListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExpandableListAdapter.HeaderViewHolder target;

  public ExpandableListAdapter$HeaderViewHolder_ViewBinding(ExpandableListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The row layout must hold these IDs with these view types, or the lookup throws
    // IllegalStateException naming the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.ivGroupToggle = Utils.findRequiredViewAsType(source, R.id.iv_group_toggle, "field 'ivGroupToggle'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableListAdapter.HeaderViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvGroupTitle = null;
    target.ivGroupToggle = null;
  }
}
