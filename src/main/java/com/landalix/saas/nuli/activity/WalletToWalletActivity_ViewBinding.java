/*
 * Connects WalletToWalletActivity to its layout: the constructors look up each annotated view by
 * id, cast and assign it, and give the back arrow and send button click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the view fields and removing those two
 * listeners.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class WalletToWalletActivity_ViewBinding implements Unbinder {
  private WalletToWalletActivity target;

  /**
   * Kept only so unbind can remove the listeners attached in the constructor.
   */
  private View ivBackClickable;
  private View tvSendMoneyClickable;

  public WalletToWalletActivity_ViewBinding(WalletToWalletActivity target) {
    // Searches from the window's decor view, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WalletToWalletActivity_ViewBinding(final WalletToWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description if an id is absent, so the layout
    // must contain all seven ids looked up here.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // DebouncingOnClickListener drops rapid repeat taps; the view passed to onViewClicked lets its
    // id switch choose between finishing and sending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount_value, "field 'tvWalletAmountValue'", TextViewBold.class);
    target.etAmountValue = Utils.findRequiredViewAsType(source, R.id.et_amount_value, "field 'etAmountValue'", EditTextRegular.class);
    target.etAnotherWalletId = Utils.findRequiredViewAsType(source, R.id.et_another_wallet_id, "field 'etAnotherWalletId'", EditTextRegular.class);
    view = Utils.findRequiredView(source, R.id.tv_send_money, "field 'tvSendMoney' and method 'onViewClicked'");
    target.tvSendMoney = Utils.castView(view, R.id.tv_send_money, "field 'tvSendMoney'", TextViewMedium.class);
    tvSendMoneyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WalletToWalletActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.tvWalletAmountValue = null;
    target.etAmountValue = null;
    target.etAnotherWalletId = null;
    target.tvSendMoney = null;
    target.progressbar = null;

    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvSendMoneyClickable.setOnClickListener(null);
    tvSendMoneyClickable = null;
  }
}
