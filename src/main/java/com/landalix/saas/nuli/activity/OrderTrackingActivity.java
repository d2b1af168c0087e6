/*
 * Shows the status steps of one order, fetched from the order-tracking service using the order_id
 * from the starting intent. onResume sends the request each time the screen comes up. onSuccess1
 * fills in the order number, the order date and, when the fourth step has an estimated date, the
 * expected delivery. It then sets a new adapter with the steps and the current active step,
 * replacing the empty one built in onCreate. Tapping a step opens LiveOrderTrackingGoogleActivity
 * with the detail from the last good answer.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.landalix.saas.nuli.adapters.orderTrackingAdapter.OrderTrackingAdapter;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OrderTrackingDetailListener;
import com.landalix.saas.nuli.models.orderTracking.requestOrderTracking.RequestOrderTrackingMarketPlace;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.DriverDetail;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.OrderTrackingDetail;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.ResponseOrderTrackingMarketPlace;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.ResponseTracking;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DateUtil;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class OrderTrackingActivity extends BaseActivity implements OrderTrackingDetailListener,OnServiceResponse1 {
    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_order_no)
    TextViewBold tvOrderNo;
    @BindView(R.id.tv_ordered_on_date)
    TextViewMedium tvOrderedOnDate;
    @BindView(R.id.tv_expected_delivery)
    TextViewMedium tvExpectedDelivery;
    @BindView(R.id.rv_order_tracking)
    RecyclerView rvOrderTracking;
    /**
     * orderId comes from the order_id extra and must parse as an integer, since Integer.valueOf in
     * callOrderTrackingApi throws NumberFormatException otherwise.
     */
    String orderId,orderStatus;
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    List<ResponseTracking> responseTrackingList;
    OrderTrackingAdapter orderTrackingAdapter;
    OrderTrackingDetailListener orderTrackingDetailListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tracking);
        ButterKnife.bind(this);
        init();
        // Runs before onResume, which needs orderId to build the request.
        getData();
        setRecyclerView();
    }

    private void init() {
        mContext = this;
        tvToolbarTitle.setText("Order Tracking");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext,0);
        responseTrackingList = new ArrayList<>();
        orderTrackingDetailListener = this;
    }

    private void getData() {
        orderId = getIntent().getStringExtra("order_id");
        orderStatus = getIntent().getStringExtra("order_status");
    }

    private void setRecyclerView() {
        rvOrderTracking.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list; onSuccess1 replaces this adapter once steps arrive.
        orderTrackingAdapter = new OrderTrackingAdapter(mContext, subscriptionPlanRes,responseTrackingList,orderTrackingDetailListener);
        rvOrderTracking.setAdapter(orderTrackingAdapter);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void callOrderTrackingApi() {
        RequestOrderTrackingMarketPlace requestOrderTrackingMarketPlace = new RequestOrderTrackingMarketPlace();
        requestOrderTrackingMarketPlace.setOrderId(Integer.valueOf(orderId));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callOrderTracking(requestOrderTrackingMarketPlace);
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void selectTracking(ResponseTracking responseTracking) {
        // Sends the detail from the latest good answer under order_detail_res; it stays null until
        // onSuccess1 has set it.
        startActivity(new Intent(mContext, LiveOrderTrackingGoogleActivity.class).putExtra("order_detail_res",orderTrackingDetail));
    }

    @Override
    protected void onResume() {
        super.onResume();
        callOrderTrackingApi();
    }

    /**
     * Filled by onSuccess1 on a good answer and read when a step is tapped.
     */
    OrderTrackingDetail orderTrackingDetail;
    DriverDetail driverDetail;
    @Override
    public void onSuccess1(JSONObject jsonResponse) {
        ResponseOrderTrackingMarketPlace responseOrderTrackingMarketPlace = new GsonBuilder().create().fromJson(String.valueOf(jsonResponse), ResponseOrderTrackingMarketPlace.class);
        if (responseOrderTrackingMarketPlace.getStatus()) {
            orderTrackingDetail = responseOrderTrackingMarketPlace.getOrderTrackingDetail();
            driverDetail = responseOrderTrackingMarketPlace.getOrderTrackingDetail().getDriverDetail();
            List<ResponseTracking> trackingList = responseOrderTrackingMarketPlace.getOrderTrackingDetail().getResponse();
            // The first step gives both the order date and the order number.
            tvOrderedOnDate.setText("Ordered On : "+ DateUtil.getSplitDate(trackingList.get(0).getCreatedAt(),1));
            tvOrderNo.setText("Order No : "+trackingList.get(0).getOrderId());
            // Example: with 3 steps nothing is set; with 4 or more, the line is shown only if the
            // step at index 3 has an estimated date, otherwise the view keeps its layout
            // visibility.
            if (trackingList.size() >= 4) {
                if (trackingList.get(3).getEstimatedDate()!=null) {
                    tvExpectedDelivery.setVisibility(View.VISIBLE);
                    tvExpectedDelivery.setText("Expected Delivery : "+ DateUtil.getSplitDate(trackingList.get(3).getEstimatedDate(),1));
                }
            }
            // A new adapter per answer, so each onResume shows fresh steps and the active step.
            orderTrackingAdapter = new OrderTrackingAdapter(mContext, subscriptionPlanRes,trackingList,orderTrackingDetailListener);
            orderTrackingAdapter.setCurrentActive(responseOrderTrackingMarketPlace.getOrderTrackingDetail().getCurrentActive());
            rvOrderTracking.setAdapter(orderTrackingAdapter);
        } else {
            // The dialog is reached through the button's tag, and the click only dismisses it.
            DialogUtils.showOkDialogWithClick(mContext, responseOrderTrackingMarketPlace.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog myDialog = (Dialog) v.getTag();
                    myDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onError1(String jsonError) {
        // Errors are only logged; the screen keeps whatever it last showed.
        Log.d("OrderTracError", jsonError);
    }
}
