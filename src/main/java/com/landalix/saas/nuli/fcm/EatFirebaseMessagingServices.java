/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. onMessageReceived unpacks
 * the nested "data" payload into instance fields and saves the driver and journey IDs to
 * SharedPreference. It then either hands a type-17 message to rateToDriver or shows a general
 * notification that opens NotificationActivity. rateToDriver and showAllTypeOfNotification read
 * the fields that onMessageReceived has just set, so they are meaningful only after it runs. A
 * general message whose text is LOGOUT also clears local state and restarts the app at
 * LoginActivity.
 */
package com.landalix.saas.nuli.fcm;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.landalix.saas.nuli.EatApplication;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.activity.BaseActivity;
import com.landalix.saas.nuli.activity.LoginActivity;
import com.landalix.saas.nuli.activity.NotificationActivity;
import com.landalix.saas.nuli.activity.RestaurantListActivityFromGoogle;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.models.ProductUpdate;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.Utils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EatFirebaseMessagingServices extends FirebaseMessagingService {

  private static final String TAG = EatFirebaseMessagingServices.class.getSimpleName();
  public static NotificationManager notificationManager;
  String msg;
  String orderStatusFlag;
  String jsonData = null;
  Bundle bundle = null;
  String orderId;
  String driverName;
  String driverContact;
  String journeyId;
  String referenceNumber;
  String driverId;
  String shopId;
  SharedPreference sharedPref;
  String shopName;
  String industryType;
  int notificationType;
  List<ProductUpdate> productUpdates;
  /**
   * Message text that triggers the logout path in showAllTypeOfNotification.
   */
  public static final String LOGOUT = "LOGOUT";
  private Bitmap remote_picture;
  /**
   * notification_type value that routes a message to rateToDriver.
   */
  public static final int RATE_TO_DRIVER=17;
  String branchName;


  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    Log.e(TAG, "From: " + remoteMessage.getData());

    sharedPref = SharedPreference.getInstance(getApplicationContext());
    String from = remoteMessage.getFrom();

    Map<String, String> data = remoteMessage.getData();
    // The data map becomes a flat JSON object; its "data" entry is itself a JSON string and is
    // parsed a second time below.
    JSONObject jsonObject = new JSONObject(data);
    // A message without data, or with data that does not parse, takes the generic notification
    // path, whatever an earlier message on this service held.
    jsonData = null;
    notificationType = 0;
    try {
      // optString yields an empty string when "message" is missing, so msg is not null when
      // showAllTypeOfNotification calls equals on it.
      msg = jsonObject.optString("message");
      // getString throws when the "data" key is absent; jsonData then stays null.
      jsonData = jsonObject.getString("data");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    if (jsonData != null) {
      try {
        JSONObject object = new JSONObject(jsonData);
        // optInt gives 0 when the key is absent or not numeric, which leads to the general
        // notification.
        notificationType = object.optInt("notification_type");
        String notificationData = object.optString("notification_data");
        String message = object.optString("message");
        Log.e(TAG, "Notification: " + message);
        String journeyStatus = object.optString("journey_status");
        driverId = object.optString("driver_id");
        driverName = object.optString("driver_name");
        driverContact = object.optString("driver_contact");
        referenceNumber = object.optString("reference_number");
        industryType = object.optString("industry_type");
        orderStatusFlag = object.optString("flag");
        journeyId = object.optString("journey_id");
        shopName = object.optString("shop_name");
        shopId=object.optString("shop_id");

        // These three values are persisted so that other screens can read the driver and journey
        // of the latest message; a missing key stores an empty string.
        sharedPref.putString("driver_id", driverId);
        sharedPref.putString("driver_name", driverName);
        sharedPref.putString("journey_id", journeyId);

        // order_id is read from the top-level payload, not from the nested "data" object.
        orderId = jsonObject.optString("order_id");


      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

      // Example: notification_type 17 goes through notificationTypeNo to rateToDriver; 0 or any
      // other number shows the general notification.
      if (notificationType==RATE_TO_DRIVER){
          notificationTypeNo(notificationType);
      }else {
          showAllTypeOfNotification();
      }

  }



  /**
   * In the foreground the rating details go out as an EventBus post; in the
   * background they are parked in static fields for the activities to read, and a notification is
   * shown.
   */
  private void rateToDriver() throws JSONException {

    if (!Utils.isAppIsInBackground(EatApplication.getAppContext())) {
      Log.d("AppState", "FORGROUND");
      System.out.println("FORGROUND");



      Log.d("sender", "Broadcasting message");
      Intent intent = new Intent("custom-event-name");
      intent.putExtra("driver_name", driverName);
      intent.putExtra("driverContact", driverContact);
      intent.putExtra("refNumber", referenceNumber);
      intent.putExtra("journey_id", journeyId);
      intent.putExtra("driver_id", driverId);
      intent.putExtra("shop_id",shopId);
      intent.putExtra("shop_name",shopName);
      Log.e("rate to driver", journeyId);

      Intent goHomeIntent = new Intent("goHomeIntent");
      goHomeIntent.putExtra("done", "done");
      // Both static bundles are cleared on the foreground path, so neither still holds a bundle
      // from an earlier background message while this live event is delivered.
      RestaurantListActivityFromGoogle.completeRide = null;
      BaseActivity.completeRide = null;

      // The Intent object itself is the EventBus event; it is not sent as an Android broadcast.
      EventBus.getDefault().post(intent);
    } else {
      Log.d("AppState", "BACKGROUND");


      Intent notificationIntent = new Intent(this, RestaurantListActivityFromGoogle.class);
      // CLEAR_TOP together with SINGLE_TOP reuses a running RestaurantListActivityFromGoogle at
      // the top of its task instead of stacking a new one.
      notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
              Intent.FLAG_ACTIVITY_SINGLE_TOP);


      bundle = new Bundle();
      bundle.putString("driver_name", driverName);
      bundle.putString("driverContact", driverContact);
      bundle.putString("refNumber", referenceNumber);
      bundle.putString("driver_id", driverId);
      bundle.putString("journey_id", journeyId);
      bundle.putString("shop_id",shopId);
      bundle.putString("shop_name",shopName);


      // The bundle is stored before the notification is built, so it stays set even if
      // notification creation throws.
      RestaurantListActivityFromGoogle.completeRide = bundle;
      BaseActivity.completeRide = bundle;
      try {
        NotificationHelper notificationHelper = new NotificationHelper(this);
        notificationHelper.createNotification(getApplicationContext().getString(R.string.app_name),
                msg, notificationIntent);
      } catch (NullPointerException e) {

      }

    }

  }



  /**
   * Dispatches on the notification type: only RATE_TO_DRIVER has its own branch, and every other
   * value shows the general notification.
   */
  private void notificationTypeNo(int notificationTypeNo) {
    switch (notificationTypeNo) {

      case RATE_TO_DRIVER:
        try {
          rateToDriver();
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      default:
        showAllTypeOfNotification();

        break;
    }

  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    Log.e("Fcm_token", " : " + token);

    // Each refreshed token replaces the previous one under FCM_TOKEN.
    SharedPreference.getInstance(this).putString(ConstVariables.FCM_TOKEN,token);
  }



    public void showAllTypeOfNotification() {

    Intent notificationIntent = new Intent(this, NotificationActivity.class);
    // Tapping the notification opens NotificationActivity with REDIRECT_FROM_FCM set to true.
    notificationIntent.putExtra(ConstVariables.REDIRECT_FROM_FCM, true);

    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addParentStack(NotificationActivity.class);
    stackBuilder.addNextIntent(notificationIntent);

        NotificationHelper notificationHelper = new NotificationHelper(this);
        notificationHelper.createNotification(getApplicationContext().getString(R.string.app_name),
                msg, notificationIntent);

        // The notification is posted first, so a LOGOUT message both shows a notification with
        // that text and then performs the logout.
        if (msg.equals(LOGOUT)) {
            Intent intent = new Intent(EatApplication.getAppContext(), LoginActivity.class);
            // The subscription plan response is read before clearData and written back after it,
            // which makes it the one stored string that survives logout; is_walk_through is then
            // set to true.
            String planResponse = sharedPref.getString("subscription_plan_res");
            RealmController.getInstance().clearCart();
            sharedPref.clearData();
            sharedPref.putString("subscription_plan_res", planResponse);
            sharedPref.putBoolean("is_walk_through", true);
            // NEW_TASK is required to start an activity from the application context, and
            // CLEAR_TASK drops the existing back stack, leaving LoginActivity as the only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            EatApplication.getAppContext().startActivity(intent);
        }
    }

}
