/*
 * Describes one image record of a shop in the favourite-shop data, mapped from JSON by Gson. The
 * identifiers, the image value and the main-image flag are all strings. publicId is left untyped.
 */
package com.landalix.saas.nuli.models.favShopList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopImages {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("shop_image_id")
    @Expose
    private String shopImageId;
    @SerializedName("shop_image")
    @Expose
    private String shopImage;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for a number, a map for an object, or null. Callers must check its type before using
     * it.
     */
    @SerializedName("public_id")
    @Expose
    private Object publicId;
    /**
     * This key is camelCase, unlike the others. The flag is stored as the raw string received, and
     * nothing here parses it.
     */
    @SerializedName("isMain")
    @Expose
    private String isMain;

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

    public Object getPublicId() {
        return publicId;
    }

    public void setPublicId(Object publicId) {
        this.publicId = publicId;
    }

    public String getIsMain() {
        return isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

}
