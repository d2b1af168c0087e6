package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import com.landalix.saas.nuli.R;

/**
 * Help desk of an order that already has complaints, opened by OrderDetailHistoryActivity with no
 * extras. For now it shows its title and a back button.
 */
public class SupportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
