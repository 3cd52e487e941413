/*
 * Gson model of the highlights response. data holds three lists of Highlight items under the
 * capitalised keys Notifications, Promotions and News. Each item carries a header and content in
 * two languages, read from the _bm keys into the Ms fields and from the _eng keys into the En
 * fields. Each also has an image URL, string timestamps, an id and an integer type.
 */
package bn.gov.mincom.iflybrunei.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Highlights extends Base implements Serializable {

	private Type data;

	public Type getData() {
		return data;
	}

	public static class Type implements Serializable {

		/**
		 * Gson matches key names with case, so these capitalised names must match the JSON
		 * exactly. An absent list stays null.
		 */
		@SerializedName("Notifications") private List<Highlight> notifications;
		@SerializedName("Promotions") private List<Highlight> promotions;
		@SerializedName("News") private List<Highlight> news;

		public List<Highlight> getNews() {
			return news;
		}

		public List<Highlight> getNotifications() {
			return notifications;
		}

		public List<Highlight> getPromotions() {
			return promotions;
		}

	}

	public static class Highlight implements Serializable {

		@SerializedName("image_url") private String imgUrl;
		@SerializedName("header_bm") private String headerMs;
		@SerializedName("header_eng") private String headerEn;
		@SerializedName("content_bm") private String contentMs;
		@SerializedName("content_eng") private String contentEn;
		@SerializedName("date_created") private String dateCreated;
		@SerializedName("date_updated") private String dateUpdated;
		private int id;
		private int type;

		public String getContentEn() {
			return contentEn;
		}

		public String getContentMs() {
			return contentMs;
		}

		public String getDateCreated() {
			return dateCreated;
		}

		public String getDateUpdated() {
			return dateUpdated;
		}

		public String getHeaderEn() {
			return headerEn;
		}

		public String getHeaderMs() {
			return headerMs;
		}

		public int getId() {
			return id;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public int getType() {
			return type;
		}

	}

}
