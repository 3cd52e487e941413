/*
 * Finds a banner page's container, type label and content text by id and stores them in the
 * HighlightsBannerAdapter fields, throwing if one is missing or of the wrong type. unbind clears
 * them once and throws on a second call.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HighlightsBannerAdapter_ViewBinding implements Unbinder {
  private HighlightsBannerAdapter target;

  public HighlightsBannerAdapter_ViewBinding(HighlightsBannerAdapter target, View source) {
    this.target = target;

    target.highlightContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'highlightContainer'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The adapter shows the header text in tvDescription, which is bound to the tv_content id.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    HighlightsBannerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highlightContainer = null;
    target.tvType = null;
    target.tvDescription = null;
  }
}
