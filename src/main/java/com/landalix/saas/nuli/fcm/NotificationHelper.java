/*
 * Builds and posts one high-priority notification whose tap launches the given Intent. On Android
 * O and later it also registers the channel with ID 10001 and attaches the notification to it.
 * Each call posts under a new ID taken from a shared static counter.
 */
package com.landalix.saas.nuli.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.landalix.saas.nuli.EatApplication;
import com.landalix.saas.nuli.R;

public class NotificationHelper {

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    private Context mContext;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Pre-incremented before use, so the first notification gets ID 2, the next 3, and so on;
     * distinct IDs keep notifications from replacing one another.
     */
    private static int id=1;

    public NotificationHelper(Context context) {
        mContext = context;
    }

    public void createNotification(String title, String message,Intent notificationIntent) {

        // Request code 0 with FLAG_UPDATE_CURRENT makes intents that match apart from their extras
        // share one PendingIntent, and the latest call replaces its extras, so older notifications
        // open with the newest extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(R.mipmap.ic_app_icon);
        // setAutoCancel and setContentTitle are each called twice; the later calls win, so the
        // notification dismisses itself when tapped.
        mBuilder.setContentTitle(title)
                .setAutoCancel(false)
                .setCategory(Notification.CATEGORY_PROMO)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(BitmapFactory.decodeResource
                        (EatApplication.getAppContext().getResources(),
                                R.mipmap.ic_app_icon))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)

                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(resultPendingIntent);

        mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel that already exists does not reset its importance, lights or
            // vibration, so these settings apply only the first time.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        mNotificationManager.notify(++id, mBuilder.build());
    }

}
