/*
 * Binds the feedback form's views into FeedbackFragment and sends clicks on the two type fields
 * and the submit button to its onClick. The constructor finds every view by id and casts it to its
 * field's type. It keeps references to the three clickable views so that unbind can remove their
 * listeners. unbind nulls the fragment's fields, clears those listeners, and works once per
 * binding.
 */
package bn.gov.mincom.iflybrunei.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View viewTypeVisitors;

  private View viewTypeFeedback;

  private View viewSubmit;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and the method, so the layout must contain every view looked up here.
    view = Utils.findRequiredView(source, R.id.et_type_visitors, "field 'etTypeVisitors' and method 'onClick'");
    target.etTypeVisitors = Utils.castView(view, R.id.et_type_visitors, "field 'etTypeVisitors'", EditText.class);
    viewTypeVisitors = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, EditText.class));
      }
    });
    // Country, the feedback text, the counter and the progress wheel take no clicks, so each is
    // looked up and cast in one step and no separate view reference is kept.
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_type_feedback, "field 'etTypeFeedback' and method 'onClick'");
    target.etTypeFeedback = Utils.castView(view, R.id.et_type_feedback, "field 'etTypeFeedback'", EditText.class);
    viewTypeFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, EditText.class));
      }
    });
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvCharLimit = Utils.findRequiredViewAsType(source, R.id.tv_char_limit, "field 'tvCharLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit view is checked as a Button rather than an EditText; onClick accepts any
        // View, so both kinds reach it.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, Button.class));
      }
    });
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTypeVisitors = null;
    target.etCountry = null;
    target.etTypeFeedback = null;
    target.etFeedback = null;
    target.tvCharLimit = null;
    target.btnSubmit = null;
    target.progressWheel = null;

    // Removing the listeners lets the views drop the anonymous click handlers, each of which holds
    // target.
    viewTypeVisitors.setOnClickListener(null);
    viewTypeVisitors = null;
    viewTypeFeedback.setOnClickListener(null);
    viewTypeFeedback = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
