package com.landalix.saas.nuli.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

/**
 * Shown to a guest (no user_id) who tries to open a product or check out, from
 * RestaurantMenuListActivity and OrderCartActivity with no extras: log in (LoginActivity with
 * isFromGuest, which answers RESULT_OK once logged in and this screen closes) or sign up.
 */
public class GuestDemoActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_login)
    TextViewMedium tvLogin;
    @BindView(R.id.tv_signup)
    TextViewMedium tvSignup;

    public final int REQ_CODE_GUEST = 568;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_demo);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_signup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                startActivityForResult(new Intent(this, LoginActivity.class).putExtra("isFromGuest", true), REQ_CODE_GUEST);
                break;
            case R.id.tv_signup:
                startActivity(new Intent(this, SignupActivity.class).putExtra("isFromGuest", true));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_GUEST && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
