package com.landalix.saas.nuli;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;

/**
 * The application object: keeps itself reachable for code that has no Context at hand (network
 * client, Realm controller, push service) and starts the local Realm store.
 */
public class EatApplication extends Application {

    private static EatApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // RealmController opens Realm.getDefaultInstance(), which needs init first.
        Realm.init(this);
    }

    public static EatApplication getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return mInstance.getApplicationContext();
    }
}
