/*
 * Runs the signup screen. It collects name, mobile number, country code, address, email, password
 * and consent, then checks them in a fixed order. If every check passes, it posts them with device
 * details to the signup endpoint. A successful reply stores the returned authentication values and
 * hands the user id and contact to the OTP screen. The terms and privacy links each fetch a guest
 * token first and open their page only after it is stored. The three response interfaces tell
 * apart which request a reply belongs to, because ApiCall reports signup through the first, terms
 * through the second and privacy through the third.
 */
package com.landalix.saas.nuli.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.autoPlace.PlaceModel;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.constant.ConstantData;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.googlemapUtils.PlaceFieldSelector;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.OnServiceResponse3;
import com.landalix.saas.nuli.models.guestToken.GuestTokenInitRes;
import com.landalix.saas.nuli.models.signupRes.SignupInitRes;
import com.landalix.saas.nuli.models.signupRes.SignupRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.ValidationUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.animation.BaseAnimation;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.MD5Util;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SignupActivity extends AppCompatActivity
        implements AdapterView.OnItemSelectedListener, OnServiceResponse1, OnServiceResponse2, OnServiceResponse3 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.et_user_name)
    EditTextBold etUserName;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.et_mobile_no)
    EditTextBold etMobileNo;
    @BindView(R.id.iv_mobile)
    ImageView ivMobile;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.et_email)
    EditTextBold etEmail;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.et_password)
    EditTextBold etPassword;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.et_confirm_password)
    EditTextBold etConfirmPassword;
    @BindView(R.id.iv_lock_confirm)
    ImageView ivLockConfirm;
    @BindView(R.id.tv_login_here)
    TextViewMedium tvLoginHere;
    @BindView(R.id.tv_signup)
    TextViewMedium tvSignup;

    private PlaceFieldSelector fieldSelector;
    @BindView(R.id.spinner_country_code)
    Spinner spinnerCountryCode;
    @BindView(R.id.tv_address)
    TextViewBold tvAddress;
    @BindView(R.id.checkbox_agreed)
    CheckBox checkBoxAgreed;
    @BindView(R.id.tv_terms_conditions)
    TextViewMedium tvTermsCondition;
    @BindView(R.id.ll_login_here)
    LinearLayout llLoginHere;
    @BindView(R.id.tv_privacy_policy)
    TextViewMedium tvPrivacyPolicy;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    WhiteProgressDialog progressLoader;
    /**
     * Request code passed with the runtime permission request in init.
     */
    int PERMISSION_ALL = 1;

    String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};

    Context mContext;
    /**
     * Set by validation, except countryCode, which onItemSelected sets. callSignupApi and
     * onSuccess1 read these values, so validation must run before the API call.
     */
    String userName, mobileNo, email, address, password, confirmPassword, countryCode;
    SharedPreference sharedPref;
    String deviceKey = "";
    /**
     * Read from the launching intent and passed on to the OTP screen unchanged.
     */
    private boolean isFromGuest;
    /**
     * Request code for the OTP screen; a RESULT_OK reply to it closes this activity in
     * onActivityResult.
     */
    public final int REQ_CODE_GUEST = 568;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // content that call installs.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mContext = this;

        sharedPref = SharedPreference.getInstance(this);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        // Permissions are requested only when at least one of them is not yet granted.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        spinnerCountryCode.setOnItemSelectedListener(this);
        // Defaults to false when the launching intent carries no such extra.
        isFromGuest = getIntent().getBooleanExtra("isFromGuest", false);
        setSpinner();

    }

    private void setSpinner() {
        // The same item layout is used for the closed spinner and its drop-down rows.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                mContext, R.layout.item_spinner_view, ConstantData.countryCodes);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_view);
        spinnerCountryCode.setAdapter(spinnerArrayAdapter);
    }

    /**
     * One handler serves all seven clickable ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_info, R.id.tv_address, R.id.tv_signup, R.id.tv_login_here, R.id.tv_terms_conditions, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_info:
                DialogUtils.showOkDialogWithDismiss(mContext, getString(R.string.your_package));
                break;
            case R.id.tv_address:
                // The chosen place comes back in onActivityResult under
                // REQUEST_SELECT_PLACE_PICKUP.
                startActivityForResult(new Intent(mContext, SearchPlaceFromGoogle.class)
                        .putExtra("isForPickup", 1), REQUEST_SELECT_PLACE_PICKUP);
                break;
            case R.id.tv_signup:
                // The signup request is sent only when every field check passes.
                if (validation()) {
                    callSignupApi();
                }
                break;
            case R.id.tv_login_here:
                // This screen is finished after login opens, so back from login does not return to
                // signup.
                startActivityWithAnim(new Intent(mContext, LoginActivity.class));
                finish();
                break;
            case R.id.tv_terms_conditions:
                callGuestTokenApiForTC();
                break;
            case R.id.tv_privacy_policy:
                callGuestTokenApiForPrivacy();
                break;
        }
    }

    /**
     * Re-reads every field on each call. Only email and the two passwords are trimmed, so spaces
     * in the name or number count as content. Checks run in order and stop at the first failure,
     * which marks that field or shows a toast.
     */
    private boolean validation() {
        userName = etUserName.getText().toString();
        mobileNo = etMobileNo.getText().toString();
        email = etEmail.getText().toString().trim();
        address = tvAddress.getText().toString();
        password = etPassword.getText().toString().trim();
        confirmPassword = etConfirmPassword.getText().toString().trim();

        if (userName.equalsIgnoreCase("")) {
            etUserName.setError(getString(R.string.invalid_name));
            return false;
        } else if (mobileNo.equalsIgnoreCase("")) {
            etMobileNo.setError(getString(R.string.enter_mobile_no));
            return false;
        }else if (mobileNo.length()<10) {
            etMobileNo.setError(getString(R.string.mobile_must_be_11_digit));
            return false;
        } else if (TextUtils.isEmpty(address)) {
            Toast.makeText(mContext, getString(R.string.enter_address), Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.enter_email));
            return false;
        } else if (!ValidationUtils.emailCheck(email)) {
            etEmail.setError(getString(R.string.invalid_email));
            return false;
        } else if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.enter_password));
            return false;
        } else if (!ValidationUtils.isValidPasswordLength(password)) {
            etPassword.setError(getString(R.string.pass_must_be_six_digit));
            return false;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            etConfirmPassword.setError(getString(R.string.enter_confirm_password));
            return false;
        } else if (!password.equals(confirmPassword)) {
            etConfirmPassword.setError(getString(R.string.mismatch_password));
            return false;
        } else if (!checkBoxAgreed.isChecked()) {
            // The keyboard is hidden so the consent toast is not covered.
            UIUtility.hideSoftKeyboard(this, getCurrentFocus());
            Toast.makeText(this, R.string.click_on_agree_button, Toast.LENGTH_LONG).show();
            return false;
        }
        UIUtility.hideSoftKeyboard(this, getCurrentFocus());
        // Adds a leading zero, so "8012345678" becomes "08012345678". Because mobileNo is re-read
        // from the field on each call, repeated taps never stack zeros.
        if (mobileNo.length() > 0) {
            mobileNo = "0" + mobileNo;
        }
        return true;
    }

    /**
     * Builds the request body from the fields set by validation. The password is sent as the MD5
     * digest of its trimmed text, and device_key is the FCM token stored in shared preferences.
     */
    private void callSignupApi() {
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", ConstVariables.C_ID);
        params.put("contact", mobileNo);
        params.put("country_code", countryCode);
        params.put("device_key", sharedPref.getString(ConstVariables.FCM_TOKEN));
        params.put("email_id", email);
        params.put("name", userName);
        params.put("address", address);
        params.put("password", MD5Util.md5(password));
        params.put("platform_type", "1");
        params.put("referral_usage_count", "");

        HashMap<String, Object> deviceDetails = new HashMap<>();
        deviceDetails.put("brand", Build.BRAND);
        deviceDetails.put("device_name", Build.BRAND);
        deviceDetails.put("model_name", Build.MODEL);
        deviceDetails.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        deviceDetails.put("unique_id", android_id);
        deviceDetails.put("app_version", Utils.appInfo(mContext).versionName);
        // Device details go into the body as a nested map under the deviceDetails key.
        params.put("deviceDetails", deviceDetails);

        Call<ResponseBody> signupCall = ApiClient.getClient().create(ApiInterface.class).signupApi(params);
        // Casting to OnServiceResponse1 and calling callApi1 routes the reply to onSuccess1 or
        // onError1.
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(signupCall);
    }

    /**
     * Returns false at the first permission not granted, without checking the rest. It returns
     * true when context or permissions is null or the array is empty. For example, if
     * READ_PHONE_STATE is denied, location is never checked.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void startActivityWithAnim(Intent i) {
        // Uses the default tab transition when the caller names no effect.
        startActivityWithAnim(i, BaseAnimation.EFFECT_TYPE.TAB_DEAFULT);
    }

    public void startActivityWithAnim(Intent i, BaseAnimation.EFFECT_TYPE effect) {
        // The transition is applied right after startActivity so it animates this launch.
        startActivity(i);
        setAnimationTransition(effect);
    }

    private void setAnimationTransition(BaseAnimation.EFFECT_TYPE effectType) {
        BaseAnimation.setAnimationTransition(this, effectType);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 gives "+234" and position 1 gives "+233". Any other position leaves
        // countryCode unchanged, and it stays null until a selection is reported.
        switch (i) {
            case 0:
                countryCode = "+234";
                break;
            case 1:
                countryCode = "+233";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    // Request code for picking the address
    private final int REQUEST_SELECT_PLACE_PICKUP = 100;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden whatever the result, including cancelled ones.
        UIUtility.hideSoftKeyboard(mContext, getCurrentFocus());
        if (requestCode == REQUEST_SELECT_PLACE_PICKUP) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the PlaceModel sent back under "placeModel" and shows its address in the
                // address field that validation checks.
                PlaceModel placeModel = data.getParcelableExtra("placeModel");
                tvAddress.setText("" + placeModel.getAddress());
            }
        } else if (requestCode == REQ_CODE_GUEST) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    private void getLocationFromPicker() {
        // Configures the place autocomplete picker with the access token string resource and a
        // light background, and caps it at ten results. It reuses the address request code.
        final Intent intent = new PlaceAutocomplete.IntentBuilder()
                .accessToken(getString(R.string.mapbox_access_token))
                .placeOptions(PlaceOptions.builder()
                        .backgroundColor(Color.parseColor("#EEEEEE"))
                        .limit(10)
                        .build(2))
                .build(this);
        startActivityForResult(intent, REQUEST_SELECT_PLACE_PICKUP);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        // Parses the raw JSON through its string form into SignupInitRes.
        SignupInitRes signupInitRes = gson.fromJson(String.valueOf(response), SignupInitRes.class);
        if (signupInitRes.getStatus()) {
            // The user goes on to OTP entry only when status is true and getIsVerified returns
            // 100. Other values with a true status just toast the server message.
            if (signupInitRes.getIsVerified() == 100) {

                SignupRes signupRes = signupInitRes.getSignupRes();
                int userId = signupRes.getUserId();
                // Both authentication parts are stored before the OTP screen starts, so that
                // screen can read them from shared preferences.
                sharedPref.putString("auth_value", signupRes.getAuthentication().getValue());
                sharedPref.putString("auth_key", signupRes.getAuthentication().getKey());
                // mobileNo already carries the leading zero added during validation.
                startActivityForResult(new Intent(mContext, OtpVerifyActivity.class)
                        .putExtra("country_code", countryCode)
                        .putExtra("user_contact", mobileNo)
                        .putExtra("user_id", userId)
                        .putExtra("isFromGuest",isFromGuest), REQ_CODE_GUEST);
                finish();
            } else {
                Toast.makeText(this, signupInitRes.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A false status shows the server message in a dialog instead of a toast.
            DialogUtils.showOkDialogWithDismiss(mContext, signupInitRes.getMessage());
        }
    }

    @Override
    public void onError1(String message) {
    }

    //this function is for Terms and conditions guest user token
    private void callGuestTokenApiForTC() {
        // The terms and privacy calls hit the same guest-token endpoint. They differ only in the
        // response interface, which decides which page opens afterwards.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).getGuestToken();
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }

    //this function is for Privacy and policy guest user token
    private void callGuestTokenApiForPrivacy() {
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).getGuestToken();
        new ApiCall(mContext, (OnServiceResponse3) this).callApi3(call);
    }

    @Override
    public void onSuccess2(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        GuestTokenInitRes res = gson.fromJson(String.valueOf(response), GuestTokenInitRes.class);
        if (res.getStatus()) {
            // Overwrites any stored auth_value with the guest token's value; auth_key is left as
            // it was. When status is false, nothing happens.
            sharedPref.putString("auth_value", res.getResponse().getAuthentication().getValue());
            startActivityWithAnim(new Intent(mContext, TermAndConditionActivity.class));
        }
    }

    @Override
    public void onSuccess3(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        GuestTokenInitRes res = gson.fromJson(String.valueOf(response), GuestTokenInitRes.class);
        if (res.getStatus()) {
            // Same flow as the terms branch, but it opens the privacy policy page.
            sharedPref.putString("auth_value", res.getResponse().getAuthentication().getValue());
            startActivityWithAnim(new Intent(mContext, PrivacyPolicyActivity.class));
        }
    }

    @Override
    public void onError2(String message) {
    }

    @Override
    public void onError3(String message) {
    }
}
