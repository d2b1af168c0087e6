package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landalix.saas.nuli.R;

/**
 * Forgot-password screen. Opened from the login screen with no extras, or with "user_id" (int)
 * and ConstVariables.IS_REGISTER_CONTACT=true when a social login still needs a contact number.
 * For now it shows its title and a back button.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
