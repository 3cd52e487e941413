/*
 * Binds the single child-title TextView of a plain text row by ID, and clears it in unbind.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandableListAdapter$SimpleTextViewHolder_ViewBinding implements Unbinder {
  private ExpandableListAdapter.SimpleTextViewHolder target;

  public ExpandableListAdapter$SimpleTextViewHolder_ViewBinding(ExpandableListAdapter.SimpleTextViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming tvChildTitle if the row lacks this ID or the view is not
    // a TextView.
    target.tvChildTitle = Utils.findRequiredViewAsType(source, R.id.tv_child_title, "field 'tvChildTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpandableListAdapter.SimpleTextViewHolder target = this.target;
    // This guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChildTitle = null;
  }
}
