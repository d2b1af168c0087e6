package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landalix.saas.nuli.R;

/**
 * Terms and conditions page, opened from the sign-up screen with no extras. For now it shows its
 * title and a back button.
 */
public class TermAndConditionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_and_condition);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
