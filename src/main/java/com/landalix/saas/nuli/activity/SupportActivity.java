/*
 * Fetches the question-and-answer list from the server once on creation and shows it in an
 * expandable list, or shows a message instead when the reply has no entries. The adapter starts
 * empty and onSuccess1 fills it in place. onError1 only logs, so the screen stays as it was.
 */
package com.landalix.saas.nuli.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.faqAdapter.FAQAdapter;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.faq.FaqInitRes;
import com.landalix.saas.nuli.models.faq.FaqRequest;
import com.landalix.saas.nuli.models.faq.QuestionAnswer;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import java.util.ArrayList;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Help for the user, opened by OrderDetailHistoryActivity (no extras) for an order that already
 * has complaints: the questions and answers from callFaqQuestionAns, each question expanding to
 * its answers (FAQAdapter); the server's message when there are none.
 */
public class SupportActivity extends BaseActivity implements OnServiceResponse1 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.elv_faq)
    ExpandableListView elvFaq;
    @BindView(R.id.tv_no_response)
    TextViewBold tvNoResponse;

    FAQAdapter faqAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        ButterKnife.bind(this);
        // Attaching an empty adapter first gives the list something to show until the reply
        // arrives, and it gives onSuccess1 an adapter to refill.
        faqAdapter = new FAQAdapter(this, new ArrayList<QuestionAnswer>());
        elvFaq.setAdapter(faqAdapter);
        callFaqApi();
    }

    private void callFaqApi() {
        // The request body is a new FaqRequest, and nothing is set on it here.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callFaqQuestionAns(new FaqRequest());
        // This activity is the OnServiceResponse1 handed to ApiCall, so the outcome of callApi1
        // comes back through onSuccess1 or onError1 below.
        new ApiCall(this, this).callApi1(call);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess1(JSONObject message) {
        // The JSON reply is turned back into text and parsed by Gson into FaqInitRes.
        FaqInitRes res = new GsonBuilder().create().fromJson(String.valueOf(message), FaqInitRes.class);
        // The list is shown only when status is true and there is at least one entry. A true
        // status with an empty or absent list goes to the message branch, and so does any false
        // status.
        if (res.getStatus() && res.getQuestionAnswers() != null && !res.getQuestionAnswers().isEmpty()) {
            elvFaq.setVisibility(View.VISIBLE);
            tvNoResponse.setVisibility(View.GONE);
            faqAdapter.setList(new ArrayList<>(res.getQuestionAnswers()));
        } else {
            elvFaq.setVisibility(View.GONE);
            tvNoResponse.setVisibility(View.VISIBLE);
            tvNoResponse.setText(res.getMessage());
        }
    }

    @Override
    public void onError1(String message) {
        // Failures are only logged under the tag FaqError; the list stays empty and neither view's
        // visibility changes.
        Log.d("FaqError", message);
    }
}
