/*
 * Shows one menu product passed in through the launching Intent and lets the user put it into the
 * local Realm cart. onCreate reads the Parcelable product and its delivery, pickup and online
 * flags, decides which buttons show, fills the image pager, then requests the product's details so
 * onSuccess1 can fill the add-on list and the ingredient, allergy and description views. Add to
 * Cart and Buy Now both go through checkAddonAvailable: a product without add-ons is written to
 * the cart directly, and one with add-ons goes to AddOnsActivity first, whose result is passed
 * back to this screen's caller. Each feature view is shown or hidden by the subscription plan
 * checks at the bottom, which only act for plan types 1, 2 and 3.
 */
package com.landalix.saas.nuli.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.addons.ProductDetailAddonAdapter;
import com.landalix.saas.nuli.adapters.productAdapter.ProductImageAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.cart.CartItem;
import com.landalix.saas.nuli.models.restaurant.OrderItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.AddonType;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Image;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.ProductDetailsInitResponse;
import com.landalix.saas.nuli.models.restaurant.productDetail.productDetailReq.ProductDetailsReq;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

import static com.landalix.saas.nuli.constant.ConstSubsPlan.ADD_TO_CART_BUTTON;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.BUY_NOW_BUTTON;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.MULTIPLE_PRODUCT_IMAGE;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.MY_CART;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.PRODUCT_ALLERGY;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.PRODUCT_DESCRIPTION;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.PRODUCT_INGREDIENTS;

/**
 * The activity also receives the product-details network callbacks, because it implements
 * OnServiceResponse1 and passes itself to ApiCall.
 */
public class ProductDetailActivity extends BaseActivity implements OnServiceResponse1 {
    /**
     * Copied from the Intent's product in getDataFromMenuList. resId and prodId must hold integer
     * text, because they are parsed for the details request and for the restaurant check.
     */
    String productIngredients, resId, prodId,description,allergy;
    @BindView(R.id.tv_alg)
    TextViewBold tvAllergyName;

    @BindView(R.id.tv_ingred)
    TextViewBold tvIngredientsName;

