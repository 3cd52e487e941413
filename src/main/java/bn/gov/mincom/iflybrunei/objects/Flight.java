/*
 * Gson model of one flight row. Times, numbers, gate and belt arrive as strings and status as an
 * int read from status_int. The airline and code-share logos arrive as drawable resource names,
 * which the getters taking a Context turn into resource ids at call time. It has no setters.
 */
package bn.gov.mincom.iflybrunei.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Flight implements Serializable {

	private int id;
	private String airline;
	private String city;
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
	@SerializedName("status_int") private int status;

	/**
	 * getAIR returns the same value as getCodeShare1. getLOGO returns the raw code-share-1 logo
	 * name, not the resource id that getCodeShare1Logo gives.
	 */
	public String getAIR() {
		return codeShare1;
	}

	public String getLOGO() {
		return codeShare1Logo;
	}

	public String getActualTime() {
		return actualTime;
	}

	public String getAirline() {
		return airline;
	}

	/**
	 * getIdentifier searches this package's drawables by name and returns 0 when none matches;
	 * callers get 0 rather than a usable id.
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

	public String getCodeShare1() {
		return codeShare1;
	}

	public String getCodeShare1Airline() {
		return codeShare1Airline;
	}

	/**
	 * Resolved the same way as the airline logo, so a name with no matching drawable gives 0.
	 */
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

}
