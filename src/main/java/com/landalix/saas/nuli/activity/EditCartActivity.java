/*
 * Lets the user change one existing cart line, its quantity and its add-on choices, and write the
 * result back to the Realm cart. init reads the line from the intent extras, fills the price and
 * quantity labels and loads the add-on ids already saved under orderUniqueId. Only then does it
 * request the product details, so addonsIds is filled before the request is sent and ready when
 * onSuccess1 marks the matching add-ons and builds the expandable list. Checkbox toggles change
 * totalPrice and the plus and minus buttons change quantity; the shown total is always totalPrice
 * times quantity. Update cart and Buy now check each group's minimum selections before saving and
 * finishing with RESULT_OK.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.addons.AddOnDetailAdapter;
import com.landalix.saas.nuli.interfaces.AddOnCheckedChangeListener;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Addon;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.AddonType;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Image;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.ProductDetailsInitResponse;
import com.landalix.saas.nuli.models.restaurant.productDetail.productDetailReq.ProductDetailsReq;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.realm_database.AddOnTypeTable;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The activity is its own add-on listener and service callback. The adapter reports toggles to
 * onAddOnCheckedChanged, and ApiCall delivers the product response to onSuccess1 or onError1.
 */
public class EditCartActivity extends BaseActivity implements AddOnCheckedChangeListener, OnServiceResponse1 {


