/*
 * Wires a CouponsActivity to its layout and unwires it again. The constructor looks up each
 * required view by id, stores it in the activity's fields and attaches click handlers, and unbind
 * reverses all of that. The three clickable views (back, apply promo code, close discount) all go
 * to the single target.onViewClicked, which has to tell them apart by view id. The view7f0a...
 * fields keep the clickable views so that unbind can detach their listeners, and unbind may run
 * only once per binding.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  private View view7f0a0190;

  private View view7f0a0428;

  private View view7f0a019b;

  @UiThread
  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // Binds against the window's decor view, so setContentView must already have run; otherwise
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // findRequiredView throws, quoting the description string, if the id is absent from the
    // layout. A layout without iv_back therefore fails here at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPromocode = Utils.findRequiredViewAsType(source, R.id.et_promocode, "field 'etPromocode'", EditTextRegular.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_promo_code, "field 'tvApplyCode' and method 'onViewClicked'");
    target.tvApplyCode = Utils.castView(view, R.id.tv_apply_promo_code, "field 'tvApplyCode'", TextViewRegular.class);
    view7f0a0428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also casts the view, so binding fails at once if rv_coupons is not a
    // RecyclerView in the layout.
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_close_discount, "field 'ivCloseDiscount' and method 'onViewClicked'");
    target.ivCloseDiscount = Utils.castView(view, R.id.iv_close_discount, "field 'ivCloseDiscount'", ImageView.class);
    view7f0a019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsActivity target = this.target;
    // The guard makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.etPromocode = null;
    target.tvApplyCode = null;
    target.rvCoupons = null;
    target.progressbar = null;
    target.tvNoResponse = null;
    target.ivCloseDiscount = null;

    // Each listener is cleared before its reference is dropped, so the views stop holding
    // anonymous listeners that capture target.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;
    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;
  }
}
