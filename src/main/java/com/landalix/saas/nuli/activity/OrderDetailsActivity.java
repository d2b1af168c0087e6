/*
 * Builds the checkout screen for the cart stored in Realm: the items are grouped by shop and sent
 * for a fare quote, and the totals, delivery charge, tax and item count are shown from that quote.
 * The user picks cash, card, wallet, or wallet plus card, and can change the delivery address with
 * a place search or from the saved-address list. A coupon can also be applied. Every quote reply
 * runs setJourneyAmountsNew, which recomputes finalJourneyAmount and the payment codes for the
 * payment mode in position. Continue then places the order at once, or first creates an online
 * transaction and charges through Rave or Paystack, and that charge's success places the order.
 * The activity keeps these amounts, codes and gateway keys in fields, so a later step reads
 * whatever the earlier step left there.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.model.Card;
import co.paystack.android.model.Charge;

import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;
import com.flutterwave.raveandroid.rave_java_commons.Meta;
import com.flutterwave.raveandroid.rave_java_commons.RaveConstants;
import com.flutterwave.raveandroid.rave_java_commons.SubAccount;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.orderDetailsAdapter.OrderDetailsItemsAdapter;
import com.landalix.saas.nuli.adapters.savedAddressAdapter.SavedAddressAdapter;
import com.landalix.saas.nuli.autoPlace.PlaceModel;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.EditSavedAddressListener;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.OnServiceResponse3;
import com.landalix.saas.nuli.interfaces.OnServiceResponse4;
import com.landalix.saas.nuli.interfaces.OnServiceResponse5;
import com.landalix.saas.nuli.interfaces.OnServiceResponse6;
import com.landalix.saas.nuli.interfaces.SavedPlacesSelectListener;
import com.landalix.saas.nuli.models.addUpdateFavouriteAddress.AddUpdateFavAddressInitRes;
import com.landalix.saas.nuli.models.addUpdateFavouriteAddress.FavAddressReq;
import com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.DeliveryDetails;
import com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.Order;
import com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.PaymentDetails;
import com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.RequestAddOrderEat;
import com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.ResponseTransaction;
import com.landalix.saas.nuli.models.createOrder.responseOrderAddEat.ResponseOrderAddEat;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.EstimatedFare;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.GetCalculateFareResponse;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.ProductArray;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.ResponseCalculateFare;
import com.landalix.saas.nuli.models.fareList.calculateFareRequest.Addon;
import com.landalix.saas.nuli.models.fareList.calculateFareRequest.CalculateFareRequest;
import com.landalix.saas.nuli.models.favouriteAddressList.SavedAddressInitRes;
import com.landalix.saas.nuli.models.favouriteAddressList.SavedAddressListRes;
import com.landalix.saas.nuli.models.getDiscount.responseProcessDiscount.ResponseDiscount;
import com.landalix.saas.nuli.models.online_transactions.createOnlineTransationRes.CreateOnlineTransactionAllRes;
import com.landalix.saas.nuli.models.online_transactions.createOnlineTransationRes.CreateOnlineTransactionRes;
import com.landalix.saas.nuli.models.restaurant.OrderItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.models.walletRes.WalletInitRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.realm_database.AddOnTypeTable;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Each server request passes this activity cast to one of the six OnServiceResponse interfaces,
 * and the matching onSuccessN/onErrorN pair below handles the reply: 1 is the wallet balance, 2
 * the fare quote, 3 the saved-address list, 4 adding or updating an address, 5 creating an online
 * transaction, and 6 creating the order.
 */
