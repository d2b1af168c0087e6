/*
 * Gson fills status, message and the list under "response". When that key is absent the list is
 * null rather than empty, so null and empty are distinct cases.
 */
package com.landalix.saas.nuli.models.discountsList.responseDiscountList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the discount list calls.
 */
public class ResponseDiscountList {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<DiscountList> response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DiscountList> getResponse() {
        return response;
    }
}
