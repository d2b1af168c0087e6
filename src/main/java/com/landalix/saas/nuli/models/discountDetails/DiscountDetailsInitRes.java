/*
 * Gson fills status, message and the nested details object. The details are read from the JSON key
 * "response" even though the field and getter are named discountDetailsResponse; the annotation,
 * not the field name, decides the key.
 */
package com.landalix.saas.nuli.models.discountDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the discount detail call.
 */
public class DiscountDetailsInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private DiscountDetailsResponse discountDetailsResponse;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountDetailsResponse getDiscountDetailsResponse() {
        return discountDetailsResponse;
    }
}
