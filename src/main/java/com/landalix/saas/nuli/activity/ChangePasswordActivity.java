/*
 * Lets a signed-in user change their password. A click on the button runs validation(), which
 * trims the three inputs into fields and flags the first bad one. Only a passing form triggers
 * callChangePasswordApi(), which sends the stored user id with both passwords hashed through
 * MD5Util.md5. ApiCall reports back through onSuccess1 or onError1. A success message closes the
 * screen after the user taps OK, a failure message leaves the form open, and request errors are
 * only logged.
 */
package com.landalix.saas.nuli.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.changePassword.ChangePasswordInitRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.ValidationUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.MD5Util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ChangePasswordActivity extends BaseActivity implements OnServiceResponse1 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_old_password)
    EditTextRegular etOldPassword;
    @BindView(R.id.et_new_password)
    EditTextRegular etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditTextRegular etConfirmPassword;
    @BindView(R.id.tv_change_password)
    TextViewMedium tvChangePassword;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    Context mContext;
    SharedPreference sharedPref;
    /**
     * Filled only by validation(). callChangePasswordApi() reads sOldPass and sNewPass, so it must
     * run after a validation pass in the same click.
     */
    String sOldPass, sNewPass, sConfirmPass;
    WhiteProgressDialog progressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        init();

    }

    @SuppressLint("SetTextI18n")
    private void init() {
        mContext = this;
        tvToolbarTitle.setText("Change Password");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
    }

    /**
     * Checks the rules in a fixed order, marks only the first failing field and returns false. For
     * example, a too-short old password hides any mismatch error until it is fixed. Inputs are
     * trimmed first, so surrounding spaces never count toward length or matching.
     */
    private boolean validation() {
        sOldPass = etOldPassword.getText().toString().trim();
        sNewPass = etNewPassword.getText().toString().trim();
        sConfirmPass = etConfirmPassword.getText().toString().trim();

        if (!ValidationUtils.isValidPasswordLength(sOldPass)) {
            etOldPassword.setError(getString(R.string.enter_password));
        } else if (!ValidationUtils.isValidPasswordLength(sNewPass)) {
            etNewPassword.setError(getString(R.string.enter_password));
        } else if (TextUtils.isEmpty(sConfirmPass)) {
            etConfirmPassword.setError(getString(R.string.enter_confirm_password));
        } else if (!sNewPass.equals(sConfirmPass)) {
            etConfirmPassword.setError(getString(R.string.mismatch_password));
        } else {
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_change_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_password:
                if (validation()) {
                    callChangePasswordApi();
                }
                break;
            default:
                break;
        }
    }

    private void callChangePasswordApi() {
        Map<String, String> params = new HashMap<>();
        // The user id is read from shared preferences as an int and sent as text, so 42 becomes
        // "42".
        params.put("user_id", String.valueOf(sharedPref.getInt("user_id")));
        // Both passwords are sent as MD5Util.md5 digests of the trimmed text rather than as typed.
        params.put("old_password", MD5Util.md5(sOldPass));
        params.put("new_password", MD5Util.md5(sNewPass));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callChangePassword(params);
        // ApiCall is given this activity as its OnServiceResponse1 callback, so the outcome
        // arrives in onSuccess1 or onError1.
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        ChangePasswordInitRes parsedData = gson.fromJson(String.valueOf(response), ChangePasswordInitRes.class);
        // The parsed status flag picks the branch, and the server's message is shown in either
        // case.
        if (parsedData.getStatus()) {
            DialogUtils.showOkDialogWithClick(mContext, parsedData.getMessage(), v -> {
                // The OK handler gets the clicked view, whose tag holds the dialog, so the dialog
                // is dismissed before finish() closes this screen.
                Dialog d = (Dialog) v.getTag();
                d.dismiss();
                finish();
            });
        } else {
            // The form stays open, so the user can correct the input and try again.
            DialogUtils.showOkDialogWithClick(mContext, parsedData.getMessage(), v -> {
                Dialog d = (Dialog) v.getTag();
                d.dismiss();
            });

        }
    }

    @Override
    public void onError1(String error) {
        // Only logs: no dialog is shown and the form keeps its values.
        Log.d("ChangePassError", error);
    }
}
