/*
 * Gson model of a single-flight response. The data key holds a Detail with Flight's fields plus a
 * city code and via fields, and watch_status becomes a boolean through isWatched. The logo getters
 * turn drawable names into resource ids through the given Context, giving 0 when no drawable
 * matches.
 */
package bn.gov.mincom.iflybrunei.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlightDetail extends Base implements Serializable {

	@SerializedName("data") private Detail detail;
	/**
	 * Only exactly 1 reads as watched. A missing key leaves the int at 0, and a value such as 2
	 * also gives false.
	 */
	@SerializedName("watch_status") private int isWatched; // 1 for true, 0 for false

	public Detail getDetail() {
		return detail;
	}

	public boolean isWatched() {
		return isWatched == 1;
	}

	/**
	 * Matches Flight field by field, with three extra fields: cityCode, via and viaCode.
	 */
	public static class Detail implements Serializable {

		private int id;
		private String airline;
		private String city;
		@SerializedName("city_code") private String cityCode;
		@SerializedName("flight_type") private String flightType;
		@SerializedName("scheduled_time") private String scheduledTime;
		@SerializedName("estimated_time") private String estimatedTime;
		@SerializedName("actual_time") private String actualTime;
		@SerializedName("flight_number") private String flightNumber;
		@SerializedName("code_share_1") private String codeShare1;
		@SerializedName("code_share_1_airline") private String codeShare1Airline;
		@SerializedName("code_share_1_logo") private String codeShare1Logo;
		@SerializedName("code_share_2") private String codeShare2;
		@SerializedName("code_share_2_airline") private String codeShare2Airline;
		@SerializedName("code_share_2_logo") private String codeShare2Logo;
		@SerializedName("airline_logo") private String airlineLogo; // Drawable identifier
		private String belt;
		private String gate;
		/**
		 * Read from the JSON key row_from.
		 */
		@SerializedName("row_from") private String row;
		private String terminal;
		private String via;
		@SerializedName("via_code") private String viaCode;
		@SerializedName("status_int") private int status;

		public String getActualTime() {
			return actualTime;
		}

		public String getAirline() {
			return airline;
		}

		/**
		 * Looked up at each call against this package's drawables; 0 means no drawable has that
		 * name.
		 */
		public int getAirlineLogo(Context context) {
			return context.getResources().getIdentifier(airlineLogo, "drawable", context.getPackageName());
		}

		public String getBelt() {
			return belt;
		}

		public String getCity() {
			return city;
		}

		public String getCityCode() {
			return cityCode;
		}

		public String getCodeShare1() {
			return codeShare1;
		}

		public String getCodeShare1Airline() {
			return codeShare1Airline;
		}

		public int getCodeShare1Logo(Context context) {
			return context.getResources().getIdentifier(codeShare1Logo, "drawable", context.getPackageName());
		}

		public String getCodeShare2() {
			return codeShare2;
		}

		public String getCodeShare2Airline() {
			return codeShare2Airline;
		}

		public int getCodeShare2Logo(Context context) {
			return context.getResources().getIdentifier(codeShare2Logo, "drawable", context.getPackageName());
		}

		public String getEstimatedTime() {
			return estimatedTime;
		}

		public String getFlightNumber() {
			return flightNumber;
		}

		public String getFlightType() {
			return flightType;
		}

		public String getGate() {
			return gate;
		}

		public int getId() {
			return id;
		}

		public String getRow() {
			return row;
		}

		public String getScheduledTime() {
			return scheduledTime;
		}

		public int getStatus() {
			return status;
		}

		public String getTerminal() {
			return terminal;
		}

		public String getVia() {
			return via;
		}

		public String getViaCode() {
			return viaCode;
		}

	}
}
