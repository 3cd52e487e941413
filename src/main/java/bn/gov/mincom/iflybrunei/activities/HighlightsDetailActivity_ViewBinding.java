/*
 * Butter Knife binding that fills the six view fields of HighlightsDetailActivity from its layout
 * and clears them again on unbind. Each lookup is required, so a missing id or a view of another
 * type throws IllegalStateException naming the field. Unlike bindings that attach listeners, this
 * one keeps only the target.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

public class HighlightsDetailActivity_ViewBinding implements Unbinder {
  private HighlightsDetailActivity target;

  public HighlightsDetailActivity_ViewBinding(HighlightsDetailActivity target, View source) {
    this.target = target;

    target.ivHighlightContainer = Utils.findRequiredViewAsType(source, R.id.iv_highlight_container, "field 'ivHighlightContainer'", FrameLayout.class);
    target.ivHighlight = Utils.findRequiredViewAsType(source, R.id.iv_highlight, "field 'ivHighlight'", ImageView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPostedOn = Utils.findRequiredViewAsType(source, R.id.tv_posted_on, "field 'tvPostedOn'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HighlightsDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here rather than repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners were set, so clearing the fields is all that unbinding requires.
    target.ivHighlightContainer = null;
    target.ivHighlight = null;
    target.progressWheel = null;
    target.tvTitle = null;
    target.tvPostedOn = null;
    target.tvContent = null;
  }
}
