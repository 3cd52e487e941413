/*
 * Gson model of a banner response: the response code from Base plus a data list of banners. Each
 * banner has a title, an integer action type, an action string, an image URL, string timestamps
 * and an id. There are no setters, so the values come only from deserialization.
 */
package bn.gov.mincom.iflybrunei.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Banners extends Base implements Serializable {

	private List<Banner> data;

	public List<Banner> getData() {
		return data;
	}

	public static class Banner implements Serializable {

		private String title;
		/**
		 * The annotation text must match the JSON key exactly; the Java field name itself can
		 * change freely.
		 */
		@SerializedName("action_type") private int actionType;
		private String action;
		@SerializedName("image_url") private String imgUrl;
		@SerializedName("date_created") private String dateCreated;
		@SerializedName("date_updated") private String dateUpdated;
		private int id;

		public String getTitle() {
			return title;
		}

		public int getActionType() {
			return actionType;
		}

		public String getAction() {
			return action;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public String getDateCreated() {
			return dateCreated;
		}

		public String getDateUpdated() {
			return dateUpdated;
		}

		public int getId() {
			return id;
		}

	}

}
