/*
 * Shows the settings screen, labels it with the app version and sends taps on the back arrow and
 * three text entries either to finish or to a new screen.
 */
package com.landalix.saas.nuli.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

/**
 * Settings hub with entries for edit profile, change password and change mobile number, each
 * opening its screen, and the app version.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tv_edit_profile)
    TextViewMedium tvEditProfile;
    @BindView(R.id.tv_change_password)
    TextViewMedium tvChangePassword;
    @BindView(R.id.tv_change_mobile_no)
    TextViewMedium tvChangeMobileNo;
    @BindView(R.id.tv_version_name)
    TextViewBold tvVersionName;
    @BindView(R.id.rl_edit_Profile)
    RelativeLayout rlEditProfile;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_change_mobile_number)
    RelativeLayout rlChangeMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must come after setContentView so that the annotated ids resolve. It fills every
        // @BindView field, including the three row layouts, which get no click handler here.
        ButterKnife.bind(this);
        // The text is the version label, a space and the version name; for example, "Version 1.2"
        // when the label resource reads "Version" and the name is 1.2.
        tvVersionName.setText(getString(R.string.version) + " " + Utils.getVersionName(this));
    }

    /**
     * Only these four ids reach this handler, which branches on the view's id. The three entries
     * push a new activity without finishing this one, so pressing back on that screen returns to
     * settings.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit_profile, R.id.tv_change_password, R.id.tv_change_mobile_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit_profile:
                startActivity(new Intent(this, EditProfileActivity.class));
                break;
            case R.id.tv_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tv_change_mobile_no:
                startActivity(new Intent(this, ChangeMobileNoActivity.class));
                break;
        }
    }
}
