/*
 * Callback that delivers the notification record the user clicked.
 */
package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.notifications.responseNotifications.Notifications;

public interface OnClickNotificationListener {

    void onClickNoti(Notifications notificationData);
}
