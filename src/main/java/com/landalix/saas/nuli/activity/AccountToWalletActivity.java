/*
 * Runs a wallet top-up through two asynchronous hops. A tap on either gateway button checks the
 * typed amount and records the chosen gateway. It then asks the server to open a transaction, and
 * onSuccess1 stores the keys, reference and transaction id from the reply. The flow then launches
 * the gateway: Rave's UI directly, or the card form first and then a Paystack charge from
 * onActivityResult. Every payment success calls callAddToWalletApi, which reuses mAmount and
 * transId, so the create call must have succeeded before any payment starts.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.model.Card;
import co.paystack.android.model.Charge;

import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;
import com.flutterwave.raveandroid.rave_java_commons.RaveConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.models.online_transactions.createOnlineTransationRes.CreateOnlineTransactionAllRes;
import com.landalix.saas.nuli.models.online_transactions.createOnlineTransationRes.CreateOnlineTransactionRes;
import com.landalix.saas.nuli.models.walletRes.WalletInitRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Top-up of the wallet by card, opened from PaymentWalletActivity with no extras. As at checkout:
 * the amount goes to createOnlineTransaction (slot 1), then to RavePay (result code 4199) or, with
 * a card from AddCardActivity, to Paystack; a paid charge is reported with callAddToWallet (slot
 * 2), whose reply carries the new balance.
 */
public class AccountToWalletActivity extends BaseActivity implements OnServiceResponse1, OnServiceResponse2 {

