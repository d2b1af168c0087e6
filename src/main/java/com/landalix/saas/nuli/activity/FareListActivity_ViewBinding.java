/*
 * Binds FareListActivity's back button, toolbar title, shop list, discount row and final amount
 * from a view tree, and routes back-button clicks to the activity's onViewClicked; unbind later
 * clears those references and detaches the listener.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

/**
 * The back button is the only clickable binding; every other field is a plain typed lookup.
 */
public class FareListActivity_ViewBinding implements Unbinder {
  private FareListActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View ivBackView;

  public FareListActivity_ViewBinding(FareListActivity target) {
    // Binds against the window's decor view, which exists only after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FareListActivity_ViewBinding(final FareListActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids throw with a message naming the field and its click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeated taps before the next frame are dropped, so back triggers one finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // The activity appends shop cards into this container and toggles the discount row's
    // visibility, so both must be in the layout.
    target.llFareShops = Utils.findRequiredViewAsType(source, R.id.ll_fare_shops, "field 'llFareShops'", LinearLayout.class);
    target.llFareDiscount = Utils.findRequiredViewAsType(source, R.id.ll_fare_discount, "field 'llFareDiscount'", LinearLayout.class);
    target.tvFareDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_fare_discount_name, "field 'tvFareDiscountName'", TextViewMedium.class);
    target.tvFareDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_fare_discount_amount, "field 'tvFareDiscountAmount'", TextViewMedium.class);
    target.tvFareFinalAmount = Utils.findRequiredViewAsType(source, R.id.tv_fare_final_amount, "field 'tvFareFinalAmount'", TextViewBold.class);
  }

  @Override
  public void unbind() {
    FareListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.llFareShops = null;
    target.llFareDiscount = null;
    target.tvFareDiscountName = null;
    target.tvFareDiscountAmount = null;
    target.tvFareFinalAmount = null;

    // The listener is removed so the view no longer references the unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
