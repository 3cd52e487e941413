/*
 * Wires a highlight row's views into a HighlightsAdapter.HighlightViewHolder by id and throws if
 * any required view is missing or has the wrong type. unbind first refuses a second call, then
 * nulls those fields.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

public class HighlightsAdapter$HighlightViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null here is what makes a repeat unbind throw.
   */
  private HighlightsAdapter.HighlightViewHolder target;

  public HighlightsAdapter$HighlightViewHolder_ViewBinding(
      HighlightsAdapter.HighlightViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.highlightImageContainer = Utils.findRequiredViewAsType(source, R.id.iv_highlight_container, "field 'highlightImageContainer'", FrameLayout.class);
    target.ivHighlight = Utils.findRequiredViewAsType(source, R.id.iv_highlight, "field 'ivHighlight'", ImageView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tvTypes gets tv_type at index 0 and tv_type_dummy at index 1. The adapter depends on that
    // order, because it hides index 1 in different ways depending on whether the highlight has an
    // image.
    target.tvTypes = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvTypes'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_type_dummy, "field 'tvTypes'", TextView.class));
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled through it.
    HighlightsAdapter.HighlightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.highlightImageContainer = null;
    target.ivHighlight = null;
    target.progressWheel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTypes = null;
  }
}