    /**
     * Tells the card form's result apart from RavePay's in onActivityResult.
     */
    private static final int ADD_CARD_REQ_CODE = 55;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_wallet_amount_value)
    TextViewBold tvWalletAmountValue;
    @BindView(R.id.et_amount)
    EditTextBold etAmount;
    @BindView(R.id.tv_rave)
    TextViewMedium tvRave;
    @BindView(R.id.tv_paystack)
    TextViewMedium tvPaystack;
    Context mContext;
    SharedPreference sharedPref;
    /**
     * Trimmed text of the amount field from the last gateway tap; it is sent unchanged to both
     * server calls and parsed to a double for the gateways.
     */
    private String mAmount;
    /** 1 RavePay, 2 Paystack. */
    private int paymentGateway;
    /**
     * This field and the four after it are filled only by a successful onSuccess1 and are read
     * later by ravePayment, paystackPayment and callAddToWalletApi.
     */
    private String publishKey;
    private String encryptionKey;
    private String transKey;
    private Integer transId;
    private boolean isProduction;
    /**
     * Set only when the create reply carries a Paystack model; otherwise it keeps its previous
     * value, which is null on a fresh screen.
     */
    private String accessCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_to_wallet);
        ButterKnife.bind(this);
        mContext = this;
        sharedPref = SharedPreference.getInstance(mContext);
        // Shows the cached balance; onSuccess2 refreshes both this label and the cached value.
        tvWalletAmountValue.setText(getString(R.string.niara_sign) + " " + sharedPref.getString("wallet_amount"));
    }

    @OnClick({R.id.iv_back, R.id.tv_rave, R.id.tv_paystack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rave:
            case R.id.tv_paystack:
                // Hides the keyboard before any toast or dialog appears.
                UIUtility.hideSoftKeyboard(mContext, getCurrentFocus());
                mAmount = etAmount.getText().toString().trim();
                // Only an empty field or the exact text "0" is stopped here; any other text goes
                // to the server as typed.
                if (mAmount.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please Enter Amount", Toast.LENGTH_SHORT).show();
                } else if (mAmount.equalsIgnoreCase("0")) {
                    Toast.makeText(mContext, getString(R.string.enter_valid_amount), Toast.LENGTH_SHORT).show();
                } else {
                    // The gateway is stored rather than passed on because onSuccess1 runs later
                    // and branches on it.
                    paymentGateway = view.getId() == R.id.tv_rave ? 1 : 2;
                    callCreateTransactionApi();
                }
                break;
        }
    }

    private void callCreateTransactionApi() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", sharedPref.getInt("user_id"));
        map.put("amount", mAmount);
        // Sent as the string "1" or "2".
        map.put("platformType", paymentGateway + "");
        map.put("email", sharedPref.getString("user_email"));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).createOnlineTransaction(map);
        // The cast picks the callApi1 route, so the reply lands in onSuccess1 or onError1 and not
        // in the wallet handlers.
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);
    }

    private void callAddToWalletApi() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", sharedPref.getInt("user_id"));
        map.put("amount", mAmount);
        // Requires the id stored by onSuccess1; before that it is null.
        map.put("transaction_id", transId);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callAddToWallet(map);
        // Routes the reply to onSuccess2 or onError2.
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }

    private void ravePayment() {
        // Rave's result comes back to onActivityResult under RaveConstants.RAVE_REQUEST_CODE.
        // onStagingEnv gets true whenever the server's is_production text is not "true".
        new RaveUiManager(this).setAmount(Double.parseDouble(mAmount))
                .setCountry("NG")
                .setCurrency("NGN")
                .setEmail(sharedPref.getString("user_email"))
                .setfName(sharedPref.getString("user_name"))
                .setlName("")
                .setNarration("Wallet top-up")
                .setPublicKey(publishKey)
                .setEncryptionKey(encryptionKey)
                .setTxRef(transKey)
                .acceptAccountPayments(true)
                .acceptCardPayments(true)
                .onStagingEnv(!isProduction)
                .initialize();
    }

    private void paystackPayment(com.craftman.cardform.Card card) {
        // Copies the form's card fields into Paystack's Card type. An invalid card ends the flow
        // with a toast, and no charge or wallet call follows.
        Card paystackCard = new Card(card.getNumber(), card.getExpMonth(), card.getExpYear(), card.getCVC());
        if (!paystackCard.isValid()) {
            Toast.makeText(this, "not valid", Toast.LENGTH_SHORT).show();
            return;
        }
        Charge charge = new Charge();
        charge.setCard(paystackCard);
        charge.setCurrency("NGN");
        charge.setTransactionCharge(0);
        // Converts naira to kobo: "250.5" gives 25050.0 and is cast to 25050.
        charge.setAmount((int) (Double.parseDouble(mAmount) * 100)); // in kobo
        charge.setEmail(sharedPref.getString("user_email"));
        charge.setAccessCode(accessCode);
        // The public key comes from the create reply, so it is set just before each charge.
        PaystackSdk.setPublicKey(publishKey);
        PaystackSdk.chargeCard(this, charge, new Paystack.TransactionCallback() {
            @Override
            public void onSuccess(Transaction transaction) {
                // The wallet is credited only after Paystack reports the charge as successful.
                callAddToWalletApi();
            }

            @Override
            public void beforeValidate(Transaction transaction) {
                Log.e("Paystack_validate", transaction.toString());
            }

            @Override
            public void onError(Throwable error, Transaction transaction) {
                // The "" + prefix turns a null message into the text "null" instead of passing
                // null to the toast.
                Toast.makeText(mContext, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Rave result with null data is ignored. The three result codes map to crediting the
        // wallet, a verification toast and a failure toast.
        if (requestCode == RaveConstants.RAVE_REQUEST_CODE && data != null) {
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                callAddToWalletApi();
            } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                Toast.makeText(mContext, "Verification failed", Toast.LENGTH_SHORT).show();
            } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                Toast.makeText(mContext, "Transaction Failed", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == ADD_CARD_REQ_CODE && resultCode == RESULT_OK) {
            // The form puts its card under "card" as a Serializable, so it is cast back to the
            // form library's Card type.
            paystackPayment((com.craftman.cardform.Card) data.getSerializableExtra("card"));
        }
    }

    @Override
    public void onSuccess1(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        CreateOnlineTransactionAllRes res = gson.fromJson(String.valueOf(response), CreateOnlineTransactionAllRes.class);
        // The keys and ids are stored before branching because both payment paths read them from
        // the fields. On status false nothing is stored and the server's message is shown.
        if (res.getStatus()) {
            CreateOnlineTransactionRes transaction = res.getCreateOnlineTransactionRes();
            publishKey = transaction.getPublicKey();
            encryptionKey = transaction.getEncryptionKey();
            transKey = transaction.getTxRef();
            transId = transaction.getTransactionId();
            isProduction = Boolean.parseBoolean(transaction.getIsProduction());
            if (transaction.getPaystackModel() != null) {
                accessCode = transaction.getPaystackModel().getAccessCode();
            }
            // Gateway 1 opens Rave at once. Gateway 2 needs card details first, so the charge
            // happens only when the card form returns.
            if (paymentGateway == 1) {
                ravePayment();
            } else {
                startActivityForResult(new Intent(mContext, AddCardActivity.class), ADD_CARD_REQ_CODE);
            }
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, res.getMessage());
        }
    }

    @Override
    public void onError1(String error) {
        // The error is only logged here; the screen stays open with the amount intact.
        Log.d("OnlineTransError", error);
    }

    @Override
    public void onSuccess2(JSONObject response) {
        WalletInitRes res = new GsonBuilder().create().fromJson(String.valueOf(response), WalletInitRes.class);
        if (res.getStatus()) {
            // Caches the new balance so that later screens reading "wallet_amount" see it.
            sharedPref.putString("wallet_amount", res.getWalletRes().getWalletAmount());
            tvWalletAmountValue.setText(getString(R.string.niara_sign) + " " + res.getWalletRes().getWalletAmount());
            // The OK view carries its Dialog in its tag. Dismissing it before finish closes the
            // dialog along with the screen.
            DialogUtils.showOkDialogWithClick(mContext, res.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    finish();
                }
            });
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, res.getMessage());
        }
    }

    @Override
    public void onError2(String error) {
        // Only logged; the wallet balance and cache stay unchanged.
        Log.d("AddToWalletError", error);
    }
}
