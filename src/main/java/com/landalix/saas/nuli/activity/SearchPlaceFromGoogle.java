package com.landalix.saas.nuli.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.autoPlace.PlaceModel;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.placeSearch.PlaceSearchInitRes;
import com.landalix.saas.nuli.models.placeSearch.PlaceSearchRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.PlaceSearchInterface;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.uiUtility.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Place search, opened for a result by SignupActivity and OrderDetailsActivity with extra
 * "isForPickup" (int): a search box over the server's named places; the place tapped goes back
 * as a PlaceModel (address, lat, lon) under "placeModel" with RESULT_OK.
 */
public class SearchPlaceFromGoogle extends AppCompatActivity implements OnServiceResponse1 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.et_search)
    EditTextBold etSearch;
    @BindView(R.id.lv_places)
    ListView lvPlaces;

    Context mContext;
    private List<PlaceSearchRes> places = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place_from_google);
        ButterKnife.bind(this);
        mContext = this;
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                UIUtility.hideSoftKeyboard(mContext, v);
                callSearchPlaceApi();
                return true;
            }
            return false;
        });
        lvPlaces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlaceSearchRes place = places.get(position);
                setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("placeModel", new PlaceModel(place.getAddress(), place.getLat(), place.getLon())));
                finish();
            }
        });
        callSearchPlaceApi();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void callSearchPlaceApi() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", etSearch.getText().toString().trim());
        Call<ResponseBody> call = ApiClient.getClient().create(PlaceSearchInterface.class).searchPlaces(params);
        new ApiCall(mContext, this).callApi1(call);
    }

    @Override
    public void onSuccess1(JSONObject response) {
        PlaceSearchInitRes initRes = new GsonBuilder().create().fromJson(String.valueOf(response), PlaceSearchInitRes.class);
        places = new ArrayList<>();
        if (initRes.getStatus() && initRes.getPlaceSearchRes() != null) {
            places.addAll(initRes.getPlaceSearchRes());
        }
        if (places.isEmpty()) {
            Toast.makeText(mContext, initRes.getMessage(), Toast.LENGTH_SHORT).show();
        }
        List<String> addresses = new ArrayList<>();
        for (PlaceSearchRes place : places) {
            addresses.add(place.getAddress());
        }
        lvPlaces.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_place_search, addresses));
    }

    @Override
    public void onError1(String error) {
        Log.d("SearchPlaceError", error);
    }
}
