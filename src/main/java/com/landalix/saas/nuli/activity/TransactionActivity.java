package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import com.landalix.saas.nuli.R;

/**
 * The user's transactions, opened from PaymentWalletActivity with no extras. For now it shows its
 * title and a back button.
 */
public class TransactionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