    Context mContext;
    /**
     * price is the base unit price as a string, parsed with Integer.parseInt in setData, so a
     * missing or non-integer value throws there.
     */
    String productName, productId, shopId, price;
    /**
     * totalPrice is the per-unit price with add-ons, starting from the totalPrice extra (0 if
     * absent) and moved by each toggle. availQuantity is the ceiling for the plus button.
     */
    int availQuantity,totalPrice;
    /**
     * Key of the edited cart line in Realm; 0 when the extra is absent.
     */
    long orderUniqueId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.iv_food)
    ImageView ivFood;
    @BindView(R.id.tv_product_name)
    TextViewBold tvProductName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.elv_add_ons)
    ExpandableListView elvAddOns;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_shoping_cart)
    ImageView ivShopingCart;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.tv_update_cart)
    TextViewMedium tvUpdateCart;
    @BindView(R.id.tv_buy_now)
    TextViewMedium tvBuyNow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_detail)
    TextViewRegular tvDetail;
    @BindView(R.id.tv_stock_avail)
    TextView tvStockAvail;

    private AddOnDetailAdapter addOnListAdapter;
    private List<AddonType> addOnDetails;
    private List<AddonType> addonTypeList;
    AddOnCheckedChangeListener listener;
    WhiteProgressDialog progressLoader;
    private int quantity = 1;
    private boolean haveAddOn = false;

    List<Integer> addonsIds = new ArrayList<>();  //it containes add on id which are selected before
    /**
     * Set only when onSuccess1 sees a true status, in the same branch that creates
     * addOnListAdapter, so it is non-null whenever updateAddons reaches sentUpdatedMenuDetail.
     */
    Product product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_cart);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mContext = EditCartActivity.this;
        tvToolbarTitle.setText("Update Product");
        progressLoader = new WhiteProgressDialog(mContext, 0);
        listener = EditCartActivity.this;
        // Must run first, because setData, checkStockAvailability and getAddonDetailsFromDB read
        // the fields it fills.
        getDataFromOrderCart();
        setData();
        checkStockAvailability();
        getAddonDetailsFromDB();
        callProductDetailsApi();
    }

    private void callProductDetailsApi() {
        ProductDetailsReq productDetailsReq = new ProductDetailsReq();
        // Integer.valueOf throws NumberFormatException if the productId or shopId extra is null or
        // not numeric.
        productDetailsReq.setProductId(Integer.valueOf(productId));
        productDetailsReq.setIndustryType(2);
        productDetailsReq.setShopId(Integer.valueOf(shopId));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callGetProductDetail(productDetailsReq);
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        // The JSONObject is turned back into its string form for Gson. On a false status nothing
        // changes, the adapter stays null, and the update buttons do nothing.
        ProductDetailsInitResponse productDetailsInitResponse = new GsonBuilder().create().fromJson(String.valueOf(response), ProductDetailsInitResponse.class);
        if (productDetailsInitResponse.getStatus()) {
            product = productDetailsInitResponse.getResponse();
            if (product.getImages() != null && product.getImages().size() > 0) {
                // Only the first image is shown.
                Picasso.get().load(product.getImages().get(0).getProductImage()).into(ivFood);
            }
            addOnDetails = productDetailsInitResponse.getResponse().getAddonTypes();

            addonTypeList = new ArrayList<>();
            // Marks every add-on whose id is in addonsIds as selected. For example, with addonsIds
            // [3, 7], a group holding ids 3 and 5 shows 3 checked and 5 unchecked.
            for (int i = 0; i < addOnDetails.size(); i++) {
                for (int j = 0; j < addOnDetails.get(i).getAddons().size(); j++) {
                    if (addonsIds.contains(addOnDetails.get(i).getAddons().get(j).getAddonId())) {
                        addOnDetails.get(i).getAddons().get(j).setSelected(true);
                    }
                }
            }

            addOnListAdapter = new AddOnDetailAdapter(EditCartActivity.this, addOnDetails, listener);
            elvAddOns.setAdapter(addOnListAdapter);


            // Expands every group so all options are visible without tapping a header.
            for (int i = 0; i < addOnDetails.size(); i++) {
                elvAddOns.expandGroup(i);
            }
        }
    }

    @Override
    public void onError1(String message) {
        // Errors are only logged; the screen keeps the intent values and has no add-on list.
        Log.d("ProdDetError", message);
    }

    private void getAddonDetailsFromDB() {
        Log.e("orderunique id", "" + orderUniqueId + "==");
        // Collects the addon id from each AddOnTypeTable row stored under this line's
        // orderUniqueId.
        RealmResults<AddOnTypeTable> results = RealmController.getInstance().getRealm().where(AddOnTypeTable.class).equalTo("orderUniqueId", orderUniqueId).findAll();
        for (int i = 0; i < results.size(); i++) {
            addonsIds.add(results.get(i).getAddonId());
            Log.e("add on type id", results.get(i).getAddonId() + "==");
        }
    }

    private void checkStockAvailability() {
        // More than 10 in stock hides the note; 10 or fewer shows it, e.g. 4 gives "Stock
        // Availability - 4".
        if (availQuantity > 10) {
            tvStockAvail.setVisibility(View.GONE);
        } else {
            tvStockAvail.setVisibility(View.VISIBLE);
            tvStockAvail.setText("Stock Availability - " + availQuantity);
        }
    }

    private void setData() {
        // The unit price is shown without a currency sign. The total uses totalPrice times
        // quantity, e.g. 1500 × 2 passes 3000 to addCommaInValue.
        tvAmount.setText("" + Utils.addCommaInValue(Integer.parseInt(price)));
        tvTotalAmount.setText("₦" + Utils.addCommaInValue((totalPrice) * quantity));
        tvAdd.setText(String.valueOf(quantity));
    }

    private void getDataFromOrderCart() {
        // If available_quantity is absent or not an integer, Integer.parseInt throws and the
        // screen fails to open.
        orderUniqueId = getIntent().getLongExtra("orderUniqueId", 0);
        productName = getIntent().getStringExtra("productName");
        tvProductName.setText(productName);
        getIntent().getStringExtra("product_description");
        productId = getIntent().getStringExtra("productId");
        shopId = getIntent().getStringExtra("shopId");
        price = getIntent().getStringExtra("productPrice");
        totalPrice = getIntent().getIntExtra("totalPrice", 0);
        quantity = getIntent().getIntExtra("orderQuantity", 1);
        availQuantity = Integer.parseInt(getIntent().getStringExtra("available_quantity"));
    }

    @Override
    public void onAddOnCheckedChanged(boolean isChecked, String price) {
        if (addOnListAdapter != null) {
            if (isChecked) {
                totalPrice += Integer.parseInt(price);
            } else {
                totalPrice -= Integer.parseInt(price);
            }

            Log.e("price", this.price + "============" + price);
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue((totalPrice) * quantity));
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_minus, R.id.iv_plus, R.id.tv_update_cart, R.id.tv_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaves without writing anything to Realm.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.iv_minus:

                // Keeps quantity at 1 or more and recomputes the total from the current
                // totalPrice.
                if (quantity > 1) {
                    quantity -= 1;
                    tvAdd.setText(String.valueOf(quantity));
                    tvTotalAmount.setText("₦" + Utils.addCommaInValue((totalPrice) * quantity));
                } else {
                    Toast.makeText(EditCartActivity.this, "ShopProduct quantity cannot be less than 1", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_plus:

                // Allows growth only while quantity is below availQuantity. With availQuantity 3
                // and quantity 3, it shows the toast instead.
                if (quantity < availQuantity) {
                    quantity += 1;
                    tvAdd.setText(String.valueOf(quantity));
                    tvTotalAmount.setText("₦" + Utils.addCommaInValue((totalPrice) * quantity));
                } else {
                    Toast.makeText(EditCartActivity.this, "No more item available", Toast.LENGTH_SHORT).show();
                }
                break;
            // Both buttons fall through to the same validation and save.
            case R.id.tv_buy_now:
            case R.id.tv_update_cart:
                updateAddons();
                break;
        }
    }

    /**
     * Each add-on group needs at least getSelectionCount selections. The first group short of that
     * is flagged required and nothing is saved; earlier groups have their flag cleared. The cart is
     * saved only when every group has enough.
     */
    private void updateAddons() {
        if (addOnListAdapter != null) {
            // The adapter's list holds the live selection state, and it is the list later written
            // to the product and to Realm.
            List<AddonType> addonTypeList = addOnListAdapter.getAddOnList();
            for (int i = 0; i < addonTypeList.size(); i++) {
                List<Addon> addonList = addonTypeList.get(i).getAddons();
                int selectionCount = addonTypeList.get(i).getSelectionCount();
                int selectCount = 0;
                for (int j = 0; j < addonList.size(); j++) {
                    if (addonList.get(j).isSelected()) {
                        selectCount++;
                    }
                }
                // For example, a group with selectionCount 2 and one checked add-on is flagged and
                // the method returns. notifyDataSetChanged makes the flag visible.
                if (selectionCount > selectCount) {
                    addonTypeList.get(i).setRequired(true);
                    addOnListAdapter.notifyDataSetChanged();
                    return;
                } else {
                    addonTypeList.get(i).setRequired(false);
                    addOnListAdapter.notifyDataSetChanged();
                }
            }
            sentUpdatedMenuDetail();
        }
    }

    /**
     * isMenuExistinRealm returns a positive id when a matching line already exists. If that is
     * another line, this one is merged into it and then deleted. If it is this line, it is updated
     * in place. Otherwise this line's add-ons and quantity are rewritten.
     */
    private void sentUpdatedMenuDetail() {
        // Selections and quantity are copied onto product first, because the lookup and edit calls
        // below read them from it.
        product.setAddonTypes(addOnListAdapter.getAddOnList());
        product.setOrderQuantity(quantity);
        // This local shadows the field; this.orderUniqueId stays the id of the line being edited.
        long orderUniqueId = RealmController.getInstance().isMenuExistinRealm(product);
        if (orderUniqueId>0) {
            Log.e("unique id", orderUniqueId + "===" + this.orderUniqueId);
            if (orderUniqueId != this.orderUniqueId) {
                RealmController.getInstance().editOrderQuantity(orderUniqueId, product);
                RealmController.getInstance().deleteAddonsAndProduct(this.orderUniqueId);
            } else {
                RealmController.getInstance().editOrderQuantityOfOldProduct(orderUniqueId, product);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            // The add-on rows are rewritten first, then the quantity of the same line.
            RealmController.getInstance().updateAddOnInTable(this.orderUniqueId, addOnListAdapter.getAddOnList());
            RealmController.getInstance().editOrderQuantityOfOldProduct(this.orderUniqueId, product);
            setResult(RESULT_OK, new Intent());
            finish();
        }

        // Runs after finish(), which only schedules the activity to close.
        Log.e("order uniqueId", orderUniqueId + "==");
    }
}
