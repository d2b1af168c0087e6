/*
 * Wires the views of RestaurantListActivityFromGoogle's layout into the activity's fields and
 * sends taps on eleven of them to its onViewClicked, implementing ButterKnife's Unbinder. The
 * two-argument constructor looks up each view by id under source and casts it to the field's
 * declared type. For each clickable view it also keeps the view in a private field of its own, so
 * unbind can later detach the listener. unbind may run only once; after it, every view field on
 * the activity is null and no kept view holds a listener.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class RestaurantListActivityFromGoogle_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is also how a second unbind
   * call knows the bindings were already cleared.
   */
  private RestaurantListActivityFromGoogle target;

  /**
   * Each of these View fields holds a clickable view next to the activity's typed field, so unbind
   * can still clear the listener after it has nulled the activity's field.
   */
  private View ivMenuView;

  private View flNotificationView;

  private View tvAllRestaurantsView;

  private View tvFavouritesView;

  private View tvMyOrdersView;

  private View tvWalletView;

  private View tvDiscountsView;

  private View tvNotificationsView;

  private View tvSettingsView;

  private View tvLogoutView;

  private View tvLoginView;

  /**
   * Binds against the window's decor view, so every id must resolve somewhere in the window's
   * hierarchy; the activity must call it after setContentView, or the required lookups throw.
   */
  public RestaurantListActivityFromGoogle_ViewBinding(RestaurantListActivityFromGoogle target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. Every lookup is required: a missing id or a view of
   * another class throws, and the quoted description names the field and method in that error.
   * Fields bound before the failing lookup stay set on the activity.
   */
  public RestaurantListActivityFromGoogle_ViewBinding(final RestaurantListActivityFromGoogle target, View source) {
    this.target = target;

    View view;
    // A click-bound view is fetched once as a plain View and then cast for the typed field, so the
    // same instance receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // passed, so a quick double tap reaches onViewClicked once. All eleven views share that one
    // handler, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views the activity only reads or updates, such as the toolbar title, badge and address, are
    // fetched and cast in one step and get no listener.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.fl_notification, "field 'flNotification' and method 'onViewClicked'");
    target.flNotification = Utils.castView(view, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    flNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotificationBadge = Utils.findRequiredViewAsType(source, R.id.tv_notification_badge, "field 'tvNotificationBadge'", TextView.class);
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'tvCurrentAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_restaurants, "field 'tvAllRestaurants' and method 'onViewClicked'");
    target.tvAllRestaurants = Utils.castView(view, R.id.tv_all_restaurants, "field 'tvAllRestaurants'", TextViewMedium.class);
    tvAllRestaurantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favourites, "field 'tvFavourites' and method 'onViewClicked'");
    target.tvFavourites = Utils.castView(view, R.id.tv_favourites, "field 'tvFavourites'", TextViewMedium.class);
    tvFavouritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lists, the response message, the load-more row and the side menu panel are bound
    // without a click handler.
    target.rvRestaurants = Utils.findRequiredViewAsType(source, R.id.rv_restaurants, "field 'rvRestaurants'", RecyclerView.class);
    target.rvFavShops = Utils.findRequiredViewAsType(source, R.id.rv_fav_shops, "field 'rvFavShops'", RecyclerView.class);
    target.tvResponseMessage = Utils.findRequiredViewAsType(source, R.id.tv_response_message, "field 'tvResponseMessage'", TextView.class);
    target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
    target.llSideMenu = Utils.findRequiredViewAsType(source, R.id.ll_side_menu, "field 'llSideMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_orders, "field 'tvMyOrders' and method 'onViewClicked'");
    target.tvMyOrders = Utils.castView(view, R.id.tv_my_orders, "field 'tvMyOrders'", TextViewMedium.class);
    tvMyOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextViewMedium.class);
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discounts, "field 'tvDiscounts' and method 'onViewClicked'");
    target.tvDiscounts = Utils.castView(view, R.id.tv_discounts, "field 'tvDiscounts'", TextViewMedium.class);
    tvDiscountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notifications, "field 'tvNotifications' and method 'onViewClicked'");
    target.tvNotifications = Utils.castView(view, R.id.tv_notifications, "field 'tvNotifications'", TextViewMedium.class);
    tvNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onViewClicked'");
    target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextViewMedium.class);
    tvSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextViewMedium.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextViewMedium.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantListActivityFromGoogle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any view is touched makes a repeat call fail at the check above
    // instead of running the clearing again.
    this.target = null;

    target.ivMenu = null;
    target.tvToolbarTitle = null;
    target.flNotification = null;
    target.tvNotificationBadge = null;
    target.tvCurrentAddress = null;
    target.tvAllRestaurants = null;
    target.tvFavourites = null;
    target.rvRestaurants = null;
    target.rvFavShops = null;
    target.tvResponseMessage = null;
    target.llLoadMore = null;
    target.llSideMenu = null;
    target.tvMyOrders = null;
    target.tvWallet = null;
    target.tvDiscounts = null;
    target.tvNotifications = null;
    target.tvSettings = null;
    target.tvLogout = null;
    target.tvLogin = null;

    // Removing the listener breaks the link from the view to this binding's anonymous listener,
    // which holds the activity; without it, a view that outlives the activity keeps it reachable.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    flNotificationView.setOnClickListener(null);
    flNotificationView = null;
    tvAllRestaurantsView.setOnClickListener(null);
    tvAllRestaurantsView = null;
    tvFavouritesView.setOnClickListener(null);
    tvFavouritesView = null;
    tvMyOrdersView.setOnClickListener(null);
    tvMyOrdersView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvDiscountsView.setOnClickListener(null);
    tvDiscountsView = null;
    tvNotificationsView.setOnClickListener(null);
    tvNotificationsView = null;
    tvSettingsView.setOnClickListener(null);
    tvSettingsView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
