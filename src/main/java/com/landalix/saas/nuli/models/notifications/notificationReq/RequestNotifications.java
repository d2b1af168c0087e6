package com.landalix.saas.nuli.models.notifications.notificationReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the notification list call: one page of limit items from offset.
 */
public class RequestNotifications {

    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("offset")
    @Expose
    private int offset;
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * True marks the returned notifications as read.
     */
    @SerializedName("read")
    @Expose
    private boolean read;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
