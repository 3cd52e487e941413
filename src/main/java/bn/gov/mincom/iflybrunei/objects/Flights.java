/*
 * Gson model of the flight board. arrival and departure each split their flights into yesterday,
 * today and tomorrow lists.
 */
package bn.gov.mincom.iflybrunei.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Flights extends Base implements Serializable {

	private Type arrival;
	private Type departure;

	public Type getArrival() {
		return arrival;
	}

	public Type getDeparture() {
		return departure;
	}

	public static class Type implements Serializable {

		/**
		 * The lists start empty, so a key absent from the JSON leaves an empty list rather than
		 * null.
		 */
		private List<Flight> yesterday = new ArrayList<>();
		private List<Flight> today = new ArrayList<>();
		private List<Flight> tomorrow = new ArrayList<>();

		public List<Flight> getToday() {
			return today;
		}

		public List<Flight> getTomorrow() {
			return tomorrow;
		}

		public List<Flight> getYesterday() {
			return yesterday;
		}

	}

}
