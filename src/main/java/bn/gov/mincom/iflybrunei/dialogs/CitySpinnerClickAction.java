/*
 * Passes a click on the city field to FilterDialog.onClick, which opens the city option popup. The
 * ButterKnife base class ignores a click that follows another one too closely.
 */
package bn.gov.mincom.iflybrunei.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class CitySpinnerClickAction extends DebouncingOnClickListener {
  private final FilterDialog_ViewBinding binding;

  private final FilterDialog dialog;

  CitySpinnerClickAction(FilterDialog_ViewBinding binding, FilterDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    // castParam casts the view to EditText, and throws with a message naming doClick and onClick
    // if the view is not one.
    dialog.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, EditText.class));
  }
}
