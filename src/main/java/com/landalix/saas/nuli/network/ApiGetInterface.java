/*
 * Declares one Retrofit GET that fetches a bank list as BankListResponse, relative to the BASE_URL
 * constant declared here.
 */
package com.landalix.saas.nuli.network;

import com.landalix.saas.nuli.models.bank.bankRes.BankListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiGetInterface {

    String BASE_URL = "https://tutorial-site.example/demos/";


    @GET("banks/NG?public_key=YOUR_FLUTTERWAVE_PUBLIC_KEY")
    Call<BankListResponse> getBankList();


}