public class OrderDetailsActivity extends BaseActivity implements SavedPlacesSelectListener, EditSavedAddressListener, OnServiceResponse1,
        OnServiceResponse2,
        OnServiceResponse3,
        OnServiceResponse4,
        OnServiceResponse5,
        OnServiceResponse6 {
    /**
     * Views from activity_order_details, injected by ButterKnife.bind in onCreate; every one is
     * null until that call returns, so nothing may touch them earlier.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_address_type)
    TextViewMedium tvAddressType;
    @BindView(R.id.tv_edit_address)
    TextViewBold tvEditAddress;
    @BindView(R.id.tv_address_details)
    TextViewMedium tvAddress;
    @BindView(R.id.tv_name)
    TextViewBold tvName;
    @BindView(R.id.rv_items_list)
    RecyclerView rvItems;
    @BindView(R.id.tv_items_count)
    TextViewMedium tvItemsCount;
    @BindView(R.id.tv_estimate_delivery_charge)
    TextViewMedium tvEstimatedDeliveryCharge;
    @BindView(R.id.tv_additional_charges)
    TextViewMedium tvAdditionalCharge;
    @BindView(R.id.tv_tax_charges)
    TextViewMedium tvTaxCharge;
    /**
     * tvRemainingAmt and tvTotalAmount show formatted amounts; tvTotalAmount is rewritten by
     * setJourneyAmountsNew and by the completePayment methods on every recompute.
     */
    @BindView(R.id.tv_remaining_paid_amount)
    TextViewBold tvRemainingAmt;
    @BindView(R.id.tv_total_amount)
    TextViewBold tvTotalAmount;
    @BindView(R.id.tv_apply_coupon)
    TextViewBold tvApplyCoupon;
    @BindView(R.id.tv_payment_select)
    TextViewBold tvSelectPayment;
    /**
     * The three payment radio buttons do not rely on the group's checked state alone; their click
     * handlers set position, and Continue reads isChecked on each button.
     */
    @BindView(R.id.rg_payment)
    RadioGroup rgPaymentMethod;
    @BindView(R.id.rb_wallet)
    RadioButton rbWallet;
    @BindView(R.id.rl_discount_view)
    RelativeLayout rlDiscountView;
    @BindView(R.id.tv_continue)
    TextViewMedium tvContinue;
    @BindView(R.id.tv_wallet_amount)
    TextViewMedium tvWalletAmount;
    @BindView(R.id.iv_close_discount)
    ImageView ivCancelDiscount;
    @BindView(R.id.rl_wallet_view)
    RelativeLayout rlWalletAmount;
    @BindView(R.id.rb_card)
    RadioButton rbCard;
    @BindView(R.id.rb_cash)
    RadioButton rbCash;
    @BindView(R.id.tv_discount_amount)
    TextViewBold tvDiscountAmount;
    @BindView(R.id.tv_discount_name)
    TextViewBold tvDiscountName;
    /**
     * Sheet that offers the Rave and Paystack icons; it opens for card payment and for wallet
     * payments the balance cannot cover.
     */
    @BindView(R.id.bottom_alert_payment)
    ConstraintLayout bottomSheetPayment;
    @BindView(R.id.iv_cancel_payment)
    ImageView ivCancelPayment;
    @BindView(R.id.iv_paystack)
    ImageView ivPaystack;
    @BindView(R.id.iv_rave)
    ImageView ivRave;
    /**
     * Made visible each time setJourneyAmountsNew runs, so the payment choices appear once a fare
     * quote has arrived.
     */
    @BindView(R.id.type_of_payment)
    View llPaymentsView;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.rl_others)
    RelativeLayout rlOthers;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.tv_others)
    TextViewMedium tvOthers;
    @BindView(R.id.tv_home)
    TextViewMedium tvHome;
    @BindView(R.id.tv_work)
    TextViewMedium tvWork;
    @BindView(R.id.iv_others)
    ImageView ivOthers;
    @BindView(R.id.iv_work)
    ImageView ivWork;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    /**
     * Sheet holding the add/edit address form (name, mobile, address, label).
     */
    @BindView(R.id.bottom_alert_edit)
    ConstraintLayout bottomSheetEdit;
    /**
     * Sheet listing the user's saved addresses, filled by onSuccess3.
     */
    @BindView(R.id.bottom_alert_saved)
    ConstraintLayout bottomSheetSavedAddress;
    /**
     * Behaviors for the three sheets, created in the setBottom*Bar methods during init; they are
     * null before then, so click handlers that change sheet state depend on init having run.
     */
    BottomSheetBehavior bottomSheetBehaviorEdit;
    BottomSheetBehavior bottomSheetBehaviorPayment;
    BottomSheetBehavior bottomSheetBehaviorChooseAddress;
    /**
     * Each overlay sits behind one sheet and fades in with that sheet's slide offset; init
     * registers a null click listener on each.
     */
    @BindView(R.id.viewOverlay)
    View viewOverLayPayment;
    @BindView(R.id.tv_cancel_payment)
    TextViewMedium tvCancel;
    @BindView(R.id.iv_edit_address)
    ImageView ivEditAddress;
    /**
     * Card holding the custom label field; it is visible only while the "others" label is
     * selected, and validationsForCustomAddress demands a label only while it is visible.
     */
    @BindView(R.id.cv_address)
    CardView cvEditAddress;
    @BindView(R.id.viewOverlayAddress)
    View viewOverLayAddress;
    @BindView(R.id.viewOverlayChooseAdd)
    View viewOverLayChooseAddress;
    @BindView(R.id.et_user_name)
    EditTextBold etUsername;
    /**
     * Mobile field watched by mTextEditorWatcher, which keeps the input numeric.
     */
    @BindView(R.id.et_mobile_no)
    EditTextBold etMobileNo;
    @BindView(R.id.et_comment)
    EditTextRegular etComment;
    @BindView(R.id.tv_add_new_address)
    TextViewMedium tvAddNewAddress;
    @BindView(R.id.rv_saved_address)
    RecyclerView rvSavedAddress;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;
    @BindView(R.id.iv_cancel_saved_address)
    ImageView ivCancelSavedAddress;
    @BindView(R.id.tv_edit_address_title)
    TextViewBold tvEditAddressTitle;
    @BindView(R.id.et_label)
    EditTextBold etLabel;
    @BindView(R.id.tv_update)
    TextViewMedium tvUpdate;
    @BindView(R.id.iv_favourite)
    ImageView ivFavourite;
    @BindView(R.id.iv_cancel_edit)
    ImageView ivCancelEdit;
    @BindView(R.id.ll_discount_amount)
    LinearLayout llDiscountAmountView;

    /**
     * Replaced wholesale by the list in a successful saved-address reply and handed to
     * savedAddressAdapter.
     */
    private List<SavedAddressListRes> savedAddressList;
    /**
     * invoiceAmt is the intent's "order_total_price" string; it goes to the coupon screen and
     * becomes the order amount in the payment details. shopId and shopName are overwritten once
     * per shop group in getOrderList, so they end up holding the last group's values.
     */
    String invoiceAmt, shopId, shopName;
    /**
     * Fare breakdown of the quote; only its first element is read for the charges and the
     * estimated time.
     */
    List<EstimatedFare> estimatedFareList;
    /**
     * Percentage surcharge from the transaction reply, added before a gateway charge; for example,
     * 2000 with a value of 1.5 becomes 2000 + 1.5 × 2000 / 100 = 2030.
     */
    double transactionCharges;
    List<ProductArray> productArraysList;
    OrderDetailsItemsAdapter orderDetailsItemsAdapter;
    Context mContext;
    String restaurantAddress;
    int restaurantId;
    String restaurantName;
    WhiteProgressDialog progressDialog;
    /**
     * Request codes that onActivityResult uses to tell the place search (100), coupon (10) and
     * add-card (55) results apart; Rave results arrive under RaveConstants.RAVE_REQUEST_CODE.
     */
    private final int REQUEST_SELECT_PLACE_PICKUP = 100;
    private final int COUPON_REQ_CODE = 10;
    private final int ADD_CARD_REQ_CODE = 55;
    /**
     * orderArrayList carries the cart grouped for the create-order request and is rebuilt on each
     * placement; orderArrayListCalculateAFare carries the same grouping for quote requests and is
     * built once in getOrderList, then reused for every re-quote.
     */
    ArrayList<Order> orderArrayList;
    ArrayList<com.landalix.saas.nuli.models.fareList.calculateFareRequest.Order> orderArrayListCalculateAFare;
    PlacesClient placesClient;
    /**
     * isFrom comes from the intent extra "isFromDelivery" and picks the delivery branch (true) or
     * the shop branch (false) in setPickupDeliveryOrder.
     */
    boolean isFrom, isAmountInWallet = false;
    /**
     * totalFare is the quote's final amount cut to a whole number; finalJourneyAmount is the
     * amount to charge after the discount and the payment-mode adjustments, and the gateway
     * methods raise it further by transactionCharges.
     */
    private double totalFare, finalJourneyAmount, amountToRave;
    int remainingPaid;
    SavedAddressAdapter savedAddressAdapter;
    /**
     * Wallet balance parsed from the "wallet_amount" preference; setJourneyAmountsNew re-reads it
     * on every call, so a balance stored later by onSuccess1 takes effect on the next recompute.
     */
    double walletAmount;
    /**
     * Set once a coupon result is applied; setDiscountView decides the discount row's visibility
     * from it.
     */
    boolean isCouponSelected = false;
    /**
     * mTransId is a transaction id string. isOrderFrom is "100" in the delivery branch and "101"
     * in the shop branch, and it is sent as isPickupOrder in both the quote and the order request.
     */
    String mTransId, isOrderFrom = "";
    /**
     * mlat and mlong are kept as strings and parsed with Double.valueOf wherever they are sent, so
     * they must hold numeric text by then. discountId and discountName stay empty until a coupon
     * is applied.
     */
    String estimatedTime, mlat, mlong, discountId = "", discountName = "";
    /**
     * Paystack access code, filled only when the transaction reply carries a Paystack model; it
     * stays empty otherwise.
     */
    private String accessCode = "";
    /**
     * publishKey, subaccountKey, encryptionKey, transKey, transId and secretKey are all copied
     * from a successful transaction reply in onSuccess5, before either gateway starts.
     */
    String publishKey;
    String subaccountKey;
    String encryptionKey = "", transKey;
    int transId;
    /**
     * Gateway code sent with the transaction and the order. It is 0 after allPaymentsInitialStates
     * and 1 after the Rave icon or the wallet and cash modes. It is 2 after the Paystack icon or a
     * card returned from the add-card screen.
     */
    private int paymentGateway = 0;
    /**
     * Gateway reference: the Paystack transaction reference, or the raw Rave response string.
     */
    String response;
    String secretKey;
    /**
     * onSuccess5 stores the negation of the server's production flag here, and ravePayment passes
     * this value to onStagingEnv.
     */
    private boolean isProduction;
    /**
     * 100 unless a wallet mode (full wallet or wallet plus card) last ran, which sets 101;
     * allPaymentsInitialStates and the cash and card modes put it back to 100.
     */
    int isPaymentFromWallet = 100;
    /**
     * Whole-unit coupon discount subtracted from totalFare; 0 means no coupon.
     */
    private int discountAmount = 0;
    /**
     * Payment codes set by the completePayment methods: "4" for wallet, "2" for card and for
     * wallet plus card, "1" for cash; allPaymentsInitialStates resets it to "0".
     */
    private String paymentType = "0";
    /**
     * Payment mode chosen by the radio buttons: 0 none, 1 card, 2 cash, 3 wallet;
     * allPaymentsInitialStates does not reset it.
     */
    private int position = 0;
    /**
     * Status sent with the order: "1" for cash, "2" for the card and wallet modes, empty after a
     * reset.
     */
    private String paymentStatus = "";
    private static final String LABEL_HOME = "Home";
    private static final String LABEL_WORK = "Work";
    boolean isSavedAddress = true;
    /**
     * Label sent when saving an address; rl_home and rl_work set the fixed names, and a custom
     * label is read from etLabel during validation.
     */
    String label = LABEL_HOME;
    /**
     * deliveryCharges is taken from the quote for the order's payment details; paymentisFrom is 1
     * for Rave and 2 for Paystack and is sent as isFrom when creating the transaction.
     */
    int deliveryCharges, paymentisFrom;
    /**
     * True only after onEditSavedAddress; when true, callAddUpdateAddressApi sends addressId so
     * the server updates that address instead of adding a new one.
     */
    boolean isForEditAddress = false;
    private String journeyComplete = null;
    /**
     * Order id from a successful create-order reply, passed to the history screen.
     */
    String orderId;
    SharedPreference sharedPref;
    /**
     * Receiver details for the order. setPickupDeliveryOrder fills them from preferences,
     * onPlaceClick from a saved address, and validationsForCustomAddress from the address form.
     */
    String sAddress, addressId, sMobile, sUsername;
    List<SubAccount> subAccounts;
    public boolean editAddress;

    /**
     * The views are bound before init because init writes to them at once; getData runs last
     * because getOrderList needs the coordinates that init sets through setPickupDeliveryOrder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        init();
        getData();
    }

    /**
     * Wires up the whole screen in an order the later steps depend on. The plan-feature toggles
     * run before setPickupDeliveryOrder, and that method sets mlat and mlong, which the first
     * quote needs. The recycler adapters and sheet behaviors are created before any reply can
     * reach them.
     */
    private void init() {
        mContext = this;
        tvToolbarTitle.setText("Order Detail");
        // Registering a listener, even a null one, marks each overlay clickable, so taps on the
        // dimmed area are consumed instead of reaching the views beneath.
        viewOverLayPayment.setOnClickListener(null);
        viewOverLayAddress.setOnClickListener(null);
        viewOverLayChooseAddress.setOnClickListener(null);

        responseCalculateFare = new ArrayList<>();
        sharedPref = SharedPreference.getInstance(mContext);
        // Progress dialog that cannot be dismissed by the user; the coupon path shows it and
        // closes it itself.
        progressDialog = new WhiteProgressDialog(mContext, 0);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        savedAddressList = new ArrayList<>();
        subAccounts = new ArrayList<>();

        etMobileNo.requestFocus();
        etMobileNo.addTextChangedListener(mTextEditorWatcher);
        estimatedFareList = new ArrayList<>();
        ivRave.setVisibility(View.GONE);
        ivPaystack.setVisibility(View.GONE);
        // getExtras() must be non-null, so the launching intent has to carry extras; a missing
        // "isFromDelivery" key reads as false and selects the shop branch.
        isFrom = getIntent().getExtras().getBoolean("isFromDelivery");

        // The wallet request is asynchronous, so the parse just below reads the balance stored
        // earlier, not the reply to this request.
        callGetWalletApi();

        // The "wallet_amount" preference must already hold numeric text; Double.parseDouble throws
        // NumberFormatException on anything else.
        walletAmount = Double.parseDouble(sharedPref.getString("wallet_amount"));
        setFeaturesForApplyCoupon();
        setPlanForSavedAddress();
        setFeaturesForComment();
        setFeaturesForWalletPayment();
        setFeaturesForCashPayment();
        setFeaturesForEstimatedDeliveryFare();
        setFeaturesForPayStackCard();
        setFeaturesForRaveCard();

        checkWalletView();
        setPickupDeliveryOrder();
        setRecyclerView();
        setRecyclerViewForSavedAddress();
        setBottomEditAddressBar();
        setBottomPaymentBar();
        setBottomSavedAddressBar();
    }

    /**
     * Shows the wallet row only for a positive balance; a zero or negative balance hides it.
     */
    private void checkWalletView() {
        if (walletAmount > 0) {
            rlWalletAmount.setVisibility(View.VISIBLE);
            tvWalletAmount.setText("₦ " + walletAmount);
        } else {
            rlWalletAmount.setVisibility(View.GONE);
        }
    }

    /**
     * onSuccess1 handles the reply and only stores the new balance in preferences; the row shown
     * on screen changes on the next recompute.
     */
    private void callGetWalletApi() {
        HashMap map = new HashMap<>();
        map.put("user_id", sharedPref.getInt("user_id"));

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callGetWallet(map);
        new ApiCall(mContext, (OnServiceResponse1) OrderDetailsActivity.this).callApi1(call);
    }

    /**
     * Chooses where the order is delivered to. The delivery branch shows the user's current
     * address and uses the "lat"/"lon" preferences. The shop branch shows the shop's name and
     * location, uses the shop's coordinates, and strips the delivery-charge drawable so that row
     * no longer looks tappable. Both branches take the receiver name and contact from the user's
     * own preferences.
     */
    private void setPickupDeliveryOrder() {
        if (isFrom) {
            isOrderFrom = "100";
            ivEditAddress.setVisibility(View.VISIBLE);
            tvAddressType.setText("Delivery Address");
            sAddress = sharedPref.getString("current_address");
            tvAddress.setText(sAddress);
            sMobile = sharedPref.getString("user_contact");
            sUsername = sharedPref.getString("user_name");
            tvName.setText(sUsername);
            tvName.setVisibility(View.VISIBLE);
            tvEstimatedDeliveryCharge.setClickable(true);
            mlat = sharedPref.getString("lat");
            mlong = sharedPref.getString("lon");
        } else {
            isOrderFrom = "101";
            ivEditAddress.setVisibility(View.GONE);
            tvAddressType.setText("Shop Address");
            tvName.setVisibility(View.VISIBLE);
            restaurantAddress = sharedPref.getString("shop_location");
            restaurantName = sharedPref.getString("shop_name");
            tvName.setText(restaurantName);
            tvAddress.setText(restaurantAddress);
            tvEstimatedDeliveryCharge.setClickable(false);
            tvEstimatedDeliveryCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            sMobile = sharedPref.getString("user_contact");
            sUsername = sharedPref.getString("user_name");
            mlat = sharedPref.getString("shop_lat");
            mlong = sharedPref.getString("shop_lon");
        }
    }

    /**
     * The adapter starts with an empty list; setJourneyAmountsNew hands it the quote's product
     * list once a reply arrives.
     */
    private void setRecyclerView() {
        productArraysList = new ArrayList<>();
        productArraysList.clear();
        rvItems.setLayoutManager(new LinearLayoutManager(mContext));
        orderDetailsItemsAdapter = new OrderDetailsItemsAdapter(mContext, productArraysList);
        rvItems.setAdapter(orderDetailsItemsAdapter);
    }

    /**
     * This activity is passed twice, as the listener for picking a saved address and for editing
     * one, so onPlaceClick and onEditSavedAddress receive the adapter's events.
     */
    private void setRecyclerViewForSavedAddress() {
        rvSavedAddress.setLayoutManager(new LinearLayoutManager(mContext));
        savedAddressAdapter = new SavedAddressAdapter(mContext, savedAddressList, this, this, subscriptionPlanRes);
        rvSavedAddress.setAdapter(savedAddressAdapter);
    }

    /**
     * A peek height of 0 makes the collapsed state fully hidden. Because a drag is answered by
     * expanding, the sheet closes only through code that sets STATE_COLLAPSED, such as the cancel
     * icon or a successful save.
     */
    private void setBottomEditAddressBar() {
        bottomSheetBehaviorEdit = BottomSheetBehavior.from(bottomSheetEdit);
        bottomSheetBehaviorEdit.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehaviorEdit.setPeekHeight(0);
        bottomSheetBehaviorEdit.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        // a dragged sheet snaps fully open
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            bottomSheetBehaviorEdit.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        // sheet closed: reset peek height and hide the overlay
                        bottomSheetBehaviorEdit.setPeekHeight(0);
                        viewOverLayAddress.setVisibility(View.GONE);
                        break;
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The overlay alpha equals the slide offset, so the dimming grows from 0 when
                // closed to 1 when fully open, for example 0.5 halfway.
                Log.d(TAG, "onSlide: slideOffset" + slideOffset);
                viewOverLayAddress.setVisibility(View.VISIBLE);
                viewOverLayAddress.setAlpha(slideOffset);
            }
        });
    }

    /**
     * Same pattern as the edit-address sheet, applied to the payment-gateway sheet and its own
     * overlay.
     */
    private void setBottomPaymentBar() {
        bottomSheetBehaviorPayment = BottomSheetBehavior.from(bottomSheetPayment);
        bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehaviorPayment.setPeekHeight(0);
        bottomSheetBehaviorPayment.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        // a dragged sheet snaps fully open
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        // sheet closed: reset peek height and hide the overlay
                        bottomSheetBehaviorPayment.setPeekHeight(0);
                        viewOverLayPayment.setVisibility(View.GONE);
                        break;
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d(TAG, "onSlide: slideOffset" + slideOffset);
                viewOverLayPayment.setVisibility(View.VISIBLE);
                viewOverLayPayment.setAlpha(slideOffset);
            }
        });
    }

    /**
     * Same pattern again, for the saved-address list sheet and its overlay.
     */
    private void setBottomSavedAddressBar() {
        bottomSheetBehaviorChooseAddress = BottomSheetBehavior.from(bottomSheetSavedAddress);
        bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehaviorChooseAddress.setPeekHeight(0);
        bottomSheetBehaviorChooseAddress.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        // a dragged sheet snaps fully open
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        // sheet closed: reset peek height and hide the overlay
                        bottomSheetBehaviorChooseAddress.setPeekHeight(0);
                        viewOverLayChooseAddress.setVisibility(View.GONE);
                        break;
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d(TAG, "onSlide: slideOffset" + slideOffset);
                viewOverLayChooseAddress.setVisibility(View.VISIBLE);
                viewOverLayChooseAddress.setAlpha(slideOffset);
            }
        });
    }

    /**
     * invoiceAmt is null if the extra is absent; restaurantId defaults to 0 without the "shop_id"
     * extra.
     */
    private void getData() {
        invoiceAmt = getIntent().getStringExtra("order_total_price");

        restaurantId = getIntent().getIntExtra("shop_id", 0);

        getOrderList();
    }

    // Make Order With Grouping All With Same Vendor
    private void getOrderList() {
        // Walks the Realm cart in stored order and starts a new group whenever the shop id differs
        // from the previous product's (ignoring case). Only consecutive products of one shop share
        // a group, so shops A, A, B, A give three groups: A, B, A. Each group's price ends as its
        // last product's getPriceWithAddons value.
        String tempRestId = "";
        OrderItem item = null;
        ArrayList<OrderItem> items = new ArrayList<>();
        ArrayList<Product> productArrayList = RealmController.getInstance().getOrderListFromRealm();

        for (int i = 0; i < productArrayList.size(); i++) {
            Product product = productArrayList.get(i);
            if (!tempRestId.equalsIgnoreCase(product.getRestaurantId())) {
                if (item != null) {
                    items.add(item);
                }
                item = new OrderItem();
                item.setRestaurantId(product.getRestaurantId());
                item.setRestaurantName(product.getRestaurantName());
                item.setPrice(product.getPriceWithAddons());
                item.getMenuDetails().add(product);
                tempRestId = product.getRestaurantId();
            } else {
                item.getMenuDetails().add(product);
                item.setPrice(product.getPriceWithAddons());
                tempRestId = product.getRestaurantId();
            }
        }

        // The last open group is appended after the loop. With an empty cart, item is still null,
        // so items gets a single null entry and the getMenuDetails call below throws a
        // NullPointerException; the screen needs at least one cart product.
        items.add(item);
        orderArrayListCalculateAFare = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            ArrayList<Product> products = items.get(i).getMenuDetails();
            ArrayList<com.landalix.saas.nuli.models.fareList.CalculateFareResponse.Product> productArrayList1 = new ArrayList<>();

            com.landalix.saas.nuli.models.fareList.calculateFareRequest.Order orderData = new com.landalix.saas.nuli.models.fareList.calculateFareRequest.Order();

            shopId = items.get(i).getRestaurantId();
            shopName = items.get(i).getRestaurantName();
            orderData.setShopId(items.get(i).getRestaurantId());

            // Each cart product becomes a request product whose quantity, ids and total price are
            // sent as strings; the unit price is the bare price, while the total includes add-ons.
            for (int j = 0; j < products.size(); j++) {
                com.landalix.saas.nuli.models.fareList.CalculateFareResponse.Product pArray = new com.landalix.saas.nuli.models.fareList.CalculateFareResponse.Product();
                List<AddOnTypeTable> myAddOn = products.get(j).getAddOnTypeTables();

                pArray.setProductQuantity(String.valueOf(products.get(j).getOrderQuantity()));
                pArray.setTotalProductPrice(String.valueOf(products.get(j).getTotalPriceWithAddons()));
                pArray.setProductId(String.valueOf(products.get(j).getProductId()));
                pArray.setMenuId(String.valueOf(products.get(j).getMenuId()));
                pArray.setProductUnitPrice(products.get(j).getPrice());

                productArrayList1.add(pArray);

                // Each add-on is copied with its type, name and price and tagged with its
                // product's id; a null or empty add-on list gives an empty array rather than none.
                ArrayList<Addon> aArray = new ArrayList<>();
                if (myAddOn != null && myAddOn.size() != 0) {
                    for (int k = 0; k < myAddOn.size(); k++) {
                        Addon addon = new Addon();
                        String strAddonType = myAddOn.get(k).getAddOnTypeName();
                        String strAddonName = myAddOn.get(k).getAddOnName();
                        String strAddonPrice = myAddOn.get(k).getAddOnPrice();

                        addon.setAddonTypeName(strAddonType);
                        addon.setAddonName(strAddonName);
                        addon.setAddonPrice(strAddonPrice);
                        addon.setProductId(products.get(j).getProductId());

                        aArray.add(addon);
                    }
                }
                pArray.setAddons(aArray);
                // The same growing list is set on the order on every pass, so after the loop it
                // holds all of the group's products.
                orderData.setProducts(productArrayList1);
            }

            orderArrayListCalculateAFare.add(orderData);
        }

        // Clears the radio checks and payment codes before quoting; position is kept, so the quote
        // reply re-applies the last chosen mode.
        allPaymentsInitialStates();

        callQuotationApi(orderArrayListCalculateAFare, mlat, mlong);
    }

    List<ResponseCalculateFare> responseCalculateFare = new ArrayList<>();

    /**
     * The current coordinates come from the mlat/mlong fields and the delivery coordinates from
     * the parameters; every shown caller passes values equal to those fields, so both pairs match.
     * Double.valueOf throws on null or non-numeric text. The reply is handled by onSuccess2.
     */
    public void callQuotationApi(List<com.landalix.saas.nuli.models.fareList.calculateFareRequest.Order> productList, String strLat, String strLon) {
        CalculateFareRequest calculateFareRequest = new CalculateFareRequest();
        calculateFareRequest.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        calculateFareRequest.setOrderType("2");
        double lat = Double.valueOf(mlat);
        double lon = Double.valueOf(mlong);

        calculateFareRequest.setCurrentLat(lat);
        calculateFareRequest.setCurrentLong(lon);

        calculateFareRequest.setDeliveryLat(Double.valueOf(strLat));
        calculateFareRequest.setDeliveryLong(Double.valueOf(strLon));
        calculateFareRequest.setOrders(productList);
        calculateFareRequest.setIsPickupOrder(isOrderFrom);

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callGetCalculateFareDetail(calculateFareRequest);
        new ApiCall(mContext, (OnServiceResponse2) OrderDetailsActivity.this).callApi2(call);
    }

    /**
     * Central recompute from the latest quote. totalFare takes the first response's final amount
     * cut to a whole number, and the discount is subtracted: 2500.75 gives 2500, and with a 300
     * discount finalJourneyAmount becomes 2200. The loop runs once per response, so the last
     * response's lists and charges are the ones left on screen. It then applies the mode in
     * position, which can rewrite finalJourneyAmount again.
     */
    private void setJourneyAmountsNew() {
        Log.d("Position", "Position is : " + position);
        llPaymentsView.setVisibility(View.VISIBLE);

        // Re-reads the stored balance so that a wallet reply arriving after init is used here.
        walletAmount = Double.parseDouble(sharedPref.getString("wallet_amount"));
        tvWalletAmount.setText(getString(R.string.niara_sign) + " " + walletAmount);

        for (int i = 0; i < responseCalculateFare.size(); i++) {

            totalFare = responseCalculateFare.get(0).getFinalAmount().intValue();
            finalJourneyAmount = totalFare - discountAmount;

            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
            tvItemsCount.setText(responseCalculateFare.get(i).getEstimatedFare().get(0).getItems() + " Items");
            estimatedFareList = responseCalculateFare.get(i).getEstimatedFare();
            productArraysList = responseCalculateFare.get(i).getProductList();

            orderDetailsItemsAdapter.setProductList(productArraysList);

            tvEstimatedDeliveryCharge.setText(getString(R.string.niara_sign) + " " + estimatedFareList.get(0).getDeliveryCharges());
            tvAdditionalCharge.setText(getString(R.string.niara_sign) + " " + estimatedFareList.get(0).getAdditionalCharges());
            tvTaxCharge.setText(getString(R.string.niara_sign) + " " + estimatedFareList.get(0).getTaxCharges());

            // Delivery charge and estimated time are kept for the order's payment and delivery
            // details.
            deliveryCharges = responseCalculateFare.get(i).getEstimatedFare().get(0).getDeliveryCharges();
            estimatedTime = responseCalculateFare.get(i).getEstimatedFare().get(0).getEstimatedTime();

            switch (position) {
                case 0:
                    break;
                case 1:              // Card
                    completePaymentFromCard(totalFare, walletAmount);
                    break;
                case 2:              // Cash
                    completePaymentFromCash(totalFare, walletAmount);
                    break;
                // The wallet check compares against totalFare before the discount: a wallet of
                // 2400 with total 2500 goes to wallet plus card even if a coupon brings the amount
                // due below 2400.
                case 3:              // Wallet

                    if (walletAmount >= totalFare) {
                        completePaymentFromWallet(totalFare, walletAmount);
                    } else {
                        PaymentFromWalletPlusCard(totalFare, walletAmount);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_favourite, R.id.rl_work, R.id.rb_wallet, R.id.rb_cash, R.id.rb_card,
            R.id.tv_edit_address, R.id.iv_edit_address, R.id.tv_estimate_delivery_charge, R.id.iv_cancel_edit,
            R.id.tv_continue, R.id.iv_cancel_payment, R.id.rl_home, R.id.rl_others, R.id.iv_close_discount,
            R.id.tv_cancel_payment, R.id.tv_apply_coupon, R.id.iv_paystack, R.id.iv_rave,
            R.id.iv_cancel_saved_address,R.id.tv_update, R.id.tv_add_new_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit_address:
                callSavedAddressApi();
                break;
            case R.id.iv_cancel_edit:
                UIUtility.hideSoftKeyboard(this, this.getCurrentFocus());
                bottomSheetBehaviorEdit.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.rb_wallet:
                // Each payment radio stores its mode in position and recomputes at once, so the
                // total shown matches the mode before Continue is pressed.
                position = 3;
                setJourneyAmountsNew();
                break;
            case R.id.rb_cash:
                position = 2;
                setJourneyAmountsNew();
                break;
            case R.id.rb_card:
                position = 1;
                setJourneyAmountsNew();
                break;
            case R.id.tv_apply_coupon:
                // Disabling the button for 800 ms stops a quick double tap from opening the coupon
                // screen twice.
                tvApplyCoupon.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvApplyCoupon.setEnabled(true);
                    }
                }, 800);
                Intent intent1 = new Intent(mContext, CouponsActivity.class);
                intent1.putExtra("response_calculate_fare", (Serializable) responseCalculateFare);
                intent1.putExtra("order_total_price", invoiceAmt);
                startActivityForResult(intent1, COUPON_REQ_CODE);
                break;
            case R.id.iv_close_discount:
                setDiscountView(false);
                break;
            case R.id.tv_continue:
                // Continue is disabled for one second against double taps. The amounts are
                // recomputed first so the branches below read the current wallet and totals. Cash
                // orders at once with code "1". Card opens the gateway sheet. A wallet covering
                // totalFare orders at once with code "4". A wallet that falls short also opens the
                // sheet, so the gateway charges the remainder. No selection shows a prompt.
                tvContinue.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvContinue.setEnabled(true);
                    }
                }, 1000);

                setJourneyAmountsNew();
                if (validation()) {
                    if (rbCash.isChecked()) {
                        // Transaction id 0 because no online transaction exists for cash.
                        getAllOrderListItems("1", isPaymentFromWallet, paymentStatus, 0);
                    } else if (rbCard.isChecked()) {
                        bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else if (rbWallet.isChecked() && walletAmount >= totalFare) {
                        getAllOrderListItems("4", isPaymentFromWallet, paymentStatus, 0);
                    } else if (rbWallet.isChecked() && walletAmount < totalFare) {
                        bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        DialogUtils.showOkDialogWithDismiss(mContext, getString(R.string.select_payment_type));
                    }
                }
                break;
            case R.id.iv_cancel_payment:
                bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // "Others" highlights its own icon and reveals the custom-label card; label itself is
            // taken from that field when the address is saved.
            case R.id.rl_others:
                tvHome.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvWork.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvOthers.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

                ivHome.setImageResource(R.mipmap.ic_light_home);
                ivWork.setImageResource(R.mipmap.ic_light_office);
                ivOthers.setImageResource(R.mipmap.ic_dark_others);

                ivHome.setColorFilter(ContextCompat.getColor(mContext, R.color.gray));
                ivWork.setColorFilter(ContextCompat.getColor(mContext, R.color.gray));
                ivOthers.setColorFilter(ContextCompat.getColor(mContext, R.color.iconColorPrimary));
                cvEditAddress.setVisibility(View.VISIBLE);
                break;
            // Work and Home set label directly and hide the custom-label card, so no label text is
            // required for them.
            case R.id.rl_work:
                label = LABEL_WORK;
                tvHome.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvWork.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                tvOthers.setTextColor(ContextCompat.getColor(mContext, R.color.gray));

                ivHome.setImageResource(R.mipmap.ic_light_home);
                ivWork.setImageResource(R.mipmap.ic_dark_office);

                ivHome.setColorFilter(ContextCompat.getColor(mContext, R.color.gray));
                ivWork.setColorFilter(ContextCompat.getColor(mContext, R.color.iconColorPrimary));
                ivOthers.setColorFilter(ContextCompat.getColor(mContext, R.color.gray));
                ivOthers.setImageResource(R.mipmap.ic_light_others);
                cvEditAddress.setVisibility(View.GONE);
                break;
            case R.id.rl_home:
                label = LABEL_HOME;
                tvHome.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                tvWork.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvOthers.setTextColor(ContextCompat.getColor(mContext, R.color.gray));

                ivHome.setImageResource(R.mipmap.ic_dark_home);
                ivHome.setColorFilter(ContextCompat.getColor(mContext, R.color.iconColorPrimary));
                ivWork.setColorFilter(ContextCompat.getColor(mContext, R.color.gray));
                ivOthers.setColorFilter(ContextCompat.getColor(mContext, R.color.gray));

                ivWork.setImageResource(R.mipmap.ic_light_office);
                ivOthers.setImageResource(R.mipmap.ic_light_others);
                cvEditAddress.setVisibility(View.GONE);
                break;

            case R.id.tv_cancel_payment:
                bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // Opens the fare breakdown screen with the quote list and the current discount; it is
            // disabled for 800 ms against double launches.
            case R.id.tv_estimate_delivery_charge:
                tvEstimatedDeliveryCharge.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvEstimatedDeliveryCharge.setEnabled(true);
                    }
                }, 800);

                Intent intent = new Intent(mContext,FareListActivity.class);
                intent.putExtra("quatation_res", (Serializable) responseCalculateFare);
                intent.putExtra("discountAmount", String.valueOf(discountAmount));
                intent.putExtra("discountName", discountName);
                startActivity(intent);
                break;
            case R.id.iv_rave:
                // Rave sets both gateway codes to 1 and closes the sheet; the Rave checkout starts
                // only when the transaction reply arrives in onSuccess5.
                paymentisFrom = 1;
                paymentGateway = Integer.parseInt("1");
                bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_COLLAPSED);
                callCreateTransactionApi();
                break;
            case R.id.iv_paystack:
                // Paystack sets both codes to 2; onSuccess5 then opens the add-card screen before
                // any charge.
                paymentisFrom = 2;
                paymentGateway = Integer.parseInt("2");
                bottomSheetBehaviorPayment.setState(BottomSheetBehavior.STATE_COLLAPSED);
                callCreateTransactionApi();
                break;
            case R.id.iv_cancel_saved_address:
                bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_update:
                // Saves only after the form passes validation; the reply is handled by onSuccess4.
                if (validationsForCustomAddress()) {
                    callAddUpdateAddressApi();
                }
                break;
            case R.id.tv_add_new_address:
                // Resets the form for a new address. Home is preselected, isForEditAddress is
                // cleared so no addressId is sent, and the saved-address sheet is swapped for the
                // edit sheet.
                isForEditAddress = false;
                label = LABEL_HOME;
                bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehaviorEdit.setState(BottomSheetBehavior.STATE_EXPANDED);
                tvEditAddressTitle.setText("Add Address");
                etUsername.setText("");
                etMobileNo.setText("");
                tvEditAddress.setText("");
                tvEditAddress.setHint("Please Select Address");
                ivHome.setImageResource(R.mipmap.ic_dark_home);
                ivHome.setColorFilter(ContextCompat.getColor(mContext, R.color.iconColorPrimary));
                ivWork.setImageResource(R.mipmap.ic_light_office);
                ivOthers.setImageResource(R.mipmap.ic_light_others);
                tvHome.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                tvWork.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvOthers.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                etLabel.setText("");
                etLabel.setHint(getString(R.string.enter_label));
                break;
            case R.id.tv_edit_address:
                // Opens the place search only while the address field is clickable; the picked
                // place returns under REQUEST_SELECT_PLACE_PICKUP.
                if (tvEditAddress.isClickable()) {
                    Intent intent2 = new Intent(mContext, SearchPlaceFromGoogle.class);
                    intent2.putExtra("isForPickup", 1);
                    startActivityForResult(intent2, REQUEST_SELECT_PLACE_PICKUP);
                }
                break;
        }
    }

    /**
     * The only check before ordering is that the shown address is not blank after trimming.
     */
    public boolean validation() {
        boolean isValid = true;
        String strAddress = tvAddress.getText().toString().trim();

        if (TextUtils.isEmpty(strAddress)) {
            DialogUtils.showOkDialogWithDismiss(mContext, getString(R.string.select_address));
            isValid = false;
        }

        return isValid;
    }

    private void getAddressFromPlaceAutocomplete() {
        Intent intent = new PlaceAutocomplete.IntentBuilder()
                .accessToken(getString(R.string.mapbox_access_token))
                .placeOptions(PlaceOptions.builder()
                        .backgroundColor(Color.parseColor("#EEEEEE"))
                        .limit(10)
                        .build(PlaceOptions.MODE_CARDS))
                .build(OrderDetailsActivity.this);
        startActivityForResult(intent, REQUEST_SELECT_PLACE_PICKUP);
    }

    /**
     * Asks the server to create an online transaction for finalJourneyAmount before any surcharge,
     * tagged with the chosen gateway; the reply in onSuccess5 supplies the keys and starts the
     * gateway.
     */
    private void callCreateTransactionApi() {
        HashMap map = new HashMap<>();
        map.put("user_id", sharedPref.getInt("user_id"));
        map.put("amount", finalJourneyAmount);
        map.put("user_type", "1");
        map.put("request_for", "2");
        map.put("platformType", paymentGateway + "");
        map.put("email", sharedPref.getString("user_email"));
        map.put("os_type", "1");
        map.put("isFrom", paymentisFrom);

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).createOnlineTransaction(map);
        new ApiCall(mContext, (OnServiceResponse5) OrderDetailsActivity.this).callApi5(call);
    }

    /**
     * Adds the transactionCharges percentage to the field itself, so the order placed after
     * success carries the surcharged amount. The amount is converted to kobo by multiplying by 100
     * and truncating to an int: 2030.555 becomes 203055.
     */
    private void paystackPayment(Card card) {
        finalJourneyAmount = finalJourneyAmount + transactionCharges * finalJourneyAmount / 100;
        Charge charge = new Charge();
        charge.setCard(card); //sets the card to charge
        charge.setCurrency("NGN"); //sets the currency NGN
        charge.setTransactionCharge(0);
        charge.setAmount((int) (finalJourneyAmount * 100)); //set the amount in kobo
        charge.setEmail(sharedPref.getString("user_email"));
        charge.setAccessCode(accessCode);
        Log.d("finalJourneyAmount", "Paystack Amount is : " + finalJourneyAmount);

        Log.e("Paystack_amount", amountToRave + "--" + charge.getCurrency() + "--" + charge.getEmail() + "--" + charge.getAmount() + "--" + charge.getTransactionCharge());
        PaystackSdk.setPublicKey(publishKey);
        // Only onSuccess places the order, with code "2" and the server transaction id; onError
        // shows a toast, and Continue comes back after its one-second timer.
        PaystackSdk.chargeCard(this, charge, new Paystack.TransactionCallback() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Paystack_success", "reference " + response);
                response = transaction.getReference();
                Log.d("PayResponse", "Pay Res is : " + response.toString());

                getAllOrderListItems("2", isPaymentFromWallet, paymentStatus, transId);

                Toast.makeText(mContext, "Successfully  Paid ", Toast.LENGTH_SHORT).show();
                DialogUtils.showOkDialogWithDismiss(mContext, "Successfully  Paid");
            }

            @Override
            public void beforeValidate(Transaction transaction) {
                Log.e("Paystack_success", transaction.toString());
            }

            @Override
            public void onError(Throwable error, Transaction transaction) {
                Toast.makeText(mContext, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Applies the same percentage surcharge as the Paystack path, then starts the Rave checkout
     * with the transaction reference from the server and an escrow meta flag; the outcome returns
     * through onActivityResult under RaveConstants.RAVE_REQUEST_CODE.
     */
    private void ravePayment() {
        ArrayList<Meta> metaList = new ArrayList<Meta>();
        metaList.add(new Meta("rave_escrow_tx", "1"));

        finalJourneyAmount = finalJourneyAmount + transactionCharges * finalJourneyAmount / 100;
        new RaveUiManager(this).setAmount(finalJourneyAmount)
                .setCountry("NG")
                .setCurrency("NGN")
                .setEmail(sharedPref.getString("user_email"))
                .setfName(sharedPref.getString("user_name"))
                .setlName("")
                .setNarration("dksf")
                .setPublicKey(publishKey)
                .setEncryptionKey(encryptionKey)
                .setTxRef(transKey)
                .setMeta(metaList)
                .acceptAccountPayments(true)
                .acceptCardPayments(true)
                .onStagingEnv(isProduction)
                .initialize();
    }

    /**
     * The keyboard is hidden first for every result, then the request code picks the handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UIUtility.hideSoftKeyboard(mContext, this.getCurrentFocus());
        switch (requestCode) {
            case RaveConstants.RAVE_REQUEST_CODE: {
                // A Rave result with no data intent is passed to the superclass again instead of
                // being read.
                if (requestCode == RaveConstants.RAVE_REQUEST_CODE && data != null) {
                    String paymentRes = data.getStringExtra("response");
                    response = paymentRes;
                    // Success places the order with code "2" and the server transaction id; an
                    // error or cancel only shows a toast, and cancel also re-enables Continue.
                    if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                        getAllOrderListItems("2", isPaymentFromWallet, paymentStatus, transId);
                        Log.e("rave", paymentRes + "=====");
                    } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                        Log.e("rave", "RESULT_ERROR " + paymentRes + "=====");
                        Toast.makeText(mContext, "Verification failed", Toast.LENGTH_SHORT).show();
                    } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                        tvContinue.setEnabled(true);
                        Log.e("rave", "RESULT_CANCELLED " + paymentRes + "=====");
                        Toast.makeText(mContext, "Transaction Failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
            case REQUEST_SELECT_PLACE_PICKUP://For Delivery Address
            {
                // A picked place replaces mlat/mlong and the stored "lat"/"lon" preferences and
                // fills the edit form's address field; the shown delivery address is not touched.
                // Payments are reset and a new quote is requested for the new coordinates. The
                // data intent must be present whenever the result is RESULT_OK.
                if (resultCode == RESULT_OK) {
                    PlaceModel placeModel = data.getParcelableExtra("placeModel");
                    mlat = String.valueOf(placeModel.getLat());
                    mlong = String.valueOf(placeModel.getLon());
                    sharedPref.putString("lat", "" + mlat);
                    sharedPref.putString("lon", "" + mlong);
                    sAddress = placeModel.getAddress();
                    tvEditAddress.setText(placeModel.getAddress());
                    tvEditAddress.setError(null);

                    allPaymentsInitialStates();
                    callQuotationApi(orderArrayListCalculateAFare, mlat, mlong);
                }
                break;
            }
            case ADD_CARD_REQ_CODE: {
                if (resultCode == RESULT_OK) {
                    // The card entered on the add-card screen forces gateway 2 and is converted
                    // and charged through Paystack; a cancelled entry only re-enables Continue.
                    com.craftman.cardform.Card card = (com.craftman.cardform.Card) data.getSerializableExtra("card");
                    paymentGateway = 2;
                    Log.e("paymentModeType ", paymentGateway + "");
                    addCardInfoByPaystack(card);
                } else {
                    tvContinue.setEnabled(true);
                    Log.e("Paystack_result", "cancelled");
                }
                break;
            }
            case COUPON_REQ_CODE: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The coupon is applied after a fixed 3-second wait behind the progress
                        // dialog. The discount from the returned ResponseDiscount replaces
                        // discountAmount, and setDiscountView recomputes the totals; for example,
                        // total 2500 with discount 300 shows 2200.
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                isCouponSelected = true;
                                ResponseDiscount responseDiscount = data.getParcelableExtra("discountList");
                                discountName = responseDiscount.getDiscountName();
                                discountId = responseDiscount.getDiscountId();
                                discountAmount = responseDiscount.getDiscountAmount();

                                setDiscountView(isCouponSelected);
                                tvDiscountName.setText("" + discountName);
                                tvDiscountAmount.setText("₦ " + Utils.addCommaInValue(discountAmount));
                            }
                        }, 3000);
                    }
                } else {
                    tvContinue.setEnabled(true);
                    Log.e("Paystack_result", "cancelled");
                }
                break;
            }
        }
    }

    /**
     * Card fields are copied into a Paystack Card; only a card that passes isValid is charged,
     * otherwise a toast appears and nothing is sent.
     */
    private void addCardInfoByPaystack(com.craftman.cardform.Card card) {

        Card paystackCard = new Card(card.getNumber(), card.getExpMonth(), card.getExpYear(), card.getCVC());

        //now check your card if valid
        if (paystackCard.isValid()) {
            // charge this card
            paystackPayment(paystackCard);
        } else {
            Toast.makeText(this, "not valid", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean bottomSheetValidation() {
        sUsername = etUsername.getText().toString();
        sMobile = etMobileNo.getText().toString();
        if (sUsername.equalsIgnoreCase("")) {
            etUsername.setError(getString(R.string.invalid_name));
        } else if (sMobile.equalsIgnoreCase(("")))

        {
            etMobileNo.setError(getString(R.string.enter_mobile_no));
        } else if (sMobile.length() < 11) {
            etMobileNo.setError(getString(R.string.mobile_must_be_11_digit));
        } else {
            UIUtility.hideSoftKeyboard(this, this.getCurrentFocus());
            return true;
        }
        return false;
    }

    /**
     * Checks the form in order and stops at the first failure: name, mobile present, mobile of at
     * least 11 characters, address, then a label while the custom-label card is shown. A 10-digit
     * mobile fails at the length rule. The label check also assigns label from the field, so a
     * custom label is stored only here. The keyboard is hidden whatever the result.
     */
    private boolean validationsForCustomAddress() {
        sUsername = etUsername.getText().toString().trim();
        sMobile = etMobileNo.getText().toString().trim();
        sAddress = tvEditAddress.getText().toString().trim();

        boolean isSuccess = false;
        if (TextUtils.isEmpty(sUsername)) {
            etUsername.setError(getString(R.string.enter_name));
        } else if (TextUtils.isEmpty(sMobile)) {
            etMobileNo.setError(getString(R.string.enter_mobile_no));
        } else if (sMobile.length() < 11) {
            etMobileNo.setError(getString(R.string.mobile_must_be_11_digit));
        } else if (TextUtils.isEmpty(sAddress)) {
            tvEditAddress.setError(getString(R.string.enter_address));
        } else {
            if (cvEditAddress.getVisibility() == View.VISIBLE && TextUtils.isEmpty(label = etLabel.getText().toString().trim())) {
                etLabel.setError(getString(R.string.enter_label));
            } else {
                isSuccess = true;
            }
        }
        UIUtility.hideSoftKeyboard(this, this.getCurrentFocus());
        return isSuccess;
    }

    /**
     * Keeps the mobile field numeric. It acts only when characters were inserted (count not 0) and
     * the text has no letters. A lone "0" is replaced with "0" + s, i.e. "00", and that setText
     * re-enters this watcher with the new text, which then takes the other branch. Other numeric
     * text goes to Utils.addZeroOnly along with this watcher. Deletions leave the text alone, and
     * clearing the field only resets the input type.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().matches(".*[a-zA-Z]+.*") && !s.toString().equalsIgnoreCase("") && count != 0) {
                if (s.toString().equalsIgnoreCase("0")) {
                    etMobileNo.setText("0" + s);
                    etMobileNo.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    Utils.addZeroOnly(mTextEditorWatcher, etMobileNo, s);
                    etMobileNo.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            } else if (s.length() == 0) {
                etMobileNo.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Showing the discount row keeps discountAmount; hiding it sets discountAmount to 0 and clears
     * the labels. Both paths recompute, so the total shown always reflects the current discount.
     */
    private void setDiscountView(boolean couponSelected) {
        if (couponSelected) {
            rlDiscountView.setVisibility(View.VISIBLE);
            tvApplyCoupon.setVisibility(View.GONE);
            llDiscountAmountView.setVisibility(View.VISIBLE);
            tvDiscountName.setText(discountName);
            tvDiscountAmount.setText(discountAmount + "");
            setJourneyAmountsNew();
        } else {
            rlDiscountView.setVisibility(View.GONE);
            tvApplyCoupon.setVisibility(View.VISIBLE);
            llDiscountAmountView.setVisibility(View.GONE);
            tvDiscountName.setText("");
            tvDiscountAmount.setText("");
            discountAmount = 0;
            setJourneyAmountsNew();
        }
    }

    /**
     * Places the order. Continue is disabled for 10 seconds so the request cannot be sent twice
     * while it runs. The cart is regrouped by consecutive shop id exactly as in getOrderList, but
     * into the create-order model, then payment and delivery details are attached and the request
     * is sent; the same empty-cart rule applies.
     */
    private void getAllOrderListItems(String paymentMode, int isPlaceFromWallet, String transPaymentStatus, Integer transactionId) {
        tvContinue.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvContinue.setEnabled(true);
            }
        }, 10000);

        String tempRestId = "";
        OrderItem item = null;
        ArrayList<OrderItem> items = new ArrayList<>();
        ArrayList<Product> productArrayList = RealmController.getInstance().getOrderListFromRealm();

        for (int i = 0; i < productArrayList.size(); i++) {
            Product product = productArrayList.get(i);
            if (!tempRestId.equalsIgnoreCase(product.getRestaurantId())) {
                if (item != null) {
                    items.add(item);
                }
                item = new OrderItem();
                item.setRestaurantId(product.getRestaurantId());
                item.setRestaurantName(product.getRestaurantName());
                item.setPrice(product.getPriceWithAddons());
                item.getMenuDetails().add(product);
                tempRestId = product.getRestaurantId();
            } else {
                item.getMenuDetails().add(product);
                item.setPrice(product.getPriceWithAddons());
                tempRestId = product.getRestaurantId();
            }
        }

        // With an empty cart this appends null, and the loop below throws on it.
        items.add(item);
        orderArrayList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ArrayList<Product> products = items.get(i).getMenuDetails();
            ArrayList<com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.Product> productArrayList1 = new ArrayList<>();
            Order orderData = new Order();
            orderData.setShopId(items.get(i).getRestaurantId());

            for (int j = 0; j < products.size(); j++) {
                com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.Product pArray = new com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.Product();
                List<AddOnTypeTable> myAddOn = products.get(j).getAddOnTypeTables();

                pArray.setProductQuantity(String.valueOf(products.get(j).getOrderQuantity()));
                pArray.setTotalProductPrice(String.valueOf(products.get(j).getTotalPriceWithAddons()));
                pArray.setProductId(String.valueOf(products.get(j).getProductId()));
                pArray.setMenuId(String.valueOf(products.get(j).getMenuId()));
                pArray.setProductUnitPrice(products.get(j).getPrice());

                productArrayList1.add(pArray);

                ArrayList<com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.Addon> aArray = new ArrayList<>();
                if (myAddOn != null && myAddOn.size() != 0) {
                    for (int k = 0; k < myAddOn.size(); k++) {
                        com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.Addon addon = new com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.Addon();
                        String strAddonType = myAddOn.get(k).getAddOnTypeName();
                        String strAddonName = myAddOn.get(k).getAddOnName();
                        String strAddonPrice = myAddOn.get(k).getAddOnPrice();

                        addon.setAddonTypeName(strAddonType);
                        addon.setAddonName(strAddonName);
                        addon.setAddonPrice(strAddonPrice);
                        addon.setProductId(products.get(j).getProductId());

                        aArray.add(addon);
                    }
                }
                pArray.setAddons(aArray);
                orderData.setProducts(productArrayList1);
            }

            orderArrayList.add(orderData);
        }

        PaymentDetails paymentDetails = addPaymentDetails(paymentMode, isPlaceFromWallet, transPaymentStatus, transactionId);
        DeliveryDetails deliveryDetails = addDeliveryDetails();
        callCreateOrderApi(orderArrayList, paymentDetails, deliveryDetails);
    }

    /**
     * amountPaid, finalAmount and totalAmount all take finalJourneyAmount. That value is the
     * wallet-plus-card remainder, or the surcharged amount after a gateway charge. For wallet plus
     * card with total 2200 and wallet 800 the three fields carry 1400 before any surcharge.
     * orderAmount is the invoice total from the intent.
     */
    private PaymentDetails addPaymentDetails(String paymentMode, int isPlaceFromWallet, String transPaymentStatus, Integer transactionId) {
        PaymentDetails paymentDetails = new PaymentDetails();

        paymentDetails.setAdditionalCharges(0);
        paymentDetails.setAmountPaid(String.valueOf(finalJourneyAmount));
        paymentDetails.setCard("");
        paymentDetails.setCash("");
        paymentDetails.setDeliveryCharges(deliveryCharges);
        paymentDetails.setDiscountName(discountName);
        paymentDetails.setDiscountId(discountId);
        paymentDetails.setDiscountAmount(String.valueOf(discountAmount));
        paymentDetails.setExtraPay("");
        paymentDetails.setOrderAmount(invoiceAmt);
        paymentDetails.setWallet("");
        paymentDetails.setFinalAmount(String.valueOf(finalJourneyAmount));
        paymentDetails.setRefundAmount("");
        paymentDetails.setShapshapComission("");
        paymentDetails.setTotalAmount(String.valueOf(finalJourneyAmount));
        paymentDetails.setPaymentType(paymentMode);
        paymentDetails.setPaymentStatus(transPaymentStatus);
        ResponseTransaction responseTransaction = new ResponseTransaction();
        // Cash and full-wallet orders pass 0 here; gateway orders pass the id from the transaction
        // reply.
        responseTransaction.setTransactionId(transactionId);
        paymentDetails.setResponse(responseTransaction);
        paymentDetails.setIsPaymentFromWallet(isPlaceFromWallet);
        paymentDetails.setPaymentGateway(String.valueOf(paymentGateway));

        return paymentDetails;
    }

    /**
     * Uses the address text on screen and the mlat/mlong fields, so both must describe the same
     * place; the receiver's contact and alternate contact are the same number.
     */
    private DeliveryDetails addDeliveryDetails() {
        DeliveryDetails deliveryDetails = new DeliveryDetails();

        deliveryDetails.setDeliverTime("");
        deliveryDetails.setDeliveryAddress(tvAddress.getText().toString());
        deliveryDetails.setEstimatedTime(estimatedTime);
        deliveryDetails.setDeliveryLat(Double.valueOf(mlat));
        deliveryDetails.setDeliveryLong(Double.valueOf(mlong));
        deliveryDetails.setRecieverAlternateContact(sMobile);
        deliveryDetails.setRecieverEmail(sharedPref.getString("user_email"));
        deliveryDetails.setRecieverName(sUsername);
        deliveryDetails.setRecieverContact(sMobile);
        return deliveryDetails;
    }

    /**
     * The comment text is read even when the plan hides the field; the reply is handled by
     * onSuccess6.
     */
    private void callCreateOrderApi(ArrayList<Order> orders, PaymentDetails paymentDetails, DeliveryDetails deliveryDetails) {
        journeyComplete = null;
        RequestAddOrderEat addOrderEat = new RequestAddOrderEat();
        addOrderEat.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        addOrderEat.setOrderType("2");
        addOrderEat.setDeliveryDetails(deliveryDetails);
        addOrderEat.setPaymentDetails(paymentDetails);
        addOrderEat.setOrders(orders);
        addOrderEat.setComment(etComment.getText().toString());
        addOrderEat.setIsPickupOrder(isOrderFrom);

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callOrderCreate(addOrderEat);
        new ApiCall(mContext, (OnServiceResponse6) OrderDetailsActivity.this).callApi6(call);
    }

    /**
     * Plan types 1 to 3 run the same check, and a feature counts as on only when isFeatureIsActive
     * returns "101"; any other plan type leaves the view as the layout declares it. The methods
     * below follow the same pattern for other features.
     */
    private void setPlanForSavedAddress() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.SAVE_ADDRESSES, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAddNewAddress.setVisibility(View.VISIBLE);
                } else {
                    tvAddNewAddress.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.SAVE_ADDRESSES, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAddNewAddress.setVisibility(View.VISIBLE);
                } else {
                    tvAddNewAddress.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.SAVE_ADDRESSES, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvAddNewAddress.setVisibility(View.VISIBLE);
                } else {
                    tvAddNewAddress.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the apply-coupon action only when the plan's coupon feature is on.
     */
    private void setFeaturesForApplyCoupon() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.APPLY_COUPONS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvApplyCoupon.setVisibility(View.VISIBLE);
                } else {
                    tvApplyCoupon.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.APPLY_COUPONS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvApplyCoupon.setVisibility(View.VISIBLE);
                } else {
                    tvApplyCoupon.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.APPLY_COUPONS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvApplyCoupon.setVisibility(View.VISIBLE);
                } else {
                    tvApplyCoupon.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the order comment field only when the plan's comment feature is on.
     */
    private void setFeaturesForComment() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ADD_COMMENT_ON_ORDERS_FOR_RESTAURANT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    etComment.setVisibility(View.VISIBLE);
                } else {
                    etComment.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ADD_COMMENT_ON_ORDERS_FOR_RESTAURANT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    etComment.setVisibility(View.VISIBLE);
                } else {
                    etComment.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ADD_COMMENT_ON_ORDERS_FOR_RESTAURANT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    etComment.setVisibility(View.VISIBLE);
                } else {
                    etComment.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the Paystack icon only when the plan's Paystack feature is on;
     * PaymentFromWalletPlusCard runs this again each time it is chosen.
     */
    private void setFeaturesForPayStackCard() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CARD_PAYMENT_WITH_PAYSTACK, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivPaystack.setVisibility(View.VISIBLE);

                } else {
                    ivPaystack.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CARD_PAYMENT_WITH_PAYSTACK, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivPaystack.setVisibility(View.VISIBLE);

                } else {
                    ivPaystack.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CARD_PAYMENT_WITH_PAYSTACK, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivPaystack.setVisibility(View.VISIBLE);

                } else {
                    ivPaystack.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    private void setFeaturesForRaveCard() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CARD_PAYMENT_WITH_RAVEPAY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivRave.setVisibility(View.VISIBLE);
                } else {
                    ivRave.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CARD_PAYMENT_WITH_RAVEPAY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivRave.setVisibility(View.VISIBLE);
                } else {
                    ivRave.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CARD_PAYMENT_WITH_RAVEPAY, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    ivRave.setVisibility(View.VISIBLE);
                } else {
                    ivRave.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the cash option only when the plan's cash feature is on.
     */
    private void setFeaturesForCashPayment() {

        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CASH_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbCash.setVisibility(View.VISIBLE);
                } else {
                    rbCash.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CASH_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbCash.setVisibility(View.VISIBLE);
                } else {
                    rbCash.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.CASH_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbCash.setVisibility(View.VISIBLE);
                } else {
                    rbCash.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the wallet option only when the plan's wallet feature is on.
     */
    private void setFeaturesForWalletPayment() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbWallet.setVisibility(View.VISIBLE);
                } else {
                    rbWallet.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbWallet.setVisibility(View.VISIBLE);
                } else {
                    rbWallet.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbWallet.setVisibility(View.VISIBLE);
                } else {
                    rbWallet.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }

    private void setFeaturesForCardPlusWalletPayment() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_PLUS_CARD_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbWallet.setVisibility(View.VISIBLE);
                    rbCard.setVisibility(View.VISIBLE);
                    rbCash.setVisibility(View.VISIBLE);

                } else {
                    rbWallet.setVisibility(View.GONE);
                    rbCard.setVisibility(View.GONE);
                    rbCash.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_PLUS_CARD_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbWallet.setVisibility(View.VISIBLE);
                    rbCard.setVisibility(View.VISIBLE);
                    rbCash.setVisibility(View.VISIBLE);

                } else {
                    rbWallet.setVisibility(View.GONE);
                    rbCard.setVisibility(View.GONE);
                    rbCash.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.WALLET_PLUS_CARD_PAYMENT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    rbWallet.setVisibility(View.VISIBLE);
                    rbCard.setVisibility(View.VISIBLE);
                    rbCash.setVisibility(View.VISIBLE);
                } else {
                    rbWallet.setVisibility(View.GONE);
                    rbCard.setVisibility(View.GONE);
                    rbCash.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * When the feature is off, the delivery-charge row is made non-clickable and loses its
     * drawable; init runs this before setPickupDeliveryOrder, which sets clickability again for
     * its branch.
     */
    private void setFeaturesForEstimatedDeliveryFare() {
        int sharedLoginPlanId = subscriptionPlanRes.getPlanType();

        switch (sharedLoginPlanId) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ESTIMATED_DELIVERY_FARE, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvEstimatedDeliveryCharge.setClickable(true);
                } else {
                    tvEstimatedDeliveryCharge.setClickable(false);
                    tvEstimatedDeliveryCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ESTIMATED_DELIVERY_FARE, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvEstimatedDeliveryCharge.setClickable(true);
                } else {
                    tvEstimatedDeliveryCharge.setClickable(false);
                    tvEstimatedDeliveryCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ESTIMATED_DELIVERY_FARE, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    tvEstimatedDeliveryCharge.setClickable(true);
                } else {
                    tvEstimatedDeliveryCharge.setClickable(false);
                    tvEstimatedDeliveryCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Full wallet payment. The balance shown is |wallet − amount due| with the fraction dropped:
     * wallet 5000, total 2500, discount 300 gives 2200 due and 2800 left. A discount at or above
     * the total makes the amount due 0.
     */
    private void completePaymentFromWallet(double total, double wallet) {
        paymentGateway = 1;
        paymentType = "4";
        isPaymentFromWallet = 101;
        paymentStatus = "2";
        Log.d("PaymentFrom", "Wallet -- Payment Type : " + paymentType + " Is Payment From Wallet : " + isPaymentFromWallet);
        finalJourneyAmount = total - discountAmount;
        // wallet balance left after the order is paid
        double walletBalance = Math.abs(-(int) (finalJourneyAmount - wallet));

        tvWalletAmount.setText("₦ " + Utils.addCommaInValue(walletBalance));

        if (finalJourneyAmount > 0) {
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        } else {
            finalJourneyAmount = 0;
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        }
    }

    /**
     * Wallet plus card: the wallet is shown as spent (0) and finalJourneyAmount becomes the
     * remainder the gateway charges, with the fraction dropped. Total 2500, discount 300 and
     * wallet 800 leave 1400. A negative wallet counts as empty, so the whole discounted amount is
     * charged.
     */
    private void PaymentFromWalletPlusCard(double total, double wallet) {
        setFeaturesForPayStackCard();
        paymentGateway = 1;
        paymentType = "2";
        isPaymentFromWallet = 101;
        paymentStatus = "2";
        Log.d("PaymentFrom", "WalletPlusCard -- Payment Type : " + paymentType + " Is Payment From Wallet : " + isPaymentFromWallet);
        double finalAmount = total - discountAmount;
        finalJourneyAmount = finalAmount;
        double remainingAmount;
        if (wallet < 0)
            remainingAmount = (int) finalAmount;
        else
            remainingAmount = (int) (finalAmount - wallet);

        tvWalletAmount.setText("₦ " + Utils.addCommaInValue(0));
        finalJourneyAmount = Math.abs(remainingAmount);

        if (finalJourneyAmount > 0) {
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        } else {
            finalJourneyAmount = 0;
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        }
    }

    /**
     * Cash uses gateway 1 and status "1", does not draw on the wallet, and shows the balance
     * unchanged.
     */
    private void completePaymentFromCash(double total, double wallet) {
        paymentGateway = 1;
        paymentType = "1";
        isPaymentFromWallet = 100;
        paymentStatus = "1";
        Log.d("PaymentFrom", "CashOnly -- Payment Type : " + paymentType + " Is Payment From Wallet : " + isPaymentFromWallet);
        finalJourneyAmount = total - discountAmount;
        tvWalletAmount.setText("₦ " + wallet);
        if (finalJourneyAmount > 0) {
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        } else {
            finalJourneyAmount = 0;
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        }
    }

    /**
     * Card mode leaves paymentGateway as it was; the Rave or Paystack icon sets it before the
     * transaction is created.
     */
    private void completePaymentFromCard(double total, double wallet) {
        paymentType = "2";
        isPaymentFromWallet = 100;
        paymentStatus = "2";
        Log.d("PaymentFrom", "CardOnly -- Payment Type : " + paymentType + " Is Payment From Wallet : " + isPaymentFromWallet);
        finalJourneyAmount = total - discountAmount;


        tvWalletAmount.setText("₦ " + wallet);

        if (finalJourneyAmount > 0) {
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        } else {
            finalJourneyAmount = 0;
            tvTotalAmount.setText("₦ " + Utils.addCommaInValue(finalJourneyAmount));
        }
    }

    /**
     * Clears the radio checks and the payment codes; position, discountAmount and
     * finalJourneyAmount are kept.
     */
    private void allPaymentsInitialStates() {
        rbCard.setChecked(false);
        rbCash.setChecked(false);
        rbWallet.setChecked(false);
        paymentType = "0";
        isPaymentFromWallet = 100;
        paymentStatus = "";
        paymentGateway = 0;
    }

    /**
     * The reply is handled by onSuccess3, which opens the saved-address sheet.
     */
    private void callSavedAddressApi() {
        HashMap map = new HashMap<>();
        map.put("user_id", sharedPref.getInt("user_id"));

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).savedAddressListApi(map);
        new ApiCall(mContext, (OnServiceResponse3) OrderDetailsActivity.this).callApi3(call);
    }

    /**
     * The coordinates sent are whatever mlat/mlong hold, changed only by picking a place or a
     * saved address; addressId is sent only when editing, so a new address gets none.
     */
    private void callAddUpdateAddressApi() {
        FavAddressReq req = new FavAddressReq();
        req.setUserId(sharedPref.getInt("user_id"));
        req.setName(etUsername.getText().toString().trim());
        req.setRecieverContact(etMobileNo.getText().toString().trim());
        req.setDeliveryAddress(tvEditAddress.getText().toString().trim());
        req.setLabel(label);
        req.setUser_lat(mlat);
        req.setUser_lon(mlong);
        if (isForEditAddress) {
            req.setAddressId(addressId);
        }
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).addUpdateFavouriteAddressApi(req);
        new ApiCall(mContext, (OnServiceResponse4) OrderDetailsActivity.this).callApi4(call);
    }

    /**
     * Makes the chosen saved address the delivery target: shown address, receiver and coordinates
     * all switch to it, and a new quote is requested. Payment selections are not reset on this
     * path, unlike the place-search path.
     */
    @Override
    public void onPlaceClick(SavedAddressListRes res) {
        bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
        tvAddress.setText("" + res.getDeliveryAddress());
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("" + res.getName());
        sUsername = res.getName();
        sMobile = res.getRecieverContact();
        sAddress = res.getDeliveryAddress();
        // The saved address's latitude and longitude strings must parse as numbers for the quote
        // and order requests.
        mlat = res.getLat();
        mlong = res.getLon();
        callQuotationApi(orderArrayListCalculateAFare, res.getLat(), res.getLon());
    }

    /**
     * Opens the edit form filled from the saved address and remembers its id for the update. Its
     * coordinates are not copied into mlat/mlong, so saving without picking a new place sends the
     * current coordinates.
     */
    @Override
    public void onEditSavedAddress(SavedAddressListRes res) {
        tvEditAddressTitle.setText("Edit Address");
        isForEditAddress = true;
        addressId = res.getAddressId();
        bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehaviorEdit.setState(BottomSheetBehavior.STATE_EXPANDED);
        etUsername.setText("" + res.getName());
        etMobileNo.setText("" + res.getRecieverContact());
        tvEditAddress.setText("" + res.getDeliveryAddress());
        setLabel(res.getLabel());
    }

    /**
     * Matches "Home" and "Work" exactly (case-sensitive); any other label counts as custom,
     * reveals the label card and puts the text in it. A null label throws on the first equals
     * call.
     */
    private void setLabel(String labelType) {
        label = labelType;
        if (labelType.equals(LABEL_HOME)) {
            cvEditAddress.setVisibility(View.GONE);
            ivHome.setImageResource(R.mipmap.ic_dark_home);
            ivHome.setColorFilter(ContextCompat.getColor(mContext, R.color.iconColorPrimary));
            ivWork.setImageResource(R.mipmap.ic_light_office);
            ivOthers.setImageResource(R.mipmap.ic_light_others);
            tvHome.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            tvWork.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            tvOthers.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        } else if (labelType.equals(LABEL_WORK)) {
            cvEditAddress.setVisibility(View.GONE);
            ivHome.setImageResource(R.mipmap.ic_light_home);
            ivWork.setImageResource(R.mipmap.ic_dark_office);
            ivWork.setColorFilter(ContextCompat.getColor(mContext, R.color.iconColorPrimary));
            ivOthers.setImageResource(R.mipmap.ic_light_others);
            tvHome.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            tvWork.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            tvOthers.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        } else {
            ivHome.setImageResource(R.mipmap.ic_light_home);
            ivWork.setImageResource(R.mipmap.ic_light_office);
            ivOthers.setImageResource(R.mipmap.ic_dark_others);
            ivOthers.setColorFilter(ContextCompat.getColor(mContext, R.color.iconColorPrimary));
            cvEditAddress.setVisibility(View.VISIBLE);
            etLabel.setText(labelType);
            tvHome.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            tvWork.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            tvOthers.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void orderComplete() {
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (journeyComplete != null) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Log.e("Runnable", "true");
                } else {
                    progressDialog.show();
                    handler.postDelayed(this, 1000);
                    Log.e("Runnable", "false");
                }
            }
        });
    }

    @Override
    public void onError1(String message) {

    }

    /**
     * A successful reply only updates the stored balance; the screen picks it up on the next
     * recompute. A failure shows the server message.
     */
    @Override
    public void onSuccess1(JSONObject message) {
        Gson gson = new GsonBuilder().create();
        WalletInitRes res = gson.fromJson(String.valueOf(message), WalletInitRes.class);
        if (res.getStatus()) {
            sharedPref.putString("wallet_amount", res.getWalletRes().getWalletAmount());
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, res.getMessage());
        }
    }

    /**
     * A successful quote replaces the whole response list and redraws the totals; a null list
     * leaves the screen as it was. A failed quote shows the message, and its OK button closes this
     * screen, reading the dialog from the clicked view's tag.
     */
    @Override
    public void onSuccess2(JSONObject message) {
        Gson gson = new GsonBuilder().create();
        GetCalculateFareResponse res = gson.fromJson(String.valueOf(message), GetCalculateFareResponse.class);
        if (res.getStatus()) {
            responseCalculateFare = res.getResponse();
            if (responseCalculateFare != null) {
                setJourneyAmountsNew();
            }
        } else {
            DialogUtils.showOkDialogWithClick(mContext, res.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Dialog dialog = (Dialog) view.getTag();
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    @Override
    public void onError2(String message) {
        Log.d("QuotationError", message);
    }

    /**
     * The saved-address sheet opens either way: it shows the list when the request succeeds,
     * otherwise the server message in place of the list.
     */
    @Override
    public void onSuccess3(JSONObject message) {
        Gson gson = new GsonBuilder().create();
        SavedAddressInitRes res = gson.fromJson(String.valueOf(message), SavedAddressInitRes.class);
        if (res.getStatus()) {
            bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_EXPANDED);
            rvSavedAddress.setVisibility(View.VISIBLE);
            tvNoResponse.setVisibility(View.GONE);
            savedAddressList = res.getSavedAddressListResList();
            savedAddressAdapter.setData(savedAddressList, subscriptionPlanRes);
        } else {
            bottomSheetBehaviorChooseAddress.setState(BottomSheetBehavior.STATE_EXPANDED);
            tvNoResponse.setVisibility(View.VISIBLE);
            rvSavedAddress.setVisibility(View.GONE);
            tvNoResponse.setText("" + res.getMessage());
        }
    }

    @Override
    public void onError3(String message) {
        Log.d("SaveAddError", message);
    }

    /**
     * A successful save only closes the edit sheet; the saved-address list is not reloaded here.
     */
    @Override
    public void onSuccess4(JSONObject message) {
        Gson gson = new GsonBuilder().create();
        AddUpdateFavAddressInitRes res = gson.fromJson(String.valueOf(message), AddUpdateFavAddressInitRes.class);
        if (res.getStatus()) {
            bottomSheetBehaviorEdit.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, res.getMessage());
        }
    }

    @Override
    public void onError4(String message) {
        Log.d("AddUpdateError", message);
    }

    /**
     * Copies the gateway settings from the reply before starting a gateway, because both payment
     * methods read these fields. accessCode changes only when a Paystack model is present. Gateway
     * 1 starts Rave at once. Gateway 2 opens the add-card screen first, and the card comes back
     * under ADD_CARD_REQ_CODE. A failed reply is only logged.
     */
    @Override
    public void onSuccess5(JSONObject message) {
        Gson gson = new GsonBuilder().create();
        CreateOnlineTransactionAllRes res = gson.fromJson(String.valueOf(message), CreateOnlineTransactionAllRes.class);
        if (res.getStatus()) {
            CreateOnlineTransactionRes createOnlineTransactionRes = res.getCreateOnlineTransactionRes();
            publishKey = createOnlineTransactionRes.getPublicKey();
            subaccountKey = createOnlineTransactionRes.getSubaccountKey();
            encryptionKey = createOnlineTransactionRes.getEncryptionKey();
            secretKey = createOnlineTransactionRes.getSecretKey();
            transKey = createOnlineTransactionRes.getTxRef();
            transId = createOnlineTransactionRes.getTransactionId();
            isProduction = Boolean.parseBoolean(createOnlineTransactionRes.getIsProduction());
            transactionCharges = createOnlineTransactionRes.getTransactionCharges();
            if (createOnlineTransactionRes.getPaystackModel() != null) {
                accessCode = createOnlineTransactionRes.getPaystackModel().getAccessCode();
            }

            // The stored flag is inverted here, so a server value of true reaches onStagingEnv as
            // false.
            if (isProduction) {
                isProduction = false;
            } else {
                isProduction = true;
            }

            if (paymentGateway == 1) {
                //Rave Payment
                ravePayment();

            } else if (paymentGateway == 2) {
                //Paystack
                Intent intent = new Intent(mContext, AddCardActivity.class);
                startActivityForResult(intent, ADD_CARD_REQ_CODE);
            }
        } else {
            Log.d("OnlineTrans", res.getMessage());
        }
    }

    @Override
    public void onError5(String message) {
        Log.d("OnlinTransError", message);
    }

    /**
     * On success the Realm cart is cleared at once, before the dialog is confirmed. Confirming
     * opens the order history with the new order id, and the flags clear the task so this screen
     * is not left on the back stack. A failure shows the server message and keeps the cart.
     */
    @Override
    public void onSuccess6(JSONObject message) {
        Gson gson = new GsonBuilder().create();
        ResponseOrderAddEat res = gson.fromJson(String.valueOf(message), ResponseOrderAddEat.class);
        if (res.getStatus()) {
            orderId = res.getOrderId();
            RealmController.getInstance().clearCart();
            DialogUtils.showOkDialogWithClick(mContext, res.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Dialog dialog = (Dialog) view.getTag();
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, OrderDetailHistoryActivity.class);
                    intent.putExtra("is_from_order_detail", true);
                    intent.putExtra("order_id", orderId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, res.getMessage());
        }
    }

    /**
     * A failed order request is only logged; Continue comes back when the 10-second timer set in
     * getAllOrderListItems fires.
     */
    @Override
    public void onError6(String message) {
        Log.d("AddOrderError", message);
    }
}
