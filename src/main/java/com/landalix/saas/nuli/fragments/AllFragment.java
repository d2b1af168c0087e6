/*
 * Shows the user's full wallet transaction history in a list. onCreateView binds the views, sets
 * up an empty adapter and then requests the history for the stored user_id through ApiCall. The
 * response returns through the OnServiceResponse1 callbacks, where onSuccess1 either fills the
 * adapter or shows a message in place of the list. The adapter must exist before the request goes
 * out, because the callback writes straight into it.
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

public class AllFragment extends Fragment implements OnServiceResponse1 {
    Context mContext;
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    PaymentHistoryAdapter paymentHistoryAdapter;
    /**
     * Handed to the adapter at setup; onSuccess1 replaces this field with the response list and
     * passes that list to setData.
     */
    ArrayList<WalletTransaction> walletTransactionList;
    @BindView(R.id.rv_all_fragment)
    RecyclerView rvAllData;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;

    public AllFragment() {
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
        View fragmentView = inflater.inflate(R.layout.fragment_all, container, false);
        ButterKnife.bind(this, fragmentView);
        // The hosting activity is the context for the preferences, the dialog, the adapter and the
        // API call.
        mContext = getActivity();
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, ProgressDialog.STYLE_SPINNER);
        // The recycler and adapter are set up before the request is made, so onSuccess1 always has
        // an adapter to fill.
        setRecyclerView();
        callPaymentHistoryApi();
        return fragmentView;
    }

    private void setRecyclerView() {
        walletTransactionList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvAllData.setLayoutManager(layoutManager);
        paymentHistoryAdapter = new PaymentHistoryAdapter(mContext, walletTransactionList);
        rvAllData.setAdapter(paymentHistoryAdapter);
    }

    private void callPaymentHistoryApi() {
        HashMap params = new HashMap<>();
        // user_id is read as an int, and 0 is sent when nothing has been stored.
        params.put("user_id", sharedPref.getInt("user_id"));
        Call<ResponseBody> responseBodyCall = ApiClient.getClient().create(ApiInterface.class).callPaymentHistory(params);
        new ApiCall(mContext, this).callApi1(responseBodyCall);
    }

    /**
     * Switches between the list and the message view: true hides the list and shows message, false
     * shows the list and clears the text.
     */
    void isErrorShow(boolean isErrorShow, String message) {
        if (isErrorShow) {
            rvAllData.setVisibility(View.GONE);
            tvNoResponse.setVisibility(View.VISIBLE);
            tvNoResponse.setText(message);
        } else {
            rvAllData.setVisibility(View.VISIBLE);
            tvNoResponse.setVisibility(View.GONE);
            tvNoResponse.setText("");
        }
    }

    @Override
    public void onSuccess1(JSONObject jsonObject) {
        // The JSONObject is turned back into text and parsed with Gson into the response model.
        PaymentHistoryInitRes paymentHistoryInitRes = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), PaymentHistoryInitRes.class);
        // Success needs both a true status and at least one transaction; otherwise the server's
        // message is shown, so a true status with an empty list shows that message instead of an
        // empty list.
        if (paymentHistoryInitRes.getStatus() && paymentHistoryInitRes.getResponse().getWalletTransactions().size() > 0) {
            isErrorShow(false, "");
            walletTransactionList = paymentHistoryInitRes.getResponse().getWalletTransactions();
            paymentHistoryAdapter.setData(walletTransactionList);
        } else {
            isErrorShow(true, paymentHistoryInitRes.getMessage());
        }
    }

    @Override
    public void onError1(String message) {
        // Errors are only logged, and the views stay as they were.
        Log.d("AllFragError", message);
    }
}
