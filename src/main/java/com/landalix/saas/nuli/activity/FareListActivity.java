package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import com.landalix.saas.nuli.R;

/**
 * Fare breakdown of the checkout, opened by OrderDetailsActivity with extras "quatation_res"
 * (List<ResponseCalculateFare>), "discountAmount" and "discountName" (Strings). For now it shows
 * its title and a back button.
 */
public class FareListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
