/*
 * Shows one restaurant's menu as a row of category tabs over a product list, and lets the user add
 * or remove products in a cart kept in a Realm store. Setup in onCreate reads the restaurant from
 * the launch intent and prepares the tabs and lists. When the subscription plan allows, it also
 * requests the menu. onSuccess1 then stamps products with the restaurant and builds one tab per
 * category. Selecting a tab swaps in a new adapter, either a flat product list or a sticky-header
 * list flattened from sub menus. Add and remove callbacks from the adapter update the cart store,
 * the product's count and the cart badge, while products with add-ons or opened in detail come
 * back through onActivityResult under ADD_MENU_ITEM.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.restaurantAdapter.RestaurantMenusListAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.ClickonProductListListener;
import com.landalix.saas.nuli.interfaces.MenuItemClickListener;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.cart.CartItem;
import com.landalix.saas.nuli.models.restaurant.menulist.MenuListRequest;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.MenuList;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.MenuListResponse;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.SubMenu;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.HeaderItemDecoration;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Receives add and remove taps from the adapter as its MenuItemClickListener, and receives the
 * menu request result as OnServiceResponse1. The feature checks read subscriptionPlanRes, whose
 * plan type must be 1, 2 or 3 for any of the plan switches below to act.
 */
public class RestaurantMenuListActivity extends BaseActivity implements MenuItemClickListener, OnServiceResponse1 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextViewBold tvTitle;
    @BindView(R.id.tb_shop_menu)
    TabLayout tabShopMenu;
    @BindView(R.id.rv_shop_sub_menu)
    RecyclerView rvShopSubMenus;
    @BindView(R.id.rv_shop_menu)
    RecyclerView rvShopMenus;
    @BindView(R.id.tv_cart_badge)
    TextView tvCartBadge;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.tv_no_items)
    TextView tvNoItems;
    Context mContext;
    /**
     * Scratch references reused for each inflated tab in initializeMenuListView; after the loop
     * they point at the last tab's views.
     */
    TextView tvCategoryName;
    ImageView ivTriangle;
    WhiteProgressDialog progressLoader;
    RestaurantMenusListAdapter shopMenuListAdapter;
    /**
     * Categories from the last successful menu response, in tab order; onTabSelected indexes it by
     * tab position, so it must be set before any tab is added.
     */
    List<MenuList> menuListResponses;
    /**
     * Rows handed to the current adapter: either one category's products or the flattened
     * header-plus-product list built from its sub menus.
     */
    List<Product> productList;
    String restaurantName, restaurantId, isDelivery, isPickup;
    private float ratingShop;
    int shopId;
    ClickonProductListListener clickonProductListListener;
    MenuItemClickListener menuItemClickListener;
    /**
     * Sticky header decoration attached to the sub menu list; kept so the next tab selection can
     * remove it before adding a new one, otherwise decorations would stack.
     */
    HeaderItemDecoration headerItemDecoration;
    /**
     * Product from the most recent add tap; both order-table methods pass it on to updateListItem.
     */
    private Product tempMenuDetail;
    int tempMenuDetailPos;
    /**
     * Request code shared by the add-ons and product detail screens, so both results reach the
     * same onActivityResult branch.
     */
    private static final int ADD_MENU_ITEM = 2001;
    SharedPreference sharedPref;
    /**
     * Starts empty but is replaced in setData by the is_online extra, which is null when that
     * extra is absent; it is passed to each adapter and to the product detail screen.
     */
    String isOnline = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_menu_list);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart can change on the cart, add-ons or detail screens, so rows and badge are
        // redrawn whenever this screen comes back.
        if (shopMenuListAdapter != null)
            shopMenuListAdapter.notifyDataSetChanged();
        showCartQuantityDetail();
    }

    /**
     * Reads the total count from the Realm cart summary: a total of 3 shows the badge with text 3,
     * a total of 0 hides it.
     */
    private void showCartQuantityDetail (){
        CartItem cartQuantity =  RealmController.getInstance().getCartQuantityDetailsFromRealm();
        if (cartQuantity.getTotalCart() > 0) {
            tvCartBadge.setVisibility(View.VISIBLE);
            tvCartBadge.setText(""+cartQuantity.getTotalCart());
        } else {
            tvCartBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here: setData must run before the menu request because callMenusListApi parses
     * restaurantId, the menus adapter must exist before setRecyclerForShopSubMenus hands it to
     * StickyLayoutManager, and the tab listener must be attached before onSuccess1 adds tabs.
     */
    private void init() {
        mContext = this;
        progressLoader = new WhiteProgressDialog(mContext,0);
        sharedPref = SharedPreference.getInstance(mContext);

        Log.e("rating", ratingShop + "");
        menuItemClickListener = this;

        setData();

        initTabs();
        // clickonProductListListener is still null at this point because sendDataThroughListener
        // runs last; adapters created later in onTabSelected read the field again and get the
        // assigned listener.
        setRecyclerForShopMenus();
        setRecyclerForShopSubMenus();
        setFeaturesPlanForMyCart();

        setFeaturesPlanForRestaurantMenuList();
        tabSelectedListener();
        sendDataThroughListener();

    }

    /**
     * Reads the restaurant from the launch extras; shop_id must be a numeric string because it is
     * later parsed with Integer.parseInt, and shop_rating falls back to 0 when absent.
     */
    private void setData() {
        restaurantName = getIntent().getStringExtra("shop_name");
        tvTitle.setText(restaurantName);
        restaurantId = getIntent().getStringExtra("shop_id");
        ratingShop = getIntent().getFloatExtra("shop_rating", 0.0F);
        isOnline = getIntent().getStringExtra("is_online");
        isDelivery = getIntent().getStringExtra("delivery");
        isPickup = getIntent().getStringExtra("pickup");
    }

    /**
     * The TabLayout's first child is the strip holding the tab views; a 1 by 1 white drawable set
     * as its middle divider, padded by 20 pixels, draws a thin white line between neighbouring
     * tabs.
     */
    private void initTabs() {
        LinearLayout layout = ((LinearLayout) tabShopMenu.getChildAt(0));

        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setSize(1, 1);
        layout.setDividerPadding(20);
        layout.setDividerDrawable(drawable);
    }

    /**
     * The adapter built here is the one StickyLayoutManager receives next; tab selection later
     * replaces it with fresh adapters.
     */
    private void setRecyclerForShopMenus() {
        rvShopMenus.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        shopMenuListAdapter = new RestaurantMenusListAdapter(mContext, clickonProductListListener);
        rvShopSubMenus.setAdapter(shopMenuListAdapter);
    }

    /**
     * elevateHeaders lifts the pinned sub menu header so it stands above the rows scrolling under
     * it.
     */
    private void setRecyclerForShopSubMenus() {
        StickyLayoutManager stickyLayoutManager = new StickyLayoutManager(this, shopMenuListAdapter);
        stickyLayoutManager.elevateHeaders(true);
        rvShopSubMenus.setLayoutManager(stickyLayoutManager);
    }

    /**
     * Builds the request from the parsed shop id and industry type 2, and hands the Retrofit call
     * to ApiCall with this activity as its OnServiceResponse1 receiver.
     */
    private void callMenusListApi() {
        MenuListRequest menuListRequest = new MenuListRequest();
        menuListRequest.setShopId(Integer.parseInt(restaurantId));
        menuListRequest.setIndustryType(2);

        Call<ResponseBody> responseBodyCall = ApiClient.getClient().create(ApiInterface.class).callGetMenuList(menuListRequest);
        ApiCall apiCallMenuListReq = new ApiCall(mContext, this);
        apiCallMenuListReq.callApi1(responseBodyCall);
    }

    /**
     * Decides which list is visible: a category with sub menus uses rvShopSubMenus with sticky
     * headers, a category with products uses rvShopMenus, and a category with neither shows
     * tvNoItems.
     */
    private void tabSelectedListener() {

        tabShopMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are created with a custom view in initializeMenuListView, and these lookups
                // rely on the ids in that layout.
                View tabView = tab.getCustomView();
                TextView textView = (TextView) tabView.findViewById(R.id.tv_category);
                ImageView imageView = (ImageView) tabView.findViewById(R.id.iv_triangle);
                RelativeLayout llCategoryMain = (RelativeLayout) tabView.findViewById(R.id.ll_category_main);
                llCategoryMain.setBackgroundDrawable(ContextCompat.getDrawable(RestaurantMenuListActivity.this, R.drawable.bg_menus_tab_view));
                textView.setTextColor(getResources().getColor(R.color.white));
                imageView.setVisibility(View.VISIBLE);
                // Tab positions match indexes in menuListResponses because initializeMenuListView
                // adds one tab per entry, in list order.
                if (menuListResponses.get(tab.getPosition()).isSubMenu()) {
                    rvShopSubMenus.setVisibility(View.VISIBLE);
                    rvShopMenus.setVisibility(View.GONE);
                    tvNoItems.setVisibility(View.GONE);
                    Log.e("submenu", "true");
                    // Sub menu categories are flattened into header and product rows for the
                    // sticky-header list. A new adapter and a new decoration are created each time
                    // this tab is selected, and the previous decoration is removed first.
                    productList = getMenuListWithHeader(menuListResponses.get(tab.getPosition()).getSubMenus());
                    shopMenuListAdapter = new RestaurantMenusListAdapter(mContext,clickonProductListListener);
                    rvShopSubMenus.setAdapter(shopMenuListAdapter);
                    shopMenuListAdapter.setData(productList, menuItemClickListener,isOnline,subscriptionPlanRes);
                    rvShopSubMenus.removeItemDecoration(headerItemDecoration);
                    headerItemDecoration = new HeaderItemDecoration(rvShopSubMenus, shopMenuListAdapter);
                    rvShopSubMenus.addItemDecoration(headerItemDecoration);
                } else {
                    Log.e("submenu", "false");
                    productList = menuListResponses.get(tab.getPosition()).getProducts();
                    Log.e("productResponseList", "" + productList);
                    // A null product list is treated as an empty category, so both lists are
                    // hidden and the no items text is shown.
                    if (productList != null) {
                        rvShopSubMenus.setVisibility(View.GONE);
                        rvShopMenus.setVisibility(View.VISIBLE);
                        tvNoItems.setVisibility(View.GONE);
                        shopMenuListAdapter = new RestaurantMenusListAdapter(mContext, clickonProductListListener);
                        rvShopMenus.setAdapter(shopMenuListAdapter);
                        shopMenuListAdapter.setData(productList, menuItemClickListener,isOnline,subscriptionPlanRes);
                        // The sticky header decoration belongs to the sub menu list, which is
                        // hidden in this branch, so it is detached.
                        rvShopSubMenus.removeItemDecoration(headerItemDecoration);
                    } else {
                        rvShopSubMenus.setVisibility(View.GONE);
                        rvShopMenus.setVisibility(View.GONE);
                        tvNoItems.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look that initializeMenuListView gives to every tab
                // after the first.
                View tabView = tab.getCustomView();
                ImageView imageView = (ImageView) tabView.findViewById(R.id.iv_triangle);
                TextView textView = (TextView) tabView.findViewById(R.id.tv_category);
                RelativeLayout llCategoryMain = (RelativeLayout) tabView.findViewById(R.id.ll_category_main);
                llCategoryMain.setBackgroundDrawable(ContextCompat.getDrawable(RestaurantMenuListActivity.this, R.drawable.bg_rectangle_curved_white_clr));
                textView.setTextColor(getResources().getColor(R.color.menusTabUnselectedColor));
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * ButterKnife binds both the back arrow and the cart frame to this one handler.
     */
    @OnClick({R.id.iv_back, R.id.fl_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_cart:
                // disable briefly to prevent double taps opening the cart twice
                flCart.setEnabled(false);
                // The Handler is created on the main thread during the click, so the cart frame is
                // re-enabled on the UI thread 800 milliseconds later, while clickOnCart runs at
                // once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flCart.setEnabled(true);
                    }
                }, 800);
                clickOnCart();
                break;
        }
    }

    /**
     * Builds one custom tab per category, in list order. TabLayout selects the first tab added to
     * an empty layout, which fires onTabSelected for index 0 and fills the list. The first tab is
     * styled as selected here to match that selection.
     */
    private void initializeMenuListView(List<MenuList> categoryListResponses) {
        if (categoryListResponses != null) {
            for (int i = 0; i < categoryListResponses.size(); i++) {
                TabLayout.Tab tabMenus = tabShopMenu.newTab();
                RelativeLayout tabView = (RelativeLayout) LayoutInflater.from(this)
                        .inflate(R.layout.tabs_design, null);
                RelativeLayout llCategoryMain = (RelativeLayout) tabView.findViewById(R.id.ll_category_main);
                tvCategoryName = tabView.findViewById(R.id.tv_category);
                ivTriangle = tabView.findViewById(R.id.iv_triangle);
                if (i == 0) {
                    ivTriangle.setVisibility(View.VISIBLE);
                    llCategoryMain.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_menus_tab_view));
                    tvCategoryName.setTextColor(getResources().getColor(R.color.white));
                } else {
                    llCategoryMain.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_curved_white_clr));
                    tvCategoryName.setTextColor(getResources().getColor(R.color.menusTabUnselectedColor));
                    ivTriangle.setVisibility(View.GONE);
                }
                tvCategoryName.setText(categoryListResponses.get(i).getMenuName());
                tabMenus.setCustomView(tabView);
                tabShopMenu.addTab(tabMenus);
            }
        }
    }

    // Flattens sub menus into one list: a header item per sub menu followed by its products
    private ArrayList<Product> getMenuListWithHeader(List<SubMenu> submenuList) {
        ArrayList<Product> productArrayList = new ArrayList<Product>();
        // For sub menus Starters with two products and Mains with one, the result is: header
        // Starters, product one, product two marked last, header Mains, product three marked last.
        // Each sub menu's product list must be non-null for addAll.
        for (int i = 0; i < submenuList.size(); i++) {
            SubMenu menu = submenuList.get(i);
            Product menuListMain = new Product();
            menuListMain.setProductName(menu.getMenuName());
            menuListMain.setMenuId(menu.getMenuId());
            // The synthetic header row carries only the sub menu name, as its product name, and
            // the menu id, with the sub menu flag set.
            menuListMain.setSubMenu(true);
            productArrayList.add(menuListMain);
            productArrayList.addAll(menu.getProducts());
            // Flags the final row of each group; for a sub menu with no products, that row is the
            // header itself.
            productArrayList.get(productArrayList.size() - 1).setLastItem(true);
        }
        return productArrayList;
    }

    /**
     * Required by MenuItemClickListener; quick scroll has no handling on this screen.
     */
    @Override
    public void onQuickScrollOptionClicked() {
    }

    /**
     * Called by the adapter when a product's add control is tapped. The product goes in directly
     * when the cart's stored restaurant id matches this restaurant or is 0; otherwise the user is
     * asked to clear the cart first.
     */
    @Override
    public void onAddMenuClick(final Product tempMenuDetail, final int pos) {
        this.tempMenuDetail = tempMenuDetail;
        this.tempMenuDetailPos = pos;

        int cartRestId = RealmController.getInstance().getRestaurantId();
        // Throws NumberFormatException if shop_id was not numeric.
        int restId = Integer.parseInt(restaurantId);

        if (restId == cartRestId || cartRestId == 0) {
            // Products with add-on types go through AddOnsActivity and return in onActivityResult;
            // a plain product has its count raised here, for example from 2 to 3, before it is
            // stored.
            if (tempMenuDetail.getAddonTypes() != null && tempMenuDetail.getAddonTypes().size() > 0) {
                sentToAddOnsActivity(tempMenuDetail);
            } else {
                tempMenuDetail.setOrderQuantity(tempMenuDetail.getOrderQuantity() + 1);
                addProductsIntoOrderTable(tempMenuDetail);
            }
        } else {
            DialogUtils.showClearCartDialog(RestaurantMenuListActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog dialog = (Dialog) v.getTag();
                    dialog.dismiss();
                    // The cart is emptied only after the user confirms; the add then proceeds
                    // exactly as in the matching-restaurant branch.
                    RealmController.getInstance().clearCart();
                    if (tempMenuDetail.getAddonTypes() != null && tempMenuDetail.getAddonTypes().size() > 0) {
                        sentToAddOnsActivity(tempMenuDetail);
                    } else {
                        tempMenuDetail.setOrderQuantity(tempMenuDetail.getOrderQuantity() + 1);
                        addProductsIntoOrderTable(tempMenuDetail);
                    }
                }
            });
        }
    }

    /**
     * Starts the add-ons screen with the product, a quantity of 1 and the delivery and pickup
     * flags; its result is handled under ADD_MENU_ITEM.
     */
    private void sentToAddOnsActivity(Product detail) {
        Log.e("addon", "sent to addon activity");
        Intent addonsIntent = new Intent(RestaurantMenuListActivity.this, AddOnsActivity.class);
        addonsIntent.putExtra("product_list", detail);
        addonsIntent.putExtra("quantity", 1);
        addonsIntent.putExtra("delivery", isDelivery);
        addonsIntent.putExtra("pickup", isPickup);
        startActivityForResult(addonsIntent, ADD_MENU_ITEM);
    }

    /**
     * Refreshes all rows and the badge; the adapter is null only before setRecyclerForShopMenus
     * has run.
     */
    private void updateListItem(Product tempMenuDetail) {
        if (shopMenuListAdapter != null) {
            shopMenuListAdapter.notifyDataSetChanged();
            showCartDataOnBadge();
        }
    }

    /**
     * Same badge rule as showCartQuantityDetail: for example, a total of 0 hides the badge.
     */
    private void showCartDataOnBadge() {
        CartItem cartQuantity =  RealmController.getInstance().getCartQuantityDetailsFromRealm();
        if (cartQuantity.getTotalCart() > 0) {
            tvCartBadge.setVisibility(View.VISIBLE);
            tvCartBadge.setText(""+cartQuantity.getTotalCart());
        } else {
            tvCartBadge.setVisibility(View.GONE);
        }
    }

    /**
     * isMenuExistinRealm returns a positive id when the product is already in the cart, and that
     * row's quantity is incremented. Otherwise the product is stored as a new row carrying this
     * restaurant's delivery and pickup flags.
     */
    private void addProductsIntoOrderTable(Product productToAdd) {
        long id = RealmController.getInstance().isMenuExistinRealm(productToAdd);
        Log.e("count", id + "===");
        if (id > 0) {
            RealmController.getInstance().incrementOrderQuantity(id, productToAdd);
        } else {
            productToAdd.setIsDeliveryAvailable(isDelivery);
            productToAdd.setIsPickupAvailable(isPickup);
            long menuOrderID = RealmController.getInstance().addProduct(productToAdd);
            Log.e("Order menuOrder Id", "ID " + menuOrderID);
        }
        updateListItem(tempMenuDetail);
    }

    /**
     * Same flow as addProductsIntoOrderTable, used for products returned by the add-ons or detail
     * screen, but an existing row is raised through incrementOrderQuantityWithAddons.
     */
    private void addProductWithAddonsIntoOrderTable(Product productToAdd) {
        long id = RealmController.getInstance().isMenuExistinRealm(productToAdd);
        Log.e("count", id + "===");
        if (id > 0) {
            RealmController.getInstance().incrementOrderQuantityWithAddons(id, productToAdd);
        } else {
            productToAdd.setIsDeliveryAvailable(isDelivery);
            productToAdd.setIsPickupAvailable(isPickup);
            long menuOrderID = RealmController.getInstance().addProduct(productToAdd);
            Log.e("Order menuOrder Id", "ID " + menuOrderID);
        }
        updateListItem(tempMenuDetail);
    }

    /**
     * Called when a product's remove control is tapped. With a count above 1, a product stored
     * with several add-on combinations is not decremented here; a dialog offers the cart screen
     * instead. Otherwise one unit is removed. With a count of 1 or less, the row is deleted.
     */
    @Override
    public void onRemoveMenuClick(Product tempMenuDetail, int pos) {
        this.tempMenuDetailPos = pos;

        Product productTemp = tempMenuDetail;
        if (productTemp.getOrderQuantity() > 1) {
            boolean result = RealmController.getInstance().IsSelectedMultipleAddons(productTemp);
            Log.e("result", "====" + result);
            if (result) {
                DialogUtils.showIsMultipleAddonsDialog(mContext, getString(R.string.more_than_one_combination), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cart screen opens only if the stored order list has items, and the
                        // dialog is dismissed in both cases.
                        ArrayList<Product> statusList = RealmController.getInstance().getOrderListFromRealm();
                        if (statusList != null && !statusList.isEmpty()) {
                            Intent myCartActivity = new Intent(RestaurantMenuListActivity.this, OrderCartActivity.class);
                            startActivity(myCartActivity);
                        } else {
                            Toast.makeText(mContext, "Add atleast one item in cart", Toast.LENGTH_SHORT).show();
                        }
                        Dialog dialog = (Dialog) v.getTag();
                        dialog.dismiss();
                    }
                });
            } else {
                RealmController.getInstance().decrementOrderQuantity(productTemp);
            }
        } else {
            RealmController.getInstance().deleteProductItem(productTemp);
        }
        // Lowers the product's own count by one, for example from 3 to 2, so the refreshed row
        // shows the new quantity.
        tempMenuDetail.setOrderQuantity(tempMenuDetail.getOrderQuantity() - 1);
        updateListItem(tempMenuDetail);
    }

    /**
     * Opens the cart with the delivery and pickup flags when the Realm order list has at least one
     * item; otherwise it shows an ok dialog.
     */
    private void clickOnCart() {
        ArrayList<Product> orderList = RealmController.getInstance().getOrderListFromRealm();
        if (orderList != null && !orderList.isEmpty()) {
            Intent myCartActivity = new Intent(this, OrderCartActivity.class);
            myCartActivity.putExtra("delivery", isDelivery);
            myCartActivity.putExtra("pickup", isPickup);
            startActivity(myCartActivity);
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, "There is no item in cart");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This handles results from both the add-ons screen and the product detail screen, because
        // both are started with ADD_MENU_ITEM. Both return the product under "product_list". The
        // product detail screen has already stored a product without add-ons, and hands back none
        // when its details request has not answered.
        if (requestCode == ADD_MENU_ITEM && resultCode == RESULT_OK) {
            Log.e("add menu item", "called");
            // A result without a product leaves the cart unchanged; a returned product is stored
            // or incremented through the add-ons path.
            Product productDetail = data.getParcelableExtra("product_list");
            if (productDetail != null)
                addProductWithAddonsIntoOrderTable(productDetail);
        }
    }

    /**
     * Required by MenuItemClickListener; this screen does nothing here.
     */
    @Override
    public void onMenuItemClick(Product productDetail, int position) {
    }

    /**
     * Guests who tap a product are sent to GuestDemoActivity; other users open the product detail
     * screen if their plan allows it.
     */
    private void sendDataThroughListener() {
        clickonProductListListener = new ClickonProductListListener() {
            @Override
            public void productClick(Product productResponse) {
                if (Utils.isFromGuest(mContext))
                    callGuestLogin();
                else
                    setFeaturesPlanForProductDetails(productResponse);
            }
        };
    }

    private void callGuestLogin() {
        startActivity(new Intent(mContext, GuestDemoActivity.class));
    }

    /**
     * Requests the menu only when PRODUCT_LIST is active for plan type 1, 2 or 3, meaning
     * isFeatureIsActive returns "101", compared ignoring case. Any other plan type or result makes
     * no request, and the screen stays without tabs.
     */
    private void setFeaturesPlanForRestaurantMenuList (){
        switch (subscriptionPlanRes.getPlanType()){
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_LIST,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    callMenusListApi();
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_LIST,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    callMenusListApi();
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_LIST,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    callMenusListApi();
                }
                break;
        }
    }

    /**
     * Opens ProductDetailActivity with the delivery, pickup and is_online flags and the tapped
     * product, under ADD_MENU_ITEM so its returned product reaches onActivityResult.
     * PRODUCT_DETAILS must be active under plan type 1, 2 or 3.
     */
    private void setFeaturesPlanForProductDetails (Product productResponse){
        switch (subscriptionPlanRes.getPlanType()){
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_DETAILS,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("delivery", isDelivery);
                    intent.putExtra("pickup", isPickup);
                    intent.putExtra("is_online", isOnline);
                    intent.putExtra("response_product_data", productResponse);
                    startActivityForResult(intent, ADD_MENU_ITEM);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_DETAILS,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("delivery", isDelivery);
                    intent.putExtra("pickup", isPickup);
                    intent.putExtra("is_online", isOnline);
                    intent.putExtra("response_product_data", productResponse);
                    startActivityForResult(intent, ADD_MENU_ITEM);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_DETAILS,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("delivery", isDelivery);
                    intent.putExtra("pickup", isPickup);
                    intent.putExtra("is_online", isOnline);
                    intent.putExtra("response_product_data", productResponse);
                    startActivityForResult(intent, ADD_MENU_ITEM);
                }
                break;
        }
    }

    /**
     * Same gate as setFeaturesPlanForRestaurantMenuList, but keyed on MENU_SUBMENU_LIST.
     */
    private void setFeaturesPlanForRestaurantSubMenuList (){
        switch (subscriptionPlanRes.getPlanType()){
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.MENU_SUBMENU_LIST,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    callMenusListApi();
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.MENU_SUBMENU_LIST,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    callMenusListApi();
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.MENU_SUBMENU_LIST,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    callMenusListApi();
                }
                break;
        }
    }

    /**
     * Sets the cart frame's visibility from whether MY_CART is active for plan type 1, 2 or 3; for
     * any other plan type, the visibility from the layout stays as it is.
     */
    private void setFeaturesPlanForMyCart (){
        switch (subscriptionPlanRes.getPlanType()){
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.MY_CART,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    flCart.setVisibility(View.VISIBLE);
                }else{
                    flCart.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.MY_CART,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    flCart.setVisibility(View.VISIBLE);
                }else{
                    flCart.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.MY_CART,subscriptionPlanRes).equalsIgnoreCase("101")) {
                    flCart.setVisibility(View.VISIBLE);
                }else{
                    flCart.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Parses the menu response with Gson. On a true status, products are stamped with this
     * restaurant's id and name before the tabs are built, so they carry both into the cart store
     * and other screens.
     */
    @Override
    public void onSuccess1(JSONObject jsonObject) {
        Gson gson = new GsonBuilder().create();
        MenuListResponse menuListResponse = gson.fromJson(String.valueOf(jsonObject), MenuListResponse.class);
        if (menuListResponse.getStatus()) {
            menuListResponses = menuListResponse.getResponse();
            Log.e("menuListResponses", "" + menuListResponses);
            if (menuListResponses != null) {
                // A category with a non-null product list is treated as flat, and its sub menus
                // are not visited; otherwise each sub menu's product list must be non-null here.
                for (int i = 0; i < menuListResponses.size(); i++) {
                    if (menuListResponses.get(i).getProducts() != null) {
                        for (int j = 0; j < menuListResponses.get(i).getProducts().size(); j++) {
                            Product singleProduct = menuListResponses.get(i).getProducts().get(j);
                            singleProduct.setRestaurantId(restaurantId);
                            singleProduct.setRestaurantName(restaurantName);
                            menuListResponses.get(i).getProducts().set(j,singleProduct);
                        }
                    } else if (menuListResponses.get(i).getSubMenus() != null) {
                        for (int j = 0; j < menuListResponses.get(i).getSubMenus().size(); j++) {
                            for (int k = 0; k < menuListResponses.get(i).getSubMenus().get(j).getProducts().size(); k++) {
                                Product singleProduct = menuListResponses.get(i).getSubMenus().get(j).getProducts().get(k);
                                singleProduct.setRestaurantId(restaurantId);
                                singleProduct.setRestaurantName(restaurantName);
                                menuListResponses.get(i).getSubMenus().get(j).getProducts().set(k,singleProduct);
                            }
                        }
                    }
                }
            }
            // menuListResponses must be assigned before tabs are added, because adding the first
            // tab fires onTabSelected, which reads it.
            if (this.menuListResponses != null) {
                initializeMenuListView(menuListResponses);
            }
        } else {
            // A false status shows the server message, and dismissing that dialog also closes this
            // screen.
            DialogUtils.showOkDialogWithClick(mContext, menuListResponse.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog dialog = (Dialog) v.getTag();
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * Failures are only logged; the screen stays without tabs or items.
     */
    @Override
    public void onError1(String string) {
        Log.d("MenuListError", string);
    }
}
