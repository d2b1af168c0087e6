/*
 * Shows a single discount. onCreate binds the views, init reads the discount_id extra and prepares
 * helpers, and callDiscountDetailsApi sends that id through ApiCall, which reports back through
 * onSuccess1 or onError1 on this activity. onSuccess1 parses the JSON, keeps the result in
 * discountDetailsResponse and fills the views; the copy button later reads that same field. A
 * failed status shows a dialog that closes the screen, while a transport error is only logged.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.discountDetails.DiscountDetailsInitRes;
import com.landalix.saas.nuli.models.discountDetails.DiscountDetailsResponse;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class DiscountDetailsActivity extends BaseActivity implements OnServiceResponse1 {


    Context mContext;
    SharedPreference sharedPref;
    WhiteProgressDialog progressLoader;
    /**
     * Set only by a successful onSuccess1, and the copy handler reads it, so it stays null until
     * the details have loaded.
     */
    DiscountDetailsResponse discountDetailsResponse;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_copy_code)
    ImageView ivCopyCode;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.iv_item_image)
    ImageView ivItemImage;
    @BindView(R.id.tv_discount_name)
    TextViewBold tvDiscountName;
    @BindView(R.id.tv_discount_type)
    TextViewMedium tvDiscountType;
    @BindView(R.id.tv_offer_name)
    TextViewMedium tvOfferName;
    @BindView(R.id.tv_valid_from)
    TextViewMedium tvValidFrom;
    @BindView(R.id.tv_valid_till)
    TextViewMedium tvValidTill;
    @BindView(R.id.tv_description)
    TextViewRegular tvDescription;

    private ClipboardManager clipboardManager;
    private ClipData clipData;

    /**
     * Taken from the launching intent's discount_id extra. If the extra is absent the value is
     * null and is sent as null in the request map.
     */
    String discountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_details);
        ButterKnife.bind(this);
        init();
        callDiscountDetailsApi();
    }

    private void init() {
        mContext = this;
        tvToolbarTitle.setText("Discount Details");
        sharedPref = SharedPreference.getInstance(mContext);
        progressLoader = new WhiteProgressDialog(mContext, 0);
        discountId = getIntent().getStringExtra("discount_id");
    }

    private void callDiscountDetailsApi() {
        HashMap<String, String> param = new HashMap<>();
        // The server picks the discount by this single discount_id parameter.
        param.put("discount_id", discountId);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callDiscountsDetails(param);
        // The result arrives asynchronously through this activity's OnServiceResponse1 methods,
        // not as a return value.
        new ApiCall(mContext, this).callApi1(call);
    }

    private void setDataonViews(DiscountDetailsResponse discountINFO) {
        Picasso.get().load(discountINFO.getDiscountImage()).into(ivItemImage);
        tvDiscountName.setText(discountINFO.getDiscountName());
        // The label resource is joined to the date with no separator, so any spacing has to come
        // from the resource text itself.
        tvValidFrom.setText(getString(R.string.valid_from)+discountINFO.getValidFrom());
        tvValidTill.setText(getString(R.string.valid_to)+discountINFO.getValidTill());
        // Decodes twice. The inner fromHtml turns escaped entities such as &lt;b&gt; into literal
        // markup text, and the outer call then renders that markup as styled text.
        tvDescription.setText(Html.fromHtml(Html.fromHtml(discountINFO.getDescription()).toString()));
        // The offer line shows the discount name, the same value placed in tvDiscountName.
        tvOfferName.setText(discountINFO.getDiscountName());
        tvDiscountType.setText(discountINFO.getDiscountTypeName());
    }


    @OnClick({R.id.iv_back, R.id.iv_copy_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_copy_code:
                // Nothing to copy until the details have loaded.
                if (discountDetailsResponse == null) break;
                clipboardManager = (ClipboardManager)this.getSystemService(CLIPBOARD_SERVICE);
                // The clipboard receives the discount name from the loaded details, under the clip
                // label PromoCode.
                clipData = ClipData.newPlainText("PromoCode", discountDetailsResponse.getDiscountName());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(mContext, "Coupon Copied", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject details) {
        // The JSONObject is turned back into a string so that Gson can map it onto
        // DiscountDetailsInitRes.
        DiscountDetailsInitRes detailsInitRes = new GsonBuilder().create().fromJson(String.valueOf(details), DiscountDetailsInitRes.class);
        if (detailsInitRes.getStatus()) {
            discountDetailsResponse = detailsInitRes.getDiscountDetailsResponse();
            setDataonViews(discountDetailsResponse);
        } else
            DialogUtils.showOkDialogWithClick(mContext, detailsInitRes.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Dialog) v.getTag()).dismiss();
                    finish();
                }
            });
    }

    @Override
    public void onError1(String err) {
        // The error is shown; the views stay empty and no retry is made.
        Log.d("DisDetailError", err);
        DialogUtils.showOkDialogWithDismiss(mContext, err);
    }
}
