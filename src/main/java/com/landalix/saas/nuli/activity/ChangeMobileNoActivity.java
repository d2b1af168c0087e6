/*
 * Screen that asks for the current and the new mobile number. After both are non-empty, it sends
 * user_id, old_contact, contact and country_code through ApiCall. On a successful status it opens
 * OtpVerifyActivity with the new number and closes itself. ButterKnife binds the views in onCreate
 * before init attaches text watchers and fills the two country-code spinners. The server reply
 * comes back through onSuccess1 or onError1. Inherits BaseActivity's feedback routing,
 * connectivity dialog and slide transitions.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstantData;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.changeMobileNo.ChangeMobileNoInitResponse;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ChangeMobileNoActivity extends BaseActivity implements OnServiceResponse1 {
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_old_mobile_no)
    EditTextRegular etOldMobileNo;
    @BindView(R.id.et_new_mobile_no)
    EditTextRegular etNewMobileNo;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_change_mobile_number)
    TextViewMedium tvChangeMobileNumber;
    @BindView(R.id.et_confirm_mobile_no)
    EditTextRegular etConfirmMobileNo;
    @BindView(R.id.spinner_country_code_old)
    Spinner spinnerCountryCodeOld;
    @BindView(R.id.spinner_country_code_new)
    Spinner spinnerCountryCodeNew;

    Context mContext;
    /**
     * Hides BaseActivity's field of the same name; init assigns this one, and the methods here
     * read only this one.
     */
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    /**
     * Both spinners write this single field, so the spinner selected last decides its value.
     */
    String countryCode;
    /**
     * sOldMobNo and sNewMobNo are filled by validation() and read later by callChangeMobileNoApi
     * and onSuccess1.
     */
    String sOldMobNo;
    String sNewMobNo;
    String sConfirmMobNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_no);
        // Must run after setContentView, so the views exist, and before init, which dereferences
        // the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mContext = ChangeMobileNoActivity.this;
        tvToolbarTitle.setText("Change Mobile Number");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        etOldMobileNo.addTextChangedListener(mTextEditorWatcher);
        etNewMobileNo.addTextChangedListener(mTextEditorWatcherNew);
        setOldNoSpinner();
        setNewNoSpinner();
    }

    private void setOldNoSpinner() {
        // The adapter lists ConstantData.countryCodes. Position 0 sets "+234" and position 1 sets
        // "+233"; any other position leaves countryCode as it was.
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner_view, ConstantData.countryCodes);
        categoryAdapter.setDropDownViewResource(R.layout.item_spinner_view);
        spinnerCountryCodeOld.setAdapter(categoryAdapter);
        spinnerCountryCodeOld.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Nigeria
                        countryCode = "+234";
                        break;
                    case 1:
                        // Ghana
                        countryCode ="+233";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setNewNoSpinner() {
        // Same list and position mapping as the old-number spinner, writing the same countryCode
        // field.
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner_view, ConstantData.countryCodes);
        categoryAdapter.setDropDownViewResource(R.layout.item_spinner_view);
        spinnerCountryCodeNew.setAdapter(categoryAdapter);

        spinnerCountryCodeNew.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Nigeria
                        countryCode = "+234";
                        break;
                    case 1:
                        // Ghana
                        countryCode ="+233";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Both click handlers are attached by ChangeMobileNoActivity_ViewBinding through debouncing
     * listeners.
     */
    @OnClick({R.id.iv_back, R.id.tv_change_mobile_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_mobile_number:
                // The API call is made only when validation passes, because validation also fills
                // the number fields the request reads.
                if (validation()) {
                    callChangeMobileNoApi();
                }
                break;
        }
    }

    private void callChangeMobileNoApi() {
        HashMap<String, String> map = new HashMap<>();
        // The stored int id is sent as text; for example, 42 becomes "42".
        map.put("user_id", String.valueOf(sharedPref.getInt("user_id")));
        map.put("old_contact", sOldMobNo);
        map.put("contact", sNewMobNo);
        map.put("country_code", (String) spinnerCountryCodeNew.getSelectedItem());
        // ApiCall.callApi1 runs the Retrofit call and reports back to this activity through
        // onSuccess1 or onError1.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callChangeMobileNo(map);
        new ApiCall(mContext, this).callApi1(call);
    }

    /**
     * Trimmed text is checked in order, so when both fields are empty only the old-number field
     * shows an error. Whitespace-only input counts as empty. On success the soft keyboard is
     * hidden.
     */
    private boolean validation() {
        sOldMobNo = etOldMobileNo.getText().toString().trim();
        sNewMobNo = etNewMobileNo.getText().toString().trim();

        if (TextUtils.isEmpty(sOldMobNo)) {
            etOldMobileNo.setError(getString(R.string.enter_old_no));
            return false;
        } else if (TextUtils.isEmpty(sNewMobNo)) {
            etNewMobileNo.setError(getString(R.string.enter_new_no));
            return false;
        }
        else {
            UIUtility.hideSoftKeyboard(this, getCurrentFocus());
        }
        return true;
    }

    public void onSuccess1(JSONObject response) {
        // The JSONObject is turned back into a string and parsed by Gson into
        // ChangeMobileNoInitResponse.
        ChangeMobileNoInitResponse changeMobileNoInitResponse = new GsonBuilder().create().fromJson(String.valueOf(response), ChangeMobileNoInitResponse.class);
        if (changeMobileNoInitResponse.getStatus()) {
            // country_code is the new-number spinner's choice. isFromChangeNo true and the new number go to
            // the OTP screen along with user_id.
            startActivity(new Intent(mContext, OtpVerifyActivity.class).putExtra("isFromChangeNo", true)
                    .putExtra("country_code", (String) spinnerCountryCodeNew.getSelectedItem())
                    .putExtra("user_contact", sNewMobNo)
                    .putExtra("user_id", sharedPref.getInt("user_id")));
            // Finishing here means back from the OTP screen skips this form.
            finish();
        } else {
            Toast.makeText(mContext, changeMobileNoInitResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onError1(String errorResponse) {
        // Failures are only logged; the user sees no message.
        Log.d("ChangMobError", errorResponse);
    }

    /**
     * Passes text changes of the old number field to Utils.addZeroOnly.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Utils.addZeroOnly(mTextEditorWatcher, etOldMobileNo, s);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Passes text changes of the confirm number field to Utils.addZeroOnly.
     */
    private final TextWatcher mTextEditorWatcherConfirm = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Utils.addZeroOnly(mTextEditorWatcherConfirm, etConfirmMobileNo, s);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Passes text changes of the new number field, together with this watcher, to
     * Utils.addZeroOnly; only onTextChanged does any work.
     */
    private final TextWatcher mTextEditorWatcherNew = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Utils.addZeroOnly(mTextEditorWatcherNew, etNewMobileNo, s);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

}
