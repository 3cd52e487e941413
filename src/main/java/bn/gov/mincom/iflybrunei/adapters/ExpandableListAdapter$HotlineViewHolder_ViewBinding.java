/*
 * Fills a hotline row holder's title, subtitle and action icon from its row view by ID, and nulls
 * them in unbind.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandableListAdapter$HotlineViewHolder_ViewBinding implements Unbinder {
  private ExpandableListAdapter.HotlineViewHolder target;

  public ExpandableListAdapter$HotlineViewHolder_ViewBinding(ExpandableListAdapter.HotlineViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // The field btnAction is an ImageView found under the ID btn_call; a view of another type
    // there throws IllegalStateException.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableListAdapter.HotlineViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.btnAction = null;
  }
}
