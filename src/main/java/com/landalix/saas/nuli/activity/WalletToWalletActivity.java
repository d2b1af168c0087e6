/*
 * Lets the user send money from their wallet to another wallet identified by a recipient id. After
 * binding, init shows the cached wallet_amount balance. The send button checks that amount and
 * recipient are non-empty and posts the user id, amount and recipient through ApiCall, with this
 * activity as the listener. onSuccess1 parses the reply, stores the updated balance under
 * wallet_amount and closes the screen after OK; a failure status only shows the message and keeps
 * the screen open for another try.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.walletResponse.WalletToWalletRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class WalletToWalletActivity extends BaseActivity implements OnServiceResponse1 {

    Context mContext;
    /**
     * Raw text from the amount field, read on each send tap; it is not trimmed, so leading or
     * trailing spaces are sent as typed.
     */
    String mAmount;
    /**
     * Recipient wallet id text, sent under the recipient key.
     */
    String mContactNumber;
    SharedPreference sharedPref;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_wallet_amount_value)
    TextViewBold tvWalletAmountValue;
    @BindView(R.id.et_amount_value)
    EditTextRegular etAmountValue;
    @BindView(R.id.et_another_wallet_id)
    EditTextRegular etAnotherWalletId;
    @BindView(R.id.tv_send_money)
    TextViewMedium tvSendMoney;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    WhiteProgressDialog progressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_to_wallet);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mContext = WalletToWalletActivity.this;
        tvToolbarTitle.setText("Wallet To Wallet");

        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        // Prefixes the cached balance with the currency sign string; onSuccess1 updates the cached
        // value, but the screen closes after a success rather than redrawing it.
        tvWalletAmountValue.setText(getString(R.string.niara_sign) + " " + sharedPref.getString("wallet_amount"));

    }

    @OnClick({R.id.iv_back, R.id.tv_send_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_money:
                mAmount = etAmountValue.getText().toString();
                mContactNumber = etAnotherWalletId.getText().toString();
                // Only emptiness is checked: a zero amount or a value of only spaces passes and is
                // left to the request to judge.
                if (mAmount.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please Enter Amount First", Toast.LENGTH_SHORT).show();
                } else if (mContactNumber.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Wallet Id Cannot Be Empty", Toast.LENGTH_SHORT).show();
                } else {
                    callWalletToWalletApi();
                }
                break;
        }
    }

    private void callWalletToWalletApi() {

        Map<String, String> map = new HashMap<>();
        // user_id is read as an int from shared preferences and sent as its decimal text.
        map.put("user_id", String.valueOf(sharedPref.getInt("user_id")));
        map.put("amount", mAmount);
        map.put("recipient", mContactNumber);

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callWalletToWalletRes(map);
        // The outcome is expected in onSuccess1 or onError1 because this activity is passed as the
        // listener.
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        WalletToWalletRes walletToWalletRes = gson.fromJson(String.valueOf(response), WalletToWalletRes.class);
        // Unlike the account transfer, a failed status does not finish the activity, so the user
        // can correct the input and send again.
        if (walletToWalletRes.getStatus()) {
            // The updated balance is stored under "wallet_amount".
            sharedPref.putString("wallet_amount", walletToWalletRes.getUpdatedWallet());
            DialogUtils.showOkDialogWithClick(mContext, walletToWalletRes.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    finish();
                }
            });
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, walletToWalletRes.getMessage());
        }
    }

    @Override
    public void onError1(String error) {
        // Errors are only logged; no message is shown to the user.
        Log.d("WaltoWalError", error);
    }
}
