/*
 * Runs the app's launch screen. It shows the version label, logs the signing-certificate hashes
 * and requests the subscription plan for the configured client. A successful plan response is
 * stored in shared preferences. Depending on the feature code, the screen then either calls the
 * device-details update API or goes straight to checkSession, which waits three seconds and opens
 * either the restaurant list or the login screen. An update response can show a forced dialog,
 * which never continues, or a soft dialog, whose two buttons both continue to checkSession; a
 * failed update check continues to it too. While the activity is resumed, a connectivity receiver
 * blocks the screen with a non-cancelable dialog when the network drops, and repeats the plan
 * request when it returns.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.models.forceUpdate.forceUpdateRes.DeviceDetailsInitRes;
import com.landalix.saas.nuli.models.forceUpdate.forceupdateReq.DeviceDetails;
import com.landalix.saas.nuli.models.forceUpdate.forceupdateReq.DeviceDetailsReq;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanInitRes;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.animation.BaseAnimation;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SplashActivity extends AppCompatActivity implements OnServiceResponse1, OnServiceResponse2 {
    Context mContext;
    SharedPreference sharedPref;
    @BindView(R.id.tv_version_name)
    TextViewBold tvVersionName;
    /**
     * Non-null only while the offline dialog is showing. The receiver relies on this to know
     * whether a reconnect should dismiss it and retry the plan request.
     */
    private AlertDialog networkAlert;
    private final Handler handler = new Handler();
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Location-provider broadcasts, also registered in onResume, do nothing.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // A disconnect broadcast shows the dialog unless one is already showing, so
                // networkAlert is the only one.
                if (!Utils.isInternetAvailable(context)) {
                    if (networkAlert != null) return;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                    View dialogView = LayoutInflater.from(context).inflate(R.layout.network_dialog, null);
                    TextView tv_title = dialogView.findViewById(R.id.title);
                    TextView message = dialogView.findViewById(R.id.message);
                    tv_title.setText(context.getString(R.string.sorry_for_delay));
                    message.setText(context.getString(R.string.trouble_moving));
                    dialogBuilder.setView(dialogView);
                    networkAlert = dialogBuilder.create();
                    // Non-cancelable, so the user cannot get past the splash until connectivity
                    // returns and the receiver dismisses it.
                    networkAlert.setCancelable(false);
                    networkAlert.show();
                } else if (networkAlert != null) {
                    networkAlert.dismiss();
                    networkAlert = null;
                    callSubscriptionPlanApi(ConstVariables.C_ID);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // ButterKnife.bind must follow setContentView, or the required tv_version_name lookup
        // fails.
        ButterKnife.bind(this);
        mContext = this;
        init();
    }

    /**
     * The steps run in order: preferences first, because later callbacks read and write
     * sharedPref; then the version label, the hash log, and finally the plan request that drives
     * navigation.
     */
    void init() {
        sharedPref = SharedPreference.getInstance(mContext);
        tvVersionName.setText(getString(R.string.version) + " " + Utils.getVersionName(mContext));
        generateHashCode();
        callSubscriptionPlanApi(ConstVariables.C_ID);
    }

    /**
     * Sends the client id as the client_id field. The activity is cast to OnServiceResponse1 so
     * the reply comes back in onSuccess1 or onError1.
     */
    private void callSubscriptionPlanApi(String client) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("client_id", client);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callSubscriptionPlan(hashMap);
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);
    }

    /**
     * Navigation waits 3000 ms on a Handler, then opens one screen and finishes the splash so Back
     * does not return to it.
     */
    private void checkSession() {
        // One pending routing at most: a plan reply after a reconnect replaces the earlier one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A stored user_id other than 0 counts as a logged-in session and opens the
                // restaurant list. Otherwise the login screen opens.
                if (sharedPref.getInt("user_id") != 0) {
                    Log.d("UserId", "User Id is : " + sharedPref.getInt("user_id"));
                    startActivityWithAnim(new Intent(mContext, RestaurantListActivityFromGoogle.class));
                    finish();
                } else {
                    startActivityWithAnim(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        }, 3000);

    }

    public void startActivityWithAnim(Intent intent) {
        startActivityWithAnim(intent, BaseAnimation.EFFECT_TYPE.TAB_DEAFULT);
    }


    /**
     * Starts the activity first and then applies the transition, because overriding a transition
     * takes effect for an activity switch that has just been started.
     */
    public void startActivityWithAnim(Intent intent, BaseAnimation.EFFECT_TYPE effectType) {
        startActivity(intent);
        setAnimationTransition(effectType);
    }

    private void setAnimationTransition(BaseAnimation.EFFECT_TYPE effectType) {
        BaseAnimation.setAnimationTransition(this, effectType);
    }

    /**
     * For each signing certificate, takes a SHA-1 digest of its bytes and logs it Base64-encoded.
     * Failures are only printed and do not affect startup.
     */
    public void generateHashCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES
            );
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash----:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        try {
            // onPause has already unregistered the receiver by the time onStop runs, so this call
            // normally throws and the catch just logs it.
            if (connectivityReceiver != null)
                unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            Log.e("on stop", "broadcastReceiver is already unregistered");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (connectivityReceiver != null)
                unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            Log.e("on stop", "broadcastReceiver is already unregistered");
        }

    }

    /**
     * Registers the receiver on every resume, pairing with the unregister in onPause, so network
     * alerts appear only while the splash is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * Builds the update-check request. It carries the string from Utils.getVersionName (also shown
     * as the version label), fixed platform and user type values, brand, model, ANDROID_ID, the
     * stored user_id and the SDK level as text. The activity is cast to OnServiceResponse2 so the
     * reply arrives in onSuccess2 or onError2.
     */
    private void callForceUpdateApi() {
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        DeviceDetailsReq deviceDetailsReq = new DeviceDetailsReq();
        deviceDetailsReq.setAppVersion(Utils.getVersionName(mContext));
        deviceDetailsReq.setPlatformType("1");
        deviceDetailsReq.setUserType("1");
        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.setBrand(Build.BRAND);
        deviceDetails.setDeviceName(Build.MODEL);
        deviceDetails.setUniqueId(android_id);
        deviceDetails.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        deviceDetails.setOsVersion(Build.VERSION.SDK_INT + "");
        Log.e("code name", Build.VERSION.CODENAME + "==");
        deviceDetailsReq.setDeviceDetails(deviceDetails);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).getAppUpdate(deviceDetailsReq);
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }

    /**
     * Plan types 1, 2 and 3 follow identical logic. Any other plan type matches no case, so
     * neither the update check nor checkSession runs and the splash stays on screen.
     */
    private void setFeaturesPlanForForceUpdate(SubscriptionPlanRes subscriptionPlanRes) {
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                String isShowUpdateDialog = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.APP_VERSION_AND_FORCE_AND_OPTIONAL_UPDATE, subscriptionPlanRes);
                // Only the feature code 101 routes through the update API. Any other string goes
                // straight to session routing.
                if (isShowUpdateDialog.equalsIgnoreCase("101")) {
                    callForceUpdateApi();
                } else {
                    checkSession();
                }
                break;
            case 2:
                String isShowUpdateDialog1 = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.APP_VERSION_AND_FORCE_AND_OPTIONAL_UPDATE, subscriptionPlanRes);
                if (isShowUpdateDialog1.equalsIgnoreCase("101")) {
                    callForceUpdateApi();
                } else {
                    checkSession();
                }
                break;
            case 3:
                String isShowUpdateDialog2 = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.APP_VERSION_AND_FORCE_AND_OPTIONAL_UPDATE, subscriptionPlanRes);
                if (isShowUpdateDialog2.equalsIgnoreCase("101")) {
                    callForceUpdateApi();
                } else {
                    checkSession();
                }
                break;
        }
    }

    /**
     * Parses the JSON into SubscriptionPlanInitRes. On a true status, the plan is serialized back
     * to JSON and saved under subscription_plan_res before the routing decision. On a false
     * status, only the message is toasted and no navigation follows.
     */
    @Override
    public void onSuccess1(JSONObject jsonObject) {
        Gson gson1 = new GsonBuilder().create();
        SubscriptionPlanInitRes res = gson1.fromJson(String.valueOf(jsonObject), SubscriptionPlanInitRes.class);
        if (res.getStatus()) {
            Gson gson = new Gson();
            String subscriptionPlanJson = gson.toJson(res.getSubscriptionPlanRes());
            sharedPref.putString("subscription_plan_res", subscriptionPlanJson);

            setFeaturesPlanForForceUpdate(res.getSubscriptionPlanRes());
        } else {
            Toast.makeText(this, res.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only logs. Navigation does not proceed after a plan request error.
     */
    @Override
    public void onError1(String errorCode) {
        Log.d("SubsPlanError", errorCode);
    }

    /**
     * Two codes pick the outcome. showDailog 101 means a dialog is shown, and appCode 801 picks
     * the forced variant. A non-dialog code or a false status goes directly to checkSession.
     */
    @Override
    public void onSuccess2(JSONObject jsonObject) {
        DeviceDetailsInitRes res = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), DeviceDetailsInitRes.class);
        if (res.getStatus()) {

            if (res.getDetailsRes().getShowDailog().equalsIgnoreCase("101")) {

                if (res.getDetailsRes().getAppCode().equalsIgnoreCase("801")) {
                    DialogUtils.showForceFullyAppUpdateDialog(mContext, res.getMessage(), res.getDetailsRes().getDescription(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.redirectToPlayStore(mContext);
                            // The clicked view's tag is expected to hold its Dialog. The forced
                            // button opens the store and dismisses, and it never calls
                            // checkSession.
                            Dialog dialog = (Dialog) v.getTag();
                            dialog.dismiss();
                        }
                    });
                } else {
                    DialogUtils.showSoftAppUpdateDialog(mContext, res.getMessage(), res.getDetailsRes().getDescription(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog dialog = (Dialog) v.getTag();
                            dialog.dismiss();
                            Utils.redirectToPlayStore(mContext);
                            // Routing goes on as after Later, so a return from the store
                            // without updating does not find the splash stuck.
                            checkSession();
                        }
                    }, new View.OnClickListener() {
                        // The soft dialog's second button continues into session routing
                        // without opening the store.
                        @Override
                        public void onClick(View v) {
                            Dialog dialog = (Dialog) v.getTag();
                            dialog.dismiss();
                            checkSession();
                        }
                    });
                }
            } else {
                checkSession();
            }

        } else {
            checkSession();
        }
    }

    @Override
    public void onError2(String errorCode) {
        // The update check is optional: when it fails, routing goes on as after a false status.
        Log.d("ForceUpdaError", errorCode);
        checkSession();
    }
}
