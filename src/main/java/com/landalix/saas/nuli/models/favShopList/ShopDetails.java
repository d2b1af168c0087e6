/*
 * Holds the shop record nested inside a favourite shop entry; Gson fills it and the getters read
 * it. The availability flags are strings, not booleans. The image list keeps the order of the JSON
 * array.
 */
package com.landalix.saas.nuli.models.favShopList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shop record inside a FavShopListRes.
 */
public class ShopDetails {

    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("shop_location")
    @Expose
    private String shopLocation;
    /**
     * Boxed like ShopList.avg_rating; it goes into the "shop_rating" float extra.
     */
    @SerializedName("avg_rating")
    @Expose
    private Float avgRating;
    /**
     * Holds the raw flag text, so a comparison against a code must use equals rather than ==.
     */
    @SerializedName("isDeliveryAvailable")
    @Expose
    private String isDeliveryAvailable;
    @SerializedName("isPickupAvailable")
    @Expose
    private String isPickupAvailable;
    @SerializedName("shopImages")
    @Expose
    private List<ShopImages> shopImages;

    public String getShopName() {
        return shopName;
    }

    public String getShopLocation() {
        return shopLocation;
    }

    /**
     * Returns the boxed value as it is, so it is null when avg_rating is missing, and unboxing it
     * into a float throws NullPointerException.
     */
    public Float getAvgRating() {
        return avgRating;
    }

    public String getIsDeliveryAvailable() {
        return isDeliveryAvailable;
    }

    public String getIsPickupAvailable() {
        return isPickupAvailable;
    }

    public List<ShopImages> getShopImages() {
        return shopImages;
    }
}
