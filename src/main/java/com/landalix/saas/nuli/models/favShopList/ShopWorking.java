/*
 * Describes one working-hours row of a shop: the day, the opening and closing times, and whether
 * the shop is open. Gson maps it from snake_case JSON keys. Every value is kept as the string
 * received, with no parsing, validation or time-zone handling in this class.
 */
package com.landalix.saas.nuli.models.favShopList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopWorking {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("working_id")
    @Expose
    private String workingId;
    /**
     * The day and both times are unparsed strings, so their format is whatever the JSON holds.
     * Sorting or comparing times needs explicit parsing, because string order only matches time
     * order for fixed-width formats.
     */
    @SerializedName("work_day")
    @Expose
    private String workDay;
    @SerializedName("opening_time")
    @Expose
    private String openingTime;
    @SerializedName("closing_time")
    @Expose
    private String closingTime;
    /**
     * This is a string flag rather than a boolean, so it must be compared as text.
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
