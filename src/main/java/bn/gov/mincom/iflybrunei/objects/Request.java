/*
 * Gson-mapped request body that the app posts to its server; InstanceIdService fills it through
 * the setters. Each new instance reads the API key from a string resource and the current Firebase
 * instance-ID token in its field initialisers, so constructing one needs the application context
 * to be available. Fields without a @SerializedName are sent under their own names.
 */
package bn.gov.mincom.iflybrunei.objects;

import bn.gov.mincom.iflybrunei.MyApplication;
import bn.gov.mincom.iflybrunei.R;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Request implements Serializable {

    /**
     * Read from the application context each time a Request is constructed.
     */
    private String api_key = MyApplication.getAppContext().getString(R.string.api_key);

    private String token = FirebaseInstanceId.getInstance().getToken();

    /**
     * Defaults to 1; InstanceIdService sends 1 when the general notification preference is true
     * and 0 otherwise.
     */
    private int notification = 1;

    /**
     * InstanceIdService sends 1 for the "ms" language preference and 0 for any other value.
     */
    private int language = 0;

    @SerializedName("type")
    private int feedbackType;

    private String airline;

    @SerializedName("scheduled_time")
    private String scheduledTime;

    @SerializedName("flight_number")
    private String flightNum;

    @SerializedName("flight_type")
    private String flightType;

    @SerializedName("visitor_type")
    private int visitorType;

    private String city;

    private String country;

    private String description;

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public void setVisitorType(int visitorType) {
        this.visitorType = visitorType;
    }

}
