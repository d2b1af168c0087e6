/*
 * Shared base activity that opens FeedbackActivity with ride details from three sources: the
 * static completeRide Bundle, checked when the activity starts; a local broadcast with action
 * "custom-event-name"; and an Intent posted on the default EventBus. It also reads the stored
 * subscription plan JSON on create and on every resume. It keeps a connectivity receiver
 * registered between onResume and onPause/onStop. That receiver shows a dialog the user cannot
 * cancel while Utils.isInternetAvailable reports no connection, and closes it once the connection
 * returns. Subclasses inherit a slide-in transition when opened and the reverse slide when
 * finished.
 */
package com.landalix.saas.nuli.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.models.ProductUpdate;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;
import com.landalix.saas.nuli.utility.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    public static String TAG = BaseActivity.class.getSimpleName();
    protected TextView tvOrderStatus, tvTimer, tvTrack;
    protected LinearLayout llCount;
    Context context;
    ArrayList<ProductUpdate> productList;
    String industryType;
    String msg, shopId, shopName, orderId;
    int notificationType;
    Boolean redirectFromOrder, redirectFromFcm;
    SharedPreference sharedPref;
    SubscriptionPlanRes subscriptionPlanRes;
    private AlertDialog networkAlert;
    /**
     * Static, so one Bundle is shared by every BaseActivity subclass; the next instance to reach
     * onStart consumes it and resets it to null, so the feedback screen opens once per stored
     * Bundle.
     */
    public static Bundle completeRide = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses such as ChangeMobileNoActivity call setContentView again after
        // super.onCreate, which replaces this layout.
        setContentView(R.layout.activity_base);
        context = BaseActivity.this;
        sharedPref = SharedPreference.getInstance(this);
        // The open animation slides this screen in from the right; finish() plays the mirror pair
        // so the screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Loads subscriptionPlanRes before anything reads it; onResume loads it again before
        // setFeaturesForPlan uses it.
        getSubscriptionRes();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app with
        // action "custom-event-name" reach mGoHomeReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mGoHomeReceiver, new IntentFilter("custom-event-name"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here lets onEvent receive Intents posted to the default EventBus while the
        // activity is visible.
        EventBus.getDefault().register(this);
        Log.d("AppState"," : "+completeRide);
        // A non-null Bundle means ride data was stored for later; its keys are copied into the
        // FeedbackActivity Intent.
        if(completeRide != null){
            Log.e("notification", completeRide.getString("driver_name"));

            String driverName = completeRide.getString("driver_name");
            String driverContact = completeRide.getString("driverContact");
            String refNumber = completeRide.getString("refNumber");
            String journeyId = completeRide.getString("journey_id");
            String driverId = completeRide.getString("driver_id");
            String shopName = completeRide.getString("shop_name");
            String shopId = completeRide.getString("shop_id");
            Intent intent = new Intent(BaseActivity.this, FeedbackActivity.class);
            intent.putExtra("driver_name", driverName);
            intent.putExtra("journey_id", journeyId);
            intent.putExtra("driver_id", driverId);
            intent.putExtra("shop_name", shopName);
            intent.putExtra("shop_id", shopId);
            startActivity(intent);
            // Cleared only after startActivity, so a later onStart in this or another screen does
            // not open the feedback screen a second time.
            completeRide = null;
        }
    }
    /**
     * Each extra is forwarded under its own key. The driver name is also put under "driverName",
     * so FeedbackActivity finds it under either key.
     */
    public BroadcastReceiver mGoHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("MapActivity", "broadcast" + intent.getStringExtra("driver_name"));
            String driverName = intent.getStringExtra("driver_name");
            String driverContact = intent.getStringExtra("driverContact");
            String refNumber = intent.getStringExtra("refNumber");
            String journeyId = intent.getStringExtra("journey_id");
            String driverId = intent.getStringExtra("driver_id");
            String shopId = intent.getStringExtra("shop_id");
            String str_ShopName = intent.getStringExtra("shop_name");
            // Skips launching from an activity that is already finishing.
            if (!isFinishing()) {
                Intent i = new Intent(BaseActivity.this, FeedbackActivity.class);
                i.putExtra("driverName", driverName);
                i.putExtra("journey_id", journeyId);
                i.putExtra("driver_id", driverId);
                i.putExtra("shop_id", shopId);
                i.putExtra("shop_name", str_ShopName);
                i.putExtra("driver_name", driverName);
                startActivity(i);
            }
        }
    };

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so startActivity runs there whatever
     * thread posted the Intent. Any Intent posted to the default bus arrives here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Intent intent) {
        // getIntExtra returns 0 when "notification_type" is absent.
        Log.e("called", "method-- notification_type " + intent.getIntExtra("notification_type", 0));
        String driverName = intent.getStringExtra("driver_name");
        String driverContact = intent.getStringExtra("driverContact");
        String refNumber = intent.getStringExtra("refNumber");
        String journeyId = intent.getStringExtra("journey_id");
        String driverId = intent.getStringExtra("driver_id");
        String shopName = intent.getStringExtra("shop_name");
        String shopId = intent.getStringExtra("shop_id");
        if (!BaseActivity.this.isFinishing()) {
            Intent intents = new Intent(BaseActivity.this, FeedbackActivity.class);
            intents.putExtra("driverName", driverName);
            intents.putExtra("driver_name", driverName);
            intents.putExtra("journey_id", journeyId);
            intents.putExtra("driver_id", driverId);
            intents.putExtra("shop_name", shopName);
            intents.putExtra("shop_id", shopId);
            startActivity(intents);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // unregisterReceiver throws when the receiver is not registered. Because onPause runs
        // before onStop and has already unregistered it, the call here normally lands in the
        // catch.
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
            }
        }catch (Exception e){
            Log.e("on stop","broadcastReceiver is already unregistered");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released with the screen, so the manager keeps no finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mGoHomeReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
            }
        }catch (Exception e){
            Log.e("on stop","broadcastReceiver is already unregistered");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up a plan saved to preferences while this screen was in
        // the background.
        getSubscriptionRes();
        setFeaturesForPlan();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The filter also matches location provider changes, but the switch below handles only
        // CONNECTIVITY_ACTION, so those broadcasts do nothing.
        filter1.addAction("android.location.PROVIDERS_CHANGED");
        registerReceiver(connectivityReceiver, filter1);
    }

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches on the action string; any action other than CONNECTIVITY_ACTION falls
            // through with no effect.
            switch (intent.getAction()) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // network state changes
                    if (!Utils.isInternetAvailable(context)) {
                        // One dialog at most, though the receiver may be registered twice.
                        if (networkAlert != null) return;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                        final View dialogView = LayoutInflater.from(context).inflate(R.layout.network_dialog, null);
                        TextView title = dialogView.findViewById(R.id.title);
                        TextView message = dialogView.findViewById(R.id.message);
                        title.setText(context.getString(R.string.sorry_for_delay));
                        message.setText(context.getString(R.string.trouble_moving));

                        builder.setView(dialogView);
                        networkAlert = builder.create();
                        // Not cancelable, so back presses and outside taps leave it open; only a
                        // later broadcast with the internet available dismisses it.
                        networkAlert.setCancelable(false);

                        networkAlert.show();
                    } else {
                        // networkAlert is null when no dialog is showing. Resetting it after
                        // dismiss makes later "connected" broadcasts skip this block.
                        if(networkAlert != null) {
                            networkAlert.dismiss();
                            networkAlert = null;
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void getSubscriptionRes() {
        // Reads the plan JSON saved under "subscription_plan_res" and parses it with Gson into
        // SubscriptionPlanRes, replacing the previous object.
        String subscriptionPlanString = sharedPref.getString("subscription_plan_res");
        subscriptionPlanRes = new Gson().fromJson(subscriptionPlanString, SubscriptionPlanRes.class);
    }

    private void setFeaturesForPlan() {
        // Plan types 1, 2 and 3 run the same check of the
        // SPLASH_WALKTHROUGH_APPVERSION_NOINTERNETPOPUP feature. Other plan types add nothing
        // here.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                String mapUpdate = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.SPLASH_WALKTHROUGH_APPVERSION_NOINTERNETPOPUP, subscriptionPlanRes);
                // The receiver is registered only when isFeatureIsActive returns "101", compared
                // ignoring case.
                if (mapUpdate.equalsIgnoreCase("101")) {
                    IntentFilter filter1 = new IntentFilter();
                    filter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    filter1.addAction("android.location.PROVIDERS_CHANGED");
                    registerReceiver(connectivityReceiver, filter1);
                }
                break;
            case 2:
                String mapSilver = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.SPLASH_WALKTHROUGH_APPVERSION_NOINTERNETPOPUP, subscriptionPlanRes);
                if (mapSilver.equalsIgnoreCase("101")) {
                    IntentFilter filter1 = new IntentFilter();
                    filter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    filter1.addAction("android.location.PROVIDERS_CHANGED");
                    registerReceiver(connectivityReceiver, filter1);
                }
                break;
            case 3:
                String orderPlaced = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.SPLASH_WALKTHROUGH_APPVERSION_NOINTERNETPOPUP, subscriptionPlanRes);
                if (orderPlaced.equalsIgnoreCase("101")) {
                    IntentFilter filter1 = new IntentFilter();
                    filter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    filter1.addAction("android.location.PROVIDERS_CHANGED");
                    registerReceiver(connectivityReceiver, filter1);
                }
                break;
        }
    }
}
