/*
 * Collects a problem report for one order and sends it as a single request. On create it binds the
 * views, attaches imageList to the photo strip and starts two requests. Each ApiCall is built with
 * the activity cast to a different response interface, so the answers arrive on separate
 * callbacks: 1 for journeys, 2 for issue types and 3 for the report itself. The journey and
 * issue-type answers fill journeyId and issueTypes, which callReportApi reads only at submit time.
 * Photos enter imageList already encoded, so submitting only copies their strings.
 */
package com.landalix.saas.nuli.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.report.ReportImageAdapter;
import com.landalix.saas.nuli.interfaces.DeleteImageClickListner;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.OnServiceResponse3;
import com.landalix.saas.nuli.models.CommonRes;
import com.landalix.saas.nuli.models.ReportImageModel;
import com.landalix.saas.nuli.models.reportSection.issueType.IssueType;
import com.landalix.saas.nuli.models.reportSection.issueType.IssueTypeRes;
import com.landalix.saas.nuli.models.reportSection.journeyId.JourneyIdRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.imageUtils.ImagePicker;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Report a problem with an order, opened by OrderDetailHistoryActivity with extras "order_id"
 * (String) and "fromEat" (true). Loads the order's journeys (callJourneyId) and the issue types
 * (getIssueType); the user picks the issue, describes it and adds photos with the profile screen's
 * picker (ImagePicker, request code 234), each shown with a delete button (ReportImageAdapter);
 * submit sends the ticket with callReport, the photos as base64 JPEG, and closes on the server's OK.
 */
