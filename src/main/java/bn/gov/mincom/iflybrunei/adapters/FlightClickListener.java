/*
 * Reports a click on a flight row to the flight list adapter's listener as the flight's number,
 * type and scheduled time, rather than as the flight object.
 */
package bn.gov.mincom.iflybrunei.adapters;

import android.view.View;

import bn.gov.mincom.iflybrunei.objects.Flight;

class FlightClickListener implements View.OnClickListener {

  final Flight flight;
  final FlightListAdapter adapter;

  FlightClickListener(FlightListAdapter adapter, Flight flight) {
    this.adapter = adapter;
    this.flight = flight;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onFlightSelected(flight.getFlightNumber(), flight.getFlightType(), flight.getScheduledTime());
  }
}
