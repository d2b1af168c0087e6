/*
 * Shows only the credit entries of the user's wallet history. It sends the same payment-history
 * request as AllFragment for the stored user_id. onSuccess1 then copies the transactions with mode
 * 1 into a separate list that backs the adapter. When the request succeeds but no entry has mode
 * 1, a no-credits message takes the place of the list.
 */
package com.landalix.saas.nuli.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.paymentHistoryAdapter.PaymentHistoryAdapter;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.paymentHistory.PaymentHistoryInitRes;
import com.landalix.saas.nuli.models.paymentHistory.WalletTransaction;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class CreditFragment extends Fragment implements OnServiceResponse1 {
    Context mContext;
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    PaymentHistoryAdapter paymentHistoryAdapter;
    /**
     * walletTransactionList holds the full response, and walletTransactionListCredit holds the
     * filtered entries that the adapter shows.
     */
    ArrayList<WalletTransaction> walletTransactionList,walletTransactionListCredit;
    @BindView(R.id.rv_credit_fragment)
    RecyclerView rvCredit;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;

    public CreditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_credit, container, false);
        ButterKnife.bind(this, fragmentView);
        mContext = getActivity();
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, ProgressDialog.STYLE_SPINNER);
        // Both lists are created here before the request is sent, so each new view starts with an
        // empty credit list for the filter to fill.
        setRecyclerView();
        callPaymentHistoryApi();
        return fragmentView;
    }

    private void setRecyclerView() {
        walletTransactionList = new ArrayList<>();
        walletTransactionListCredit = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvCredit.setLayoutManager(layoutManager);
        paymentHistoryAdapter = new PaymentHistoryAdapter(mContext, walletTransactionListCredit);
        rvCredit.setAdapter(paymentHistoryAdapter);
    }

    private void callPaymentHistoryApi() {
        HashMap params = new HashMap<>();
        // 0 is sent as user_id when none is stored.
        params.put("user_id", sharedPref.getInt("user_id"));
        Call<ResponseBody> responseBodyCall = ApiClient.getClient().create(ApiInterface.class).callPaymentHistory(params);
        new ApiCall(mContext, this).callApi1(responseBodyCall);
    }

    @Override
    public void onSuccess1(JSONObject jsonObject) {
        // Parsed from the JSONObject's text into the same response model that AllFragment uses.
        PaymentHistoryInitRes paymentHistoryInitRes = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), PaymentHistoryInitRes.class);
        // The check is on the full list; a response with transactions but no credits shows the
        // no-credits message after the filtering below.
        if (paymentHistoryInitRes.getStatus() && paymentHistoryInitRes.getResponse().getWalletTransactions().size() > 0) {
            isErrorShow(false, "");
            walletTransactionList = paymentHistoryInitRes.getResponse().getWalletTransactions();
            // Example: transactions with modes 1, 2, 1 leave two entries in the credit list, while
            // modes 2, 2 leave none and show no_credits_yet.
            for (int i = 0; i < walletTransactionList.size(); i++) {
                // Mode 1 marks a credit transaction
                if (walletTransactionList.get(i).getMode()==1) {
                    walletTransactionListCredit.add(walletTransactionList.get(i));
                }
            }
            // The adapter always gets the filtered list, not the full response.
            paymentHistoryAdapter.setData(walletTransactionListCredit);
            if (walletTransactionListCredit.isEmpty()) {
                isErrorShow(true, getString(R.string.no_credits_yet));
            }
        } else {
            isErrorShow(true, paymentHistoryInitRes.getMessage());
        }
    }

    @Override
    public void onError1(String message) {
        // Errors are only logged, leaving the views as they were.
        Log.d("CreditError", message);
    }

    /**
     * True hides the list and shows message; false shows the list and clears the text.
     */
    private void isErrorShow(boolean isErrorShow, String message) {
        if (isErrorShow) {
            rvCredit.setVisibility(View.GONE);
            tvNoResponse.setVisibility(View.VISIBLE);
            tvNoResponse.setText(message);
        } else {
            rvCredit.setVisibility(View.VISIBLE);
            tvNoResponse.setVisibility(View.GONE);
            tvNoResponse.setText("");
        }
    }
}