public class ReportActivity extends BaseActivity implements DeleteImageClickListner, OnServiceResponse1,
        OnServiceResponse2, OnServiceResponse3 {

    /**
     * Request code matched in onActivityResult; results carrying any other code are left to the
     * superclass call alone.
     */
    private static final int PICK_IMAGE_REQUEST = 234;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.sp_issue_type)
    Spinner spIssueType;
    @BindView(R.id.et_description)
    EditTextRegular etDescription;
    @BindView(R.id.rv_report_images)
    RecyclerView rvReportImages;
    @BindView(R.id.tv_add_photo)
    TextViewMedium tvAddPhoto;
    @BindView(R.id.tv_submit_report)
    TextViewMedium tvSubmitReport;

    String orderId;
    /**
     * Stays empty unless the journey answer lists a journey; callReportApi sends whatever it holds
     * at the moment submit is tapped.
     */
    String journeyId = "";
    /**
     * Kept in the same order as the spinner's names, so a spinner position indexes straight into
     * this list.
     */
    List<IssueType> issueTypes = new ArrayList<>();
    /**
     * Shared with ReportImageAdapter, which shows its rows in this order; each entry already
     * carries its base64 JPEG string.
     */
    ArrayList<ReportImageModel> imageList = new ArrayList<>();
    ReportImageAdapter reportImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("order_id");
        // Photos are laid out in one row that scrolls sideways.
        rvReportImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        reportImageAdapter = new ReportImageAdapter(this, imageList, this);
        rvReportImages.setAdapter(reportImageAdapter);
        // Both requests start before either answers, and their order of arrival does not matter
        // because each one fills its own field.
        callJourneyIdApi();
        callIssueTypeApi();
    }

    private void callJourneyIdApi() {
        HashMap<String, String> map = new HashMap<>();
        // getStringExtra yields null when the extra is missing, and that null is what gets sent
        // here.
        map.put("order_id", orderId);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callJourneyId(map);
        new ApiCall(this, (OnServiceResponse1) this).callApi1(call);
    }

    private void callIssueTypeApi() {
        // The issue-type list takes no parameters, so an empty map is sent.
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).getIssueType(new HashMap<String, String>());
        new ApiCall(this, (OnServiceResponse2) this).callApi2(call);
    }

    private void callReportApi() {
        HashMap<String, Object> map = new HashMap<>();
        // user_id is stored as an int in the shared preferences and sent as text.
        map.put("user_id", String.valueOf(sharedPref.getInt("user_id")));
        map.put("order_id", orderId);
        map.put("journey_id", journeyId);
        // The spinner position picks the matching IssueType because onSuccess2 built the names in
        // list order; when no types have loaded, an empty id is sent.
        map.put("issue_type_id", issueTypes.isEmpty() ? "" : issueTypes.get(spIssueType.getSelectedItemPosition()).getIssueTypeId());
        // Leading and trailing spaces are dropped, and an empty description is still sent.
        map.put("description", etDescription.getText().toString().trim());
        List<String> images = new ArrayList<>();
        for (ReportImageModel model : imageList) {
            images.add(model.getImage());
        }
        // The map mixes strings with a list of strings, hence Object values; with no photos an
        // empty list is sent.
        map.put("images", images);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callReport(map);
        new ApiCall(this, (OnServiceResponse3) this).callApi3(call);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_photo, R.id.tv_submit_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_photo:
                ImagePicker.pickImage(this);
                break;
            case R.id.tv_submit_report:
                callReportApi();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST) {
            // When the picker helper returns no URI, nothing is added.
            Uri imageUri = ImagePicker.getImageURIFromResult(this, requestCode, resultCode, data);
            if (imageUri != null) {
                addImage(imageUri);
            }
        }
    }

    /** The picked photo, shown in the list and kept as base64 JPEG for the ticket. */
    private void addImage(Uri imageUri) {
        // try-with-resources closes the stream even when decoding or compressing fails.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A file the platform cannot decode as an image yields null and is skipped without a
            // message.
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Quality 80 of 100; the recompressed bytes, not the picked file, become the uploaded
            // image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            ReportImageModel model = new ReportImageModel(bitmap, true);
            // NO_WRAP keeps the base64 text on one line, with no line breaks inside the value sent
            // to the server.
            model.setImage(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
            imageList.add(model);
            // setData is handed the same list object again after every change.
            reportImageAdapter.setData(imageList);
        } catch (IOException e) {
            // A failed read is only logged, and the user sees no message.
            Log.d("ReportImage", "" + e.getMessage());
        }
    }

    @Override
    public void deleteIv(int position) {
        // The position is used directly as an index into imageList, so it must match the adapter's
        // row order.
        imageList.remove(position);
        reportImageAdapter.setData(imageList);
    }

    @Override
    public void onSuccess1(JSONObject message) {
        JourneyIdRes res = new GsonBuilder().create().fromJson(String.valueOf(message), JourneyIdRes.class);
        if (res.getJourneyIds() != null && !res.getJourneyIds().isEmpty()) {
            // Only the first journey is used when the answer lists several.
            journeyId = res.getJourneyIds().get(0).getJourneyId();
        }
    }

    @Override
    public void onError1(String message) {
        Log.d("JourneyIdError", message);
    }

    @Override
    public void onSuccess2(JSONObject message) {
        IssueTypeRes res = new GsonBuilder().create().fromJson(String.valueOf(message), IssueTypeRes.class);
        // On a false status the spinner keeps its previous adapter, which is none on the first
        // load, and the server's message is shown instead.
        if (res.getStatus()) {
            issueTypes = res.getIssueTypes();
            List<String> names = new ArrayList<>();
            for (IssueType issueType : issueTypes) {
                names.add(issueType.getIssueTypeName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spIssueType.setAdapter(adapter);
        } else {
            DialogUtils.showOkDialogWithDismiss(this, res.getMessage());
        }
    }

    @Override
    public void onError2(String message) {
        Log.d("IssueTypeError", message);
    }

    @Override
    public void onSuccess3(JSONObject message) {
        CommonRes res = new GsonBuilder().create().fromJson(String.valueOf(message), CommonRes.class);
        if (res.getStatus()) {
            // The cast assumes the dialog helper stores the dialog in the clicked view's tag; the
            // screen closes only after the user taps OK.
            DialogUtils.showOkDialogWithClick(this, res.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Dialog) view.getTag()).dismiss();
                    finish();
                }
            });
        } else {
            DialogUtils.showOkDialogWithDismiss(this, res.getMessage());
        }
    }

    @Override
    public void onError3(String message) {
        // Transport errors are only logged, so the screen stays open and submit can be tapped
        // again.
        Log.d("ReportError", message);
    }
}
