package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landalix.saas.nuli.R;

/**
 * Reset-password screen, opened by OtpVerifyActivity in the forgot-password flow with extra
 * "user_id" (int). For now it shows its title and a back button.
 */
public class ResetPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
