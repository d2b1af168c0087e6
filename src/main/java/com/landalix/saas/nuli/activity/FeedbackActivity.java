/*
 * Collects two ratings for one journey and sends them in a single request. onCreate reads the
 * extras through getData and fills the two headings from them. The submit tap reads both rating
 * bars and comment fields at that moment and builds one shop Feedback and one DriverFeedback, both
 * carrying the journey id. callApi1 routes the server's reply to onSuccess1, which closes the
 * screen only after the user acknowledges success; a failure leaves the form as it is for another
 * try.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.CommonRes;
import com.landalix.saas.nuli.models.Feedback.request_add_feedback.DriverFeedback;
import com.landalix.saas.nuli.models.Feedback.request_add_feedback.Feedback;
import com.landalix.saas.nuli.models.Feedback.request_add_feedback.SubmitFeedbackRequest;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.Collections;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Rating of the shop and the driver after a delivery, opened by BaseActivity from a rate-driver
 * push with extras driver_name (and driverName), journey_id, driver_id, shop_name and shop_id
 * (Strings). The user rates each with a rating bar and a comment; submit sends them with
 * getSubmitFeedbackResponse and closes the screen on the server's OK. It is not a BaseActivity,
 * so a second rate-driver event does not open another copy from this screen.
 */
public class FeedbackActivity extends AppCompatActivity implements OnServiceResponse1 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_feedback_shop_name)
    TextViewBold tvFeedbackShopName;
    @BindView(R.id.rb_shop_rating)
    RatingBar rbShopRating;
    @BindView(R.id.et_shop_comment)
    EditTextRegular etShopComment;
    @BindView(R.id.tv_feedback_driver_name)
    TextViewBold tvFeedbackDriverName;
    @BindView(R.id.rb_driver_rating)
    RatingBar rbDriverRating;
    @BindView(R.id.et_driver_comment)
    EditTextRegular etDriverComment;
    @BindView(R.id.tv_submit_feedback)
    TextViewMedium tvSubmitFeedback;

    SharedPreference sharedPref;
    /**
     * Set once in getData from the launching intent and read again at submit time.
     */
    String driverName, journeyId, driverId, shopName, shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        sharedPref = SharedPreference.getInstance(this);
        getData();
        // The names fill placeholders in the heading strings. A missing extra arrives as null and
        // is formatted as the text "null".
        tvFeedbackShopName.setText(getString(R.string.feedback_rate_shop, shopName));
        tvFeedbackDriverName.setText(getString(R.string.feedback_rate_driver, driverName));
    }

    private void getData() {
        // "driver_name" is preferred, and "driverName" is read only when the first key is absent.
        driverName = getIntent().getStringExtra("driver_name");
        if (driverName == null) {
            driverName = getIntent().getStringExtra("driverName");
        }
        journeyId = getIntent().getStringExtra("journey_id");
        driverId = getIntent().getStringExtra("driver_id");
        shopName = getIntent().getStringExtra("shop_name");
        shopId = getIntent().getStringExtra("shop_id");
    }

    private void callSubmitFeedbackApi() {
        Feedback feedback = new Feedback();
        feedback.setShopId(shopId);
        feedback.setJourneyId(journeyId);
        // RatingBar values are floats, so a half-star rating such as 3.5 is sent as is. An
        // untouched bar sends its layout's starting value.
        feedback.setRating(rbShopRating.getRating());
        // Comments are trimmed and may be empty; no field is required before sending.
        feedback.setComment(etShopComment.getText().toString().trim());
        DriverFeedback driverFeedback = new DriverFeedback();
        driverFeedback.setDriverId(driverId);
        driverFeedback.setJourneyId(journeyId);
        driverFeedback.setRating(rbDriverRating.getRating());
        driverFeedback.setComment(etDriverComment.getText().toString().trim());
        SubmitFeedbackRequest request = new SubmitFeedbackRequest();
        // The stored integer user id is sent as a string.
        request.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        // Each list holds exactly one entry and cannot be changed after creation.
        request.setFeedback(Collections.singletonList(feedback));
        request.setDriverFeedback(Collections.singletonList(driverFeedback));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).getSubmitFeedbackResponse(request);
        // The activity serves as both the Context and the callback, so the reply reaches
        // onSuccess1 or onError1.
        new ApiCall(this, this).callApi1(call);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit_feedback:
                // Each tap sends a new request; nothing blocks a second submit while one is
                // pending.
                callSubmitFeedbackApi();
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject message) {
        CommonRes res = new GsonBuilder().create().fromJson(String.valueOf(message), CommonRes.class);
        if (res.getStatus()) {
            // The Dialog is taken from the OK view's tag and dismissed before finish, so it does
            // not outlive the screen.
            DialogUtils.showOkDialogWithClick(this, res.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    finish();
                }
            });
        } else {
            // On status false the dialog only dismisses, and the screen stays open with the
            // entered ratings.
            DialogUtils.showOkDialogWithDismiss(this, res.getMessage());
        }
    }

    @Override
    public void onError1(String message) {
        // Only logged; the form stays filled so the user can submit again.
        Log.d("FeedbackError", message);
    }
}
