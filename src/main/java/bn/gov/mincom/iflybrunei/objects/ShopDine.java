/*
 * Gson model for a response whose data object holds two categories under the JSON keys "Dine" and
 * "Shops". Each category is split into Arrival, Transit and Departure lists of Detail entries. It
 * extends Base, so it also carries whatever Base maps. Each Type also has a title and a child list
 * that are set in code rather than parsed.
 */
package bn.gov.mincom.iflybrunei.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopDine extends Base implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data  implements  Serializable {

        @SerializedName("Dine")
        private Type dine;

        @SerializedName("Shops")
        private Type shops;

        public Type getDine() {
            return dine;
        }

        public Type getShops() {
            return shops;
        }

    }

    public static class Type implements Serializable {

        @SerializedName("Arrival")
        private List<Detail> arrival;
        @SerializedName("Transit")
        private List<Detail> transit;
        @SerializedName("Departure")
        private List<Detail> departure;
        /**
         * Transient, so Gson neither reads nor writes it and Java serialization drops it; it stays
         * null until setHiddenChildren is called and is lost when the object is serialized.
         */
        private transient List<Detail> hiddenChildren;
        /**
         * Also transient, so it is never parsed and must be set through setTitle.
         */
        private transient String title;

        public List<Detail> getArrival() {
            return arrival;
        }

        public List<Detail> getDeparture() {
            return departure;
        }

        public List<Detail> getHiddenChildren() {
            return hiddenChildren;
        }

        public String getTitle() {
            return title;
        }

        public List<Detail> getTransit() {
            return transit;
        }

        public void setHiddenChildren(List<Detail> hiddenChildren) {
            this.hiddenChildren = hiddenChildren;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Detail  implements  Serializable {

        private String description;

        /**
         * Second description read from the JSON key description_bm, kept alongside the plain
         * description.
         */
        @SerializedName("description_bm")
        private String descriptionMs;

        /**
         * Mapped from image_url and kept as the raw string from the response.
         */
        @SerializedName("image_url")
        private String imgUrl;

        private String map;

        private String phone;

        private String title;

        private String website;

        public String getDescription() {
            return description;
        }

        public String getDescriptionMs() {
            return descriptionMs;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMap() {
            return map;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public String getWebsite() {
            return website;
        }

    }

}
