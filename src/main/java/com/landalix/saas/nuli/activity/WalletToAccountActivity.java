/*
 * Lets the user move money from the in-app wallet to a bank account. onCreate binds the views,
 * shows the cached wallet balance and starts loading the bank list in the background. Picking a
 * bank in the dialog stores the chosen ItemBankList, and the send button validates the inputs
 * before posting the user id, amount, bank code and account number. The result comes back through
 * onSuccess1 or onError1; on success the new balance is written under the same wallet_amount key
 * that init reads.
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
import com.landalix.saas.nuli.interfaces.BankListListener;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.WalletToAccountRes;
import com.landalix.saas.nuli.models.bank.ItemBankList;
import com.landalix.saas.nuli.models.bank.bankRes.BankListResponse;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiGetInterface;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WalletToAccountActivity extends BaseActivity implements OnServiceResponse1 {

    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_wallet_amount_value)
    TextViewBold tvWalletAmount;
    @BindView(R.id.et_amount)
    EditTextBold etAmount;
    @BindView(R.id.et_account_number)
    EditTextBold etAccountNumber;
    SharedPreference sharedPref;
    @BindView(R.id.tv_send_money)
    TextViewMedium tvSendMoney;
    WhiteProgressDialog progressLoader;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Null until the bank-list request answers, then replaced by a fresh list on each response;
     * items are added only when the status is success.
     */
    ArrayList<ItemBankList> bankListArrayList;
    /**
     * Last bank picked in the dialog; while it is null, mCode stays null and sending is blocked.
     */
    ItemBankList itemBankList;
    @BindView(R.id.tv_bank_name)
    TextViewBold tvBankName;
    private String mAmount;
    /**
     * Bank code copied from itemBankList on each send tap and sent under the bankName key; once
     * set, it keeps the last picked bank.
     */
    private String mCode;
    private String mAccountNumber;
    /**
     * Given to DialogUtils.bankList; selectName shows the chosen name, keeps the item for the next
     * send tap and closes the dialog it receives.
     */
    BankListListener bankListListener = new BankListListener() {
        @Override
        public void selectName(ItemBankList itemBankList, Dialog dialog) {
            Log.e("click bank", itemBankList.getBankCode() + "===");
            tvBankName.setText(itemBankList.getBankName());
            WalletToAccountActivity.this.itemBankList = itemBankList;
            dialog.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_to_account);
        ButterKnife.bind(this);
        // init must run after ButterKnife.bind because it writes to bound views; the bank list is
        // fetched next so it can be ready before the picker opens.
        init();
        getBankListRetrofit();
    }

    private void init() {
        mContext = WalletToAccountActivity.this;

        tvToolbarTitle.setText("Wallet To Account");

        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        // Shows the balance cached under wallet_amount, prefixed with the currency sign string.
        tvWalletAmount.setText(getString(R.string.niara_sign) + " " + sharedPref.getString("wallet_amount"));

    }

    @OnClick({R.id.iv_back, R.id.tv_bank_name, R.id.tv_send_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank_name:
                // Opens the picker with whatever bankListArrayList holds now, which is still null
                // if the bank request has not answered.
                DialogUtils.bankList(mContext, bankListArrayList, bankListListener);
                break;

            case R.id.tv_send_money:

                // Checks run in a fixed order and only the first failing one is reported. The
                // amount is trimmed but the account number is not, so an account number of only
                // spaces passes the empty check. Only the exact text "0" is rejected as an amount;
                // "00" or "0.5" go on to the request.
                UIUtility.hideSoftKeyboard(mContext, getCurrentFocus());
                mAmount = etAmount.getText().toString().trim();
                // mCode is refreshed only when a bank was picked; with no pick it stays null and
                // the bank check below stops the send.
                if (itemBankList != null) {
                    mCode = itemBankList.getBankCode();
                }
                mAccountNumber = etAccountNumber.getText().toString();
                if (mAmount.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please Enter Amount", Toast.LENGTH_SHORT).show();
                } else if (mAmount.equalsIgnoreCase("0")) {
                    Toast.makeText(mContext, getString(R.string.enter_valid_amount), Toast.LENGTH_SHORT).show();
                } else if (mCode == null) {
                    Toast.makeText(mContext, "Please Select Bank Name", Toast.LENGTH_SHORT).show();
                } else if (mAccountNumber.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please Enter Account Number", Toast.LENGTH_SHORT).show();
                } else {
                    callWalletToAccountApi();
                }

                break;
        }
    }


    private void callWalletToAccountApi() {

        Log.e("bankcode", mCode);
        // The body is a flat string map: the user id as decimal text, the trimmed amount text, the
        // bank code under bankName and the account number as typed.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(sharedPref.getInt("user_id")));
        map.put("amount", mAmount);
        map.put("bankName", mCode);
        map.put("accountNumber", mAccountNumber);

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callWalletToAccount(map);
        // This activity is passed as the OnServiceResponse1 listener, so the outcome is expected
        // in onSuccess1 or onError1.
        new ApiCall(mContext, this).callApi1(call);
    }

    private void getBankListRetrofit() {
        // Rebuilds each request with its own method and body and forwards it, so the request goes
        // on unchanged.
        Interceptor interceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder builder = chain.request().newBuilder()
                        .method(originalRequest.method(), originalRequest.body());
                Request newRequest = builder
                        .build();
                return chain.proceed(newRequest);
            }
        };

        //Create Retrofit

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClientBuilder.addInterceptor(logging);
        okHttpClientBuilder.addInterceptor(interceptor);
        OkHttpClient client = okHttpClientBuilder.build();
        // A separate Retrofit client is built for the bank list rather than ApiClient; the base
        // URL comes from the api.base.url system property, with a fixed default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://api.ravepay.co/v2/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Create Service
        ApiGetInterface service = retrofit.create(ApiGetInterface.class);

        Call<BankListResponse> call = service.getBankList();

        call.enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, retrofit2.Response<BankListResponse> response) {
                Log.e("response", response.toString());
                // The list is reset on every response, so a non-success or empty body leaves the
                // picker with an empty list rather than null.
                bankListArrayList = new ArrayList<>();
                BankListResponse bankListResponse = response.body();
                if (bankListResponse != null && bankListResponse.getStatus() != null) {
                    if (bankListResponse.getStatus().equalsIgnoreCase("success")) {
                        // Example: three banks in the response give three ItemBankList entries
                        // with code and name copied; an entry that throws while being read is
                        // skipped by the catch and the loop continues.
                        for (int i = 0; i < bankListResponse.getData().getBanks().size(); i++) {
                            ItemBankList itemBankList = new ItemBankList();
                            try {
                                itemBankList.setBankCode(bankListResponse.getData().getBanks().get(i).getCode());
                                itemBankList.setBankName(bankListResponse.getData().getBanks().get(i).getName());
                                bankListArrayList.add(itemBankList);
                            } catch (Exception e) {

                            }
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {
                // A network failure only shows the throwable's message; bankListArrayList stays
                // null.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onSuccess1(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        WalletToAccountRes walletToAccountRes = gson.fromJson(String.valueOf(response), WalletToAccountRes.class);
        // Both branches show the server message and close the screen when OK is tapped; only
        // success updates the cached balance. The clicked view's tag is cast to the Dialog, so
        // showOkDialogWithClick is relied on to put it there.
        if (walletToAccountRes.getStatus()) {
            // The new balance is stored under "wallet_amount" so other screens read it.
            sharedPref.putString("wallet_amount", walletToAccountRes.getBalance());
            DialogUtils.showOkDialogWithClick(mContext, walletToAccountRes.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    finish();
                }
            });
        } else {
            DialogUtils.showOkDialogWithClick(mContext, walletToAccountRes.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    finish();
                }
            });
        }
    }

    @Override
    public void onError1(String error) {
        // Errors are only logged; the user sees no message.
        Log.d("WallToAccError", error);
    }
}
