/*
 * Runs the sign-in screen, where a user logs in with an email or mobile number and password, with
 * Google, or with Facebook, or continues as a guest. Each login path ends in callLoginApi, which
 * builds one request map from the shared fields emailContact, password, isFromMobileNumber and
 * againLogin; onSuccess1 then stores the returned profile in SharedPreference and decides the next
 * screen from the verification code. The guest path calls a separate token API whose result
 * arrives in onSuccess2. A subscription plan JSON cached in preferences decides which login
 * options are visible when the screen is built.
 */
package com.landalix.saas.nuli.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.fcm.EatFirebaseMessagingServices;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.models.guestToken.GuestTokenInitRes;
import com.landalix.saas.nuli.models.loginRes.LoginInitRes;
import com.landalix.saas.nuli.models.loginRes.LoginRes;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;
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

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements both service-response interfaces so that login replies arrive in onSuccess1/onError1
 * and guest-token replies arrive in onSuccess2/onError2.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener,OnServiceResponse1, OnServiceResponse2 {
    @BindView(R.id.ll_social_account_view)
    LinearLayout llSocialAccountView;

    private final String TAG = "LoginActivity";

    /**
     * Request code passed to requestPermissions for the whole PERMISSIONS array at once.
     */
    int PERMISSION_ALL = 1;
    String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    /**
     * Must match the check in onActivityResult; any other request code is never treated as a
     * Google sign-in result.
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Built in initGoogleSignin and used by the interactive sign-in, silent sign-in in onStart,
     * and sign-out in handleSignInResult, so init must run before onStart.
     */
    private GoogleApiClient mGoogleApiClient;

    @BindView(R.id.iv_google)
    ImageView ivGoogle;
    @BindView(R.id.iv_fb)
    ImageView ivFb;
    @BindView(R.id.et_mobile_email)
    EditTextBold etMobileEmail;
    @BindView(R.id.et_password)
    EditTextBold etPassword;
    @BindView(R.id.tv_forgot_password)
    TextViewMedium tvForgotPassword;
    @BindView(R.id.tv_skip)
    TextViewBold tvSkip;
    @BindView(R.id.tv_login)
    TextViewMedium tvLogin;
    @BindView(R.id.ll_create_account)
    LinearLayout llCreateAccount;
    @BindView(R.id.iv_mobile)
    ImageView ivMobile;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.google_btn_sign_in)
    SignInButton btnGoogleSignin;
    @BindView(R.id.fb_login_button)
    LoginButton btnFbLogin;
    @BindView(R.id.tv_create_account)
    TextViewMedium tvCreateAccount;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_version_name)
    TextViewBold tvVersionName;

    private ProfileTracker mProfileTracker;
    /**
     * Created in init and fed every activity result, so Facebook login results reach the callback
     * registered in facebookLogin.
     */
    CallbackManager callbackManager;
    Context mContext;
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 121;
    /**
     * Read from the launching intent; when true, Skip only closes this screen and a verified login
     * returns RESULT_OK to the caller instead of opening the restaurant list.
     */
    private boolean isFromGuest;
    String deviceKey="";
    /**
     * Set by validation and, for mobile logins, overwritten in callLoginApi with the appendZero
     * result; the 411 retry in onSuccess1 resends whatever value it holds then.
     */
    String emailContact;
    /**
     * Holds the last typed password; callLoginApi passes it through MD5Util.md5 for every login
     * type, social ones included.
     */
    String password="";
    /**
     * Set by validation and read by callLoginApi to decide whether the mobile number is normalised
     * before sending.
     */
    private boolean isFromMobileNumber;
    /**
     * Sent as "againLogin" with each login request; becomes true only after the user confirms the
     * dialog for error code 411 and stays true for later requests from this instance.
     */
    private boolean againLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The FCM service is started only when Play Services reports SUCCESS; init runs either
        // way, even after checkPlayServices has called finish().
        if (checkPlayServices()) {
            // Start the FCM messaging service.
            Intent intent = new Intent(this, EatFirebaseMessagingServices.class);
            startService(intent);
        }

        init();
    }

    private void init() {
        mContext = this;
        sharedPref = SharedPreference.getInstance(this);
        // Stored in preferences here because callLoginApi reads device_key from preferences, not
        // from this local variable.
        String token = FirebaseInstanceId.getInstance().getToken();
        SharedPreference.getInstance(this).putString(ConstVariables.FCM_TOKEN, token);
        sharedPref.putBoolean("is_walk_through", true);
        tvVersionName.setText(getString(R.string.version) + " " + Utils.getVersionName(mContext));
        progressLoader = new WhiteProgressDialog(mContext,0);

        // All four permissions are requested together whenever any one of them is missing; the
        // result of the request is not handled here.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }

        isFromGuest = getIntent().getBooleanExtra("isFromGuest", false);
        // The Facebook SDK is initialised before the CallbackManager is created and before any
        // Facebook button is used.
        FacebookSdk.sdkInitialize(this);

        callbackManager = CallbackManager.Factory.create();
        initGoogleSignin();
        etMobileEmail.requestFocus();
        etMobileEmail.addTextChangedListener(mTextEditorWatcher);

        // Plan data is applied only when something is cached; with nothing stored, the layout
        // keeps its own visibility for every login option.
        String subscriptionPlanData = sharedPref.getString("subscription_plan_res");
        if (!TextUtils.isEmpty(subscriptionPlanData)) {
            setFeaturesForPlan(subscriptionPlanData);
        }
    }

    /**
     * initialize google login
     * */
    private void initGoogleSignin() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso
        mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        // Size and scopes go to the SDK button, while user taps arrive through ivGoogle and
        // GooglesignIn.
        btnGoogleSignin.setSize(SignInButton.SIZE_STANDARD);
        btnGoogleSignin.setScopes(gso.getScopeArray());
    }

    @OnClick({R.id.iv_google, R.id.tv_create_account, R.id.iv_fb, R.id.tv_forgot_password, R.id.tv_skip, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_google:
                GooglesignIn();
                break;
            case R.id.iv_fb:
                // Clicking the Facebook SDK button starts its login flow; facebookLogin registers
                // the callback afterwards, and the result reaches that callback later, through
                // onActivityResult.
                btnFbLogin.performClick();
                facebookLogin();
                break;
            case R.id.tv_create_account:
                startActivityWithAnim(new Intent(mContext, SignupActivity.class).putExtra("isFromGuest", isFromGuest));
                break;
            case R.id.tv_forgot_password:
                startActivityWithAnim(new Intent(mContext, ForgotPasswordActivity.class));
                break;
            case R.id.tv_skip:
                // From a guest session, Skip just returns to the caller; otherwise a guest token
                // is fetched and onSuccess2 opens the next screen.
                if (isFromGuest) {
                    finish();
                } else {
                    callGuestTokenApi();
                }
                break;
            case R.id.tv_login:
                validation();
                break;
        }
    }

    /**
     * Sign-in into google
     * */
    private void GooglesignIn() {
        // The result comes back in onActivityResult under RC_SIGN_IN.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * facebook login
     */
    private void facebookLogin() {
        // The callback is registered again on each tap of the Facebook icon.
        btnFbLogin.setReadPermissions(Arrays.asList("public_profile", "email", "user_birthday", "user_friends"));
        btnFbLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.e("facebook", "==>>> onSuccess");

                // A Graph "me" request exchanges the access token for the user's id and email,
                // which are then sent to the app's own login API.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.d("FacbookRes", "" + response.toString());
                        try {
                            // getString throws JSONException when a field is absent, for example
                            // when no email is returned, which lands in the toast below instead of
                            // calling the login API.
                            String userId = response.getJSONObject().getString("id");
                            String email = response.getJSONObject().getString("email");
                            // Signup type "3" marks a Facebook login; the mobile argument is empty
                            // and the Facebook id goes in as social_id.
                            callLoginApi("", userId, email, "3");
                            // The Facebook session is cleared right after the login request is
                            // sent, so it is not reused by the next tap.
                            LoginManager.getInstance().logOut();
                        } catch (JSONException e) {
                            Log.d("Facbook", "" + e.getMessage());
                            Toast.makeText(mContext, R.string.error_occurred_try_again, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // Limits the Graph response to the listed fields; only id and email are read.
                parameters.putString("fields", "id,email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.e("facebook", "==>>> onCancel");
                // A cancelled Facebook login also clears any partial Facebook session.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("facebook", "==>>> onError");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook Login callback
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Google login callback
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            result.getStatus().getStatusCode();
            handleSignInResult(result);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. Any Google account that signs in without user action is sent
        // straight to the login API through handleSignInResult.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            // If the user's cached credentials are valid, the OptionalPendingResult will be "done"
            // and the GoogleSignInResult will be available instantly.
            Log.d("Google", "Got cached sign-in");
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            // Otherwise wait for the silent sign-in attempt to finish.
            isLoaderShow(true);
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(GoogleSignInResult googleSignInResult) {
                    isLoaderShow(false);
                    handleSignInResult(googleSignInResult);
                }
            });
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("Error", "onConnectionFailed:" + connectionResult);
    }

    /**
     * Shared by interactive and silent Google sign-in. Only a successful result triggers the login
     * API; a failure is logged and the screen stays as it is.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("HandleSignin", "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            // Signed in successfully, show authenticated UI.
            GoogleSignInAccount acct = result.getSignInAccount();
            // Signup type "2" marks a Google login, with the Google account id as social_id and
            // its email as email_id.
            callLoginApi("", acct.getId(), acct.getEmail(), "2");
            Toast.makeText(mContext, "Google Login", Toast.LENGTH_SHORT).show();
            // The Google client is signed out once the login request has been queued; the callback
            // only logs.
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    Log.d("GoogleSignOut", "GoogleSignOut");
                }
            });
        } else {
            Log.d("Result", "Result is : " + result.getStatus());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Decides between email and mobile login and sets isFromMobileNumber before calling
     * callLoginApi, which depends on it. Errors are shown on the fields and no request is sent.
     */
    private void validation() {
        UIUtility.hideSoftKeyboard(mContext, getCurrentFocus());
        emailContact = etMobileEmail.getText().toString().trim();
        password = etPassword.getText().toString();
        if (TextUtils.isEmpty(emailContact)) {
            etMobileEmail.setError(getString(R.string.enter_email_contact));
        } else if (!ValidationUtils.isValidEmail(emailContact)) {
            if (ValidationUtils.isValidTenDigitMobile(emailContact)) {
                isFromMobileNumber = true;
                if (ValidationUtils.isInvalidMobile(emailContact)) {
                    etMobileEmail.setError(getString(R.string.invalid_mobile_number));
                    Toast.makeText(this, "isValidMObile", Toast.LENGTH_LONG).show();
                } else if (!ValidationUtils.isValidPasswordLength(password)) {
                    etPassword.setError(getString(R.string.please_enter_password));
                } else if (!ValidationUtils.isValidPasswordLength(password)) {
                    etPassword.setError(getString(R.string.please_enter_password));
                } else {
                    callLoginApi(emailContact, "", "", "1");
                }
            } else {
                if (!ValidationUtils.isValidPasswordLength(password)) {
                    etPassword.setError(getString(R.string.please_enter_password));
                } else {
                    callLoginApi(emailContact, "", "", "1");
                }
            }
        } else {
            if (!ValidationUtils.isValidPasswordLength(password)) {
                etPassword.setError(getString(R.string.please_enter_password));
            } else {
                // The flag is cleared only in the email branch, so callLoginApi sends the email
                // unchanged.
                isFromMobileNumber = false;
                callLoginApi(emailContact, "", "", "1");
            }
        }

    }

    /**
     * Builds the single login request for all login types. signupType is "1" for typed
     * credentials, "2" for Google and "3" for Facebook, as passed by its callers. The reply
     * arrives in onSuccess1 or onError1.
     */
    private void callLoginApi(String mobile, String socialId, String emailId, String signupType) {
        if (isFromMobileNumber) {
            // An 11-character number has its first character dropped: "09876543210" becomes
            // "9876543210", and that trimmed value is what goes out as "username".
            if (mobile.length() == 11) {
                mobile = mobile.substring(1);
                Log.e("contact number", mobile);
            }
            // Only emailContact takes the appendZero result; the request below still uses the
            // trimmed mobile.
            emailContact = Utils.appendZero(mobile);
        }
        // Holds ANDROID_ID, sent as the device's unique_id.
        String deviceIMEINumber = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        HashMap<String, Object> params = new HashMap<>();
        params.put("password", MD5Util.md5(password));
        params.put("username", mobile);
        params.put("email_id", emailId);
        // Reads the FCM token that init stored under FCM_TOKEN.
        params.put("device_key", sharedPref.getString(ConstVariables.FCM_TOKEN));
        params.put("platform_type", "1");
        params.put("isProduction", "101");
        params.put("signup_type", signupType);
        params.put("againLogin",  ""+againLogin);
        params.put("social_id", socialId);
        params.put("client_id", ConstVariables.C_ID);

        //  For Device details
        HashMap<String, String> deviceDetails = new HashMap<>();
        deviceDetails.put("brand", Build.BRAND);
        deviceDetails.put("device_name", Build.BRAND);
        deviceDetails.put("model_name", Build.MODEL);
        deviceDetails.put("os_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
        deviceDetails.put("unique_id", deviceIMEINumber);
        deviceDetails.put("app_version", Utils.appInfo(mContext).versionName);
        // Device information is nested as its own map under "deviceDetails" rather than flattened
        // into the top-level parameters.
        params.put("deviceDetails", deviceDetails);

        Call<ResponseBody> loginCall = ApiClient.getClient().create(ApiInterface.class).loginApi(params);
        // The cast picks this activity's OnServiceResponse1 side, whose onSuccess1 and onError1
        // are implemented below.
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(loginCall);
    }

    /**
     * Returns false at the first permission not granted. With a null context or a null permission
     * array nothing is checked and the result is true.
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

    /**
     * Shows or hides the WhiteProgressDialog created in init; used only around silent Google
     * sign-in.
     */
    void isLoaderShow(boolean show) {
        if (show) {
            progressLoader.show();
        } else {
            progressLoader.dismiss();
        }
    }

    public void startActivityWithAnim(Intent intent) {
        // Falls back to the TAB_DEAFULT effect when no transition type is given.
        startActivityWithAnim(intent, BaseAnimation.EFFECT_TYPE.TAB_DEAFULT);
    }

    public void startActivityWithAnim(Intent intent, BaseAnimation.EFFECT_TYPE type) {
        startActivity(intent);
        // The transition is applied right after startActivity, so it covers the switch to the new
        // screen.
        setAnimationTransition(type);
    }

    private void setAnimationTransition(BaseAnimation.EFFECT_TYPE type) {
        BaseAnimation.setAnimationTransition(this, type);
    }

    /**
     * Switches the mobile/email field to a numeric keyboard while the text has no letters, and
     * back to a text keyboard once the field is emptied.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is 0 for pure deletions, so removing characters never triggers the zero
            // handling below.
            if (!s.toString().matches(".*[a-zA-Z]+.*") && !(s.toString().equalsIgnoreCase("")) && count != 0) {
                if (s.toString().equalsIgnoreCase("0")) {
                    // A lone "0" becomes "00"; calling setText inside onTextChanged runs this
                    // watcher again with the new text.
                    etMobileEmail.setText("0" + s);
                    etMobileEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    // The watcher is passed in along with the field and the current text.
                    Utils.addZeroOnly(mTextEditorWatcher, etMobileEmail, s);
                    etMobileEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            } else if (s.length() == 0) {
                // Clearing the field brings the text keyboard back, so an email can be typed
                // again; text that already contains letters keeps its current input type.
                etMobileEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }

        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS returns false: a fixable problem shows Google's dialog
        // under request code 121, and any other problem closes this activity.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }


    /**
     * Parses the cached plan JSON with Gson and shows or hides Skip, Forgot Password, Create
     * Account, Google and Facebook. Each option is shown only when ConstSubsPlan.isFeatureIsActive
     * returns "101" in any letter case. Plan types 1, 2 and 3 run identical checks; any other type
     * changes nothing.
     */
    private void setFeaturesForPlan(String subscriptionPlanData) {
        Gson gson = new Gson();
        SubscriptionPlanRes subscriptionPlanRes = gson.fromJson(subscriptionPlanData, SubscriptionPlanRes.class);
        switch (subscriptionPlanRes.getPlanType()) {

            case 1:

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.GUEST_LOGIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvSkip.setVisibility(View.VISIBLE);
                } else {
                    tvSkip.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.FORGOT_PASSWORD, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvForgotPassword.setVisibility(View.VISIBLE);
                } else {
                    tvForgotPassword.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CUSTOMER_SIGNUP, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    llCreateAccount.setVisibility(View.VISIBLE);
                } else {
                    llCreateAccount.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.GOOGLE_SIGNIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivGoogle.setVisibility(View.VISIBLE);
                } else {
                    ivGoogle.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.FACEBOOK_SIGNIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivFb.setVisibility(View.VISIBLE);
                } else {
                    ivFb.setVisibility(View.GONE);
                }

                break;

            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.GUEST_LOGIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvSkip.setVisibility(View.VISIBLE);
                } else {
                    tvSkip.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.FORGOT_PASSWORD, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvForgotPassword.setVisibility(View.VISIBLE);
                } else {
                    tvForgotPassword.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CUSTOMER_SIGNUP, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    llCreateAccount.setVisibility(View.VISIBLE);
                } else {
                    llCreateAccount.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.GOOGLE_SIGNIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivGoogle.setVisibility(View.VISIBLE);
                } else {
                    ivGoogle.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.FACEBOOK_SIGNIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivFb.setVisibility(View.VISIBLE);
                } else {
                    ivFb.setVisibility(View.GONE);
                }


                break;

            case 3:

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.GUEST_LOGIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvSkip.setVisibility(View.VISIBLE);
                } else {
                    tvSkip.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.FORGOT_PASSWORD, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvForgotPassword.setVisibility(View.VISIBLE);
                } else {
                    tvForgotPassword.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CUSTOMER_SIGNUP, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    llCreateAccount.setVisibility(View.VISIBLE);
                } else {
                    llCreateAccount.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.GOOGLE_SIGNIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivGoogle.setVisibility(View.VISIBLE);
                } else {
                    ivGoogle.setVisibility(View.GONE);
                }

                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.FACEBOOK_SIGNIN, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivFb.setVisibility(View.VISIBLE);
                } else {
                    ivFb.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Handles the login reply. On success the isVerified code picks the route: "101" stores the
     * full profile and moves on, "100" opens OTP verification, and "102" opens
     * ForgotPasswordActivity flagged with IS_REGISTER_CONTACT. On failure it shows the server
     * message.
     */
    @Override
    public void onSuccess1(JSONObject res) {
        Gson gson=new GsonBuilder().create();
        LoginInitRes loginInitRes=gson.fromJson(String.valueOf(res),LoginInitRes.class);
        if(loginInitRes.getStatus()){
            //SaveData
            LoginRes loginRes=loginInitRes.getLoginRes();
            if (loginRes.getIsVerified().equalsIgnoreCase("101")) { // 100: Not Verified, 101: Verified
                // The preference keys written here are the same keys other screens read the
                // session from, so renaming one breaks them.
                sharedPref.putInt("user_id", loginRes.getUserId());
                sharedPref.putString("user_contact", loginRes.getContact());
                sharedPref.putString("user_name", loginRes.getName());
                sharedPref.putString("user_image", loginRes.getUserImage());
                sharedPref.putString("country_code", loginRes.getCountryCode());
                sharedPref.putString("user_email", loginRes.getEmailId());
                sharedPref.putString("publish_key",loginRes.getPublishKey());
                sharedPref.putString("wallet_amount",loginRes.getWalletAmount());
                sharedPref.putString("subscribe_key", loginRes.getSubscribeKey());
                sharedPref.putString("user_uuid",  loginRes.getUserUuid());
                sharedPref.putString("user_status", loginRes.getUserStatus());
                sharedPref.putString("auth_value", loginRes.getAuthentication().getValue());
                Log.d("API-VALUE", "Auth value received");
                sharedPref.putString("auth_key", loginRes.getAuthentication().getKey());
                sharedPref.putString("signup_type", loginRes.getSignupType());
                Log.d("KEY", "user_uuid : "+sharedPref.getString("user_uuid"));
                // 3: Blocked
                if (loginRes.getUserStatus().equalsIgnoreCase("3")){
                    DialogUtils.showOkDialogWithDismiss(mContext,"You are temporary blocked by merchant, please contact to Admin");
                }else if(isFromGuest){
                    // For guest flows the caller learns of the login through RESULT_OK, and this
                    // screen closes.
                    setResult(RESULT_OK);
                    finish();
                }else{
                    startActivityWithAnim(new Intent(mContext, RestaurantListActivityFromGoogle.class));
                    finish();
                }

            } else if (loginRes.getIsVerified().equalsIgnoreCase("100")) { // 100: Not Verified
                // Only the auth pair is stored here; contact details go to OtpVerifyActivity as
                // extras, and this screen stays on the back stack.
                String country_code = loginRes.getCountryCode();
                String contact =loginRes.getContact();
                int user_id = loginRes.getUserId();

                sharedPref.putString("auth_value", loginRes.getAuthentication().getValue());
                sharedPref.putString("auth_key", loginRes.getAuthentication().getKey());

                startActivityWithAnim(new Intent(mContext, OtpVerifyActivity.class).putExtra("country_code", country_code).putExtra("user_contact", contact).putExtra("user_id", user_id));

            } else if (loginRes.getIsVerified().equalsIgnoreCase("102")) {

                int user_id = loginRes.getUserId();

                // As with "100", only the auth pair is saved before ForgotPasswordActivity is
                // opened with the user id.
                sharedPref.putString("auth_value", loginRes.getAuthentication().getValue());
                sharedPref.putString("auth_key", loginRes.getAuthentication().getKey());

                startActivityWithAnim(new Intent(mContext, ForgotPasswordActivity.class).putExtra("user_id", user_id)
                        .putExtra(ConstVariables.IS_REGISTER_CONTACT, true));

            }

        }else {
            //Show Alert Error Message
            if(loginInitRes.getErrorCode()==411 ){
                // For error 411 the user is asked to confirm; a yes sets againLogin and repeats
                // the request with the current emailContact and signup type "1".
                DialogUtils.showYESNoDialogForWithClick(mContext, loginInitRes.getMessage(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is carried in the clicked view's tag so this listener can
                        // dismiss it.
                        Dialog dialog = (Dialog) view.getTag();
                        dialog.dismiss();
                        againLogin = true;
                        callLoginApi(emailContact, "", "", "1");
                    }
                });
            }else{
                // Every other failure shows the server message in a plain OK dialog.
                DialogUtils.showOkDialogWithDismiss(mContext,loginInitRes.getMessage());
            }
        }

    }

    @Override
    public void onError1(String error) {
        // Login transport errors are only logged; nothing is shown to the user.
        Log.d("LoginError",error);
    }

    private void callGuestTokenApi() {
        Call<ResponseBody> loginCall = ApiClient.getClient().create(ApiInterface.class).getGuestToken();
        // Casting to OnServiceResponse2 sends the guest-token reply to onSuccess2 and onError2
        // instead of the login handlers.
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(loginCall);
    }

    @Override
    public void onSuccess2(JSONObject res) {
        Gson gson=new GsonBuilder().create();
        GuestTokenInitRes guestTokenInitRes=gson.fromJson(String.valueOf(res),GuestTokenInitRes.class);
        if(guestTokenInitRes.getStatus()){
            sharedPref.putString("auth_value", guestTokenInitRes.getResponse().getAuthentication().getValue());
            startActivityWithAnim(new Intent(this, RestaurantListActivityFromGoogle.class));
            finish();
        }
    }

    @Override
    public void onError2(String error) {
    }

}
