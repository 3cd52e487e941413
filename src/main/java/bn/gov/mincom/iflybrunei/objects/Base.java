package bn.gov.mincom.iflybrunei.objects;

import c.b.c.a.c_2;

import java.io.Serializable;

public class Base implements Serializable {

	/**
	 * Kept as a String; callers compare it with string literals such as "101".
	 */
	@c_2("response_code") private String responseCode;

	public String getResponseCode() {
		return responseCode;
	}

}
