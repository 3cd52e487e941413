/*
 * Gson model of hotlines. The data key is read into category, and each category has names in two
 * languages and a list of entries with titles, subtitles, email and phone. hiddenChildren is not
 * read from JSON; HotlinesResponseCallback sets it from getData before adding the category to the
 * shown items.
 */
package bn.gov.mincom.iflybrunei.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Hotlines extends Base implements Serializable {

	@SerializedName("data") private List<Category> category;

	public List<Category> getCategory() {
		return category;
	}

	public static class Category implements Serializable {

		@SerializedName("category_bm") private String categoryMs;
		@SerializedName("category_eng") private String categoryEn;
		private List<Data> data;
		/**
		 * transient keeps this out of Gson and Java serialization, so it is null until
		 * setHiddenChildren runs. The callback sets it to the same list object as data.
		 */
		private transient List<Data> hiddenChildren;

		public String getCategoryEn() {
			return categoryEn;
		}

		public String getCategoryMs() {
			return categoryMs;
		}

		public List<Data> getData() {
			return data;
		}

		public List<Data> getHiddenChildren() {
			return hiddenChildren;
		}

		public void setHiddenChildren(List<Data> hiddenChildren) {
			this.hiddenChildren = hiddenChildren;
		}

	}

	public static class Data implements Serializable {

		@SerializedName("title_bm") private String titleMs;
		@SerializedName("title_eng") private String titleEn;
		@SerializedName("subtitle_bm") private String subtitleMs;
		@SerializedName("subtitle_eng") private String subtitleEn;
		private String email;
		private String phone;

		public String getEmail() {
			return email;
		}

		public String getPhone() {
			return phone;
		}

		public String getSubtitleEn() {
			return subtitleEn;
		}

		public String getSubtitleMs() {
			return subtitleMs;
		}

		public String getTitleEn() {
			return titleEn;
		}

		public String getTitleMs() {
			return titleMs;
		}
	}

}
