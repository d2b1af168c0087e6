/*
 * Gson target for the retry order reply: just a status flag and a message, with status left null
 * if the reply omits it.
 */
package com.landalix.saas.nuli.models.orderlist.retryOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the retry order call.
 */
public class RetryOrderRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
