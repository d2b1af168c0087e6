package com.landalix.saas.nuli;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend replacement once per JVM and points the app at it (system property api.base.url). */
public final class TestBackend {

    private TestBackend() {
    }

    /**
     * Prepares the host as a device would have it: the backend replacement running and the app
     * installed with a signing certificate (the splash logs its hash). Call before starting a screen.
     */
    public static String start() {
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
        }
        return url;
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
