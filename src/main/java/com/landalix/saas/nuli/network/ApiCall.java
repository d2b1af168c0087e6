/*
 * Each constructor stores one listener in its matching field and leaves the other five null, so a
 * caller must use the callApiN whose N matches the interface it passed. enqueue shows the loader,
 * runs the call asynchronously and hides the loader on every outcome. It then reads the body,
 * parses it as a JSON object and routes the result by slot through deliverSuccess or deliverError.
 * Each reply reaches exactly one of the two.
 */
package com.landalix.saas.nuli.network;

import android.app.Activity;
import android.content.Context;

import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.OnServiceResponse3;
import com.landalix.saas.nuli.interfaces.OnServiceResponse4;
import com.landalix.saas.nuli.interfaces.OnServiceResponse5;
import com.landalix.saas.nuli.interfaces.OnServiceResponse6;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one server call with a loader on screen and hands the reply to the caller: the JSON body
 * to onSuccessN, or an error text to onErrorN. N is the slot the caller picked by passing its
 * OnServiceResponseN, so one screen can tell several calls apart.
 */
public class ApiCall {

    private final Context context;
    /**
     * Only the field that matches the constructor used is set; deliverSuccess and deliverError
     * read it by slot number.
     */
    private OnServiceResponse1 response1;
    private OnServiceResponse2 response2;
    private OnServiceResponse3 response3;
    private OnServiceResponse4 response4;
    private OnServiceResponse5 response5;
    private OnServiceResponse6 response6;
    private WhiteProgressDialog progressDialog;

    public ApiCall(Context context, OnServiceResponse1 response) {
        this.context = context;
        this.response1 = response;
    }

    public ApiCall(Context context, OnServiceResponse2 response) {
        this.context = context;
        this.response2 = response;
    }

    public ApiCall(Context context, OnServiceResponse3 response) {
        this.context = context;
        this.response3 = response;
    }

    public ApiCall(Context context, OnServiceResponse4 response) {
        this.context = context;
        this.response4 = response;
    }

    public ApiCall(Context context, OnServiceResponse5 response) {
        this.context = context;
        this.response5 = response;
    }

    public ApiCall(Context context, OnServiceResponse6 response) {
        this.context = context;
        this.response6 = response;
    }

    public void callApi1(Call<ResponseBody> call) {
        enqueue(call, 1);
    }

    public void callApi2(Call<ResponseBody> call) {
        enqueue(call, 2);
    }

    public void callApi3(Call<ResponseBody> call) {
        enqueue(call, 3);
    }

    public void callApi4(Call<ResponseBody> call) {
        enqueue(call, 4);
    }

    public void callApi5(Call<ResponseBody> call) {
        enqueue(call, 5);
    }

    public void callApi6(Call<ResponseBody> call) {
        enqueue(call, 6);
    }

    /** Retrofit calls back on the main thread, so the loader and the listener are used directly. */
    private void enqueue(Call<ResponseBody> call, final int slot) {
        // The loader goes up before enqueue, so it is already showing when any callback arrives.
        showLoader();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hiding first means the loader is removed on every path below, whether error or
                // success.
                hideLoader();
                String body;
                try {
                    // For a non-2xx reply, errorMessage turns the body into text. A 404 with
                    // {"message":"Not found"} gives "Not found", while an HTML body gives "HTTP
                    // 404".
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.errorBody();
                        String text = errorBody == null ? "" : errorBody.string();
                        deliverError(slot, errorMessage(response.code(), text));
                        return;
                    }
                    // A missing body becomes "", and the JSONObject constructor rejects "". An
                    // empty 2xx reply therefore arrives as an error, not a success.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverError(slot, "Could not read the server reply: " + e.getMessage());
                    return;
                }
                JSONObject json;
                try {
                    // The top level must be a JSON object; a top-level array also fails here.
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    deliverError(slot, "Unreadable server reply: " + e.getMessage());
                    return;
                }
                deliverSuccess(slot, json);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                // Some Throwables carry no message; toString then still gives at least the class
                // name.
                deliverError(slot, t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    /** The "message" of a JSON error body if there is one, else the HTTP status. */
    private static String errorMessage(int code, String body) {
        try {
            // optString returns "" for an absent key, so the isEmpty check covers both a missing
            // and an empty message.
            String message = new JSONObject(body).optString("message");
            if (!message.isEmpty()) {
                return message;
            }
        } catch (JSONException ignored) {
            // not JSON: fall back to the status
        }
        return "HTTP " + code;
    }

    private void showLoader() {
        // Without an Activity, or with one that is finishing, no dialog is made, and hideLoader
        // then finds progressDialog null and does nothing.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // Theme 0 selects the default dialog theme. Being non-cancelable, the loader stays up
            // until the call's callback hides it.
            progressDialog = new WhiteProgressDialog(context, 0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    private void hideLoader() {
        // progressDialog is non-null only after showLoader saw an Activity, so this cast holds.
        // The isDestroyed check skips dismiss once the Activity's window is gone.
        if (progressDialog != null && progressDialog.isShowing()
                && !((Activity) context).isDestroyed()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when nothing was dismissed, so a repeated hideLoader is a
        // no-op.
        progressDialog = null;
    }

    private void deliverSuccess(int slot, JSONObject json) {
        // There is no default branch: slot values come only from callApi1 to callApi6, each
        // matching one case.
        switch (slot) {
            case 1:
                response1.onSuccess1(json);
                break;
            case 2:
                response2.onSuccess2(json);
                break;
            case 3:
                response3.onSuccess3(json);
                break;
            case 4:
                response4.onSuccess4(json);
                break;
            case 5:
                response5.onSuccess5(json);
                break;
            case 6:
                response6.onSuccess6(json);
                break;
        }
    }

    private void deliverError(int slot, String message) {
        switch (slot) {
            case 1:
                response1.onError1(message);
                break;
            case 2:
                response2.onError2(message);
                break;
            case 3:
                response3.onError3(message);
                break;
            case 4:
                response4.onError4(message);
                break;
            case 5:
                response5.onError5(message);
                break;
            case 6:
                response6.onError6(message);
                break;
        }
    }
}
