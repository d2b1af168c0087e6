/*
 * Builds the breakdown in onCreate, with no clicks involved apart from back. setData reads the
 * three extras and appends one inflated shop card per fare through getShopView. It then shows or
 * hides the discount row and writes the final amount. getShopView reads only the first estimated
 * fare of each shop, and an OrderDetailsItemsAdapter fills that card's product list.
 */
package com.landalix.saas.nuli.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.orderDetailsAdapter.OrderDetailsItemsAdapter;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.EstimatedFare;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.ResponseCalculateFare;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.List;

/**
 * Fare breakdown of the checkout, opened by OrderDetailsActivity with extras "quatation_res"
 * (List<ResponseCalculateFare>), "discountAmount" and "discountName" (Strings). Shows, with no
 * server call, each shop's items with their add-ons, its charges and total, then the discount and
 * the final amount (the fare's final amount less the discount), as the checkout computes it.
 */
public class FareListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.ll_fare_shops)
    LinearLayout llFareShops;
    @BindView(R.id.ll_fare_discount)
    LinearLayout llFareDiscount;
    @BindView(R.id.tv_fare_discount_name)
    TextViewMedium tvFareDiscountName;
    @BindView(R.id.tv_fare_discount_amount)
    TextViewMedium tvFareDiscountAmount;
    @BindView(R.id.tv_fare_final_amount)
    TextViewBold tvFareFinalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_list);
        ButterKnife.bind(this);
        setData();
    }

    /**
     * getSerializableExtra returns Serializable, so the cast to the typed list is unchecked. A
     * wrong element type would fail only when the elements are read.
     */
    @SuppressWarnings("unchecked")
    private void setData() {
        List<ResponseCalculateFare> quotation = (List<ResponseCalculateFare>) getIntent().getSerializableExtra("quatation_res");
        // The extra must be an integer string such as "300". A value like "12.5" or a missing
        // extra makes parseInt throw.
        int discountAmount = Integer.parseInt(getIntent().getStringExtra("discountAmount"));
        String discountName = getIntent().getStringExtra("discountName");

        // Cards are appended in list order, so the shops appear in the order the quotation lists
        // them.
        for (ResponseCalculateFare shopFare : quotation) {
            llFareShops.addView(getShopView(shopFare));
        }
        // A zero or negative discount hides the whole row.
        if (discountAmount > 0) {
            llFareDiscount.setVisibility(View.VISIBLE);
            tvFareDiscountName.setText(getString(R.string.fare_discount) + " (" + discountName + ")");
            tvFareDiscountAmount.setText("- " + getString(R.string.fare_amount, Utils.addCommaInValue(discountAmount)));
        } else {
            llFareDiscount.setVisibility(View.GONE);
        }
        // Only the first fare's final amount is used, truncated by intValue. For example, 2500.75
        // with a 300 discount gives 2500 − 300 = 2200. The max below clamps a larger discount:
        // 2500 − 3000 = −500 is shown as 0.
        double finalAmount = quotation.get(0).getFinalAmount().intValue() - (double) discountAmount;
        tvFareFinalAmount.setText(getString(R.string.fare_amount, Utils.addCommaInValue(Math.max(finalAmount, 0))));
    }

    private View getShopView(ResponseCalculateFare shopFare) {
        // Inflates with the list as parent so layout params apply, but without attaching, because
        // setData adds the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.item_fare_shop, llFareShops, false);
        // Any further entries in the estimated-fare list are not shown.
        EstimatedFare estimatedFare = shopFare.getEstimatedFare().get(0);
        ((TextView) view.findViewById(R.id.tv_fare_items)).setText(getString(R.string.fare_items, estimatedFare.getItems()));
        RecyclerView rvProducts = view.findViewById(R.id.rv_fare_products);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        // Each card gets its own layout manager and adapter, since one of them cannot be shared
        // between RecyclerViews.
        rvProducts.setAdapter(new OrderDetailsItemsAdapter(this, shopFare.getProductList()));
        ((TextView) view.findViewById(R.id.tv_fare_delivery_charge)).setText(getString(R.string.fare_amount, String.valueOf(estimatedFare.getDeliveryCharges())));
        ((TextView) view.findViewById(R.id.tv_fare_additional_charges)).setText(getString(R.string.fare_amount, String.valueOf(estimatedFare.getAdditionalCharges())));
        ((TextView) view.findViewById(R.id.tv_fare_tax_charges)).setText(getString(R.string.fare_amount, String.valueOf(estimatedFare.getTaxCharges())));
        ((TextView) view.findViewById(R.id.tv_fare_shop_total)).setText(getString(R.string.fare_amount, Utils.addCommaInValue(estimatedFare.getTotalAmount())));
        return view;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
