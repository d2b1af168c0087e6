/*
 * Looks up nineteen views of ProductDetailActivity's layout by id, casts each to its field's type
 * and stores it on the activity. Four of them get click listeners: add to cart, buy now, back and
 * the cart frame. All four call the same onViewClicked, which receives the clicked view to tell
 * them apart. unbind reverses this, clearing every field and then every listener, and can be
 * called only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * The four clickable views are held only so unbind can remove their listeners.
   */
  private View tvAddToCartView;

  private View tvBuyNowView;

  private View ivBackView;

  private View flCartView;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Ids and field names differ here: tv_alg is stored in tvAllergyName and tv_ingred in
    // tvIngredientsName, so when renaming, search by id rather than by field name.
    target.tvAllergyName = Utils.findRequiredViewAsType(source, R.id.tv_alg, "field 'tvAllergyName'", TextViewBold.class);
    target.tvIngredientsName = Utils.findRequiredViewAsType(source, R.id.tv_ingred, "field 'tvIngredientsName'", TextViewBold.class);
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // fields typed TextView accept any TextView subclass in the layout.
    target.tvIngredients = Utils.findRequiredViewAsType(source, R.id.tv_ingredients, "field 'tvIngredients'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RatingBar.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the raw view can be kept for
    // unbind as well as stored in the typed field.
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onViewClicked'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextViewMedium.class);
    tvAddToCartView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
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
    target.viewPagerShopInfo = Utils.findRequiredViewAsType(source, R.id.view_pager_shop_info, "field 'viewPagerShopInfo'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // The cart frame is clickable as a whole; the badge inside it is bound separately below as a
    // plain TextView.
    view = Utils.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'onViewClicked'");
    target.flCart = Utils.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    flCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartBadge = Utils.findRequiredViewAsType(source, R.id.tv_cart_badge, "field 'tvCartBadge'", TextView.class);
    target.rlTransparentDetails = Utils.findRequiredViewAsType(source, R.id.rl_transparent_details, "field 'rlTransparentDetails'", RelativeLayout.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.rvAddons = Utils.findRequiredViewAsType(source, R.id.rv_addons, "field 'rvAddons'", RecyclerView.class);
    // wv_description_details is stored in webViewDescription.
    target.webViewDescription = Utils.findRequiredViewAsType(source, R.id.wv_description_details, "field 'webViewDescription'", WebView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // target is nulled at once, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllergyName = null;
    target.tvIngredientsName = null;
    target.tvIngredients = null;
    target.tvLocation = null;
    target.rbShop = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvAddToCart = null;
    target.tvBuyNow = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewPagerShopInfo = null;
    target.indicator = null;
    target.flCart = null;
    target.tvCartBadge = null;
    target.rlTransparentDetails = null;
    target.tvAllergy = null;
    target.rvAddons = null;
    target.webViewDescription = null;

    // After the fields are cleared, each held clickable view loses its listener and its reference,
    // so none can call back into the activity.
    tvAddToCartView.setOnClickListener(null);
    tvAddToCartView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flCartView.setOnClickListener(null);
    flCartView = null;
  }
}
