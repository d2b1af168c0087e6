package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import com.landalix.saas.nuli.R;

/**
 * Live map of the driver of an order. Opened with one of "order_list_res" (OrderList, from
 * OrderListAdapter), "order_detail_history_res" (OrderDetail, from OrderDetailHistoryActivity) or
 * "order_detail_res" (OrderTrackingDetail, from OrderTrackingActivity). For now it shows its title
 * and a back button.
 */
public class LiveOrderTrackingGoogleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_order_tracking_google);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
