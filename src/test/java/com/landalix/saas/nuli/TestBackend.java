package com.landalix.saas.nuli;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalix.saas.nuli.database.SharedPreference;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The host as tests need it: the backend replacement (started once per JVM, the app pointed at it
 * through the system property api.base.url), its admin calls, and the stored state that tests
 * begin behind (a plan reply of the test's own, a logged-in user).
 */
public final class TestBackend {

    private TestBackend() {
    }

    /**
     * Prepares the host as a device would have it: the backend replacement running and the app
     * installed with a signing certificate (the splash logs its hash), with no stored data left by
     * an earlier test (the app's SharedPreference is a process-wide singleton), and the content
     * provider its manifest declares for Picasso created, as the app's start would. Call before
     * starting a screen.
     */
    public static String start() {
        prefs().clearData();
        // A device creates the manifest's content providers at start; Robolectric does not (Picasso.get() needs its own)
        Robolectric.setupContentProvider(PicassoProvider.class);
        // ButterKnife turns clicks off until a runnable it posted runs; a test that ended before the
        // main looper ran it (the looper is reset between tests) would leave clicks off for the next.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {0x30, 0x03, 0x02, 0x01, 0x01})};
        return baseUrl();
    }

    public static String baseUrl() {
        String url = System.getProperty("api.base.url");
        if (url == null) {
            url = BackendServer.start().baseUrl();
            System.setProperty("api.base.url", url);
            // public addresses of uploaded files (the S3 stand-in hands them to the replacement)
            System.setProperty("s3.base.url", url + "Upload/get?key=");
        }
        return url;
    }

    /** POSTs a test-only admin call (/admin/name) to the replacement and returns its reply. */
    public static JsonObject admin(String name, String json) {
        return post(baseUrl().replaceFirst("eat_api/index\\.php/$", "admin/" + name), json, null);
    }

    /** Runs steps while the replacement answers every app call with HTTP 503, then puts it back in service. */
    public static void duringOutage(Runnable steps) {
        admin("outage", "{\"on\":true}");
        try {
            steps.run();
        } finally {
            admin("outage", "{\"on\":false}");
        }
    }

    private static JsonObject post(String address, String json, String apiKey) {
        try {
            URL url = new URL(address);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            if (apiKey != null) {
                c.setRequestProperty("X-API-KEY", apiKey);
            }
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** POSTs an app call (path as in ApiInterface) with the stored session, as the app would. */
    public static JsonObject api(String path, String json) {
        return post(baseUrl() + path, json, prefs().getString("auth_value"));
    }

    /** The logged-in user's wallet balance in the replacement (the app's getWallet call). */
    public static double wallet() {
        JsonObject reply = api("User/Wallet/getWallet", "{\"user_id\":" + prefs().getInt("user_id") + "}");
        return reply.getAsJsonObject("response").get("wallet_amount").getAsDouble();
    }

    /** Stores a plan reply of the test's own under subscription_plan_res: planType and the active features. */
    public static void storePlan(int planType, String... activeFeatures) {
        StringBuilder json = new StringBuilder("{\"plan_type\":" + planType + ",\"features\":[");
        for (int i = 0; i < activeFeatures.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"feature_code\":\"").append(activeFeatures[i])
                    .append("\",\"status\":\"101\"}");
        }
        prefs().putString("subscription_plan_res", json.append("]}").toString());
    }

    /** Creates a verified user in the replacement and stores its session as a login would. */
    public static int loginNewUser(String name, String email, String contact, double wallet) {
        JsonObject res = admin("createUser", "{\"name\":\"" + name + "\",\"email\":\"" + email
                + "\",\"contact\":\"" + contact + "\",\"wallet\":" + wallet + "}").getAsJsonObject("response");
        int userId = res.get("user_id").getAsInt();
        SharedPreference prefs = prefs();
        prefs.putInt("user_id", userId);
        prefs.putString("auth_value", res.get("auth_value").getAsString());
        prefs.putString("user_name", name);
        prefs.putString("user_email", email);
        prefs.putString("user_contact", contact);
        prefs.putString("country_code", "+234");
        prefs.putString("wallet_amount", String.valueOf(wallet));
        return userId;
    }

    public static SharedPreference prefs() {
        return SharedPreference.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (server replies arrive on it), or fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
