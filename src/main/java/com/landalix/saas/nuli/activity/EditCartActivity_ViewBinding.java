/*
 * Connects EditCartActivity's view fields and click handlers to a root view. Each field is looked
 * up by id as a required view and cast to its declared type. The five clickable views get
 * listeners that forward to onViewClicked and are kept so unbind can detach them. unbind may run
 * once: it clears every field and listener, and a second call throws.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;

/**
 * Holds the target plus the five views that received listeners, since unbind needs them after the
 * target's fields are cleared.
 */
public class EditCartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private EditCartActivity target;

  private View ivBackView;
  private View ivMinusView;
  private View ivPlusView;
  private View tvUpdateCartView;
  private View tvBuyNowView;

  public EditCartActivity_ViewBinding(EditCartActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public EditCartActivity_ViewBinding(final EditCartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given type; the quoted description goes
    // into that error message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // Clickable views are found as plain Views, cast for the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'ivFood'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextViewBold.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.elvAddOns = Utils.findRequiredViewAsType(source, R.id.elv_add_ons, "field 'elvAddOns'", ExpandableListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivShopingCart = Utils.findRequiredViewAsType(source, R.id.iv_shoping_cart, "field 'ivShopingCart'", ImageView.class);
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
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update_cart, "field 'tvUpdateCart' and method 'onViewClicked'");
    target.tvUpdateCart = Utils.castView(view, R.id.tv_update_cart, "field 'tvUpdateCart'", TextViewMedium.class);
    tvUpdateCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_buy_now is wired here; onViewClicked writes the line back for it as for Update cart.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextViewMedium.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextViewRegular.class);
    target.tvStockAvail = Utils.findRequiredViewAsType(source, R.id.tv_stock_avail, "field 'tvStockAvail'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCartActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call is detected even though the activity's fields
    // are nulled below.
    this.target = null;

    // The activity keeps no view references after unbind.
    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.ivFood = null;
    target.tvProductName = null;
    target.tvAmount = null;
    target.elvAddOns = null;
    target.progressBar = null;
    target.tvTotal = null;
    target.tvTotalAmount = null;
    target.tvAdd = null;
    target.ivShopingCart = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.rlTotalAmount = null;
    target.tvUpdateCart = null;
    target.tvBuyNow = null;
    target.llBottom = null;
    target.rlMain = null;
    target.tvDetail = null;
    target.tvStockAvail = null;

    // Removing the listeners drops their references to the target from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    tvUpdateCartView.setOnClickListener(null);
    tvUpdateCartView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
  }
}
