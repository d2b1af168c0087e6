package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landalix.saas.nuli.R;

/**
 * Shown to a guest (no user_id) who tries to open a product or check out, from
 * RestaurantMenuListActivity and OrderCartActivity with no extras. For now it shows its title and
 * a back button.
 */
public class GuestDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_demo);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
