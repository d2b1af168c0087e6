package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landalix.saas.nuli.R;

/**
 * Rating of the driver and shop after a delivery, opened by BaseActivity from a rate-driver push
 * with extras driver_name, driverName, journey_id, driver_id, shop_name and shop_id (Strings). It
 * is not a BaseActivity, so a second rate-driver event does not open another copy from this
 * screen. For now it shows its title and a back button.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
