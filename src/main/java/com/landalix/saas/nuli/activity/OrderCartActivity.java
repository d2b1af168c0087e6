/*
 * Shows the shopping cart. Products read from Realm are grouped by restaurant into OrderItem
 * groups, shown in an expandable list, and summed into a total price label. Quantity changes from
 * the adapter callbacks are written to Realm first and then mirrored in the in-memory list, after
 * which the adapter is refreshed and the total is recomputed. The first group's delivery and
 * pickup flags, filtered by the subscription plan, decide which checkout buttons show. Either
 * button opens OrderDetailsActivity with the total, or the guest screen for guests. Editing a
 * product goes through EditCartActivity, and on success the list is rebuilt from Realm.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.cartAdapter.ExpandableCartAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OrderItemListClickListener;
import com.landalix.saas.nuli.interfaces.SavedPlacesSelectListener;
import com.landalix.saas.nuli.models.favouriteAddressList.SavedAddressListRes;
import com.landalix.saas.nuli.models.restaurant.OrderItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;

import java.util.ArrayList;

/**
 * The activity itself is handed to ExpandableCartAdapter as its listener, so add, remove, quantity
 * and edit actions on a row come back here.
 */
public class OrderCartActivity extends BaseActivity implements OrderItemListClickListener,
        SavedPlacesSelectListener {

    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_total_price)
    TextViewBold tvTotalPrice;
    @BindView(R.id.lvExp_cart)
    ExpandableListView lvExpCart;
    @BindView(R.id.tv_delivery)
    TextViewMedium tvDelivery;
    @BindView(R.id.tv_pickup)
    TextViewMedium tvPickup;
    /**
     * Holds one entry per run of same-restaurant products from Realm, and the callbacks index into
     * it with their parent position.
     */
    private ArrayList<OrderItem> orderItems;
    ExpandableCartAdapter expandableCartAdapter;
    /**
     * Holds the running total as a decimal string; setTotalPrice rewrites it, and checkout sends
     * it to OrderDetailsActivity as order_total_price.
     */
    private String price;
    WhiteProgressDialog progressLoader;
    SharedPreference sharedPref;
    int quantity;
    /**
     * Holds the input field returned by the quantity dialog; the dialog's click listener reads
     * this field, so it must be assigned before that listener runs.
     */
    EditText etAddedQuantity;
    /**
     * Sent with the checkout intent: true for the delivery button and for a saved-address pick,
     * false for pickup.
     */
    boolean isFromDelivery = true;
    @BindView(R.id.tv_no_item)
    TextViewRegular tvNoItem;
    @BindView(R.id.rl1)
    RelativeLayout rl1;

    /**
     * Request code matched in onActivityResult for the round trip to EditCartActivity.
     */
    private static final int ADD_MENU_ITEM = 2001;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cart);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mContext = this;
        tvToolbarTitle.setText("My Cart");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);

        // The list must be built before setTotalPrice, which sums it.
        initOrderItems();
        setTotalPrice();
    }

    private void initOrderItems() {
        orderItems = getOrderList();
        // With an empty cart no buttons are set up and no adapter is created, so
        // expandableCartAdapter stays null.
        if (orderItems != null && !orderItems.isEmpty()) {
            // Only the first group's flags decide the buttons: the value "101" shows a button, and
            // the plan check that follows may hide it again.
            if (orderItems.get(0).getIsDelivery().equalsIgnoreCase("101")) {
                tvDelivery.setVisibility(View.VISIBLE);
                setFeaturesPlanForDeliveryButton();
            } else {
                tvDelivery.setVisibility(View.GONE);
            }
            if (orderItems.get(0).getIsPickup().equalsIgnoreCase("101")) {
                tvPickup.setVisibility(View.VISIBLE);
                setFeaturesPlanForPickupButton();
            } else {
                tvPickup.setVisibility(View.GONE);
            }
            expandableCartAdapter = new ExpandableCartAdapter(mContext, orderItems, this);
            lvExpCart.setAdapter(expandableCartAdapter);
        }
        etAddedQuantity = null;
    }

    /**
     * Adds up each group's getTotalPrice and returns 0 for a null or empty list; for example,
     * groups of 1500 and 2500 give 4000.
     */
    private int updateOrderTotalPrice() {
        int sum = 0;
        if (orderItems != null && !orderItems.isEmpty()) {
            for (OrderItem orderItem : orderItems) {
                sum += orderItem.getTotalPrice();
            }
        }
        return sum;
    }

    private void setTotalPrice() {
        price = String.valueOf(updateOrderTotalPrice());
        // Prefixes the naira sign to the total, passed through Utils.addCommaInValue; price came
        // from an int, so the parseInt round trip always succeeds.
        tvTotalPrice.setText("\u20A6 " + Utils.addCommaInValue(Integer.parseInt(price)));
    }

    @OnClick({R.id.iv_back, R.id.tv_delivery, R.id.tv_pickup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delivery:
                // Disables the button for 800 ms so that a fast second tap cannot open a second
                // checkout screen.
                tvDelivery.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvDelivery.setEnabled(true);
                    }
                }, 800);
                // Guests are sent to GuestDemoActivity instead of checkout.
                if (Utils.isFromGuest(this)) {
                    callGuestLogin();
                } else {
                    isFromDelivery = true;
                    Intent intent = new Intent(OrderCartActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("order_total_price", price);
                    intent.putExtra("isFromDelivery", isFromDelivery);
                    startActivity(intent);
                }
                break;
            case R.id.tv_pickup:
                tvPickup.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvPickup.setEnabled(true);
                    }
                }, 800);
                if (Utils.isFromGuest(this)) {
                    callGuestLogin();
                } else {
                    isFromDelivery = false;
                    Intent intent = new Intent(OrderCartActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("order_total_price", price);
                    intent.putExtra("isFromDelivery", isFromDelivery);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onAddMenuClick(OrderItem orderItem, int parentPos, int childPos) {
        // Realm is told first, keyed by the child product, and then the same product's in-memory
        // quantity is raised by one, so storage and screen hold the same count.
        incrementOrderQuantity(orderItem, childPos);
        orderItem.getMenuDetails().get(childPos).setOrderQuantity(orderItem.getMenuDetails().get(childPos).getOrderQuantity() + 1);
        this.orderItems.set(parentPos, orderItem);
        // Every change is followed by a refresh and a new total so that the list and the price
        // label agree.
        expandableCartAdapter.notifyDataSetChanged();
        setTotalPrice();
    }

    @Override
    public void onRemoveMenuClick(OrderItem orderItem, int parentPos, int childPos) {
        // A quantity above 1 is lowered by one; at 1 the product is removed instead, so this path
        // never leaves a count of 0.
        if (orderItem.getMenuDetails().get(childPos).getOrderQuantity() > 1) {
            decrementOrderQuantity(orderItem, childPos);
            orderItem.getMenuDetails().get(childPos).setOrderQuantity(orderItem.getMenuDetails().get(childPos)
                    .getOrderQuantity() - 1);
            orderItems.set(parentPos, orderItem);
            expandableCartAdapter.notifyDataSetChanged();
        } else {
            deleteOrderItem(orderItem, parentPos, childPos);
            // Reloads the field from the adapter after the delete, and hides both checkout buttons
            // once no groups remain.
            orderItems = expandableCartAdapter.getList();
            if (orderItems.isEmpty()) {
                tvDelivery.setVisibility(View.GONE);
                tvPickup.setVisibility(View.GONE);

            }
        }
        setTotalPrice();
    }

    @Override
    public void updateQuantity(OrderItem orderItem, int position, int childPos) {
        // The current count fills the dialog in advance.
        int currentQuantity = orderItem.getMenuDetails().get(childPos).getOrderQuantity();
        etAddedQuantity = DialogUtils.showQuantityupdateDialog(mContext, currentQuantity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts any text except empty, 0, 00 or 000; for example, "5" sets the count to
                // 5, saves it in Realm under the product's order id, refreshes the list and the
                // total, and closes the dialog. Both branches close the dialog through v.getTag(),
                // so the clicked view's tag must hold the Dialog.
                if (!etAddedQuantity.getText().toString().equalsIgnoreCase("") && !etAddedQuantity.getText().toString().equalsIgnoreCase("0")
                        && !etAddedQuantity.getText().toString().equalsIgnoreCase("00") && !etAddedQuantity.getText().toString().equalsIgnoreCase("000")) {
                    quantity = Integer.parseInt(etAddedQuantity.getText().toString());
                    Log.e("quantity", "" + quantity);
                    orderItem.getMenuDetails().get(childPos).setOrderQuantity(quantity);
                    orderItems.set(position, orderItem);
                    expandableCartAdapter.notifyDataSetChanged();
                    RealmController.getInstance().setOrderQuantity(orderItem.getMenuDetails().get(childPos).getMenuOrderUniqueID(), quantity);
                    setTotalPrice();
                    ((Dialog) v.getTag()).dismiss();

                } else {
                    // Zero entries keep the dialog open and show a toast; empty input just closes
                    // the dialog with no change.
                    String enteredText = etAddedQuantity.getText().toString();
                    if (enteredText.equalsIgnoreCase("0") || enteredText.equalsIgnoreCase("00") || enteredText.equalsIgnoreCase("000")) {
                        Toast.makeText(mContext, "please enter atleast one quantity", Toast.LENGTH_SHORT).show();
                    } else {
                        ((Dialog) v.getTag()).dismiss();
                    }
                }
            }

        });


    }


    @Override
    public void onDeleteClick(OrderItem orderItem, int position) {

    }

    @Override
    public void editMenuItem(int position, Product product) {
        // The edit screen opens only when the subscription plan enables updating products from the
        // cart.
        setFeaturesPlanForUpdateProductFromCart(product);
    }

    /**
     * Passes the product's order id, shop, prices, quantities and description to EditCartActivity,
     * and waits for its result under ADD_MENU_ITEM.
     */
    private void sendForUpdateProducts(Product orderProduct) {
        Intent intent = new Intent(OrderCartActivity.this, EditCartActivity.class);
        intent.putExtra("orderUniqueId", orderProduct.getMenuOrderUniqueID());
        intent.putExtra("shopId", orderProduct.getRestaurantId());
        intent.putExtra("productName", orderProduct.getProductName());
        intent.putExtra("productId", orderProduct.getProductId());
        intent.putExtra("productPrice", orderProduct.getPrice());
        intent.putExtra("orderQuantity", orderProduct.getOrderQuantity());
        intent.putExtra("totalPrice", orderProduct.getPriceWithAddons());
        intent.putExtra("product_description", orderProduct.getProductDescriptions());
        intent.putExtra("available_quantity", orderProduct.getAvailableQuantity());
        startActivityForResult(intent, ADD_MENU_ITEM);

    }


    private void incrementOrderQuantity(OrderItem mOrderItem, int childPosition) {
        Product product = mOrderItem.getMenuDetails().get(childPosition);
        // The Realm record is addressed by the product's menu order unique id.
        RealmController.getInstance().incrementOrderQuantity(product.getMenuOrderUniqueID(), product);

    }

    private void decrementOrderQuantity(OrderItem orderItem, int childPosition) {
        RealmController.getInstance().realmDecrementQuantity(orderItem.getMenuDetails().get(childPosition));
    }

    /**
     * Deletes in Realm before touching the list so that storage and screen agree. It then removes
     * the child, and the group too if it is now empty, which shifts the positions of later groups
     * down by one.
     */
    private void deleteOrderItem(OrderItem orderItem, int indexGroupPosition, int childPosition) {
        //first remove from realm
        RealmController.getInstance().deleteOrderProduct(orderItem.getMenuDetails().get(childPosition));
        orderItems.get(indexGroupPosition).getMenuDetails().remove(childPosition);
        //drop the shop group once its last product is gone
        if (orderItems.get(indexGroupPosition).getMenuDetails().size() == 0) {
            orderItems.remove(indexGroupPosition);
        }
        // With nothing left, the list and rl1 are hidden and the empty-cart text shows; otherwise
        // only the adapter is refreshed.
        if (orderItems.size() == 0) {
            lvExpCart.setVisibility(View.GONE);
            rl1.setVisibility(View.GONE);
            tvNoItem.setVisibility(View.VISIBLE);
        } else {
            expandableCartAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Groups consecutive products that share a restaurant id, compared case-insensitively. For
     * example, shops A, A, B, A give three groups, A(2), B(1) and A(1), so only adjacent products
     * merge. Each new shop id closes the previous group, and the last open group is added after
     * the loop.
     */
    private ArrayList<OrderItem> getOrderList() {
        OrderItem mOrderItem = null;
        ArrayList<OrderItem> lstOrderItem = new ArrayList<>();

        String shopId = "";
        ArrayList<Product> modelOrderCartItems = RealmController.getInstance().getOrderListFromRealm();
        for (int i = 0; i < modelOrderCartItems.size(); i++) {
            Product product = modelOrderCartItems.get(i);
            if (!shopId.equalsIgnoreCase(product.getRestaurantId())) {
                //a new shop starts: store the previous group
                if (mOrderItem != null) {
                    lstOrderItem.add(mOrderItem);
                }
                mOrderItem = new OrderItem();
                //this product cause it is the start
                mOrderItem.setRestaurantId(product.getRestaurantId());
                mOrderItem.setRestaurantName(product.getRestaurantName());
                mOrderItem.setIsDelivery(product.getIsDeliveryAvailable());
                mOrderItem.setIsPickup(product.getIsPickupAvailable());
                mOrderItem.setPrice(product.getPriceWithAddons());
                mOrderItem.getMenuDetails().add(product);
                shopId = product.getRestaurantId();

            } else {
                // Each later product of the same shop overwrites the group's delivery and pickup
                // flags, so the last product's values win.
                mOrderItem.setIsDelivery(product.getIsDeliveryAvailable());
                mOrderItem.setIsPickup(product.getIsPickupAvailable());
                mOrderItem.getMenuDetails().add(product);
                //add this cause here have to handle multiple item of same shop
                mOrderItem.setPrice(product.getPriceWithAddons());
                shopId = product.getRestaurantId();
            }
        }
        if (mOrderItem != null) {
            lstOrderItem.add(mOrderItem);
        }

        return lstOrderItem;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful edit the whole list is rebuilt from Realm, the first group's flags
        // and the plan reset the buttons, and the adapter receives the new list.
        if (requestCode == ADD_MENU_ITEM) {
            if (resultCode == RESULT_OK) {
                Log.e("add menu item", "called");
                orderItems = getOrderList();
                if (orderItems.get(0).getIsDelivery().equalsIgnoreCase("101")) {
                    tvDelivery.setVisibility(View.VISIBLE);
                    setFeaturesPlanForDeliveryButton();
                } else {
                    tvDelivery.setVisibility(View.GONE);
                }
                if (orderItems.get(0).getIsPickup().equalsIgnoreCase("101")) {
                    tvPickup.setVisibility(View.VISIBLE);
                    setFeaturesPlanForPickupButton();
                } else {
                    tvPickup.setVisibility(View.GONE);
                }
                expandableCartAdapter.setList(orderItems);
                setTotalPrice();
            }
        }
    }

    /**
     * Plan types 1, 2 and 3 run the same check, and any other plan type opens nothing.
     */
    private void setFeaturesPlanForUpdateProductFromCart(Product product) {

        int plantype = subscriptionPlanRes.getPlanType();

        switch (plantype) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.UPDATE_PRODUCT_FROM_CART, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    sendForUpdateProducts(product);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.UPDATE_PRODUCT_FROM_CART, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    sendForUpdateProducts(product);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.UPDATE_PRODUCT_FROM_CART, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    sendForUpdateProducts(product);
                }
                break;
        }

    }

    /**
     * Any plan type other than 1, 2 or 3 leaves the pickup button as initOrderItems set it, which
     * is visible.
     */
    private void setFeaturesPlanForPickupButton() {
        int plantype = subscriptionPlanRes.getPlanType();

        switch (plantype) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvPickup.setVisibility(View.VISIBLE);
                } else {
                    tvPickup.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvPickup.setVisibility(View.VISIBLE);
                } else {
                    tvPickup.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvPickup.setVisibility(View.VISIBLE);
                } else {
                    tvPickup.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Any plan type other than 1, 2 or 3 leaves the delivery button as initOrderItems set it,
     * which is visible.
     */
    private void setFeaturesPlanForDeliveryButton() {
        int plantype = subscriptionPlanRes.getPlanType();

        switch (plantype) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_DELIVERY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvDelivery.setVisibility(View.VISIBLE);
                } else {
                    tvDelivery.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_DELIVERY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvDelivery.setVisibility(View.VISIBLE);
                } else {
                    tvDelivery.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_DELIVERY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvDelivery.setVisibility(View.VISIBLE);
                } else {
                    tvDelivery.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void callGuestLogin() {
        Intent intent = new Intent(mContext, GuestDemoActivity.class);
        startActivity(intent);
    }

    /**
     * A chosen saved address goes straight to delivery checkout with the current total.
     */
    @Override
    public void onPlaceClick(SavedAddressListRes savedPlacesRes) {
        isFromDelivery = true;
        Intent intent = new Intent(OrderCartActivity.this, OrderDetailsActivity.class);
        intent.putExtra("order_total_price", price);
        intent.putExtra("isFromDelivery", isFromDelivery);
        startActivity(intent);
    }
}
