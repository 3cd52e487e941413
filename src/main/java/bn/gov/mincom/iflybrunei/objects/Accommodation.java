/*
 * Gson model for an accommodation list: the JSON "data" array fills detail, one Detail per entry,
 * read through getters only. title and hiddenChildren carry state that app code sets. The class
 * and Detail are Serializable, so the object can be put in a Bundle or an Intent.
 */
package bn.gov.mincom.iflybrunei.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Accommodation extends Base implements Serializable {

	/**
	 * Gson maps the JSON key "data" onto detail; if the key is absent, detail stays null.
	 */
	@SerializedName("data") private List<Detail> detail;
	/**
	 * Transient fields are skipped by Gson, so title and hiddenChildren only hold what app code
	 * sets on them.
	 */
	private transient String title;
	/**
	 * Being transient, these two are also dropped by Java serialization, so a copy rebuilt from a
	 * Serializable extra has them null.
	 */
	private transient List<Detail> hiddenChildren;

	public List<Detail> getDetail() {
		return detail;
	}

	public List<Detail> getHiddenChildren() {
		return hiddenChildren;
	}

	public String getTitle() {
		return title;
	}

	public void setHiddenChildren(List<Detail> hiddenChildren) {
		this.hiddenChildren = hiddenChildren;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public static class Detail implements Serializable {

		private String name;
		private String distance;
		/**
		 * Gson leaves an absent int key at 0, so a rating of 0 can also mean that no rating was
		 * sent.
		 */
		private int rating;
		private String telephone;
		private String address;
		private String website;
		private String email;
		/**
		 * Latitude and longitude are kept as Strings; a caller needing numbers must parse them and
		 * handle null.
		 */
		private String latitude;
		private String longitude;

		public String getAddress() {
			return address;
		}

		public String getDistance() {
			return distance;
		}

		public String getEmail() {
			return email;
		}

		public String getLatitude() {
			return latitude;
		}

		public String getLongitude() {
			return longitude;
		}

		public String getName() {
			return name;
		}

		public int getRating() {
			return rating;
		}

		public String getTelephone() {
			return telephone;
		}

		public String getWebsite() {
			return website;
		}
	}

}
