package com.landalix.saas.nuli.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.craftman.cardform.CardForm;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

/**
 * Card entry for a Paystack payment, opened by OrderDetailsActivity for result (request code 55)
 * with no extras; the caller reads a com.craftman.cardform.Card under "card" on RESULT_OK. The
 * form's pay action comes later; for now back closes the screen with no result.
 */
public class AddCardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.cardform)
    CardForm cardform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
