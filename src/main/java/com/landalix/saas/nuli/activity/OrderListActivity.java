/*
 * Shows the signed-in user's orders as a paged list, ten at a time, and lets a failed order be
 * sent again. Every load (onResume, pull-to-refresh, scrolling to the end) goes through
 * callOrderListApi, and its JSON answer comes back to onSuccess1 or onError1. onSuccess1 appends
 * the page to orderList, hands the whole list to the adapter and switches between the list and the
 * message view. The loading flag links the scroll listener and onSuccess1, so the scroll listener
 * has at most one next-page request out at a time. A retry goes out through callRetryOrderApi, and
 * a good answer in onSuccess2 empties the list and reloads from offset 0.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.orderlistAdapter.OrderListAdapter;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnLoadMoreListener;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.OrderCancelListener;
import com.landalix.saas.nuli.interfaces.OrderRetryListener;
import com.landalix.saas.nuli.models.orderlist.requestAllEatOrder.RequestGetAllOrderEat;
import com.landalix.saas.nuli.models.orderlist.responseAllEatOrder.OrderList;
import com.landalix.saas.nuli.models.orderlist.responseAllEatOrder.OrderListInitRes;
import com.landalix.saas.nuli.models.orderlist.retryOrder.RetryOrderRes;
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

public class OrderListActivity extends BaseActivity implements OrderCancelListener,
        SwipeRefreshLayout.OnRefreshListener,
        OrderRetryListener, OnServiceResponse1, OnServiceResponse2 {
    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;
    @BindView(R.id.ll_loadmore)
    LinearLayout llLoadMore;
    private LinearLayoutManager mLayoutManager;
    /**
     * True once a page has arrived, so scrolling to the end asks for the next one; cleared while
     * that request is out.
     */
    private boolean loading;
    /**
     * Scroll-position counters, refreshed on each downward scroll and compared in the scroll
     * listener.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    public int countRows = 0;
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    ArrayList<OrderList> orderList;
    OrderListAdapter orderListAdapter;
    /**
     * Page size sent with each request; the scroll listener steps offset by the same 10.
     */
    int limit = 10;
    /**
     * isDataExist turns true once a good answer leaves orderList non-empty, and decides whether a
     * later failed answer keeps the list on screen. redirectFromOrderHistory picks where back
     * navigation goes.
     */
    boolean isFromOnCreate, isFromLoadMore, isDataExist = false,redirectFromOrderHistory;
    /**
     * Index of the first order asked for; it grows by 10 per scrolled page and returns to 0 on
     * resume, refresh and a successful retry.
     */
    private int offset = 0;
    /**
     * Both listeners point at this activity; cancelListener is handed to the adapter.
     */
    OrderCancelListener cancelListener;
    OrderRetryListener retryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Binding has to come first, because init writes to the bound toolbar title and refresh
        // layout.
        ButterKnife.bind(this);
        init();
        // No request is sent here; the first page comes from onResume, which runs after onCreate.
        setRecyclerView();
    }

    private void init() {
        mContext = this;
        tvToolbarTitle.setText("Order List");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        progressLoader.setCanceledOnTouchOutside(false);
        isFromOnCreate = true;
        orderList = new ArrayList<>();
        cancelListener = this;
        retryListener = this;
        swipeRefreshLayout.setOnRefreshListener(this);
        // Missing extra means false, so back simply finishes.
        redirectFromOrderHistory = getIntent().getBooleanExtra("is_from_order_detail_history",false);
    }

    private void setRecyclerView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        rvOrderList.setLayoutManager(mLayoutManager);
        orderListAdapter = new OrderListAdapter(mContext, subscriptionPlanRes, this);
        orderListAdapter.setOrderCancelListener(cancelListener);
        rvOrderList.setAdapter(orderListAdapter);

        rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can reach the end of the list, so upward ones skip the
                // check.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Example: 10 items loaded, first visible position 6 and 4 rows on screen
                        // gives 6 + 4 = 10 >= 10, so the next page is asked for.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before the request so further scroll events don't ask for
                            // the same page again; onSuccess1 sets it back. An error leaves it
                            // false, so scroll paging stays off until a later load succeeds.
                            loading = false;
                            llLoadMore.setVisibility(View.VISIBLE);
                            // After the first page, offset goes from 0 to 10, then 20, matching
                            // limit.
                            offset = offset + 10;
                            isFromOnCreate = false;
                            isFromLoadMore = true;
                            callOrderListApi();
                        }
                    }
                }
            }
        });
    }

    private void callOrderListApi() {
        RequestGetAllOrderEat requestGetAllOrderEat = new RequestGetAllOrderEat();
        requestGetAllOrderEat.setIndustryType(2);
        // The stored integer user id is sent as a string.
        requestGetAllOrderEat.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        requestGetAllOrderEat.setLimit(limit);
        requestGetAllOrderEat.setOffset(offset);

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callOrderList(requestGetAllOrderEat);
        // The cast picks the first callback set, so the answer lands in onSuccess1 or onError1.
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);
    }

    private void loadAdapterItem() {
        orderListAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (orderList.size() < countRows) {
                    isFromLoadMore = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llLoadMore.setVisibility(View.VISIBLE);
                            isFromOnCreate = false;
                            callOrderListApi();
                        }
                    }, 300);
                } else {
                    Toast.makeText(mContext, "Loading data completed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if(redirectFromOrderHistory){
                    Intent orderListIntent = new Intent(this, RestaurantListActivityFromGoogle.class);
                    // These flags empty the back stack and start the restaurant list in a new
                    // task, so back from there does not return here.
                    orderListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(orderListIntent);
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onOrderCancel(Integer orderID, Integer orderStatus, int position) {
    }

    @Override
    public void onRefresh() {
        // Same reset as onResume: a fresh list and the first page. The spinner is stopped in
        // onSuccess1 or onError1.
        orderList = new ArrayList<>();
        limit = 10;
        offset = 0;
        callOrderListApi();
    }

    @Override
    public void clickOnRetry(String userId, String orderID) {
        // The adapter hands over user id first, while callRetryOrderApi takes order id first.
        callRetryOrderApi(orderID,userId);
    }

    /**
     * Arguments go out under order_id and user_id.
     */
    public void callRetryOrderApi(String orderId,String userid) {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("order_id", orderId);
        requestData.put("user_id", userid);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callRetryOrder(requestData);
        // The second callback set routes this answer to onSuccess2 or onError2, kept apart from
        // list loads.
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same routing as the toolbar back arrow.
        if(redirectFromOrderHistory){
            Intent orderListIntent = new Intent(this, RestaurantListActivityFromGoogle.class);
            orderListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(orderListIntent);
        }else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so the list is always rebuilt from offset 0 and
        // not kept from before.
        orderList = new ArrayList<>();
        limit = 10;
        offset = 0;
        callOrderListApi();
    }

    @Override
    public void onSuccess1(JSONObject jsonResponse) {
        // The pull-to-refresh spinner stops on any answer, good status or not.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        OrderListInitRes orderListResponse = new GsonBuilder().create().fromJson(String.valueOf(jsonResponse), OrderListInitRes.class);
        if (orderListResponse.getStatus()) {
            // Pages pile up in orderList; only the resets in onResume, onRefresh and onSuccess2
            // start it over.
            orderList.addAll(orderListResponse.getOrderList());
            // Re-arms scroll paging now that this page is in.
            loading = true;

            // A load from the first page that brings no orders hides the list and shows the
            // message instead.
            if (orderList.size() > 0) {
                isDataExist = true;
                rvOrderList.setVisibility(View.VISIBLE);
                tvNoResponse.setVisibility(View.GONE);
                tvNoResponse.setText("");
                // The full accumulated list goes to the adapter each time, not only the new page.
                orderListAdapter.setOrderList(orderList, subscriptionPlanRes);
            } else {
                rvOrderList.setVisibility(View.GONE);
                tvNoResponse.setVisibility(View.VISIBLE);
                tvNoResponse.setText(orderListResponse.getMessage());
            }
        } else {
            // A failed status after orders were shown, such as a later page past the end, keeps
            // those orders visible.
            if (isDataExist) {
                rvOrderList.setVisibility(View.VISIBLE);
                tvNoResponse.setVisibility(View.GONE);
                tvNoResponse.setText(orderListResponse.getMessage());
            } else {
                rvOrderList.setVisibility(View.GONE);
                tvNoResponse.setVisibility(View.VISIBLE);
                tvNoResponse.setText(orderListResponse.getMessage());
            }
        }
        // Hides the load-more footer the scroll listener showed, in every branch.
        llLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void onError1(String jsonError) {
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        // A network or parse error is only logged; the current list stays as it is.
        Log.d("OrderListError", jsonError);
    }

    @Override
    public void onSuccess2(JSONObject jsonResponse) {
        RetryOrderRes retryOrderRes = new GsonBuilder().create().fromJson(String.valueOf(jsonResponse), RetryOrderRes.class);
        if (retryOrderRes.getStatus()) {
            Toast.makeText(this, "" + retryOrderRes.getMessage(), Toast.LENGTH_SHORT).show();
            // List and adapter are emptied before the reload so the retried order reappears with
            // its new state; a false status shows nothing.
            orderList.clear();
            offset =0;
            limit = 10;
            orderListAdapter.notifyDataSetChanged();
            callOrderListApi();
        }
    }

    @Override
    public void onError2(String jsonError) {
        Log.d("RetryError", jsonError);
    }
}
