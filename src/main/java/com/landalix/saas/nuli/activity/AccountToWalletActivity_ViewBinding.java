/*
 * Wires AccountToWalletActivity's fields to views in a given tree, looked up by id and cast to the
 * declared types. Taps on back, Rave and Paystack all go to onViewClicked, which switches on the
 * view id. unbind reverses this once: it nulls the activity's fields and the three saved clickable
 * views after removing their listeners.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class AccountToWalletActivity_ViewBinding implements Unbinder {
  private AccountToWalletActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackClickable;
  private View tvRaveClickable;
  private View tvPaystackClickable;

  public AccountToWalletActivity_ViewBinding(AccountToWalletActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AccountToWalletActivity_ViewBinding(final AccountToWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // A debouncing listener drops taps that arrive before the next frame, so a quick double tap
    // does not start two transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.tvWalletAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount_value, "field 'tvWalletAmountValue'", TextViewBold.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditTextBold.class);
    view = Utils.findRequiredView(source, R.id.tv_rave, "field 'tvRave' and method 'onViewClicked'");
    target.tvRave = Utils.castView(view, R.id.tv_rave, "field 'tvRave'", TextViewMedium.class);
    tvRaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystack, "field 'tvPaystack' and method 'onViewClicked'");
    target.tvPaystack = Utils.castView(view, R.id.tv_paystack, "field 'tvPaystack'", TextViewMedium.class);
    tvPaystackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountToWalletActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvWalletAmountValue = null;
    target.etAmount = null;
    target.tvRave = null;
    target.tvPaystack = null;

    // Removing the listeners stops the views from keeping the unbound activity reachable through
    // the anonymous classes.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvRaveClickable.setOnClickListener(null);
    tvRaveClickable = null;
    tvPaystackClickable.setOnClickListener(null);
    tvPaystackClickable = null;
  }
}
