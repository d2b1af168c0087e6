package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import com.landalix.saas.nuli.R;

/**
 * Home screen (restaurant list), opened after the splash, login, OTP and guest entry, and by back
 * from orders and notifications. The list itself comes later; for now it shows its title.
 */
public class RestaurantListActivityFromGoogle extends BaseActivity {

    /**
     * Rate-driver details that the push service leaves here while the app is in the background
     * (EatFirebaseMessagingServices), next to BaseActivity.completeRide.
     */
    public static Bundle completeRide = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_list_from_google);
    }
}
