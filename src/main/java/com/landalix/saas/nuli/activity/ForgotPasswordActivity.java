/*
 * Collects a mobile number, checks it locally, then sends it to one of two endpoints chosen by the
 * launch extras: verifyNumber for a password reset, or registerContact to attach the number to an
 * existing account. validation() must run first, because it stores the trimmed number in mobileNo,
 * and both requests and the register-contact success path read that field. Each request has its
 * own callback pair. A successful reply opens OtpVerifyActivity, and a refused one shows the
 * server's message in a dialog. The country code only leaves this screen on the register path; the
 * reset path takes it from the server's reply.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.constant.ConstantData;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.models.CommonRes;
import com.landalix.saas.nuli.models.verifyNumberRes.VerifyNumberInitRes;
import com.landalix.saas.nuli.models.verifyNumberRes.VerifyNumberRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.ValidationUtils;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Forgot password: the registered mobile number gets an OTP (verifyNumber), then OtpVerifyActivity
 * with is_from_forgot_password opens the reset. Opened with "user_id" (int) and
 * ConstVariables.IS_REGISTER_CONTACT=true for a social login without a contact number: the number
 * is added to that account (registerContact) and verified by OTP, which logs the user in.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements OnServiceResponse1, OnServiceResponse2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_message)
    TextViewMedium tvMessage;
    @BindView(R.id.spinner_country_code)
    Spinner spinnerCountryCode;
    @BindView(R.id.et_mobile_no)
    EditTextBold etMobileNo;
    @BindView(R.id.tv_send_otp)
    TextViewMedium tvSendOtp;

    Context mContext;
    private boolean isRegisterContact;
    private int userId;
    /**
     * Starts as the first code so it already matches the spinner's default position 0. The
     * listener overwrites it on each selection, and only callRegisterContactApi and onSuccess2
     * read it.
     */
    private String countryCode = ConstantData.countryCodes[0];
    private String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mContext = this;
        isRegisterContact = getIntent().getBooleanExtra(ConstVariables.IS_REGISTER_CONTACT, false);
        // Defaults to 0 when the extra is absent, which is the case on the reset path, where the
        // id comes back from the server instead.
        userId = getIntent().getIntExtra("user_id", 0);
        if (isRegisterContact) {
            tvToolbarTitle.setText(R.string.account_register_contact_title);
            tvMessage.setText(R.string.account_register_contact_message);
        } else {
            // the server knows the registered number's country code
            spinnerCountryCode.setVisibility(View.GONE);
        }
        // The adapter is attached even when the spinner is hidden. The listener indexes
        // ConstantData.countryCodes by position, which works because the adapter holds that same
        // array in the same order.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                mContext, R.layout.item_spinner_view, ConstantData.countryCodes);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_view);
        spinnerCountryCode.setAdapter(spinnerArrayAdapter);
        spinnerCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                countryCode = ConstantData.countryCodes[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_send_otp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_otp:
                // Nothing is sent unless the number passes validation. The flag read in init()
                // then decides which endpoint receives it.
                if (validation()) {
                    if (isRegisterContact) {
                        callRegisterContactApi();
                    } else {
                        callVerifyNumberApi();
                    }
                }
                break;
        }
    }

    private boolean validation() {
        // Set before any check, so it holds the last entry even when validation fails. Example: "
        // 12345  " becomes "12345", while an all-space entry becomes empty and shows the
        // enter-number error.
        mobileNo = etMobileNo.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNo)) {
            etMobileNo.setError(getString(R.string.enter_mobile_no));
            return false;
        } else if (ValidationUtils.isInvalidMobile(mobileNo)) {
            etMobileNo.setError(getString(R.string.invalid_mobile_number));
            return false;
        }
        // The keyboard is hidden only after both checks pass, so on an error it stays up beside
        // the field's error.
        UIUtility.hideSoftKeyboard(mContext, getCurrentFocus());
        return true;
    }

    private void callVerifyNumberApi() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("contact", mobileNo);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).verifyNumber(params);
        // The cast hands ApiCall the OnServiceResponse1 side of this activity, matching
        // onSuccess1, which parses the reply as a verify-number response.
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);
    }

    private void callRegisterContactApi() {
        HashMap<String, Object> params = new HashMap<>();
        // user_id is the int from the launch intent, and country_code is the spinner's current
        // choice.
        params.put("user_id", userId);
        params.put("contact", mobileNo);
        params.put("country_code", countryCode);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).registerContact(params);
        // Paired with OnServiceResponse2 to match onSuccess2, which reads the reply only as a
        // status and a message.
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        // The JSONObject is turned back into text so Gson can map it onto the response model.
        VerifyNumberInitRes initRes = new GsonBuilder().create().fromJson(String.valueOf(response), VerifyNumberInitRes.class);
        if (initRes.getStatus()) {
            VerifyNumberRes res = initRes.getVerifyNumberRes();
            // The OTP screen gets the server's country code, contact and user id rather than the
            // local fields. This screen stays open beneath it.
            startActivity(new Intent(mContext, OtpVerifyActivity.class)
                    .putExtra("is_from_forgot_password", true)
                    .putExtra("country_code", res.getCountryCode())
                    .putExtra("user_contact", res.getContact())
                    .putExtra("user_id", res.getUserId()));
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, initRes.getMessage());
        }
    }

    @Override
    public void onError1(String error) {
        // Failures are only logged under this tag. No dialog appears, and the user can tap send
        // again.
        Log.d("VerifyNumberError", error);
    }

    @Override
    public void onSuccess2(JSONObject response) {
        CommonRes commonRes = new GsonBuilder().create().fromJson(String.valueOf(response), CommonRes.class);
        if (commonRes.getStatus()) {
            // Without is_from_forgot_password the OTP screen is not told this is a reset. It
            // receives the locally entered country code and number plus the launch user id, since
            // only a status and a message are read from this reply.
            startActivity(new Intent(mContext, OtpVerifyActivity.class)
                    .putExtra("country_code", countryCode)
                    .putExtra("user_contact", mobileNo)
                    .putExtra("user_id", userId));
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, commonRes.getMessage());
        }
    }

    @Override
    public void onError2(String error) {
        Log.d("RegisterContactError", error);
    }
}
