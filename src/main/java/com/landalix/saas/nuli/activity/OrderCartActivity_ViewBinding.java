/*
 * Connects OrderCartActivity's annotated fields to views found by id in a source view, and routes
 * clicks on the back, delivery and pickup views to onViewClicked. Each required view is looked up
 * and cast to its field's type. The three clickable views are also kept in fields so that unbind
 * can later detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;

public class OrderCartActivity_ViewBinding implements Unbinder {
  private OrderCartActivity target;

  private View view7f0a0190;

  private View view7f0a0445;

  private View view7f0a0497;

  /**
   * Uses the window's decor view as the source, so the content view must already be set, as
   * onCreate does before binding.
   */
  public OrderCartActivity_ViewBinding(OrderCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when an id is missing from the source or
   * has the wrong type.
   */
  public OrderCartActivity_ViewBinding(final OrderCartActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can remove its listener.
    view7f0a0190 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, on top of
    // the activity's own 800 ms button lock.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextViewBold.class);
    target.lvExpCart = Utils.findRequiredViewAsType(source, R.id.lvExp_cart, "field 'lvExpCart'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextViewMedium.class);
    view7f0a0445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'onViewClicked'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextViewMedium.class);
    view7f0a0497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'tvNoItem'", TextViewRegular.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderCartActivity target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.tvTotalPrice = null;
    target.lvExpCart = null;
    target.tvDelivery = null;
    target.tvPickup = null;
    target.tvNoItem = null;
    target.rl1 = null;

    // The listeners hold the activity, so detaching them stops the views from keeping it
    // reachable.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a0445.setOnClickListener(null);
    view7f0a0445 = null;
    view7f0a0497.setOnClickListener(null);
    view7f0a0497 = null;
  }
}
