/*
 * Sets a new password for the account named by the user_id extra. A tap on reset runs validation,
 * which reads both fields into sNewPass and sConfirmPass and marks the first failing field. The
 * request is sent only when validation passes, and callResetPasswordApi relies on that call having
 * just filled sNewPass. The server's answer arrives on onSuccess1 or onError1, because the
 * activity hands itself to ApiCall as the response listener.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.CommonRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.ValidationUtils;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.MD5Util;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Reset password, opened by OtpVerifyActivity in the forgot-password flow with extra "user_id"
 * (int) once the OTP is verified: new password and its confirmation, resetPassword, then back to
 * the login screen.
 */
public class ResetPasswordActivity extends AppCompatActivity implements OnServiceResponse1 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.et_new_password)
    EditTextBold etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditTextBold etConfirmPassword;
    @BindView(R.id.tv_reset_password)
    TextViewMedium tvResetPassword;

    Context mContext;
    /**
     * Set to 0 when the extra is absent, and sent unchanged in that case.
     */
    private int userId;
    private String sNewPass, sConfirmPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        mContext = this;
        userId = getIntent().getIntExtra("user_id", 0);
    }

    @OnClick({R.id.iv_back, R.id.tv_reset_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reset_password:
                if (validation()) {
                    callResetPasswordApi();
                }
                break;
        }
    }

    private boolean validation() {
        sNewPass = etNewPassword.getText().toString().trim();
        sConfirmPass = etConfirmPassword.getText().toString().trim();
        // Checks run in order and stop at the first failure, so at most one field shows an error
        // per tap; for example, an empty new password is reported even when the confirmation is
        // also empty.
        if (TextUtils.isEmpty(sNewPass)) {
            etNewPassword.setError(getString(R.string.enter_password));
        } else if (!ValidationUtils.isValidPasswordLength(sNewPass)) {
            etNewPassword.setError(getString(R.string.pass_must_be_six_digit));
        } else if (TextUtils.isEmpty(sConfirmPass)) {
            etConfirmPassword.setError(getString(R.string.enter_confirm_password));
        } else if (!sNewPass.equals(sConfirmPass)) {
            etConfirmPassword.setError(getString(R.string.mismatch_password));
        } else {
            // The keyboard is hidden only on success, so it stays up while the user corrects a
            // field.
            UIUtility.hideSoftKeyboard(mContext, getCurrentFocus());
            return true;
        }
        return false;
    }

    private void callResetPasswordApi() {
        HashMap<String, Object> params = new HashMap<>();
        // user_id goes as a number, not text, which is why the map holds Object values.
        params.put("user_id", userId);
        // Only the MD5Util.md5 result of the new password is sent; the confirmation is used for
        // the local check alone.
        params.put("new_password", MD5Util.md5(sNewPass));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).resetPassword(params);
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        CommonRes commonRes = new GsonBuilder().create().fromJson(String.valueOf(response), CommonRes.class);
        if (commonRes.getStatus()) {
            // The toast uses the application context, so it stays valid after this activity
            // finishes on the next lines.
            Toast.makeText(getApplicationContext(), commonRes.getMessage(), Toast.LENGTH_LONG).show();
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the login screen
            // cannot return to this screen or earlier ones.
            startActivity(new Intent(mContext, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else {
            // On a false status the user stays here with the fields filled and can try again.
            DialogUtils.showOkDialogWithDismiss(mContext, commonRes.getMessage());
        }
    }

    @Override
    public void onError1(String error) {
        // Network errors are only logged, and no message reaches the user.
        Log.d("ResetPasswordError", error);
    }
}
