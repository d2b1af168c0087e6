/*
 * Write-only request object for rating a shop on one journey: callers set the fields, and Gson
 * serializes them under the keys shown. There are no getters to read them back.
 */
package com.landalix.saas.nuli.models.Feedback.request_add_feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's rating of the shop for one delivered order.
 */
public class Feedback {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("journey_id")
    @Expose
    private String journeyId;
    /**
     * This is a primitive, so an unset rating goes out as 0.0.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("comment")
    @Expose
    private String comment;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
