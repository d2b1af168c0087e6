/*
 * Shows the wallet overview screen: credit limit and wallet balance, plus entry rows that open the
 * transfer, transaction and history screens. After the layout is bound, init hides or shows each
 * wallet card according to the subscription plan inherited from BaseActivity. Each time the screen
 * resumes, callGetWalletApi posts the stored user_id, and ApiCall reports back through onSuccess1
 * or onError1. onSuccess1 parses the reply with Gson, fills the two amount labels and caches the
 * wallet amount in SharedPreference.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.walletRes.WalletInitRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Screen that acts as its own OnServiceResponse1 listener, so every ApiCall it creates returns
 * into onSuccess1 or onError1 of this instance.
 */
public class PaymentWalletActivity extends BaseActivity implements OnServiceResponse1 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_credit_limit)
    TextViewBold tvCreditLimit;
    @BindView(R.id.tv_wallet_balance)
    TextViewBold tvWalletBalance;
    @BindView(R.id.ll_account_to_wallet)
    LinearLayout llAccountToWallet;
    @BindView(R.id.ll_wallet_to_account)
    LinearLayout llWalletToAccount;
    @BindView(R.id.ll_payment_history)
    LinearLayout llPaymentHistory;
    @BindView(R.id.tv_transactions)
    TextViewMedium tvTransactions;

    /**
     * Bound from the layout; nothing in this class changes it.
     */
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.cv_wallet_to_wallet)
    CardView cvWalletToWallet;
    @BindView(R.id.cv_account_to_wallet)
    CardView cvAccountToWallet;
    @BindView(R.id.cv_wallet_account)
    CardView cvWalletToAccount;
    @BindView(R.id.cv_payment_history)
    CardView cvPaymentHistory;
    /**
     * Bound to R.id.rv_user_wallet and typed as RelativeLayout, although its name starts with cv
     * like the CardView fields; the plan switch toggles it the same way.
     */
    @BindView(R.id.rv_user_wallet)
    RelativeLayout cvUserWallet;
    /**
     * Created in init; isLoaderShow needs init to have run first, or progressLoader is still null.
     */
    WhiteProgressDialog progressLoader;
    /**
     * Set in init; it supplies user_id for the request and stores wallet_amount on success.
     */
    SharedPreference sharedPref;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it and throws if one is missing.
        setContentView(R.layout.activity_payment_wallet);
        ButterKnife.bind(this);
        // Runs after binding, because init writes to tvToolbarTitle and changes the visibility of
        // the bound cards.
        init();
    }

    private void init() {
        // mContext is set first because the progress dialog, the Intents and ApiCall all take it.
        mContext = this;
        sharedPref = SharedPreference.getInstance(this);

        // The second argument is passed through to WhiteProgressDialog unchanged.
        progressLoader = new WhiteProgressDialog(mContext,0);
        tvToolbarTitle.setText(getString(R.string.payment));

        //Subscription plan
        setFeaturesPlanForPaymentsWallet();

    }

    private void callGetWalletApi() {
        HashMap<String, Object> params = new HashMap<>();
        // user_id is read from shared preferences, so this request depends on an earlier part of
        // the app having stored that key.
        params.put("user_id", sharedPref.getInt("user_id"));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.callGetWallet(params);
        // Passing this as the listener routes the parsed reply to onSuccess1 and any failure to
        // onError1.
        ApiCall apiCall = new ApiCall(mContext, this);
        apiCall.callApi1(call);
    }

    /**
     * ll_wallet_to_wallet is listed here even though no field binds it; the generated binder still
     * attaches a listener to it. Clicks on the cv_* cards themselves are not handled, only the
     * inner rows and the text link.
     */
    @OnClick({R.id.iv_back, R.id.ll_wallet_to_wallet, R.id.ll_account_to_wallet, R.id.ll_wallet_to_account, R.id.ll_payment_history, R.id.tv_transactions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes this screen only; the previous screen in the back stack shows again.
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_account_to_wallet:
                // The child screens start on top of this one, so returning from them triggers
                // onResume and reloads the balance.
                Intent intentAccountToWallet = new Intent(mContext, AccountToWalletActivity.class);
                mContext.startActivity(intentAccountToWallet);
                break;
            case R.id.ll_wallet_to_account:
                Intent intentWalletToAccount = new Intent(mContext, WalletToAccountActivity.class);
                mContext.startActivity(intentWalletToAccount);
                break;
            case R.id.ll_wallet_to_wallet:
                Intent intentWalletToWallet = new Intent(mContext, WalletToWalletActivity.class);
                mContext.startActivity(intentWalletToWallet);
                break;
            case R.id.tv_transactions:
                Intent intent = new Intent(mContext, TransactionActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_payment_history:
                Intent intentWallet = new Intent(mContext, PaymentHistoryActivity.class);
                mContext.startActivity(intentWallet);
                break;
        }
    }

    /**
     * Shows or dismisses the dialog made in init; show is true to display it and false to hide it.
     */
    void isLoaderShow(boolean show) {
        if (show) {
            progressLoader.show();
        } else {
            progressLoader.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, not in onCreate, refreshes the amounts on first display and again every
        // time the user comes back, for example after a transfer screen closes.
        callGetWalletApi();
    }

    //Subscription plan
    private void setFeaturesPlanForPaymentsWallet() {
        // subscriptionPlanRes comes from BaseActivity. Plan types 1, 2 and 3 run the same six
        // checks; any other value leaves every card with the visibility set in the layout. A card
        // is shown only when ConstSubsPlan.isFeatureIsActive returns the string "101", compared
        // without regard to case.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLLET_TO_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToWallet.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.USER_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvUserWallet.setVisibility(View.VISIBLE);
                } else {
                    cvUserWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ACCOUNT_TO_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvAccountToWallet.setVisibility(View.VISIBLE);
                } else {
                    cvAccountToWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_TO_ACCOUNT_WITHDRAWAL, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToAccount.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToAccount.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_HISTORY_OF_CREDIT_AND_DEBIT, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvPaymentHistory.setVisibility(View.VISIBLE);
                } else {
                    cvPaymentHistory.setVisibility(View.GONE);
                }

                // This second check on cvWalletToAccount runs after the withdrawal check and
                // overrides it. For example, if withdrawal yields "101" but WALLET_TO_ACCOUNT
                // yields anything else, the card ends up GONE.
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_TO_ACCOUNT, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToAccount.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToAccount.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLLET_TO_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToWallet.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.USER_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvUserWallet.setVisibility(View.VISIBLE);
                } else {
                    cvUserWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ACCOUNT_TO_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvAccountToWallet.setVisibility(View.VISIBLE);
                } else {
                    cvAccountToWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_TO_ACCOUNT_WITHDRAWAL, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToAccount.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToAccount.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_HISTORY_OF_CREDIT_AND_DEBIT, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvPaymentHistory.setVisibility(View.VISIBLE);
                } else {
                    cvPaymentHistory.setVisibility(View.GONE);
                }

                // Same override as in plan 1: the WALLET_TO_ACCOUNT result decides
                // cvWalletToAccount's final visibility.
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_TO_ACCOUNT, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToAccount.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToAccount.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLLET_TO_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToWallet.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.USER_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvUserWallet.setVisibility(View.VISIBLE);
                } else {
                    cvUserWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ACCOUNT_TO_WALLET, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvAccountToWallet.setVisibility(View.VISIBLE);
                } else {
                    cvAccountToWallet.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_TO_ACCOUNT_WITHDRAWAL, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToAccount.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToAccount.setVisibility(View.GONE);
                }
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_HISTORY_OF_CREDIT_AND_DEBIT, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvPaymentHistory.setVisibility(View.VISIBLE);
                } else {
                    cvPaymentHistory.setVisibility(View.GONE);
                }

                // Same override again: the last check on cvWalletToAccount sets its final
                // visibility.
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_TO_ACCOUNT, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    cvWalletToAccount.setVisibility(View.VISIBLE);
                } else {
                    cvWalletToAccount.setVisibility(View.GONE);
                }
                break;
            // Unknown plan types change nothing, so cards keep whatever visibility the layout or
            // an earlier call gave them.
            default:
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject jsonObject) {
        Gson gson = new GsonBuilder().create();
        // The JSONObject is turned back into text and then mapped onto WalletInitRes, so the field
        // names in the reply must match that model.
        WalletInitRes walletInitRes = gson.fromJson(String.valueOf(jsonObject), WalletInitRes.class);
        if (walletInitRes.getStatus()) {
            // Each label is the niara_sign string, a space, then the raw value from the reply,
            // with no number formatting. For example, a credit limit of 5000 displays as the sign
            // followed by " 5000".
            tvCreditLimit.setText(getString(R.string.niara_sign) + " " + walletInitRes.getWalletRes().getCreditLimit());
            tvWalletBalance.setText(getString(R.string.niara_sign) + " " + walletInitRes.getWalletRes().getWalletAmount());
            // The latest balance is kept under wallet_amount, overwriting any earlier value, so it
            // can be read without another request.
            sharedPref.putString("wallet_amount", walletInitRes.getWalletRes().getWalletAmount());
        } else {
            // A false status only logs the server message, so the labels keep their previous text
            // and the stored amount is not updated.
            Log.e("callUpdateProfile", " : onResponse " + walletInitRes.getMessage());
        }
    }

    @Override
    public void onError1(String error) {
        // Network or parse failures are only logged; nothing on screen changes.
        Log.d("GetWalletError", error);
    }
}