    @BindView(R.id.tv_ingredients)
    TextView tvIngredients;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rb_shop)
    RatingBar rbShop;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_add_to_cart)
    TextViewMedium tvAddToCart;
    @BindView(R.id.tv_buy_now)
    TextViewMedium tvBuyNow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextViewBold tvTitle;
    @BindView(R.id.view_pager_shop_info)
    ViewPager viewPagerShopInfo;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * Images of the Intent's product, handed once to the pager adapter in init.
     */
    ArrayList<Image> imageArrayList;

    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.tv_cart_badge)
    TextView tvCartBadge;

    SharedPreference sharedPref;
    CartItem cartItem;

    @BindView(R.id.rl_transparent_details)
    RelativeLayout rlTransparentDetails;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;

    @BindView(R.id.rv_addons)
    RecyclerView rvAddons;
    ProductDetailAddonAdapter productDetailAddonAdapter;

    @BindView(R.id.wv_description_details)
    WebView webViewDescription;

    Context mContext;
    /**
     * Product from the details response. It stays null until onSuccess1 gets a true status, and it
     * is what updateListItem returns for Add to Cart.
     */
    Product product;
    Product productDetail;
    /**
     * Product parsed from the launching Intent. checkAddonAvailable changes its delivery, pickup
     * and quantity fields before it goes into the cart.
     */
    Product mProduct;
    String productName, productPrice;
    private ArrayList<OrderItem> orderItems;
    /**
     * Set by the click handler just before checkAddonAvailable, and read later by updateListItem
     * to choose between opening the cart and returning to the caller.
     */
    boolean isBuyNow = false;
    /**
     * Request code for AddOnsActivity, matched in onActivityResult.
     */
    private static final int ADD_MENU_ITEM = 2001;
    /**
     * Compared with "100" in checkAddtoCartVisibility. The quantity must be integer text, since it
     * is parsed there.
     */
    private String isProductAvailable = "", productAvailableQuantity;
    String isDelivery, isPickup;
    String isOnline = "";
    WhiteProgressDialog progressLoader;
    /**
     * Add-on types from the details response, backing the add-on list.
     */
    private List<AddonType> addOnDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Binding must come before init, because init and everything after it write to the bound
        // views.
        ButterKnife.bind(this);
        init();

        // The cart icon's visibility depends only on the plan, so it is set once here; the badge
        // count is refreshed in onResume instead.
        setFeaturesPlanForMyCart();

        // Runs after init because the request uses prodId and resId, which are read from the
        // Intent there.
        callProductDetailsApi();
    }

    //___________________________________________Bind View___________________________________________
    private void init() {
        mContext = ProductDetailActivity.this;
        progressLoader = new WhiteProgressDialog(mContext, Color.TRANSPARENT);
        sharedPref = SharedPreference.getInstance(mContext);
        // Must come before checkAddtoCartVisibility and setAdapter, which read mProduct, the
        // quantity fields and imageArrayList filled here.
        getDataFromMenuList();
        checkAddtoCartVisibility();

        setAdapter(imageArrayList);
    }

    private void setDataOnViews() {
        tvProductName.setText("" + productName);
        tvPrice.setText("₦ " + Utils.addCommaInValue(Integer.parseInt(productPrice)));
        tvIngredients.setText(Html.fromHtml(productIngredients));
        tvAllergy.setText(Html.fromHtml(allergy));
        tvTitle.setText("" + productName);
    }

    private void getDataFromMenuList() {
        // The add-on list gets its layout manager now, but its adapter only arrives in onSuccess1.
        rvAddons.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        isDelivery = getIntent().getStringExtra("delivery");
        isPickup = getIntent().getStringExtra("pickup");
        // If this extra is missing, mProduct is null and the getters below throw, so callers must
        // pass response_product_data.
        mProduct = getIntent().getParcelableExtra("response_product_data");
        isOnline = getIntent().getStringExtra("is_online");

        productName = mProduct.getProductName();
        productPrice = mProduct.getPrice();
        productIngredients = mProduct.getIngredients();
        description = mProduct.getDescription();
        allergy = mProduct.getAllergy();
        imageArrayList = mProduct.getImages();
        resId = mProduct.getRestaurantId();
        prodId = mProduct.getProductId();
        isProductAvailable = mProduct.getIsAvailable();
        productAvailableQuantity = mProduct.getAvailableQuantity();

        // The title comes from the Intent data; the details response does not change it later.
        tvTitle.setText("" + productName);

        //.................................this method is used for showing products images to view pager based on plan type........................................//
        setFeaturesPlanForMultipleProductImages();
    }

    /**
     * Both buttons stay visible only when is_online and the availability flag are not "100", at
     * least one unit is available and the cart quantity is below the stock; every other path hides
     * both. Example: availableQuantity 5 with orderQuantity 2 shows them, while orderQuantity 5
     * hides both.
     */
    private void checkAddtoCartVisibility() {
        int orderQuantity = mProduct.getOrderQuantity();
        // Throws NumberFormatException if the available quantity is null or not integer text.
        int availableQuantity = Integer.parseInt(productAvailableQuantity);
        // isOnline must not be null here, since equalsIgnoreCase is called on it.
        if (!isOnline.equalsIgnoreCase("100")) {
            if (isProductAvailable.equalsIgnoreCase("100")) {
                tvBuyNow.setVisibility(View.GONE);
                tvAddToCart.setVisibility(View.GONE);
            } else {
                if (availableQuantity >= 1) {
                    if (orderQuantity < availableQuantity) {
                        // Both buttons are made visible first, then the two plan checks may hide
                        // either one again. The plan checks run only in this branch, so they never
                        // show a button that the stock checks hid.
                        tvBuyNow.setVisibility(View.VISIBLE);
                        tvAddToCart.setVisibility(View.VISIBLE);

                        //..............these method is used for hiding the view for the buy now and add to cart button based on plan type....................//
                        setFeaturePlanForBuyNowButton();
                        setFeaturesPlanForAddToCartButton();
                    } else {
                        tvBuyNow.setVisibility(View.GONE);
                        tvAddToCart.setVisibility(View.GONE);
                    }
                } else {
                    tvBuyNow.setVisibility(View.GONE);
                    tvAddToCart.setVisibility(View.GONE);
                }
            }
        } else {
            tvBuyNow.setVisibility(View.GONE);
            tvAddToCart.setVisibility(View.GONE);
        }
    }

    /**
     * The indicator's observer is registered on the adapter, so its dots follow later data
     * changes. setViewPager is called after the pager has its adapter, so the indicator can read
     * the page count.
     */
    public void setAdapter(ArrayList<Image> imageArrayList) {
        ProductImageAdapter productImageAdapter = new ProductImageAdapter(mContext, imageArrayList);
        productImageAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        viewPagerShopInfo.setAdapter(productImageAdapter);
        indicator.setViewPager(viewPagerShopInfo);
    }

    //___________________________________________Activity Life Cycle Methods___________________________________________
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen returns to the front, so changes made in the
        // cart screen show here.
        showCartDetail();
    }

    private void showCartDetail() {
        cartItem = RealmController.getInstance().getCartQuantityDetailsFromRealm();
        // The badge shows the Realm total only when it is above zero; a total of 0 hides it.
        if (cartItem.getTotalCart() > 0) {
            tvCartBadge.setVisibility(View.VISIBLE);
            tvCartBadge.setText("" + cartItem.getTotalCart());
        } else {
            tvCartBadge.setVisibility(View.GONE);
        }
    }

    //___________________________________________Click Events___________________________________________
    @OnClick({R.id.iv_back, R.id.fl_cart, R.id.tv_add_to_cart, R.id.tv_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_cart:
                // Each action button is disabled for 800 ms on tap and re-enabled by a Runnable
                // posted to a main-thread Handler, so a second tap within that time is ignored.
                flCart.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flCart.setEnabled(true);
                    }
                }, 800);
                clickOnCart();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_to_cart:
                tvAddToCart.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvAddToCart.setEnabled(true);
                    }
                }, 800);
                // The flag is set before checkAddonAvailable, because that call can reach
                // updateListItem and finish the screen straight away.
                isBuyNow = false;
                checkAddonAvailable();
                break;
            case R.id.tv_buy_now:
                tvBuyNow.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvBuyNow.setEnabled(true);
                    }
                }, 800);
                isBuyNow = true;
                checkAddonAvailable();
                break;
        }
    }

    /**
     * Opens the cart screen only when Realm holds at least one order; a null or empty list shows a
     * message dialog instead.
     */
    private void clickOnCart() {
        ArrayList<Product> orderList = RealmController.getInstance().getOrderListFromRealm();
        if (orderList == null || orderList.isEmpty()) {
            DialogUtils.showOkDialogWithDismiss(mContext, getString(R.string.no_items_in_cart));
        } else {
            startActivity(new Intent(this, OrderCartActivity.class));
        }
    }

    /**
     * The cart takes products from one restaurant at a time. When Realm's stored restaurant id is
     * non-zero and differs from this product's, the user must confirm a clear-cart dialog before
     * the product is added. Example: stored id 12 with product restaurant 7 shows the dialog,
     * while stored id 0 or 7 goes straight on.
     */
    public void checkAddonAvailable() {
        int sharedRestId = RealmController.getInstance().getRestaurantId();
        Log.e("id", sharedRestId + "====" + resId);
        // resId must be integer text, or parseInt throws.
        if (Integer.parseInt(resId) != sharedRestId && sharedRestId != 0) {
            DialogUtils.showClearCartDialog(ProductDetailActivity.this,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The clicked button carries its dialog as its tag, and that dialog is
                            // dismissed before the cart is cleared.
                            Dialog d = (Dialog) v.getTag();
                            d.dismiss();
                            // Clearing runs before the add, so afterwards the cart holds only this
                            // product.
                            RealmController.getInstance().clearCart();

                            // This is the same add path as the else branch below, run only after
                            // the user confirms.
                            if (mProduct.getAddonTypes() == null || mProduct.getAddonTypes().size() <= 0) {
                                mProduct.setIsDeliveryAvailable(isDelivery);
                                mProduct.setIsPickupAvailable(isPickup);
                                mProduct.setOrderQuantity(mProduct.getOrderQuantity() + 1);
                                addProductIntoOrderTable(mProduct);
                            } else {
                                sentToAddOnsActivity(mProduct);
                            }
                        }
                    });
        } else {
            // With no add-on types, the delivery and pickup flags from the Intent are copied onto
            // the product and its quantity is raised by one before saving; for example,
            // orderQuantity 0 is stored as 1.
            if (mProduct.getAddonTypes() == null || mProduct.getAddonTypes().size() <= 0) {
                mProduct.setIsDeliveryAvailable(isDelivery);
                mProduct.setIsPickupAvailable(isPickup);
                mProduct.setOrderQuantity(mProduct.getOrderQuantity() + 1);
                addProductIntoOrderTable(mProduct);
            } else {
                // A product with add-ons is not saved here; AddOnsActivity handles it, and its
                // result arrives in onActivityResult.
                sentToAddOnsActivity(mProduct);
            }
        }
    }

    /**
     * Sends the product with a starting quantity of 1 and the delivery and pickup flags, and waits
     * for a result under ADD_MENU_ITEM.
     */
    private void sentToAddOnsActivity(Product product) {
        Log.e("addon","sent to addon activity");
        Intent i=new Intent(ProductDetailActivity.this, AddOnsActivity.class);
        i.putExtra("product_list", product);
        i.putExtra("quantity",1);
        i.putExtra("delivery",isDelivery);
        i.putExtra("pickup",isPickup);
        startActivityForResult(i, ADD_MENU_ITEM);
    }

    private void addProductIntoOrderTable(Product product) {
        // A positive order id means the product is already in the cart, and that id is handed to
        // incrementOrderQuantity. Otherwise a new row is added.
        long orderUniqueId = RealmController.getInstance().isMenuExistinRealm(product);
        Log.e("count", orderUniqueId + "===");
        if (orderUniqueId > 0) {
            RealmController.getInstance().incrementOrderQuantity(orderUniqueId, product);
        } else {
            long menuOrderId = RealmController.getInstance().addProduct(product);
            Log.e("Order menuOrder Id", "ID " + menuOrderId);
        }
        // Runs on both branches, so the badge refreshes and the screen closes whether the row was
        // new or updated.
        updateListItem(product);
    }

    private void updateListItem(Product productListItem) {
        showCartDetail();
        // Buy Now jumps straight to the cart screen. Add to Cart instead returns RESULT_OK to the
        // caller, carrying the product from the details response (none while that request is
        // out or after it failed).
        if (isBuyNow) {
            startActivity(new Intent(this, OrderCartActivity.class));
            finish();
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("product_list", product);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Builds the details request from the Intent's product and shop ids, with industry type 2.
     * Integer.valueOf throws on non-integer ids. ApiCall delivers the answer to onSuccess1 or
     * onError1, because this activity is passed as the listener.
     */
    private void callProductDetailsApi() {
        ProductDetailsReq productDetailsReq = new ProductDetailsReq();
        productDetailsReq.setProductId(Integer.valueOf(prodId));
        productDetailsReq.setIndustryType(2);
        productDetailsReq.setShopId(Integer.valueOf(resId));

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callGetProductDetail(productDetailsReq);
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        // Gson maps the JSON text onto ProductDetailsInitResponse; a false status takes the else
        // branch.
        Gson gson = new GsonBuilder().create();
        ProductDetailsInitResponse productDetailsInitResponse = gson.fromJson(String.valueOf(response), ProductDetailsInitResponse.class);
        if (productDetailsInitResponse.getStatus()) {
            product = productDetailsInitResponse.getResponse();
            // The add-on list comes from the response, while checkAddonAvailable decides by the
            // add-on types of the Intent's product.
            addOnDetails = productDetailsInitResponse.getResponse().getAddonTypes();
            productDetailAddonAdapter = new ProductDetailAddonAdapter(mContext, addOnDetails);
            rvAddons.setAdapter(productDetailAddonAdapter);
            // Name, price, ingredients and allergy text still come from the Intent values. Only
            // the add-ons, the stored product and the description come from the response.
            tvProductName.setText("" + productName);
            // The price must be integer text: "1500" is parsed to 1500 and passed to
            // addCommaInValue, while "15.00" throws NumberFormatException.
            tvPrice.setText("₦ " + Utils.addCommaInValue(Integer.parseInt(productPrice)));
            // Html.fromHtml turns markup in the text into styled spans.
            tvIngredients.setText(Html.fromHtml(productIngredients));
            //................these method is used for hiding the view for the ingrediaents button based on plan type........................//
            setFeaturePlanForIngredients();

            tvAllergy.setText(Html.fromHtml(allergy));

            //................these method is used for hiding the view for the allergy button based on plan type........................//
            setFeaturePlanForAllergy();

            String productDescription = productDetailsInitResponse.getResponse().getProductDescriptions();
            // The description HTML is loaded with a null base URL, as text/html in UTF-8, so
            // relative links inside it have no base to resolve against.
            webViewDescription.loadDataWithBaseURL(null, productDescription, "text/html", "UTF-8", null);

            //..............these method is used for hiding the view for the Product description based on plan type....................//
            setFeaturePlanForDescription();
        } else {
            // A false status shows the server message, and dismissing the dialog closes the
            // screen.
            DialogUtils.showOkDialogWithClick(mContext, productDetailsInitResponse.getMessage(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog d = (Dialog) v.getTag();
                            d.dismiss();
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onError1(String error) {
        // Failures are only logged. The screen keeps the Intent data, the add-on list stays empty
        // and product stays null.
        Log.d("ProdDetError", error);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from AddOnsActivity is handled: its product is passed on to this screen's
        // caller and the screen closes. A cancel leaves the user on this screen. This path returns
        // to the caller whether Add to Cart or Buy Now started it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_MENU_ITEM) {
                Product pr = data.getParcelableExtra("product_list");
                Intent i = new Intent();
                i.putExtra("product_list", pr);
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }

    private void setFeaturesPlanForMyCart() {

        // Shows the cart icon only when isFeatureIsActive returns "101" for MY_CART. The three
        // cases are identical, and any other plan type leaves the layout's visibility unchanged.
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(MY_CART, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    flCart.setVisibility(View.VISIBLE);
                } else {
                    flCart.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(MY_CART, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    flCart.setVisibility(View.VISIBLE);
                } else {
                    flCart.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(MY_CART, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    flCart.setVisibility(View.VISIBLE);
                } else {
                    flCart.setVisibility(View.GONE);
                }
                break;

        }
    }


    //................these method is used for hiding the view for the multiple product images based on plan type........................//
    private void setFeaturesPlanForMultipleProductImages() {

        // Only moves the pager back to the first image when the check does not return "101"; it
        // does not change how many pages the adapter holds.
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (!ConstSubsPlan.isFeatureIsActive(MULTIPLE_PRODUCT_IMAGE, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    viewPagerShopInfo.setCurrentItem(0);
                }
                break;
            case 2:
                if (!ConstSubsPlan.isFeatureIsActive(MULTIPLE_PRODUCT_IMAGE, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    viewPagerShopInfo.setCurrentItem(0);
                }
                break;
            case 3:
                if (!ConstSubsPlan.isFeatureIsActive(MULTIPLE_PRODUCT_IMAGE, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    viewPagerShopInfo.setCurrentItem(0);
                }
                break;

        }
    }

    //................these method is used for hiding the view for the add to cart button based on plan type........................//
    private void setFeaturesPlanForAddToCartButton() {

        // Called only from checkAddtoCartVisibility after both buttons were made visible, so it
        // can only keep or hide Add to Cart here; plan types outside 1 to 3 keep it visible.
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ADD_TO_CART_BUTTON, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAddToCart.setVisibility(View.VISIBLE);
                } else {
                    tvAddToCart.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ADD_TO_CART_BUTTON, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAddToCart.setVisibility(View.VISIBLE);
                } else {
                    tvAddToCart.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ADD_TO_CART_BUTTON, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAddToCart.setVisibility(View.VISIBLE);
                } else {
                    tvAddToCart.setVisibility(View.GONE);
                }
                break;

        }
    }

    //................these method is used for hiding the view for the Buy Now button based on plan type...........................//
    private void setFeaturePlanForBuyNowButton() {

        // Like the Add to Cart check, it only keeps or hides Buy Now after
        // checkAddtoCartVisibility showed it; plan types outside 1 to 3 keep it visible.
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(BUY_NOW_BUTTON, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvBuyNow.setVisibility(View.VISIBLE);
                } else {
                    tvBuyNow.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(BUY_NOW_BUTTON, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvBuyNow.setVisibility(View.VISIBLE);
                } else {
                    tvBuyNow.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(BUY_NOW_BUTTON, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvBuyNow.setVisibility(View.VISIBLE);
                } else {
                    tvBuyNow.setVisibility(View.GONE);
                }
                break;

        }
    }

    //............................these method is used for showing labels and values for the product ingredients based on plan type...............................//
    private void setFeaturePlanForIngredients() {

        // Shows or hides the ingredients label and its value together, so the heading never
        // appears without its text. It runs from onSuccess1 after the text is set.
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_INGREDIENTS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvIngredients.setVisibility(View.VISIBLE);
                    tvIngredientsName.setVisibility(View.VISIBLE);
                } else {
                    tvIngredients.setVisibility(View.GONE);
                    tvIngredientsName.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_INGREDIENTS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvIngredients.setVisibility(View.VISIBLE);
                    tvIngredientsName.setVisibility(View.VISIBLE);
                } else {
                    tvIngredients.setVisibility(View.GONE);
                    tvIngredientsName.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_INGREDIENTS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvIngredients.setVisibility(View.VISIBLE);
                    tvIngredientsName.setVisibility(View.VISIBLE);
                } else {
                    tvIngredients.setVisibility(View.GONE);
                    tvIngredientsName.setVisibility(View.GONE);
                }
                break;

        }
    }

    //..............................these method is used for showing labels and values for the product allergy based on plan type................................//
    private void setFeaturePlanForAllergy() {

        // Pairs the allergy label with its value in the same way, so both are shown or both are
        // hidden. It runs from onSuccess1 after the allergy text is set.
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_ALLERGY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAllergy.setVisibility(View.VISIBLE);
                    tvAllergyName.setVisibility(View.VISIBLE);
                } else {
                    tvAllergy.setVisibility(View.GONE);
                    tvAllergyName.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_ALLERGY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAllergy.setVisibility(View.VISIBLE);
                    tvAllergyName.setVisibility(View.VISIBLE);
                } else {
                    tvAllergy.setVisibility(View.GONE);
                    tvAllergyName.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_ALLERGY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAllergy.setVisibility(View.VISIBLE);
                    tvAllergyName.setVisibility(View.VISIBLE);
                } else {
                    tvAllergy.setVisibility(View.GONE);
                    tvAllergyName.setVisibility(View.GONE);
                }
                break;

        }
    }

    //.............................this method is used for to showing the webview for the Product description based on plan type...............................//
    private void setFeaturePlanForDescription() {

        // Runs after the HTML has been loaded, so a WebView hidden here still holds the loaded
        // description.
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_DESCRIPTION, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    webViewDescription.setVisibility(View.VISIBLE);
                } else {
                    webViewDescription.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_DESCRIPTION, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    webViewDescription.setVisibility(View.VISIBLE);
                } else {
                    webViewDescription.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(PRODUCT_DESCRIPTION, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    webViewDescription.setVisibility(View.VISIBLE);
                } else {
                    webViewDescription.setVisibility(View.GONE);
                }
                break;

        }
    }

}
