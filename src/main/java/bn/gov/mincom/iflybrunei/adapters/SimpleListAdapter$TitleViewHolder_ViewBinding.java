/*
 * Binds the required tv_title TextView into a SimpleListAdapter.TitleViewHolder and throws if it
 * is missing. unbind clears it and throws if it was already cleared.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SimpleListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private SimpleListAdapter.TitleViewHolder target;

  public SimpleListAdapter$TitleViewHolder_ViewBinding(SimpleListAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target before nulling it lets a second call be detected.
    SimpleListAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
