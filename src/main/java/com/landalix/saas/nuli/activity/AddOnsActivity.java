/*
 * Shows one product taken from the launching intent, lets the user pick add-ons and a quantity,
 * and hands the updated product on. init reads the Parcelable product and its prices, then after a
 * short delay fills an expandable add-on list whose adapter reports toggles through
 * onAddOnCheckedChanged, which adjusts totalPrice. The plus and minus buttons scale totalPrice by
 * quantity within the stock limit. Add to cart returns the product as an activity result, while
 * buy now stores it in the Realm order table and opens OrderCartActivity.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.addons.AddOnDetailAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.interfaces.AddOnCheckedChangeListener;
import com.landalix.saas.nuli.interfaces.AddOnRadioCheckedChangeListener;
import com.landalix.saas.nuli.models.restaurant.OrderItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Addon;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.AddonType;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AddOnsActivity extends BaseActivity implements AddOnCheckedChangeListener {
  @BindView(R.id.tv_toolbar_title) TextViewBold tvToolbarTitle;
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_amount) TextView tvAmount;
  @BindView(R.id.tv_title_name) TextView tvProductName;
  @BindView(R.id.tv_total_amount) TextView tvTotalAmount;
  @BindView(R.id.tv_detail) TextView tvDetail;
  @BindView(R.id.tv_add) TextView tvAdd;
  @BindView(R.id.iv_minus) ImageView ivMinus;
  @BindView(R.id.iv_plus) ImageView ivPlus;
  @BindView(R.id.tv_add_to_cart) TextViewMedium tvAddToCart;
  @BindView(R.id.tv_buy_now) TextViewMedium tvBuyNow;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.iv_food) ImageView ivFood;
  @BindView(R.id.tv_stock_avail) TextView tvStockAvail;
  @BindView(R.id.elv_add_ons) ExpandableListView expandableListViewAddOns;

  Context mContext;
  String isDelivery, isPickup;
  private Product menuDetail;
  private ArrayList<OrderItem> orderItems;
  private int quantity = 1;

  /**
   * isBuyNow picks the exit path in sentUpdatedMenuDetail; haveAddOn is set in init only when the
   * product has at least one add-on group.
   */
  private boolean isBuyNow, haveAddOn = false;
  private AddOnDetailAdapter addOnListAdapter;

  private List<AddonType> addOnDetails;

  WhiteProgressDialog progressLoader;
  AddOnCheckedChangeListener listener;
  AddOnRadioCheckedChangeListener radioListener;
  /**
   * totalPrice is the unit price including selected add-ons, in whole currency units;
   * plusTotalPrice and minusTotalPrice are only seeded in init.
   */
  int availQuantity, totalPrice, plusTotalPrice, minusTotalPrice;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_ons);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    mContext = this;
    tvToolbarTitle.setText("Add");
    progressLoader = new WhiteProgressDialog(mContext, 0);

    listener = this;

    // Runs before the product is read, because it depends only on the inherited
    // subscriptionPlanRes.
    setFeaturePlanForBuyNowButton();

    if (getIntent().hasExtra("product_list")) {
      menuDetail = getIntent().getParcelableExtra("product_list");

      // A failure from getPriceWithAddons is ignored, which leaves all three prices at their
      // default of 0, so the total shows ₦ 0.
      try {
        totalPrice = menuDetail.getPriceWithAddons();
        plusTotalPrice = menuDetail.getPriceWithAddons();
        minusTotalPrice = menuDetail.getPriceWithAddons();
      } catch (Exception ignored) {
      }
      tvTotalAmount.setText("₦ " + Utils.addCommaInValue(totalPrice));

      // getPrice returns a String that must parse as an integer; otherwise NumberFormatException
      // ends onCreate.
      tvAmount.setText(Utils.addCommaInValue(Integer.parseInt(menuDetail.getPrice())) + "");
      tvProductName.setText(menuDetail.getProductName() + "");
      // Picasso loads the first image, if the product has one, into the header.
      if (menuDetail.getImages() != null && menuDetail.getImages().size() > 0) {
        Picasso.get().load(menuDetail.getImages().get(0).getProductImage()).into(ivFood);
      }
      tvDetail.setText(Html.fromHtml(menuDetail.getProductDescriptions()) + "");
    }
    availQuantity = Integer.parseInt(menuDetail.getAvailableQuantity());
    isDelivery = getIntent().getStringExtra("delivery");
    isPickup = getIntent().getStringExtra("pickup");
    // A caller-supplied quantity replaces the default of 1, and the minus, plus and total
    // calculations start from it.
    if (getIntent().hasExtra("quantity")) {
      quantity = getIntent().getIntExtra("quantity", 1);
    }
    tvAdd.setText(String.valueOf(quantity));
    tvTotalAmount.setText("₦ " + Utils.addCommaInValue(totalPrice * quantity));
    // Stock is shown only when 10 or fewer units remain; for example, 7 shows "Stock Availablity -
    // 7".
    if (availQuantity > 10) {
      tvStockAvail.setVisibility(View.GONE);
    } else {
      tvStockAvail.setVisibility(View.VISIBLE);
      tvStockAvail.setText("Stock Availablity - " + availQuantity);
    }

    if (menuDetail.getAddonTypes() != null && menuDetail.getAddonTypes().size() > 0) {
      haveAddOn = true;
      addOnDetails = menuDetail.getAddonTypes();
    }
    // The list is filled 200 ms later on the current thread's looper. Until then the progress bar
    // stays visible and addOnListAdapter is null, so add-on callbacks and the selection helpers do
    // nothing.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        if (haveAddOn) {
          addOnListAdapter = new AddOnDetailAdapter(AddOnsActivity.this, addOnDetails, listener);
          expandableListViewAddOns.setAdapter(addOnListAdapter);
          // Every group is expanded, so all add-on choices are visible without tapping the
          // headers.
          for (int i = 0; i < addOnDetails.size(); i++) {
            expandableListViewAddOns.expandGroup(i);
          }
          progressBar.setVisibility(View.GONE);
        } else {
          expandableListViewAddOns.setVisibility(View.GONE);
          progressBar.setVisibility(View.GONE);
        }
      }
    }, 200);
  }

  @OnClick({
      R.id.iv_back, R.id.iv_minus, R.id.iv_plus, R.id.tv_add_to_cart, R.id.tv_buy_now
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        setResult(RESULT_CANCELED);
        finish();
        break;

      case R.id.iv_minus:
        // Quantity cannot go below 1. The shown total is unit price times quantity; for example,
        // going down from 3 at 1500 shows 1500 × 2 = 3000.
        if (quantity > 1) {
          quantity = quantity - 1;
          tvAdd.setText(String.valueOf(quantity));
          tvTotalAmount.setText("₦ " + Utils.addCommaInValue(totalPrice * quantity));
        } else {
          Toast.makeText(this, "ShopProduct quantity cannot be less than 1", Toast.LENGTH_SHORT)
              .show();
        }

        break;

      case R.id.iv_plus:
        // The stock check counts units already ordered. With order quantity 2, quantity 3 and 6
        // available, 5 < 6 allows a step to 4, but on the next tap 6 < 6 is false and the toast
        // shows.
        if (menuDetail.getOrderQuantity() + quantity < availQuantity) {
          // checkAddonsSelection returns true on every path, so here it only refreshes the
          // required flags before the increment.
          if (checkAddonsSelection()) {
            quantity = quantity + 1;
            tvAdd.setText(String.valueOf(quantity));
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(totalPrice * quantity));
          }
        } else {
          Toast.makeText(this, "No more item available", Toast.LENGTH_SHORT).show();
        }
        break;

      case R.id.tv_add_to_cart:
        // Each action button is disabled for 800 ms so that quick repeat taps do not run
        // sentUpdatedMenuDetail twice.
        tvAddToCart.setEnabled(false);

        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            tvAddToCart.setEnabled(true);
          }
        }, 800L);
        isBuyNow = false;
        sentUpdatedMenuDetail();
        break;

      case R.id.tv_buy_now:
        tvBuyNow.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            tvBuyNow.setEnabled(true);
          }
        }, 800L);
        isBuyNow = true;
        sentUpdatedMenuDetail();
        break;
    }
  }

  /**
   * Copies the adapter's add-on groups into the product, then compares each group's selected
   * add-on count with getSelectionCount, in order. The first group with too few selections is
   * marked required and the scan stops there, while groups before it are marked not required. For
   * example, a group needing 2 with only 1 selected stops the loop.
   */
  private boolean checkAddonsSelection() {
    List<AddonType> listAddOns;
    if (addOnListAdapter == null) return true;
    menuDetail.setAddonTypes(addOnListAdapter.getAddOnList());
    listAddOns = addOnListAdapter.getAddOnList();
    for (int i = 0; i < listAddOns.size(); i++) {
      List<Addon> addons = listAddOns.get(i).getAddons();
      int countAddOn = listAddOns.get(i).getSelectionCount();
      int count = 0;
      for (int k = 0; k < addons.size(); k++) {
        if (addons.get(k).isSelected()) {
          count = count + 1;
        }
      }
      if (countAddOn > count) {
        listAddOns.get(i).setRequired(true);
        addOnListAdapter.notifyDataSetChanged();
        return true;
      }
      listAddOns.get(i).setRequired(false);
      addOnListAdapter.notifyDataSetChanged();
    }
    return true;
  }

  /**
   * Sums getSelectionCount over all groups after syncing them into the product; unlike the other
   * helpers, it needs the adapter to exist.
   */
  private int getCount() {
    menuDetail.setAddonTypes(addOnListAdapter.getAddOnList());
    List<AddonType> listAddOns = addOnListAdapter.getAddOnList();
    int totalAddons = 0;
    for (int i = 0; i < listAddOns.size(); i++) {
      totalAddons = totalAddons + listAddOns.get(i).getSelectionCount();
    }
    return totalAddons;
  }

  /**
   * When flag is true the add-on price is added to the unit total, and when it is false the price
   * is subtracted; for example, 1500 plus a "200" add-on gives 1700, shown times the quantity.
   * price must parse as an integer.
   */
  @Override public void onAddOnCheckedChanged(boolean flag, String price) {
    if (addOnListAdapter != null) {
      if (flag) {
        totalPrice = totalPrice + Integer.parseInt(price);
      } else {
        totalPrice = totalPrice - Integer.parseInt(price);
      }
      tvTotalAmount.setText("₦ " + Utils.addCommaInValue(totalPrice * quantity));
    }
  }

  /**
   * Runs the same required-group marking as checkAddonsSelection; the first group with too few
   * selections stops the flow there, so nothing is stored or returned. A product without add-on
   * groups goes on at once, and one with groups waits until its list is filled.
   */
  private void sentUpdatedMenuDetail() {
    List<AddonType> listAddOns = new ArrayList<>();
    if (addOnListAdapter == null && haveAddOn) return;
    if (addOnListAdapter != null) {
      menuDetail.setAddonTypes(addOnListAdapter.getAddOnList());
      listAddOns = addOnListAdapter.getAddOnList();
    }
    for (int i = 0; i < listAddOns.size(); i++) {
      List<Addon> addons = listAddOns.get(i).getAddons();
      int countAddOn = listAddOns.get(i).getSelectionCount();
      int count = 0;
      for (int k = 0; k < addons.size(); k++) {
        if (addons.get(k).isSelected()) {
          count = count + 1;
        }
      }
      if (countAddOn > count) {
        listAddOns.get(i).setRequired(true);
        addOnListAdapter.notifyDataSetChanged();
        return;
      } else {
        listAddOns.get(i).setRequired(false);
        addOnListAdapter.notifyDataSetChanged();
      }
    }
    // Order quantity and available stock are written back so the next screen sees the chosen
    // quantity.
    menuDetail.setOrderQuantity(quantity);
    menuDetail.setAvailableQuantity("" + availQuantity);
    // Buy now saves the product to the order table and goes straight to the cart. Add to cart
    // instead returns the product under "product_list" with RESULT_OK for the caller.
    if (isBuyNow) {
      menuDetail.setIsDeliveryAvailable(isDelivery);
      menuDetail.setIsPickupAvailable(isPickup);
      addProductIntoOrderTable(menuDetail);
      Intent intent = new Intent(this, OrderCartActivity.class);
      startActivity(intent);
      finish();
    } else {
      Intent intent = new Intent();
      intent.putExtra("product_list", menuDetail);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * The order id from isMenuExistinRealm decides between updating an existing order row and
   * inserting a new one; a positive id is passed on to incrementOrderQuantityWithAddons.
   */
  private void addProductIntoOrderTable(Product menuDetail) {
    long orderUniqueId = RealmController.getInstance().isMenuExistinRealm(menuDetail);
    Log.e("count", orderUniqueId + "===");
    if (orderUniqueId > 0) {
      RealmController.getInstance().incrementOrderQuantityWithAddons(orderUniqueId, menuDetail);
    } else {
      long menuOrder = RealmController.getInstance().addProduct(menuDetail);
      Log.e("Order menuOrder Id", "ID " + menuOrder);
    }
  }

  /**
   * For plan types 1, 2 and 3, the buy-now button shows only when isFeatureIsActive returns "101",
   * compared without regard to case. Any other plan type leaves the layout's visibility unchanged.
   */
  private void setFeaturePlanForBuyNowButton() {
    switch (subscriptionPlanRes.getPlanType()) {
      case 1:
        if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.BUY_NOW_BUTTON,
            subscriptionPlanRes).equalsIgnoreCase("101")) {
          tvBuyNow.setVisibility(View.VISIBLE);
        } else {
          tvBuyNow.setVisibility(View.GONE);
        }
        break;
      case 2:
        if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.BUY_NOW_BUTTON,
            subscriptionPlanRes).equalsIgnoreCase("101")) {
          tvBuyNow.setVisibility(View.VISIBLE);
        } else {
          tvBuyNow.setVisibility(View.GONE);
        }
        break;
      case 3:
        if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.BUY_NOW_BUTTON,
            subscriptionPlanRes).equalsIgnoreCase("101")) {
          tvBuyNow.setVisibility(View.VISIBLE);
        } else {
          tvBuyNow.setVisibility(View.GONE);
        }
        break;
    }
  }
}
