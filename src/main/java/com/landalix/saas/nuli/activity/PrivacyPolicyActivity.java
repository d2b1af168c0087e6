/*
 * Shows the privacy policy page, whose title and HTML body come from the server. onCreate sets a
 * default title and calls callHelpUsApi; ApiCall then returns the reply to onSuccess1 or onError1
 * on this activity. onSuccess1 scans the returned help pages for the one whose id matches
 * ConstVariables.PRIVACY_POLICY, then renders it.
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

public class PrivacyPolicyActivity extends BaseActivity implements OnServiceResponse1 {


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
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        mContext = this;
        // A placeholder title shown until the server reply replaces it with the page's own title.
        tvToolbarTitle.setText(getString(R.string.privacy_policy));

        //Call Help Page API
        callHelpUsApi();

    }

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
        // requestBy is sent as the string "1" on every call.
        params.put("requestBy", "1");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.callHelpUsApi(params);
        ApiCall apiCall = new ApiCall(mContext, this);
        apiCall.callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject jsonObject) {
        Gson gson = new GsonBuilder().create();
        HelpInitRes initRes = gson.fromJson(String.valueOf(jsonObject), HelpInitRes.class);
        if (initRes.getStatus()) {
            // Every page in the list is checked and nothing stops the loop early, so if several
            // share the privacy page id, the last one sets the title and body. If none match, the
            // default title stays and the text view stays empty.
            for (int j = 0; j < initRes.getHelpRes().size(); j++) {
                if (initRes.getHelpRes().get(j).getPageId().equalsIgnoreCase(ConstVariables.PRIVACY_POLICY)) {
                    tvToolbarTitle.setText(initRes.getHelpRes().get(j).getTitle());
                    // HtmlResImageGetter resolves images in the HTML from app resources, using the
                    // text view as context.
                    htmlText.setHtml(initRes.getHelpRes().get(j).getContent(), new HtmlResImageGetter(htmlText));
                }
            }
        } else {
            // A false status shows the server's message as a short toast and leaves the
            // placeholder title in place.
            Toast.makeText(mContext, initRes.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError1(String error) {
        // Failures are only logged, so the screen keeps its placeholder title and no body.
        Log.d("PrivacyError", error);
    }
}
