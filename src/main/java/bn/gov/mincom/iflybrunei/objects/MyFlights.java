/*
 * Gson model of the arrival and departure flight lists in a my-flights response, with Base's
 * response code. Unlike Flights, these lists have no starting value and are null when their key is
 * absent.
 */
package bn.gov.mincom.iflybrunei.objects;

import java.io.Serializable;
import java.util.List;

public class MyFlights extends Base implements Serializable {

	private List<Flight> arrival;
	private List<Flight> departure;

	public List<Flight> getArrival() {
		return arrival;
	}

	public List<Flight> getDeparture() {
		return departure;
	}

}
