/*
 * Binds RestaurantMenuListActivity's toolbar, menu tabs, two menu lists, cart badge and empty-list
 * text to the activity's fields, and sends taps on the back arrow and the cart to its
 * onViewClicked. unbind nulls all eight fields and detaches both listeners, and it may run only
 * once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

public class RestaurantMenuListActivity_ViewBinding implements Unbinder {
  private RestaurantMenuListActivity target;

  private View ivBackView;

  private View flCartView;

  public RestaurantMenuListActivity_ViewBinding(RestaurantMenuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup under source is required and typed: a missing id or a mismatched class throws, and
   * fields bound before that lookup stay set. The two debounced listeners share one handler, so
   * onViewClicked must branch on the view id.
   */
  public RestaurantMenuListActivity_ViewBinding(final RestaurantMenuListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextViewBold.class);
    // The layout id tb_shop_menu backs the tabShopMenu field; the description string names the
    // field, not the id, for use in error messages.
    target.tabShopMenu = Utils.findRequiredViewAsType(source, R.id.tb_shop_menu, "field 'tabShopMenu'", TabLayout.class);
    target.rvShopSubMenus = Utils.findRequiredViewAsType(source, R.id.rv_shop_sub_menu, "field 'rvShopSubMenus'", RecyclerView.class);
    target.rvShopMenus = Utils.findRequiredViewAsType(source, R.id.rv_shop_menu, "field 'rvShopMenus'", RecyclerView.class);
    target.tvCartBadge = Utils.findRequiredViewAsType(source, R.id.tv_cart_badge, "field 'tvCartBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'onViewClicked'");
    target.flCart = Utils.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    flCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tv_no_items, "field 'tvNoItems'", TextView.class);
  }

  @Override
  public void unbind() {
    RestaurantMenuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabShopMenu = null;
    target.rvShopSubMenus = null;
    target.rvShopMenus = null;
    target.tvCartBadge = null;
    target.flCart = null;
    target.tvNoItems = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flCartView.setOnClickListener(null);
    flCartView = null;
  }
}
