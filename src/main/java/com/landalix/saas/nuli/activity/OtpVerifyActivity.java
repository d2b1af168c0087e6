/*
 * Verifies a one-time code the user types, for one of two flows chosen by intent extras:
 * confirming a changed phone number, or the verify path that ends either in password reset or in a
 * new signed-in session. init reads the user id, country code and number from the launching
 * intent. The Verify click validates the field, stores the code in otp and posts it with the user
 * id. Each request passes this activity typed as a different response interface, so verify,
 * change-number and resend replies land in their own onSuccess/onError pair. A 30-second countdown
 * keeps the resend link disabled; it starts on resume and restarts after a successful resend.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.OnServiceResponse3;
import com.landalix.saas.nuli.models.CommonRes;
import com.landalix.saas.nuli.models.verifyOtpForChangeNumberResDto.VerifyOtpChangeNoInitRes;
import com.landalix.saas.nuli.models.verifyOtpForChangeNumberResDto.VerifyOtpChangeNoRes;
import com.landalix.saas.nuli.models.verifyOtpRes.VerifyOtpInitRes;
import com.landalix.saas.nuli.models.verifyOtpRes.VerifyOtpRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.animation.BaseAnimation;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implementing the three numbered response interfaces lets one activity handle three different API
 * replies, each through the pair of methods carrying its number.
 */
