/*
 * Holds one entry of the favourite shop list as Gson reads it. The shop id, status, position and
 * open flag sit at the top level, while the name, rating, services and images come from the nested
 * ShopDetails. Position values are strings and must be parsed before they are used as coordinates.
 */
package com.landalix.saas.nuli.models.favShopList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One favourite shop of the user. The shop's own data sits under "shop_details"; the flags
 * are "100"/"101" strings as in ShopList.
 */
public class FavShopListRes {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("shop_lat")
    @Expose
    private String shopLat;
    @SerializedName("shop_long")
    @Expose
    private String shopLong;
    @SerializedName("is_open")
    @Expose
    private String isOpen;
    /**
     * Null if the reply has no shop_details key, so every read through getShopDetails needs a null
     * check first.
     */
    @SerializedName("shop_details")
    @Expose
    private ShopDetails shopDetails;

    public String getShopId() {
        return shopId;
    }

    public String getStatus() {
        return status;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLong() {
        return shopLong;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public ShopDetails getShopDetails() {
        return shopDetails;
    }
}
