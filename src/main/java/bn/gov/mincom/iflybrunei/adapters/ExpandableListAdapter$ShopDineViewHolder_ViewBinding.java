/*
 * Fills a shop or dine row holder's container, circular logo and title from its row view by ID,
 * and nulls them in unbind.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExpandableListAdapter$ShopDineViewHolder_ViewBinding implements Unbinder {
  private ExpandableListAdapter.ShopDineViewHolder target;

  public ExpandableListAdapter$ShopDineViewHolder_ViewBinding(ExpandableListAdapter.ShopDineViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The iv_logo view must be a CircleImageView, not just an ImageView, or the lookup throws
    // IllegalStateException.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpandableListAdapter.ShopDineViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivLogo = null;
    target.tvTitle = null;
  }
}
