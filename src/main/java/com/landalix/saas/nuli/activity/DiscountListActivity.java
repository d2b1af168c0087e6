/*
 * Lists all discounts. onCreate binds the views, init sets up the RecyclerView with a
 * DiscountsListAdapter, and callAllDiscountsListApi requests the full list through ApiCall, which
 * calls back onSuccess1 or onError1. onSuccess1 parses the JSON, hands a non-empty list to the
 * adapter, and switches between showing the list and showing tvNoResponse. isDataExist remembers
 * that a list was shown, so that a later failure message does not hide it.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.discounts.DiscountsListAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.discountsList.responseDiscountList.DiscountList;
import com.landalix.saas.nuli.models.discountsList.responseDiscountList.ResponseDiscountList;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class DiscountListActivity extends BaseActivity implements OnServiceResponse1 {

    Context mContext;
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.rv_discountList)
    RecyclerView rvDiscountList;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;


    DiscountsListAdapter discountsListAdapter;
    /**
     * Null until the first successful response. The adapter is built with this null reference and
     * gets the real list later through setData.
     */
    List<DiscountList> discountLists;
    @BindView(R.id.ll_load_more)
    LinearLayout llLoadMore;

    private boolean loading;
    private int visibleItemCount, totalItemCount, pastVisiblesItems, offset = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * isDataExist becomes true on the first non-empty response and is never reset. In onSuccess1
     * it decides whether a failure status hides the list.
     */
    boolean isFromLoadMore, isDataExist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_list);
        ButterKnife.bind(this);
        init();
        callAllDiscountsListApi();
    }


    private void init() {
        mContext = this;
        tvToolbarTitle.setText("Discount List");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        setRecyclerView();
    }

    private void setRecyclerView() {
        mLayoutManager = new LinearLayoutManager(this);
        rvDiscountList.setLayoutManager(mLayoutManager);
        // The adapter is created before any data exists; onSuccess1 fills it through setData
        // instead of replacing it.
        discountsListAdapter = new DiscountsListAdapter(mContext, discountLists);
        rvDiscountList.setAdapter(discountsListAdapter);

    }

    private void callAllDiscountsListApi() {
        // This api calls for get all discounts List
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).getAllDiscountList();
        // The response comes back asynchronously through this activity's onSuccess1 or onError1.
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

    private void setFeaturesPlanForAllDiscountsList() {
        // Loads the discount list only if the plan has the discount list feature active
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PROMOTION_LIST_DISCOUNT_LIST, subscriptionPlanRes).
                        equalsIgnoreCase("101")) {
                    callAllDiscountsListApi();
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PROMOTION_LIST_DISCOUNT_LIST, subscriptionPlanRes).
                        equalsIgnoreCase("101")) {
                    callAllDiscountsListApi();
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PROMOTION_LIST_DISCOUNT_LIST, subscriptionPlanRes).
                        equalsIgnoreCase("101")) {
                    callAllDiscountsListApi();
                }
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject details) {
        // The JSONObject is turned back into a string so that Gson can map it onto
        // ResponseDiscountList.
        ResponseDiscountList responseDiscountList = new GsonBuilder().create().fromJson(String.valueOf(details), ResponseDiscountList.class);
        if (responseDiscountList.getStatus()) {
            discountLists = responseDiscountList.getResponse();
            // A true status with an empty list changes nothing: the list and tvNoResponse keep
            // whatever visibility they had.
            if (discountLists.size() > 0) {
                isDataExist = true;
                rvDiscountList.setVisibility(View.VISIBLE);
                tvNoResponse.setVisibility(View.GONE);
                discountsListAdapter.setData(discountLists);
            }
        } else {
            // If earlier data is on screen, the list stays visible and the message is set on the
            // hidden tvNoResponse. If there is none, the message takes the list's place.
            if (isDataExist) {
                rvDiscountList.setVisibility(View.VISIBLE);
                tvNoResponse.setVisibility(View.GONE);
                tvNoResponse.setText(responseDiscountList.getMessage());
            } else {
                rvDiscountList.setVisibility(View.GONE);
                tvNoResponse.setVisibility(View.VISIBLE);
                tvNoResponse.setText(responseDiscountList.getMessage());
            }
        }
        // Runs on every parsed response whatever its status, so the load-more row is always hidden
        // after success; onError1 leaves it as it was.
        llLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void onError1(String err) {
        // Errors are only logged; neither the list nor tvNoResponse changes.
        Log.d("AllDisError", err);

    }
}
