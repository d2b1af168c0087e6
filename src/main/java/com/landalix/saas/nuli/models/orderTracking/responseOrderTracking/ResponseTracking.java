/*
 * Gson target for one entry of the tracking steps list; fields are read-only after parsing, and
 * all but isActive stay as raw strings for the screen to format or compare.
 */
package com.landalix.saas.nuli.models.orderTracking.responseOrderTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tracking step. isActive is 101 once the step is reached; notification_type is a numeric
 * string (or null) naming the step.
 */
public class ResponseTracking implements Serializable {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("notification_type")
    @Expose
    private String notificationType;
    /**
     * Boxed Integer, so a step without isActive reads as null, and unboxing that null in a
     * comparison with 101 throws NullPointerException.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("estimated_date")
    @Expose
    private String estimatedDate;

    public String getOrderId() {
        return orderId;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEstimatedDate() {
        return estimatedDate;
    }
}
