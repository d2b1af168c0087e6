/*
 * Maps one entry of a shop's shopImages array. Gson copies shop_id, shop_image_id, shop_image,
 * public_id and ismain into string fields, and the class only stores and returns them.
 */
package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopImage {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("shop_image_id")
    @Expose
    private String shopImageId;
    @SerializedName("shop_image")
    @Expose
    private String shopImage;
    @SerializedName("public_id")
    @Expose
    private String publicId;
    /**
     * Kept as the raw string from the JSON. Nothing here turns it into a boolean, so callers that
     * pick the main image compare the string themselves.
     */
    @SerializedName("ismain")
    @Expose
    private String ismain;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopImageId() {
        return shopImageId;
    }

    public void setShopImageId(String shopImageId) {
        this.shopImageId = shopImageId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public String getIsmain() {
        return ismain;
    }

    public void setIsmain(String ismain) {
        this.ismain = ismain;
    }

}
