/*
 * Shows the history detail of one order. onCreate binds the views and reads the order id, the
 * dates and an origin flag from the launching intent. It then posts a detail request, and the JSON
 * reply arrives in onSuccess1, which fills the labels, status text, payment mode, pins, a
 * countdown row and the product list. Swipe-to-refresh repeats the same request. Cancelling sends
 * a second request whose reply comes back through onSuccess2 and closes the screen on success. The
 * subscription plan's feature flags decide whether the report and live-tracking entries are shown.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.orderDetailsHistoryAdapter.OrderDetailsHistoryAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.models.orderDetailHistory.requestOrderHistoryDetail.RequestOrderDetailHistory;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.Driver;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.OrderDetail;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.Product;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.ResponseOrderDetailHistory;
import com.landalix.saas.nuli.models.orderlist.requestCancelOrder.RequestCancelOrder;
import com.landalix.saas.nuli.models.orderlist.responseCancelOrder.ResponseCancelOrder;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DateUtil;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements both response interfaces so the detail request reports to onSuccess1/onError1 and the
 * cancel request to onSuccess2/onError2; the cast at each ApiCall construction names which
 * interface that call reports to.
 */
public class OrderDetailHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnServiceResponse1, OnServiceResponse2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.rv_order_item)
    RecyclerView rvOrderItem;
    OrderDetailsHistoryAdapter orderDetailsHistoryAdapter;
    /**
     * Holds the running countdown so a newer response or onDestroy can cancel it; it stays null
     * until the first response with a non-zero time count.
     */
    CountDownTimer yourCountDownTimer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Read by the ScrollView touch listener. It is set true while the countdown row is shown, and
     * false when the countdown ends or a response has no time count.
     */
    boolean isScrollLocked = false;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_order_id)
    TextViewBold tvOrderId;
    /**
     * Both values come from the first entry of the order's product groups in each successful
     * response.
     */
    String shopName;
    String shopId;
    @BindView(R.id.tv_shop_name)
    TextViewBold tvShopName;
    @BindView(R.id.tv_order_status)
    TextViewMedium tvOrderStatus;
    @BindView(R.id.tv_total_amount)
    TextViewMedium tvTotalAmount;
    @BindView(R.id.tv_payment_mode)
    TextViewMedium tvPaymentMode;
    @BindView(R.id.tv_item_amount)
    TextViewMedium tvItemAmount;
    @BindView(R.id.tv_order_date)
    TextViewRegular tvOrderDate;
    @BindView(R.id.iv_payment_mode_status)
    ImageView ivPaymentModeStatus;
    @BindView(R.id.tv_track_order)
    TextViewMedium tvTrackOrder;
    @BindView(R.id.tv_drop_off_pin)
    TextViewMedium tvDropOffPin;
    @BindView(R.id.tv_delivery_status)
    TextViewMedium tvDeliveryStatus;
    @BindView(R.id.tv_coupon_name)
    TextViewMedium tvCouponName;
    @BindView(R.id.tv_discount_amount)
    TextViewMedium tvDiscountAmount;
    @BindView(R.id.tv_wallet_amount)
    TextViewMedium tvWalletAmount;
    @BindView(R.id.rl_count)
    RelativeLayout rlTimerCount;
    @BindView(R.id.tv_timer)
    TextViewBold tvTimer;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;
    @BindView(R.id.tv_report_your_order)
    TextViewBold tvReport;
    @BindView(R.id.tv_address_details)
    TextViewMedium tvAddressDetails;
    @BindView(R.id.tv_tolltax_amount)
    TextViewMedium tvTolltaxAmount;
    @BindView(R.id.tv_eta)
    TextViewMedium tvETA;
    @BindView(R.id.tv_pin)
    TextViewBold tvDropOffPinText;
    @BindView(R.id.tv_live_order_tracking)
    TextViewMedium tvLiveOrderTracking;
    @BindView(R.id.tv_cancel_order)
    TextViewMedium tvCancelOrder;
    Context mContext;
    WhiteProgressDialog progressLoader;
    /**
     * The split parts of the intent's delivered date or order date, rebuilt on each successful
     * response.
     */
    String date, time;
    SharedPreference sharedPref;
    List<Product> productList;
    /**
     * The latest parsed order. It is null until the first successful response, which is why the
     * report click checks it.
     */
    OrderDetail orderDetail;
    /**
     * orderId comes from the intent and is sent with both requests. ETA and orderStatus are filled
     * from the response and forwarded to the tracking screen. orderDate and deliveredDate come
     * from the intent and replace the server date label when present.
     */
    String orderId = "", orderDate, deliveredDate, ETA, orderStatus, driverId;
    /**
     * When true, leaving this screen opens the order list with a return flag instead of only
     * finishing.
     */
    boolean isFromOrderDetail;
    Driver driver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_history);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Order matters here: getData must fill orderId before callOrderDetailHistoryApi parses it,
     * and the RecyclerView gets its layout manager and adapter before any response replaces the
     * adapter.
     */
    private void init() {
        mContext = OrderDetailHistoryActivity.this;
        tvToolbarTitle.setText("Order Details History");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        progressLoader.setCanceledOnTouchOutside(false);
        swipeRefreshLayout.setOnRefreshListener(this);
        getData();
        setRecyclerView();
        callOrderDetailHistoryApi();
        setPlanForReportYourOrder();
    }

    private void getData() {
        // Returning true from onTouch swallows the event, so the ScrollView cannot scroll while
        // isScrollLocked is true.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isScrollLocked;
            }
        });
        // Missing extras give false for the flag and null for the strings; a null orderDate or
        // deliveredDate makes onSuccess1 keep the server date.
        isFromOrderDetail = getIntent().getBooleanExtra("is_from_order_detail", false);
        orderId = getIntent().getStringExtra("order_id");
        // The header shows the raw extra, so a missing id appears as "Order ID - null".
        tvOrderId.setText("Order ID - " + orderId);
        orderDate = getIntent().getStringExtra("orderDate");
        deliveredDate = getIntent().getStringExtra("deliveredDate");
    }

    private void setRecyclerView() {
        rvOrderItem.setLayoutManager(new LinearLayoutManager(this));
        orderDetailsHistoryAdapter = new OrderDetailsHistoryAdapter(this, productList);
        rvOrderItem.setAdapter(orderDetailsHistoryAdapter);
    }

    /**
     * Counts down dispatchTime seconds and updates the label each second. For example, 45 gives a
     * 45000 ms timer, and the label goes from "0:45" down toward "0:1". A countdown from an earlier
     * response is cancelled first.
     */
    public void showTimer(int dispatchTime) {
        final int[] init_time = {dispatchTime};
        if (yourCountDownTimer != null) {
            yourCountDownTimer.cancel();
        }
        yourCountDownTimer = new CountDownTimer(dispatchTime * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounding instead of truncating keeps the label on whole seconds even when ticks
                // arrive a few milliseconds late: 44,987 ms left becomes 45, not 44.
                int seconds = Math.round((float) millisUntilFinished / 1000);
                Log.e("time", millisUntilFinished + "=====" + init_time + "===" + seconds);
                // There is no zero padding, so 5 seconds shows "0:5" and 90 seconds shows "0:90".
                tvTimer.setText("0:" + seconds);
            }

            public void onFinish() {
                // Leaves the same state as the zero-time branch of onSuccess1: scrolling is
                // allowed again and the countdown row is hidden.
                isScrollLocked = false;
                rlTimerCount.setVisibility(View.GONE);
            }
        }.start();

    }

    /**
     * The order_id extra must be a decimal integer string, because Integer.valueOf throws
     * NumberFormatException on null or other text. The user id is read from shared preferences as
     * an int and sent as text, and industry type 2 matches the cancel request. The reply comes
     * back through onSuccess1 or onError1.
     */
    private void callOrderDetailHistoryApi() {
        RequestOrderDetailHistory orderDetailHistoryRequest = new RequestOrderDetailHistory();
        orderDetailHistoryRequest.setIndustryType(2);
        orderDetailHistoryRequest.setOrderId(Integer.valueOf(orderId));
        orderDetailHistoryRequest.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        Call<ResponseBody> orderDetailHistoryCall = ApiClient.getClient().create(ApiInterface.class).callOrderDetailHistory(orderDetailHistoryRequest);
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(orderDetailHistoryCall);
    }

    @OnClick({R.id.iv_back, R.id.tv_track_order, R.id.tv_report_your_order,
            R.id.tv_live_order_tracking, R.id.tv_cancel_order})
    public void onViewClicked(View view) {
        // A single handler serves all five clickable views, chosen by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                // Uses the same branching as onBackPressed: when the screen was opened from the
                // order detail flow, the order list is started with a flag marking the return;
                // otherwise the screen simply closes.
                if (isFromOrderDetail) {
                    Intent intent = new Intent(OrderDetailHistoryActivity.this, OrderListActivity.class);
                    intent.putExtra("is_from_order_detail_history", true);
                    startActivity(intent);
                } else
                    finish();
                break;
            case R.id.tv_cancel_order:
                // Status "6" is the value getOrderStatus shows as "Cancelled By Customer"; the
                // result arrives in onSuccess2.
                callCancelOrderApi(Integer.valueOf(orderId), "6");
                break;
            case R.id.tv_live_order_tracking:
                Intent intentLiveTracking = new Intent(mContext, LiveOrderTrackingGoogleActivity.class);
                // Passes the whole parsed order to the tracking map screen and then closes this
                // screen.
                intentLiveTracking.putExtra("order_detail_history_res", orderDetail);
                startActivity(intentLiveTracking);
                finish();
                break;
            case R.id.tv_track_order:
                Intent intent = new Intent(OrderDetailHistoryActivity.this, OrderTrackingActivity.class);
                // ETA and orderStatus hold whatever the last successful response set; until one
                // arrives they are still null.
                intent.putExtra("eta", ETA);
                intent.putExtra("order_status", orderStatus);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                break;
            case R.id.tv_report_your_order:
                // Before the first successful response there is no order to check, so the click
                // does nothing.
                if (orderDetail == null) break;
                // An order that already has complaints goes to support instead of a new report.
                // Both paths close this screen.
                if (orderDetail.getComplaintsCount() > 0) {
                    startActivity(new Intent(mContext, SupportActivity.class));
                    finish();
                } else {
                    Intent intentReport = new Intent(mContext, ReportActivity.class);
                    intentReport.putExtra("order_id", orderId);
                    intentReport.putExtra("fromEat", true);
                    startActivity(intentReport);
                    finish();
                }
                break;
        }
    }

    /**
     * The orderId parameter shadows the field. The reply goes to onSuccess2 or onError2 because
     * this is passed as OnServiceResponse2.
     */
    private void callCancelOrderApi(Integer orderId, String status) {
        RequestCancelOrder cancelOrderRequest = new RequestCancelOrder();
        cancelOrderRequest.setOrderId(orderId);
        cancelOrderRequest.setOrderStatus(status);
        cancelOrderRequest.setIndustryType("2");
        cancelOrderRequest.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        Call<ResponseBody> cancelOrderCall = ApiClient.getClient().create(ApiInterface.class).orderCancelApi(cancelOrderRequest);
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(cancelOrderCall);
    }

    /**
     * Maps the numeric status text to a label, a colour and the track-order visibility.
     * Integer.parseInt throws NumberFormatException on non-numeric text. A value other than -1 or
     * 1 to 12 changes nothing except hiding live tracking. Statuses 9 to 12 set no colour, so the
     * label keeps whatever colour it had before.
     */
    private void getOrderStatus(String orderStatus) {
        // Hidden first so that only case 4 can show it again, and a refresh that moves the order
        // past dispatch hides it.
        tvLiveOrderTracking.setVisibility(View.GONE);
        switch (Integer.parseInt(orderStatus)) {
            case -1:
                tvOrderStatus.setText("No response from vendor");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorSecondary));
                tvTrackOrder.setVisibility(View.GONE);
                break;
            case 1:
                tvOrderStatus.setText("Order Placed");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderStatus.setText("Confirmed by vendor");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvOrderStatus.setText("Ready for shipment");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvOrderStatus.setText("Dispatched");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                // Reads the orderDetail field, so that field must be assigned before this method
                // runs, as onSuccess1 does. Live tracking is offered only when the pickup flag is
                // "100", the same flag that selects the delivery pin.
                if (orderDetail.getIsPickupOrder().equals("100"))
                    setFeaturesPlanForLiveTracking();
                break;
            case 5:
                tvOrderStatus.setText("Order is delivered");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvOrderStatus.setText("Cancelled By Customer");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorSecondary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvOrderStatus.setText("Order cancelled by vendor");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorSecondary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 8:
                tvOrderStatus.setText("Returned");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.colorSecondary));
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 9:
                tvOrderStatus.setText("Vendor sends a shortage report");
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 10:
                tvOrderStatus.setText("Confirmed By Customer");
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 11:
                tvOrderStatus.setText("Removed Quantity From Order");
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
            case 12:
                tvOrderStatus.setText("Items at Collection Point");
                tvTrackOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Chooses the label from the pair of payment type and wallet flag: "1" with "100" is Cash, "2"
     * with "100" is Card, "4" with "101" is Wallet, and "2" with "101" is Card+Wallet. Any other
     * pair leaves the previous text and icon. Card+Wallet sets no icon, so the earlier icon
     * remains. Both getters must return non-null, since equalsIgnoreCase is called on each of
     * them.
     */
    public void setPaymentMode(OrderDetail mData) {
        if (mData.getPaymentType().equalsIgnoreCase("1") && mData.getIsPaymentFromWallet().equalsIgnoreCase("100")) {
            tvPaymentMode.setText("Cash");
            ivPaymentModeStatus.setImageResource(R.drawable.ic_cash_blue);
        } else if (mData.getPaymentType().equalsIgnoreCase("2") && mData.getIsPaymentFromWallet().equalsIgnoreCase("100")) {
            tvPaymentMode.setText("Card");
            ivPaymentModeStatus.setImageResource(R.drawable.ic_payment_selected);
        } else if (mData.getPaymentType().equalsIgnoreCase("4") && mData.getIsPaymentFromWallet().equalsIgnoreCase("101")) {
            tvPaymentMode.setText("Wallet");
            ivPaymentModeStatus.setImageResource(R.drawable.ic_wallet_simple);
        } else if (mData.getPaymentType().equalsIgnoreCase("2") && mData.getIsPaymentFromWallet().equalsIgnoreCase("101")) {
            tvPaymentMode.setText("Card+Wallet");
        }
    }

    @Override
    public void onRefresh() {
        // Repeats the detail request; onSuccess1 or onError1 then clears the refresh spinner.
        callOrderDetailHistoryApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created only after a response with a non-zero time count, so it may still
        // be null here. It keeps running while the screen is paused, so the row and the scroll
        // lock end on time; it is cancelled once the screen is gone.
        if (yourCountDownTimer != null) {
            yourCountDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the back-icon branch in onViewClicked.
        if (isFromOrderDetail) {
            Intent intent = new Intent(OrderDetailHistoryActivity.this, OrderListActivity.class);
            intent.putExtra("is_from_order_detail_history", true);
            startActivity(intent);
        } else
            finish();
    }

    /**
     * Shows live tracking when the plan's LIVE_ORDER_TRACKING feature reports "101" and hides it
     * otherwise. Plan types 1, 2 and 3 all apply the same test. Any other plan type leaves the
     * visibility as getOrderStatus set it, which is hidden.
     */
    private void setFeaturesPlanForLiveTracking() {
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvLiveOrderTracking.setVisibility(View.VISIBLE);
                } else {
                    tvLiveOrderTracking.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvLiveOrderTracking.setVisibility(View.VISIBLE);
                } else {
                    tvLiveOrderTracking.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvLiveOrderTracking.setVisibility(View.VISIBLE);
                } else {
                    tvLiveOrderTracking.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Applies the same test to REPORT_YOUR_ORDER for tvReport. It runs once from init, so the
     * report entry does not change on refresh. For other plan types the layout's visibility stays.
     */
    private void setPlanForReportYourOrder() {
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.REPORT_YOUR_ORDER, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvReport.setVisibility(View.VISIBLE);
                } else {
                    tvReport.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.REPORT_YOUR_ORDER, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvReport.setVisibility(View.VISIBLE);
                } else {
                    tvReport.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.REPORT_YOUR_ORDER, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvReport.setVisibility(View.VISIBLE);
                } else {
                    tvReport.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject serviceResponse) {
        Gson gson = new GsonBuilder().create();
        // The JSONObject is turned back into text and parsed into the response model. A false
        // status shows the server message in tvNoResponse and leaves the earlier content on
        // screen.
        ResponseOrderDetailHistory historyRes = gson.fromJson(String.valueOf(serviceResponse), ResponseOrderDetailHistory.class);
        // The swipe spinner stops whether the status is true or false.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (historyRes.getStatus()) {
            orderDetail = historyRes.getOrderDetail();
            // The pickup flag "100" selects the delivery pin label with the drop-off pin; any
            // other value shows the pickup pin label and the pickup pin.
            if (orderDetail.getIsPickupOrder().equalsIgnoreCase("100")) {
                tvDropOffPinText.setText(getString(R.string.delivery_pin));
                tvDropOffPin.setText("" + orderDetail.getDropOffPin());
            } else {
                tvDropOffPinText.setText(getString(R.string.pickup_pin));
                tvDropOffPin.setText("" + orderDetail.getPickupPin());
            }
            tvNoResponse.setVisibility(View.GONE);
            // Only the first entry of getOrderProducts is read, for the shop name, item count and
            // later the product list; an empty list throws IndexOutOfBoundsException here.
            shopName = orderDetail.getOrderProducts().get(0).getShopName();
            shopId = orderDetail.getOrderProducts().get(0).getShopId();
            int items = orderDetail.getOrderProducts().get(0).getItems();
            // Integer.parseInt needs the order amount as a whole-number string, while the final
            // amount is parsed as a double, so a value like "1250.50" is accepted only for the
            // final total.
            int orderAmount = Integer.parseInt(orderDetail.getOrderPayment().getOrderAmount());
            double finalAmount = Double.parseDouble(orderDetail.getFinalAmount());
            // Stored for the track-order screen before getOrderStatus uses the same value.
            orderStatus = orderDetail.getOrderStatus();
            setPaymentMode(orderDetail);
            tvShopName.setText(shopName + " (Item : " + items + ")");
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalAmount));
            tvItemAmount.setText("₦ " + Utils.addCommaInValue(orderAmount));
            // The server date is shown first and is replaced below by the intent's date when that
            // extra is present.
            tvOrderDate.setText("" + orderDetail.getDate());
            tvDeliveryStatus.setText("₦ " + orderDetail.getOrderPayment().getDeliveryCharges());
            // orderDetail is already assigned above, which case 4 of getOrderStatus needs.
            getOrderStatus(orderDetail.getOrderStatus());
            // Any non-zero count, for example 30, locks scrolling, shows the countdown row and
            // starts a 30 s timer, cancelling one left from an earlier refresh. Zero unlocks
            // scrolling and hides the row at once.
            if (orderDetail.getTimeCount() != 0) {
                isScrollLocked = true;
                rlTimerCount.setVisibility(View.VISIBLE);
                showTimer(orderDetail.getTimeCount());
            } else {
                isScrollLocked = false;
                rlTimerCount.setVisibility(View.GONE);
            }
            tvAddressDetails.setText("" + orderDetail.getOrderDeliveryDetail().getDeliveryAddress());
            // ETA keeps the estimated time for the tracking screen. The eta label changes only
            // when the reply has an eta, so otherwise the older text stays.
            ETA = orderDetail.getOrderDeliveryDetail().getEstimatedTime();
            if (orderDetail.getOrderDeliveryDetail().getEta() != null)
                tvETA.setText(orderDetail.getOrderDeliveryDetail().getEta());
            // Toll tax and driver data exist only when the order has a journey detail; without one
            // those labels keep their previous text.
            if (orderDetail.getJourneyDetail() != null)
                tvTolltaxAmount.setText("₦ " + orderDetail.getJourneyDetail().getPayment().getTolltaxAmount());
            tvCouponName.setText("" + orderDetail.getOrderPayment().getDiscountName());
            // Discount and wallet amounts must be whole-number strings; a null value skips the
            // label instead of showing zero.
            if (orderDetail.getOrderPayment().getDiscountAmount() != null)
                tvDiscountAmount.setText("₦ " + Utils.addCommaInValue(Integer.parseInt(orderDetail.getOrderPayment().getDiscountAmount())));
            if (orderDetail.getOrderPayment().getWallet() != null)
                tvWalletAmount.setText("₦ " + Utils.addCommaInValue(Integer.parseInt(orderDetail.getOrderPayment().getWallet())));
            try {
                if (orderDetail.getJourneyDetail() != null) {
                    driverId = orderDetail.getJourneyDetail().getDriverId();
                    // The driver id is also stored in shared preferences under "driver_id".
                    sharedPref.putString("driver_id", driverId);
                    driver = orderDetail.getJourneyDetail().getDriver();
                }
            } catch (Exception e) {
            }
            // Status "5" shows the delivered date; any other status shows the ETA label and the
            // order date. DateUtil splits each date into date and hour-minute parts, and a null or
            // empty extra keeps the server date set above.
            if (orderDetail.getOrderStatus().equalsIgnoreCase("5")) {
                if (deliveredDate != null && !deliveredDate.isEmpty()) {
                    date = DateUtil.getSplitDate(deliveredDate, 1);
                    time = DateUtil.getHRMin(deliveredDate);
                    tvOrderDate.setText(date + " " + time);
                }
            } else {
                tvETA.setVisibility(View.VISIBLE);
                if (orderDate != null && !orderDate.isEmpty()) {
                    date = DateUtil.getSplitDate(orderDate, 1);
                    time = DateUtil.getHRMin(orderDate);
                    tvOrderDate.setText(date + " " + time);
                }
            }
            // A new adapter is built from the first shop's products on every successful response,
            // so a refresh replaces the whole list.
            orderDetailsHistoryAdapter = new OrderDetailsHistoryAdapter(mContext, orderDetail.getOrderProducts().get(0).getProducts());
            rvOrderItem.setAdapter(orderDetailsHistoryAdapter);
        } else {
            tvNoResponse.setVisibility(View.VISIBLE);
            tvNoResponse.setText("" + historyRes.getMessage());
        }
    }

    @Override
    public void onError1(String serviceError) {
        // Only clears the spinner and logs the error; the screen keeps whatever the last
        // successful response showed.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        Log.d("OrdrdetHisError", serviceError);
    }

    @Override
    public void onSuccess2(JSONObject serviceResponse) {
        Gson gson = new GsonBuilder().create();
        ResponseCancelOrder cancelOrderResponse = gson.fromJson(String.valueOf(serviceResponse), ResponseCancelOrder.class);
        // On success the screen closes without reloading. On failure the server message is shown
        // in a dialog and the screen stays open.
        if (cancelOrderResponse.getStatus()) {
            finish();
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, cancelOrderResponse.getMessage());
        }
    }

    @Override
    public void onError2(String serviceError) {
        // A failed cancel request is only logged; the screen and its state stay as they were.
        Log.d("CancelOrdError", serviceError);
    }
}
