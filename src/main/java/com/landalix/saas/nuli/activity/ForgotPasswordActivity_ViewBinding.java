/*
 * Wires ForgotPasswordActivity's six view fields to views found by id in a layout tree. Clicks on
 * the back button and the send-OTP button are routed to onViewClicked, which switches on the
 * clicked view's id. The two clickable views are kept so unbind can detach their listeners after
 * clearing every field it set, and unbind may run only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View ivBackClick;

  private View tvSendOtpClick;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so an id renamed in the layout needs the matching change here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextViewMedium.class);
    target.spinnerCountryCode = Utils.findRequiredViewAsType(source, R.id.spinner_country_code, "field 'spinnerCountryCode'", Spinner.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", EditTextBold.class);
    view = Utils.findRequiredView(source, R.id.tv_send_otp, "field 'tvSendOtp' and method 'onViewClicked'");
    target.tvSendOtp = Utils.castView(view, R.id.tv_send_otp, "field 'tvSendOtp'", TextViewMedium.class);
    tvSendOtpClick = view;
    // Send-OTP taps pass through the debouncing listener, which filters rapid repeats before they
    // reach onViewClicked and start a request.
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
    ForgotPasswordActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvMessage = null;
    target.spinnerCountryCode = null;
    target.etMobileNo = null;
    target.tvSendOtp = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSendOtpClick.setOnClickListener(null);
    tvSendOtpClick = null;
  }
}
