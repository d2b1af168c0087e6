/*
 * Holds the notification list inside the reply's response object. The list is null, not empty,
 * when notifications_list is missing.
 */
package com.landalix.saas.nuli.models.notifications.responseNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationRes {

    @SerializedName("notifications_list")
    @Expose
    private List<Notifications> notificationsList = null;

    public List<Notifications> getNotificationsList() {
        return notificationsList;
    }
}
