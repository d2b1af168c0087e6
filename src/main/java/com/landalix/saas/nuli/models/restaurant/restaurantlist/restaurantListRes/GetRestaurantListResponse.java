/*
 * Maps the restaurant-list response. Gson fills a status flag, a message, a total_rows count, the
 * shopList array of ShopList entries and a notificationCount from the matching JSON keys. All
 * fields use boxed or object types, so a key missing from the JSON leaves its getter returning
 * null rather than false or zero.
 */
package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRestaurantListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("total_rows")
    @Expose
    private Integer totalRows;
    /**
     * Stays null, not empty, when the response has no shopList key, so callers check for null
     * before iterating.
     */
    @SerializedName("shopList")
    @Expose
    private ArrayList<ShopList> shopList = null;
    @SerializedName("notificationCount")
    @Expose
    private Integer notificationCount;

    /**
     * Returns a boxed Boolean; unboxing it when the key was absent throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    public ArrayList<ShopList> getShopList() {
        return shopList;
    }

    public void setShopList(ArrayList<ShopList> shopList) {
        this.shopList = shopList;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
    }

}
