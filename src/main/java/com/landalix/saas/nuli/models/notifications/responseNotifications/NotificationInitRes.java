/*
 * Wraps the notification reply. "response" is mapped to one NotificationRes object, which in turn
 * holds the list, so reaching the items takes a null check at each of the two levels.
 */
package com.landalix.saas.nuli.models.notifications.responseNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private NotificationRes notificationRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public NotificationRes getNotificationRes() {
        return notificationRes;
    }
}
