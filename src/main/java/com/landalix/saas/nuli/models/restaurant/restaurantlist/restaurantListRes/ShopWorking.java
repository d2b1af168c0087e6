/*
 * Maps one entry of a shop's shop_workings array: a working_id, the owning shop_id, a work_day,
 * opening and closing times and an is_open flag, all kept as the strings Gson reads from the JSON.
 */
package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopWorking {

    @SerializedName("working_id")
    @Expose
    private String workingId;
    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("work_day")
    @Expose
    private String workDay;
    /**
     * Opening and closing times stay raw strings; nothing here parses them, so any comparison with
     * the current time happens in the caller, using whatever format the JSON holds.
     */
    @SerializedName("opening_time")
    @Expose
    private String openingTime;
    @SerializedName("closing_time")
    @Expose
    private String closingTime;
    /**
     * The open flag for this single day, separate from the shop-wide is_open on ShopList.
     */
    @SerializedName("is_open")
    @Expose
    private String isOpen;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getWorkingId() {
        return workingId;
    }

    public void setWorkingId(String workingId) {
        this.workingId = workingId;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

}
