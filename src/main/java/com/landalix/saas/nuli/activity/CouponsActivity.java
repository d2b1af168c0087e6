/*
 * Lets the user pick or type a discount code and, if the server accepts it, hands the result back
 * to the calling screen. init() reads shop and fare data from the intent and sets up an empty
 * coupon list. It requests the discount list only when the subscription plan enables that feature,
 * then clears the code field. Discount-list replies arrive through onSuccess1/onError1 and
 * apply-code replies through onSuccess2/onError2. Picking a list item fills the code and
 * discountId, and an accepted code ends the screen with RESULT_OK.
 */
package com.landalix.saas.nuli.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.couponsAdapter.CouponsListAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.couponsDiscounts.SelectedDiscountList;
import com.landalix.saas.nuli.models.discountsList.requestDiscountList.RequestDiscountList;
import com.landalix.saas.nuli.models.discountsList.responseDiscountList.DiscountList;
import com.landalix.saas.nuli.models.discountsList.responseDiscountList.ResponseDiscountList;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.ResponseCalculateFare;
import com.landalix.saas.nuli.models.getDiscount.requestProcessDiscount.RequestProcessDiscount;
import com.landalix.saas.nuli.models.getDiscount.responseProcessDiscount.ResponseDiscount;
import com.landalix.saas.nuli.models.getDiscount.responseProcessDiscount.ResponseProcessDiscount;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class CouponsActivity extends BaseActivity implements SelectedDiscountList, OnServiceResponse1, OnServiceResponse2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.et_promocode)
    EditTextRegular etPromocode;
    @BindView(R.id.tv_apply_promo_code)
    TextViewRegular tvApplyCode;
    @BindView(R.id.iv_close_discount)
    ImageView ivCloseDiscount;
    @BindView(R.id.rv_coupons)
    RecyclerView rvCoupons;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    SharedPreference sharedPref;
    SelectedDiscountList listener;
    Context mContext;
    List<DiscountList> discountLists;
    WhiteProgressDialog progressLoader;
    CouponsListAdapter couponsListAdapter;
    List<ResponseCalculateFare> responseCalculateFare = new ArrayList<>();
    /**
     * discountId is set only by picking a list item and is reset to null by
     * manageCouponView(false), so a typed code is sent with a null id.
     */
    String shopId, orderAmount, discountId;
    /**
     * Index used by getData(). It stays 0, so the first shop and its first estimated fare are
     * used.
     */
    int position = 0;
    double totalAmt;
    int deliveryCharges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ButterKnife.bind(this);
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        mContext = this;
        tvToolbarTitle.setText("Coupon");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        // The activity is its own SelectedDiscountList, so adapter selections come back to
        // getSelectedItem().
        listener = this;
        getData(position);
        // The adapter is created before any list request is made, so onSuccess1 can hand it data
        // through setData.
        setRecyclerView();
        setFeaturePlanForDisCountList();
        // Starts with the field editable and empty, the close icon hidden and no discount id.
        manageCouponView(false);

    }

    @SuppressLint("SetTextI18n")
    private void getData(int position) {
        // The same index selects both the shop entry and the fare inside it, so position 0 reads
        // entry 0 and its estimated fare 0. An empty list or fare list throws here.
        responseCalculateFare = (List<ResponseCalculateFare>) getIntent().getSerializableExtra("response_calculate_fare");
        shopId = responseCalculateFare.get(position).getShopId();
        totalAmt = responseCalculateFare.get(position).getEstimatedFare().get(position).getTotalAmount();
        // order_total_price stays a string here and is parsed as an int only when a code is
        // applied.
        orderAmount = getIntent().getStringExtra("order_total_price");
        deliveryCharges = responseCalculateFare.get(position).getEstimatedFare().get(position).getDeliveryCharges();
    }

    private void setRecyclerView() {
        rvCoupons.setLayoutManager(new LinearLayoutManager(mContext));
        couponsListAdapter = new CouponsListAdapter(mContext, discountLists, listener);
        rvCoupons.setAdapter(couponsListAdapter);
    }

    private void callDiscountListApi() {
        RequestDiscountList requestDiscountList = new RequestDiscountList();
        // shopId must be an integer string, or Integer.valueOf throws NumberFormatException.
        requestDiscountList.setShopId(Integer.valueOf(shopId));
        requestDiscountList.setIndustryType(2);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callGetDiscountList(requestDiscountList);
        // The cast picks the OnServiceResponse1 side of this activity, so the list reply reaches
        // onSuccess1 rather than onSuccess2.
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);
    }

    @OnClick({R.id.iv_back, R.id.tv_apply_promo_code, R.id.iv_close_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_discount:
                manageCouponView(false);
                break;
            case R.id.tv_apply_promo_code:
                UIUtility.hideSoftKeyboard(mContext, getCurrentFocus());
                // Only a code that is blank after trimming is rejected locally; any other text
                // goes to the server to be checked.
                if (etPromocode.getText().toString().trim().isEmpty()) {
                    etPromocode.setError(getString(R.string.please_enter_promo_code));
                } else {
                    callProcessDiscountApi(etPromocode.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    private void callProcessDiscountApi(String discountCode) {
        RequestProcessDiscount requestProcessDiscount = new RequestProcessDiscount();
        // orderAmount must parse as a whole number: "250" works, while "250.50" throws
        // NumberFormatException before any request is made.
        requestProcessDiscount.setOrderAmount(Integer.valueOf(orderAmount));
        requestProcessDiscount.setDiscountName(discountCode);
        requestProcessDiscount.setTotalFare(totalAmt);
        requestProcessDiscount.setDeliveryCharges(deliveryCharges);
        requestProcessDiscount.setDiscountId(discountId);
        requestProcessDiscount.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callProcessDiscount(requestProcessDiscount);
        // Casting to OnServiceResponse2 routes the apply-code reply to onSuccess2/onError2.
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSelectedItem(int position, DiscountList discountList) {
        // Only a selection is acted on. Deselecting an item leaves the code, discountId and locked
        // field as they are.
        if (discountList.isSelected()) {
            discountId = discountList.getDiscountId();
            etPromocode.setText(discountList.getDiscountName());
            manageCouponView(true);
        }
    }

    @SuppressLint("SetTextI18n")
    void manageCouponView(boolean isCouponApplied) {
        // The applied state locks the field, since InputType.TYPE_NULL stops keyboard input. The
        // close icon is the way back to editing.
        if (isCouponApplied) {
            ivCloseDiscount.setVisibility(View.VISIBLE);
            etPromocode.setInputType(InputType.TYPE_NULL);
        } else {
            // Clearing discountId here keeps a later typed code from being sent with the id of a
            // previously picked coupon.
            discountId = null;
            ivCloseDiscount.setVisibility(View.GONE);
            etPromocode.getText().clear();
            etPromocode.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private void setFeaturePlanForDisCountList() {
        // Plan types 1, 2 and 3 run the same check. Any other plan type requests nothing, which
        // leaves the list empty.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                String isActiveForAllPlan = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.DISCOUNT_LIST_ON_APPLY_COUPON, subscriptionPlanRes);
                // The list is fetched only when isFeatureIsActive returns "101", compared ignoring
                // case.
                if(isActiveForAllPlan.equalsIgnoreCase("101")) {
                    callDiscountListApi();
                }
                break;

            case 2:
                String isActiveForBasicPlan = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.DISCOUNT_LIST_ON_APPLY_COUPON, subscriptionPlanRes);
                if(isActiveForBasicPlan.equalsIgnoreCase("101")) {
                    callDiscountListApi();
                }
                break;

            case 3:
                String isActiveForPremiumPlan = ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.DISCOUNT_LIST_ON_APPLY_COUPON,subscriptionPlanRes);
                if(isActiveForPremiumPlan.equalsIgnoreCase("101")) {
                    callDiscountListApi();
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess1(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        ResponseDiscountList parsedData = gson.fromJson(String.valueOf(response), ResponseDiscountList.class);
        // On success the adapter receives the new list. On failure the list is hidden and the
        // server's message takes its place.
        if (parsedData.getStatus()) {
            discountLists = parsedData.getResponse();
            rvCoupons.setVisibility(View.VISIBLE);
            tvNoResponse.setVisibility(View.GONE);
            couponsListAdapter.setData(discountLists);
        } else {
            rvCoupons.setVisibility(View.GONE);
            tvNoResponse.setVisibility(View.VISIBLE);
            tvNoResponse.setText(parsedData.getMessage());
        }
    }

    @Override
    public void onError1(String error) {
        // A failed list request is only logged, and the list views keep their current visibility.
        Log.d("DiscListError", error);
    }

    @Override
    public void onSuccess2(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        ResponseProcessDiscount responseProcessDiscount = gson.fromJson(String.valueOf(response), ResponseProcessDiscount.class);
        if (responseProcessDiscount.getStatus()) {
            // The result is delivered only after the user taps OK. The dialog is taken from the
            // clicked view's tag and dismissed first.
            DialogUtils.showOkDialogWithClick(mContext, responseProcessDiscount.getMessage(), v -> {
                Dialog d = (Dialog) v.getTag();
                d.dismiss();
                ResponseDiscount responseDiscount = responseProcessDiscount.getResponse();
                Intent intent = new Intent();
                // The caller receives the ResponseDiscount under discountList and its name
                // separately under discount_name.
                intent.putExtra("discountList", responseDiscount);
                intent.putExtra("discount_name",responseProcessDiscount.getResponse().getDiscountName());
                CouponsActivity.this.setResult(RESULT_OK,intent);
                CouponsActivity.this.finish();
            });

        } else {
            // A rejected code only shows the message; the field and any picked discount stay as
            // they were.
            DialogUtils.showOkDialogWithDismiss(mContext, responseProcessDiscount.getMessage());
        }
    }

    @Override
    public void onError2(String error) {
        // Apply-code errors are only logged, with no dialog.
        Log.d("ProceDisError", error);
    }
}
