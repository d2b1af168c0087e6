package com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer review of a shop ("shopReviews" of ShopList).
 */
public class ShopReview {

    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("review")
    @Expose
    private String review;

    public String getUserName() {
        return userName;
    }

    public String getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }
}
