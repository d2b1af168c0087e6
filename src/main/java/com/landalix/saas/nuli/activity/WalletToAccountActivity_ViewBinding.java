/*
 * Connects WalletToAccountActivity to its layout: the constructors look up each annotated view,
 * cast it to the field's type and assign it, and give the back arrow, send button and bank name
 * click listeners that forward to onViewClicked. The clickable views are kept in fields so unbind
 * can remove their listeners, and unbind clears every view field on the activity.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class WalletToAccountActivity_ViewBinding implements Unbinder {
  private WalletToAccountActivity target;

  /**
   * Held only so unbind can detach the listeners set in the constructor.
   */
  private View ivBackClickable;
  private View tvSendMoneyClickable;
  private View tvBankNameClickable;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView has
   * installed the layout.
   */
  public WalletToAccountActivity_ViewBinding(WalletToAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletToAccountActivity_ViewBinding(final WalletToAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description when an id is missing, so each of
    // these ids must exist in the layout set before binding.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which hands
    // the view to onViewClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount_value, "field 'tvWalletAmount'", TextViewBold.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditTextBold.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditTextBold.class);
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
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextViewBold.class);
    tvBankNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletToAccountActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.tvWalletAmount = null;
    target.etAmount = null;
    target.etAccountNumber = null;
    target.tvSendMoney = null;
    target.progressbar = null;
    target.tvBankName = null;

    // Listeners are removed so the views no longer reach the activity through the click callbacks.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvSendMoneyClickable.setOnClickListener(null);
    tvSendMoneyClickable = null;
    tvBankNameClickable.setOnClickListener(null);
    tvBankNameClickable = null;
  }
}