public class OtpVerifyActivity extends AppCompatActivity implements OnServiceResponse1,
        OnServiceResponse2, OnServiceResponse3 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_mobile_no)
    TextViewMedium tvMobileNo;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.et_otp_code)
    EditTextBold etOtpCode;
    @BindView(R.id.tv_verify)
    TextViewMedium tvVerify;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_resend_otp)
    TextViewBold tvResendOtp;
    /**
     * otp is filled by validation() and read by both verify requests, so it holds the text last
     * checked on a Verify click.
     */
    private String countryCode, mobileNo, otp;
    /**
     * Taken from the user_id extra, 0 when absent, and sent with every request.
     */
    private int userId;
    private boolean isFromGuest, isFromChangeNumber;
    Context mContext;
    WhiteProgressDialog progressLoader;
    SharedPreference sharedPref;
    /**
     * True from the first countdown tick until onFinish; it stops a second timer from starting
     * while one is counting.
     */
    private boolean isRunning;
    private CountDownTimer countDownTimer;
    /**
     * Set on the Verify click from the intent, then read in onSuccess1 to choose between the
     * reset-password and account-created paths.
     */
    boolean isFromForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but countDownTimer() does nothing while a countdown is already
        // ticking.
        countDownTimer();
        tvMobileNo.setText(countryCode + "-" + mobileNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running stops with the screen, so it no longer holds its views.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private void init() {
        mContext = this;
        sharedPref = SharedPreference.getInstance(this);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        // Missing extras give false, null or 0; a null country code or number is shown as the text
        // null in the label.
        isFromGuest = getIntent().getBooleanExtra("isFromGuest", false);
        isFromChangeNumber = getIntent().getBooleanExtra("isFromChangeNo", false);
        countryCode = getIntent().getStringExtra("country_code");
        mobileNo = getIntent().getStringExtra("user_contact");
        userId = getIntent().getIntExtra("user_id", 0);

        tvMobileNo.setText(countryCode + "-" + mobileNo);
    }

    /**
     * Only empty text fails. The copy into otp must happen before either verify request, which
     * both read that field.
     */
    private boolean validation() {
        otp = etOtpCode.getText().toString();
        if (TextUtils.isEmpty(otp)) {
            return false;
        } else
            return true;
    }

    private void callVerifyOtpApi(boolean isFromForgotPassword) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("otp", otp);
        params.put("user_id", userId);


        // The call is handed to ApiCall with this activity as the OnServiceResponse1 listener, the
        // interface whose onSuccess1 and onError1 handle the verify reply.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).verifyOtp(params);
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);

    }

    private void callVerifyOtpForChangeNumber() {

        HashMap<String, Object> params = new HashMap<>();

        params.put("otp", otp);
        params.put("user_id", userId);
        // The number being verified is sent as the new contact; it comes from the user_contact
        // extra.
        params.put("new_contact", mobileNo);

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).verifyOtpForChangeNumber(params);
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);

    }

    private void callResendOtpApi() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);

        // Only the user id is sent; onSuccess3 handles the reply and restarts the countdown on
        // success.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).resendOtp(params);
        new ApiCall(mContext, (OnServiceResponse3) this).callApi3(call);

    }


    private void countDownTimer() {
        if (!isRunning) {
            // Runs 30000 ms, ticking every 1000 ms. The label shows whole seconds left: 12400 ms
            // reads Resend OTP 0:12, and 5400 ms reads Resend OTP 0:5 with no padding.
            countDownTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The flag and the disabled state are set here, not before start(), so both
                    // take effect only once the first tick runs.
                    isRunning = true;
                    tvResendOtp.setTextColor(getResources().getColor(R.color.gray));
                    tvResendOtp.setText("Resend OTP 0:" + (millisUntilFinished / 1000));
                    tvResendOtp.setEnabled(false);
                    Log.e("seconds remaining: ", "==" + (millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Re-enables the link and clears the flag so a later resume or successful
                    // resend can start a fresh countdown.
                    tvResendOtp.setEnabled(true);
                    tvResendOtp.setText("Resend OTP");
                    tvResendOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
                    isRunning = false;
                }
            };
            countDownTimer.start();
        }

    }

    /**
     * Shows or hides the WhiteProgressDialog built in init.
     */
    void isLoaderShow(boolean isShow) {
        if (isShow)
            progressLoader.show();
        else
            progressLoader.dismiss();
    }


    public void startActivityWithAnim(Intent i) {
        startActivityWithAnim(i, BaseAnimation.EFFECT_TYPE.TAB_DEAFULT);
    }

    /**
     * The chosen transition is applied right after the new screen is started; the one-argument
     * form uses TAB_DEAFULT.
     */
    public void startActivityWithAnim(Intent i, BaseAnimation.EFFECT_TYPE effectType) {
        startActivity(i);
        setAnimationTransition(effectType);
    }

    private void setAnimationTransition(BaseAnimation.EFFECT_TYPE value) {
        BaseAnimation.setAnimationTransition(this, value);
    }

    /**
     * Clicks on the back arrow, Verify and Resend views arrive here, and the view id picks the
     * action.
     */
    @OnClick({R.id.iv_back, R.id.tv_verify, R.id.tv_resend_otp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verify:
                if (validation()) {
                    // The change-number flag read in init takes priority. The forgot-password
                    // extra is read only on the other path.
                    if (isFromChangeNumber)
                        callVerifyOtpForChangeNumber();
                    else {
                        isFromForgotPassword = getIntent().getBooleanExtra("is_from_forgot_password", false);
                        callVerifyOtpApi(isFromForgotPassword);
                    }
                } else {
                    DialogUtils.showOkDialogWithDismiss(mContext, getString(R.string.please_enter_otp));
                }

                break;
            case R.id.tv_resend_otp:
                callResendOtpApi();
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject result) {
        VerifyOtpInitRes verifyOtpInitRes = new GsonBuilder().create().fromJson(String.valueOf(result), VerifyOtpInitRes.class);
        // A false status shows the server message in a dialog and leaves the screen open for
        // another try.
        if (verifyOtpInitRes.getStatus()) {
            VerifyOtpRes verifyOtpRes = verifyOtpInitRes.getVerifyOtpRes();
            // Forgot-password opens the reset screen with the same user id and keeps this screen
            // on the back stack.
            if (isFromForgotPassword) {
                Intent intent = new Intent(mContext, ResetPasswordActivity.class);
                intent.putExtra("user_id", userId);
                startActivityWithAnim(intent);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.acount_created_successfully), Toast.LENGTH_LONG).show();
                // Stores the returned user details and authentication pair as the signed-in
                // session; the country code comes from the intent, not the reply.
                sharedPref.putInt("user_id", verifyOtpRes.getUserDetails().getUserId());
                sharedPref.putString("user_contact", verifyOtpRes.getUserDetails().getContact());
                sharedPref.putString("country_code", countryCode);
                sharedPref.putString("user_name", verifyOtpRes.getUserDetails().getName());
                sharedPref.putString("user_email", verifyOtpRes.getUserDetails().getEmailId());
                sharedPref.putString("publish_key", verifyOtpRes.getUserDetails().getPublishKey());
                sharedPref.putString("subscribe_key", verifyOtpRes.getUserDetails().getSubscribeKey());
                sharedPref.putString("user_uuid", verifyOtpRes.getUserDetails().getUserUuid());
                sharedPref.putString("auth_value", verifyOtpRes.getAuthentication().getValue());
                sharedPref.putString("auth_key", verifyOtpRes.getAuthentication().getKey());
                // NEW_TASK with CLEAR_TASK drops every earlier screen, so Back cannot return to
                // the sign-up or OTP steps.
                startActivityWithAnim(new Intent(mContext, RestaurantListActivityFromGoogle.class).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

        }else
            DialogUtils.showOkDialogWithDismiss(mContext, verifyOtpInitRes.getMessage());
    }

    @Override
    public void onError1(String error) {
        // Failures are only logged; the user is shown nothing.
        Log.d("OtpVeriError", error);
    }

    @Override
    public void onSuccess2(JSONObject result) {
        VerifyOtpChangeNoInitRes verifyOtpChangeNoInitRes = new GsonBuilder().create().fromJson(String.valueOf(result), VerifyOtpChangeNoInitRes.class);
        if (verifyOtpChangeNoInitRes.getStatus()) {
            VerifyOtpChangeNoRes verifyOtpChangeNoRes = verifyOtpChangeNoInitRes.getVerifyOtpChangeNoRes();
            Toast.makeText(getApplicationContext(), verifyOtpChangeNoInitRes.getMessage(), Toast.LENGTH_LONG).show();
            // The reply carries the user id as text; Integer.parseInt throws NumberFormatException
            // if it is not a plain integer.
            sharedPref.putInt("user_id", Integer.parseInt(verifyOtpChangeNoRes.getUserId()));
            sharedPref.putString("user_contact", verifyOtpChangeNoRes.getContact());
            sharedPref.putString("country_code", countryCode);
            sharedPref.putString("user_name", verifyOtpChangeNoRes.getName());
            sharedPref.putString("user_email", verifyOtpChangeNoRes.getEmailId());
            // Closes only this screen and returns to the one that started the number change.
            finish();
        } else {
            Toast.makeText(mContext, verifyOtpChangeNoInitRes.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError2(String error) {
        Log.d("OtpVeChangNoError", error);
    }

    @Override
    public void onSuccess3(JSONObject result) {

        CommonRes commonRes = new GsonBuilder().create().fromJson(String.valueOf(result), CommonRes.class);

        // A successful resend restarts the 30-second lock. isRunning is already false here,
        // because the link becomes clickable again only after onFinish.
        if (commonRes.getStatus()) {
            countDownTimer();
        } else
            Toast.makeText(getApplicationContext(), commonRes.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError3(String error) {
        Log.d("ResenOtpError", error);
    }
}
