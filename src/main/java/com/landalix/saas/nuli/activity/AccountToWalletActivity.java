package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import com.landalix.saas.nuli.R;

/**
 * Top-up of the wallet from an account or card, opened from PaymentWalletActivity with no extras.
 * For now it shows its title and a back button.
 */
public class AccountToWalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_to_wallet);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
