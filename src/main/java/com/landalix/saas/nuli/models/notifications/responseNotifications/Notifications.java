/*
 * Holds one notification as Gson reads it: the creation time as unparsed text and the message,
 * both read through getters.
 */
package com.landalix.saas.nuli.models.notifications.responseNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notifications {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Notification text as HTML.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }
}
