/*
 * Wires the views of an order-detail screen into fields of OrderDetailHistoryActivity, routes taps
 * on five of them to the activity's single onViewClicked handler, and undoes all of it on unbind.
 * The constructor looks up each view by resource id under the source view and casts it to the
 * declared widget type. For each clickable view it also keeps a private reference so the listener
 * can be removed later. unbind may run only once, after construction, and a second call throws;
 * between the two calls every bound field is non-null.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;

public class OrderDetailHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private OrderDetailHistoryActivity target;

  /**
   * These five hold the clickable views apart from the activity's own fields, so unbind can still
   * detach listeners after it has nulled those fields.
   */
  private View ivBackBoundView;
  private View tvCancelOrderBoundView;
  private View tvTrackOrderBoundView;
  private View tvLiveOrderTrackingBoundView;
  private View tvReportBoundView;

  /**
   * Searches every id across the whole window, so the activity's layout must already be set;
   * otherwise the required lookups below fail.
   */
  public OrderDetailHistoryActivity_ViewBinding(OrderDetailHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailHistoryActivity_ViewBinding(final OrderDetailHistoryActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn; each reference is copied into its BoundView field
    // before the next lookup overwrites it.
    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a missing view fails at bind time instead of as a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView reports a widget of the wrong class using the same description.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackBoundView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
    // been released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, and the view passed in is the only thing that
        // tells the sources apart.
        target.onViewClicked(v);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextViewMedium.class);
    tvCancelOrderBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and keep no BoundView
    // reference.
    target.rvOrderItem = Utils.findRequiredViewAsType(source, R.id.rv_order_item, "field 'rvOrderItem'", RecyclerView.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextViewBold.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextViewBold.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextViewMedium.class);
    target.tvItemAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_amount, "field 'tvItemAmount'", TextViewMedium.class);
    target.tvDropOffPin = Utils.findRequiredViewAsType(source, R.id.tv_drop_off_pin, "field 'tvDropOffPin'", TextViewMedium.class);
    // The field name and the layout id differ here (tvDropOffPinText ↔ tv_pin), so renaming either
    // side must keep this pairing.
    target.tvDropOffPinText = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tvDropOffPinText'", TextViewBold.class);
    target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextViewMedium.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextViewMedium.class);
    target.tvETA = Utils.findRequiredViewAsType(source, R.id.tv_eta, "field 'tvETA'", TextViewMedium.class);
    target.tvTolltaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_tolltax_amount, "field 'tvTolltaxAmount'", TextViewMedium.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextViewMedium.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextViewMedium.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'tvWalletAmount'", TextViewMedium.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextViewRegular.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextViewMedium.class);
    view = Utils.findRequiredView(source, R.id.tv_track_order, "field 'tvTrackOrder' and method 'onViewClicked'");
    target.tvTrackOrder = Utils.castView(view, R.id.tv_track_order, "field 'tvTrackOrder'", TextViewMedium.class);
    tvTrackOrderBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_order_tracking, "field 'tvLiveOrderTracking' and method 'onViewClicked'");
    target.tvLiveOrderTracking = Utils.castView(view, R.id.tv_live_order_tracking, "field 'tvLiveOrderTracking'", TextViewMedium.class);
    tvLiveOrderTrackingBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tv_payment_mode, "field 'tvPaymentMode'", TextViewMedium.class);
    target.ivPaymentModeStatus = Utils.findRequiredViewAsType(source, R.id.iv_payment_mode_status, "field 'ivPaymentModeStatus'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextViewBold.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Another pairing by id rather than by name: rlTimerCount ↔ rl_count.
    target.rlTimerCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlTimerCount'", RelativeLayout.class);
    // Bound to the swipeToRefresh id, which is the only way the activity reaches its refresh
    // container.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // tvReport is bound to tv_report_your_order and cast to TextViewBold, unlike the other
    // tappable text views, which are TextViewMedium.
    view = Utils.findRequiredView(source, R.id.tv_report_your_order, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report_your_order, "field 'tvReport'", TextViewBold.class);
    tvReportBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    OrderDetailHistoryActivity target = this.target;
    // Guards against double unbinding, for example a second call from a lifecycle callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets a NullPointerException, so view
    // access must stop once unbind has run.
    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.tvOrderId = null;
    target.tvCancelOrder = null;
    target.rvOrderItem = null;
    target.tvNoResponse = null;
    target.tvShopName = null;
    target.tvTotalAmount = null;
    target.tvItemAmount = null;
    target.tvDropOffPin = null;
    target.tvDropOffPinText = null;
    target.tvDeliveryStatus = null;
    target.tvAddressDetails = null;
    target.tvETA = null;
    target.tvTolltaxAmount = null;
    target.tvCouponName = null;
    target.tvDiscountAmount = null;
    target.tvWalletAmount = null;
    target.tvOrderDate = null;
    target.tvOrderStatus = null;
    target.tvTrackOrder = null;
    target.tvLiveOrderTracking = null;
    target.tvPaymentMode = null;
    target.ivPaymentModeStatus = null;
    target.tvTimer = null;
    target.scrollView = null;
    target.rlTimerCount = null;
    target.swipeRefreshLayout = null;
    target.tvReport = null;

    // Listeners are removed through the private references because the activity fields were nulled
    // above. Each anonymous listener captures target, so clearing it also drops the view's link
    // back to the activity.
    ivBackBoundView.setOnClickListener(null);
    ivBackBoundView = null;
    tvCancelOrderBoundView.setOnClickListener(null);
    tvCancelOrderBoundView = null;
    tvTrackOrderBoundView.setOnClickListener(null);
    tvTrackOrderBoundView = null;
    tvLiveOrderTrackingBoundView.setOnClickListener(null);
    tvLiveOrderTrackingBoundView = null;
    tvReportBoundView.setOnClickListener(null);
    tvReportBoundView = null;
  }
}
