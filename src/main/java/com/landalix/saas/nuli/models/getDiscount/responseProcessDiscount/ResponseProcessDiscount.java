/*
 * Wraps the apply discount reply; "response" is mapped to a ResponseDiscount object. That object
 * is null when the key is absent, so check status and null before reading it.
 */
package com.landalix.saas.nuli.models.getDiscount.responseProcessDiscount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the apply discount call.
 */
public class ResponseProcessDiscount {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ResponseDiscount response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResponseDiscount getResponse() {
        return response;
    }
}
