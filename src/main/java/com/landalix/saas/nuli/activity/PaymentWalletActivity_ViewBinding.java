/*
 * Binds PaymentWalletActivity's annotated fields to views in its layout and attaches the click
 * listeners that call onViewClicked. The constructor finds each required view by id, assigns it to
 * the matching field, and keeps every clickable view in a private field. unbind later uses those
 * fields to detach the listeners, and it nulls both the activity's fields and its own. Binding
 * must happen after setContentView, and unbind may be called only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

/**
 * Binder created by ButterKnife.bind(this) in the activity; it holds the activity until unbind
 * clears it.
 */
public class PaymentWalletActivity_ViewBinding implements Unbinder {
  private PaymentWalletActivity target;

  /**
   * Each of these six View fields keeps one view that received a click listener, so unbind can
   * remove that listener.
   */
  private View view7f0800f6;

  private View view7f0802cb;

  private View view7f080300;

  private View view7f0800e6;

  private View view7f08061e;

  private View view7f08054e;

  public PaymentWalletActivity_ViewBinding(PaymentWalletActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, which
    // holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWalletActivity_ViewBinding(final PaymentWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is absent from
    // the layout, so a renamed layout id surfaces at bind time, not as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800f6 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one screen
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast to the declared type in one step.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.tvCreditLimit = Utils.findRequiredViewAsType(source, R.id.tv_credit_limit, "field 'tvCreditLimit'", TextViewBold.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.ll_account_to_wallet, "field 'llAccountToWallet' and method 'onViewClicked'");
    target.llAccountToWallet = Utils.castView(view, R.id.ll_account_to_wallet, "field 'llAccountToWallet'", LinearLayout.class);
    view7f080300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_to_account, "field 'llWalletToAccount' and method 'onViewClicked'");
    target.llWalletToAccount = Utils.castView(view, R.id.ll_wallet_to_account, "field 'llWalletToAccount'", LinearLayout.class);
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_history, "field 'llPaymentHistory' and method 'onViewClicked'");
    target.llPaymentHistory = Utils.castView(view, R.id.ll_payment_history, "field 'llPaymentHistory'", LinearLayout.class);
    view7f0802cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transactions, "field 'tvTransactions' and method 'onViewClicked'");
    target.tvTransactions = Utils.castView(view, R.id.tv_transactions, "field 'tvTransactions'", TextViewMedium.class);
    view7f08061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CardView and RelativeLayout fields bound here are the ones the plan switch in the
    // activity shows or hides.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.cvWalletToWallet = Utils.findRequiredViewAsType(source, R.id.cv_wallet_to_wallet, "field 'cvWalletToWallet'", CardView.class);
    target.cvAccountToWallet = Utils.findRequiredViewAsType(source, R.id.cv_account_to_wallet, "field 'cvAccountToWallet'", CardView.class);
    target.cvWalletToAccount = Utils.findRequiredViewAsType(source, R.id.cv_wallet_account, "field 'cvWalletToAccount'", CardView.class);
    target.cvPaymentHistory = Utils.findRequiredViewAsType(source, R.id.cv_payment_history, "field 'cvPaymentHistory'", CardView.class);
    target.cvUserWallet = Utils.findRequiredViewAsType(source, R.id.rv_user_wallet, "field 'cvUserWallet'", RelativeLayout.class);
    // ll_wallet_to_wallet has only a click binding and no field, so its view is stored solely to
    // clear its listener later.
    view = Utils.findRequiredView(source, R.id.ll_wallet_to_wallet, "method 'onViewClicked'");
    view7f08054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentWalletActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvCreditLimit = null;
    target.tvWalletBalance = null;
    target.llAccountToWallet = null;
    target.llWalletToAccount = null;
    target.llPaymentHistory = null;
    target.tvTransactions = null;
    target.progressbar = null;
    target.cvWalletToWallet = null;
    target.cvAccountToWallet = null;
    target.cvWalletToAccount = null;
    target.cvPaymentHistory = null;
    target.cvUserWallet = null;

    // Listeners are removed before the stored views are released, so the anonymous listeners no
    // longer reference the activity.
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f080300.setOnClickListener(null);
    view7f080300 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0802cb.setOnClickListener(null);
    view7f0802cb = null;
    view7f08061e.setOnClickListener(null);
    view7f08061e = null;
    view7f08054e.setOnClickListener(null);
    view7f08054e = null;
  }
}
