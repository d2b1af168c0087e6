/*
 * Write-only request body for the order list: the caller fills it through the setters and Gson
 * turns the fields into JSON under the snake_case keys.
 */
package com.landalix.saas.nuli.models.orderlist.requestAllEatOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the order list call (one page of limit orders from offset).
 */
public class RequestGetAllOrderEat {

    @SerializedName("industry_type")
    @Expose
    private int industryType;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * The ints default to 0 and are always sent; for example limit 10 with offset 20 asks for the
     * ten orders after the first twenty.
     */
    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("offset")
    @Expose
    private int offset;

    public void setIndustryType(int industryType) {
        this.industryType = industryType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
