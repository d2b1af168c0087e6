/*
 * Looks up AddOnsActivity's fifteen views by id in a view tree, casts each to its declared type
 * and stores it in the activity's fields. Five of them (back, minus, plus, add to cart and buy
 * now) get a debouncing click listener that forwards to onViewClicked, which then switches on the
 * view id. unbind reverses this, nulling the fields and detaching those listeners.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class AddOnsActivity_ViewBinding implements Unbinder {
  private AddOnsActivity target;

  /**
   * The five clickable views are kept here so unbind can still reach them after the activity's
   * fields are nulled.
   */
  private View ivBackView;

  private View ivMinusView;

  private View ivPlusView;

  private View tvAddToCartView;

  private View tvBuyNowView;

  /**
   * Searches from the window's decor view, so setContentView must have run first, as onCreate does
   * before ButterKnife.bind.
   */
  public AddOnsActivity_ViewBinding(AddOnsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOnsActivity_ViewBinding(final AddOnsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // findRequiredView throws when the id is missing from the tree, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also throws if the view it finds is not of the given class; for
    // example, tv_amount must be a TextView.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvProductName'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onViewClicked'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextViewMedium.class);
    tvAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextViewMedium.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'ivFood'", ImageView.class);
    target.tvStockAvail = Utils.findRequiredViewAsType(source, R.id.tv_stock_avail, "field 'tvStockAvail'", TextView.class);
    target.expandableListViewAddOns = Utils.findRequiredViewAsType(source, R.id.elv_add_ons, "field 'expandableListViewAddOns'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    AddOnsActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.tvAmount = null;
    target.tvProductName = null;
    target.tvTotalAmount = null;
    target.tvDetail = null;
    target.tvAdd = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.tvAddToCart = null;
    target.tvBuyNow = null;
    target.progressBar = null;
    target.ivFood = null;
    target.tvStockAvail = null;
    target.expandableListViewAddOns = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer refer to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    tvAddToCartView.setOnClickListener(null);
    tvAddToCartView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
  }
}
