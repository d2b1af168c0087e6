/*
 * Loads the help pages when the screen is created and shows the terms page from them. onCreate
 * binds the views, sets a title from resources and calls the help API with requestBy "1"; ApiCall
 * then answers through onSuccess1 or onError1. onSuccess1 parses the reply into HelpInitRes with
 * Gson and, when its status is true, copies the title and HTML content of each matching page into
 * the toolbar and the HtmlTextView. A false status shows the server's message as a toast. On error
 * only a log line is written, so the screen keeps the resource title and an empty text.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.helpResponse.HelpInitRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import retrofit2.Call;

/**
 * Terms and conditions page, opened from the sign-up screen with no extras: the page of the help
 * pages reply whose page_id is ConstVariables.TERMS_CONDITIONS, shown as HTML.
 */
public class TermAndConditionActivity extends BaseActivity implements OnServiceResponse1 {

    /**
     * Set in onCreate before the API call, which hands it to ApiCall; the toast in onSuccess1 also
     * uses it.
     */
    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.html_text)
    HtmlTextView htmlText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_and_condition);
        // Must come after setContentView and before tvToolbarTitle is used, since binding fills
        // the fields from the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        // Placeholder title, shown until a matching page from the server replaces it.
        tvToolbarTitle.setText(getString(R.string.screen_title_terms));
        callHelpUsApi();
    }

    /**
     * Butter Knife routes only iv_back clicks here, so the switch has a single case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    void callHelpUsApi() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestBy", "1");
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callHelpUsApi(params);
        // This activity is the OnServiceResponse1 callback, so the reply arrives in onSuccess1 or
        // onError1.
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject jsonObject) {
        Gson gson = new GsonBuilder().create();
        // The JSONObject is turned back into text so Gson can map it onto HelpInitRes.
        HelpInitRes initRes = gson.fromJson(String.valueOf(jsonObject), HelpInitRes.class);
        if (initRes.getStatus()) {
            // The loop has no break, so if two pages carry the terms page_id, the later one's
            // title and content are the ones left on screen.
            for (int j = 0; j < initRes.getHelpRes().size(); j++) {
                // Page ids are compared without case, so "TERMS" and "terms" both match.
                if (initRes.getHelpRes().get(j).getPageId().equalsIgnoreCase(ConstVariables.TERMS_CONDITIONS)) {
                    tvToolbarTitle.setText(initRes.getHelpRes().get(j).getTitle());
                    // HtmlResImageGetter gives the HtmlTextView an image getter bound to that
                    // view, used for any img tags in the content.
                    htmlText.setHtml(initRes.getHelpRes().get(j).getContent(), new HtmlResImageGetter(htmlText));
                }
            }
        } else {
            // Status false leaves the resource title and an empty HTML view, with the server
            // message shown briefly.
            Toast.makeText(mContext, initRes.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError1(String error) {
        // Nothing on screen changes on error; the failure is only logged.
        Log.d("TermsError", error);
    }
}
