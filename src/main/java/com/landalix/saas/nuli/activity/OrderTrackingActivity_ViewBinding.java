/*
 * Connects OrderTrackingActivity's annotated fields (toolbar title, back arrow, order number, both
 * date lines and the steps list) to views found under the given root, and routes back-arrow clicks
 * to onViewClicked. The one-argument constructor uses the window's decor view as that root. A
 * missing or wrongly typed view throws, naming the field. unbind clears the fields and the click
 * listener and may be called only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class OrderTrackingActivity_ViewBinding implements Unbinder {
  private OrderTrackingActivity target;

  /**
   * Kept so unbind can remove the back arrow's click listener.
   */
  private View view7f0a0190;

  public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTrackingActivity_ViewBinding(final OrderTrackingActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    // Debounced, so a quick second tap before the first is handled does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextViewBold.class);
    target.tvOrderedOnDate = Utils.findRequiredViewAsType(source, R.id.tv_ordered_on_date, "field 'tvOrderedOnDate'", TextViewMedium.class);
    target.tvExpectedDelivery = Utils.findRequiredViewAsType(source, R.id.tv_expected_delivery, "field 'tvExpectedDelivery'", TextViewMedium.class);
    target.rvOrderTracking = Utils.findRequiredViewAsType(source, R.id.rv_order_tracking, "field 'rvOrderTracking'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderTrackingActivity target = this.target;
    // Throws if bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.tvOrderNo = null;
    target.tvOrderedOnDate = null;
    target.tvExpectedDelivery = null;
    target.rvOrderTracking = null;

    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
  }
}
