/*
 * Gson target for the status update reply, carrying only the status flag and the server's message;
 * a missing status key leaves getStatus returning null.
 */
package com.landalix.saas.nuli.models.orderlist.responseCancelOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the order status update call.
 */
public class ResponseCancelOrder {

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
