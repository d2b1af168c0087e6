/*
 * Shows the user's payments in a vertical list. onCreate binds the views, takes the
 * SharedPreference singleton, attaches an adapter with an empty list, then requests the list for
 * the stored user_id through ApiCall. onSuccess1 parses the reply into TransactionInitRes with
 * Gson and swaps between the list and the no-response text: the list only when the status is true
 * and it has at least one payment, otherwise the server's message. onError1 only logs, so both
 * views keep whatever visibility they had.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.transactionAdapter.TransactionAdapter;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.transactions.TransactionInitRes;
import com.landalix.saas.nuli.models.transactions.TransactionRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The user's payments, opened from PaymentWalletActivity with no extras: callTransactionsList
 * with the stored user_id, one row per payment, or the server's message when there are none.
 */
public class TransactionActivity extends BaseActivity implements OnServiceResponse1 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.rv_transactions)
    RecyclerView rvTransactions;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;
    Context mContext;
    /**
     * Read only for user_id when building the request.
     */
    SharedPreference sharedPref;
    /**
     * Created once in onCreate; replies swap in their list through setData rather than making a
     * new adapter.
     */
    TransactionAdapter transactionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        ButterKnife.bind(this);
        mContext = this;
        sharedPref = SharedPreference.getInstance(mContext);
        rvTransactions.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the RecyclerView has an adapter, with zero rows, before the
        // reply arrives.
        transactionAdapter = new TransactionAdapter(mContext, new ArrayList<TransactionRes>());
        rvTransactions.setAdapter(transactionAdapter);
        callTransactionsListApi();
    }

    private void callTransactionsListApi() {
        HashMap<String, Object> params = new HashMap<>();
        // user_id goes in as the int stored in shared preferences.
        params.put("user_id", sharedPref.getInt("user_id"));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callTransactionsList(params);
        // This activity is the callback, so the reply comes back to onSuccess1 or onError1.
        new ApiCall(mContext, this).callApi1(call);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject response) {
        TransactionInitRes res = new GsonBuilder().create().fromJson(String.valueOf(response), TransactionInitRes.class);
        // All three checks must pass to show the list; status true with an empty list takes the
        // else branch and shows the message instead.
        if (res.getStatus() && res.getTransactionResList() != null && res.getTransactionResList().size() > 0) {
            rvTransactions.setVisibility(View.VISIBLE);
            tvNoResponse.setVisibility(View.GONE);
            // The adapter keeps the list it is given and redraws all rows.
            transactionAdapter.setData(res.getTransactionResList());
        } else {
            rvTransactions.setVisibility(View.GONE);
            tvNoResponse.setVisibility(View.VISIBLE);
            // The same text view carries the server message whether the status was false or the
            // list was empty.
            tvNoResponse.setText(res.getMessage());
        }
    }

    @Override
    public void onError1(String error) {
        Log.d("TransactionError", error);
    }
}
