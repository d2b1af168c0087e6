/*
 * Builds a two-tab pager of the All and Credit history fragments and links a TabLayout to it; the
 * only click handled is back. The adapter is an inner class so its titles can use the activity's
 * getString.
 */
package com.landalix.saas.nuli.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.fragments.AllFragment;
import com.landalix.saas.nuli.fragments.CreditFragment;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

/**
 * Wallet payment history (credit and debit), opened from PaymentWalletActivity with no extras: the
 * tabs All and Credit, each a fragment that fetches the user's wallet transactions itself.
 */
public class PaymentHistoryActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        ButterKnife.bind(this);
        // The adapter is set before setupWithViewPager, so the tabs are created from its page
        // count and titles.
        viewPager.setAdapter(new PaymentHistoryPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /** Tab 0 All, tab 1 Credit. */
    class PaymentHistoryPagerAdapter extends FragmentPagerAdapter {

        PaymentHistoryPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page's fragment is resumed; the other page's
            // fragment stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields a new CreditFragment. The pager asks only for pages
            // whose fragment it has not already created.
            return position == 0 ? new AllFragment() : new CreditFragment();
        }

        @Override
        public int getCount() {
            // Must stay in step with the two cases in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.tab_all : R.string.tab_credit);
        }
    }
}
