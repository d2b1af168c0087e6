package com.landalix.saas.nuli.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The place search of SearchPlaceFromGoogle, on the app's server (ApiClient.BASE_URL).
 */
public interface PlaceSearchInterface {

    //search named places: {query}
    @POST("Places/search")
    Call<ResponseBody> searchPlaces(@Body Object object);
}
