/*
 * Holds the response_code string shared by every model that extends it. The callbacks switch on
 * this value, for example "101".
 */
package bn.gov.mincom.iflybrunei.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Base implements Serializable {

	@SerializedName("response_code") private String responseCode;

	public String getResponseCode() {
		return responseCode;
	}

}
