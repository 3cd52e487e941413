/*
 * Connects the filter dialog's three EditText fields to FilterDialog and sends their clicks to its
 * onClick. The constructor looks up each view by id, stores it in the dialog's field, and keeps
 * its own reference so unbind can later detach the click listener. unbind clears both sides and
 * can run only once per binding.
 */
package bn.gov.mincom.iflybrunei.dialogs;

import android.view.View;
import android.widget.EditText;

import bn.gov.mincom.iflybrunei.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  private View viewSpinnerCity;

  private View viewSpinnerFlightNum;

  private View viewSpinnerAirline;

  public FilterDialog_ViewBinding(final FilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the text names the field and method
    // in that message, so the bound layout must contain all three fields.
    view = Utils.findRequiredView(source, R.id.spinner_city, "field 'spinnerCity' and method 'onClick'");
    target.spinnerCity = Utils.castView(view, R.id.spinner_city, "field 'spinnerCity'", EditText.class);
    viewSpinnerCity = view;
    view.setOnClickListener(new CitySpinnerClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.spinner_flight_num, "field 'spinnerFlightNum' and method 'onClick'");
    target.spinnerFlightNum = Utils.castView(view, R.id.spinner_flight_num, "field 'spinnerFlightNum'", EditText.class);
    viewSpinnerFlightNum = view;
    view.setOnClickListener(new FlightNumSpinnerClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.spinner_airline, "field 'spinnerAirline' and method 'onClick'");
    target.spinnerAirline = Utils.castView(view, R.id.spinner_airline, "field 'spinnerAirline'", EditText.class);
    viewSpinnerAirline = view;
    view.setOnClickListener(new AirlineSpinnerClickAction(this, target));
  }

  @Override
  public void unbind() {
    FilterDialog target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws instead of
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCity = null;
    target.spinnerFlightNum = null;
    target.spinnerAirline = null;

    // Removing each listener drops the click actions from the views; every one of those actions
    // holds a reference to the dialog.
    viewSpinnerCity.setOnClickListener(null);
    viewSpinnerCity = null;
    viewSpinnerFlightNum.setOnClickListener(null);
    viewSpinnerFlightNum = null;
    viewSpinnerAirline.setOnClickListener(null);
    viewSpinnerAirline = null;
  }
}
