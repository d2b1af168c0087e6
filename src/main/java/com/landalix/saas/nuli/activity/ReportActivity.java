package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import com.landalix.saas.nuli.R;

/**
 * Report a problem with an order, opened by OrderDetailHistoryActivity with extras "order_id"
 * (String) and "fromEat" (true). For now it shows its title and a back button.
 */
public class ReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
