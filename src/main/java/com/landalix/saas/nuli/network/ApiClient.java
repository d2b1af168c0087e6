/*
 * Lazily builds one Retrofit instance for the app's own API and caches it in a static field.
 * Requests pass through interceptors in the order they are added: first the 403 handler, then
 * logging, then the X-API-KEY injector. Because of this order, the 403 check sees the final
 * response, and the logged request does not yet carry the key header. A 403 response wipes the
 * stored preferences, relaunches LoginActivity and posts to a main-looper Handler that shows a
 * toast. The toast goes through that Handler because interceptors run on OkHttp's threads.
 */
package com.landalix.saas.nuli.network;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.EatApplication;
import com.landalix.saas.nuli.activity.LoginActivity;
import com.landalix.saas.nuli.database.SharedPreference;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The JVM property api.base.url overrides the default. The value must end in a slash, or
     * Retrofit rejects it as a base URL. Its host also decides which requests receive the key.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "https://api.food-platform.example/eat_api/index.php/");
    private static Retrofit retrofit1 = null;
    private static Retrofit retrofit = null;
    private static SharedPreference sharedPref;
    /**
     * Reassigned on every getClient call. The 403 interceptor reads this field when a response
     * arrives, so it always uses the latest Handler, which ignores the message and only shows the
     * toast.
     */
    private static Handler mHandler;
    Context context;

    public static Retrofit getClient() {

        sharedPref = SharedPreference.getInstance(EatApplication.getAppContext());
        // Reads auth_value on each request, so a token stored after the client was built is still
        // sent; only to the app's own host, not to others reached through the same client (Mapbox).
        Interceptor apiKeyInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                if (!chain.request().url().host().equals(HttpUrl.get(BASE_URL).host())) {
                    return chain.proceed(chain.request());
                }
                Request newRequest = chain.request().newBuilder()
                        .header("X-API-KEY", sharedPref.getString("auth_value")).build();
                return chain.proceed(newRequest);
            }
        };
        // Only the first call builds the client, and it captures that call's key interceptor; the
        // interceptors created by later calls go nowhere.
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.writeTimeout(30, TimeUnit.SECONDS);
            // On 403 the session is invalid: clear stored data (keeping the subscription plan) and go back to login
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    okhttp3.Response response = chain.proceed(chain.request());
                    if (response.code() == 403) {
                        mHandler.obtainMessage(0, "logout").sendToTarget();
                        Intent intent = new Intent(EatApplication.getAppContext(), LoginActivity.class);
                        // Read before clearData so the subscription plan survives the wipe and can
                        // be written back next to is_walk_through.
                        String subscriptionPlanRes = sharedPref.getString("subscription_plan_res");
                        sharedPref.clearData();
                        sharedPref.putString("subscription_plan_res", subscriptionPlanRes);
                        sharedPref.putBoolean("is_walk_through", true);
                        // NEW_TASK is required to start an activity from the application context.
                        // CLEAR_TASK removes the existing back stack, so the previous screens
                        // cannot be reached with back.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        EatApplication.getAppContext().startActivity(intent);
                        Log.e("header ", "retrofit===");
                    }
                    return response;
                }
            });
            // Lenient parsing accepts slightly malformed JSON, such as unquoted names, instead of
            // failing the conversion.
            Gson gson = new GsonBuilder().setLenient().create();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            boolean debuggable = (EatApplication.getAppContext().getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Full request and response bodies are logged only in debuggable builds; other builds
            // log nothing.
            logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

            httpClient.addInterceptor(logging);
            httpClient.addInterceptor(apiKeyInterceptor);

            OkHttpClient client = httpClient.build();

            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message message) {
                Toast.makeText(EatApplication.getInstance(), "Logging you out, Reason May be logged in with other device", Toast.LENGTH_LONG).show();
            }
        };
        return retrofit;
    }


}
