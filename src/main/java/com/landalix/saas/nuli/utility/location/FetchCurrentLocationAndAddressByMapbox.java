/*
 * Turns a latitude/longitude pair into a readable address by calling the Mapbox geocoding endpoint
 * through Retrofit, then passes the first result's place name to
 * FoodHandler.liveAddressHandlerFromMapBox as a Message. The request is asynchronous, so the
 * address reaches callers only through that handler. If the handler is unset, the reply has no
 * features, or the call fails, nothing is delivered.
 */
package com.landalix.saas.nuli.utility.location;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.mapbox.android.core.location.LocationEngine;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.handler.FoodHandler;
import com.landalix.saas.nuli.utility.location.geocodeRes.GeocodingRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchCurrentLocationAndAddressByMapbox {


    private LocationEngine locationEngine;
    private static final long DEFAULT_INTERVAL_IN_MILLISECONDS = 500L;
    /**
     * Five intervals: 500 ms × 5 = 2500 ms.
     */
    private static final long DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5;

    private static Context mContext;


    public static void reverseGeoCoding(double lat, double lng) {
        // The base URL can be set with the api.base.url system property and otherwise falls back
        // to the Mapbox API host; a new service is built from the shared client's builder on every
        // call.
        ApiInterface apiService = ApiClient.getClient().newBuilder().baseUrl(System.getProperty("api.base.url", "https://api.mapbox.com/")).build().create(ApiInterface.class);
        // longitude goes first, then latitude
        Call<GeocodingRes> call = apiService.geocodeApi("" + lng, "" + lat);
        // enqueue returns at once, and the outcome arrives only in the callbacks below.
        call.enqueue(new Callback<GeocodingRes>() {
            @Override
            public void onResponse(Call<GeocodingRes> call, Response<GeocodingRes> response) {
                if (response.isSuccessful()) {
                    GeocodingRes geocodingRes = response.body();
                    // With no handler registered the result is dropped, not kept for later.
                    if (FoodHandler.liveAddressHandlerFromMapBox != null) {
                        Message msg = new Message();
                        // Only the first feature's place name is sent; with zero features only a
                        // log line is written and the handler gets no message.
                        if (geocodingRes.getFeatures().size()>0){
                            msg.obj = geocodingRes.getFeatures().get(0).getPlaceName();
                            Log.e("FetchLocationAddress ", "" + geocodingRes.getFeatures().get(0).getPlaceName());
                            FoodHandler.liveAddressHandlerFromMapBox.sendMessage(msg);
                        } else
                            Log.e("FetchLocationAddress ", "onResponse: No result found");

                    }
                }
            }

            @Override
            public void onFailure(Call<GeocodingRes> call, Throwable t) {
                // Failures are only logged, so the handler cannot tell a failed lookup from one
                // still in flight.
                Log.d("FetchLocationAddress", "onFailure: " + t.getMessage());
            }
        });
    }

}
