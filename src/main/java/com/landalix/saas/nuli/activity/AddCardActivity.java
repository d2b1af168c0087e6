package com.landalix.saas.nuli.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.craftman.cardform.Card;
import com.craftman.cardform.CardForm;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

/**
 * Card entry for a Paystack payment, opened by OrderDetailsActivity for result (request code 55)
 * with no extras. The form's pay button, once the number, expiry and CVC pass its checks, returns
 * the com.craftman.cardform.Card under "card" with RESULT_OK; back closes the screen with no result.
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
        cardform.setPayBtnClickListener(new CardForm.OnPayBtnClickListener() {
            @Override
            public void onClick(Card card) {
                setResult(RESULT_OK, new Intent().putExtra("card", card));
                finish();
            }
        });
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
