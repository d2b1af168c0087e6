/*
 * Looks up each login-screen view inside a given root view, stores it in the matching
 * LoginActivity field, and hooks six of them (forgot password, login, skip, create account and the
 * two social icons) to the activity's single onViewClicked method. The constructor does all the
 * wiring in one pass. unbind undoes it: it clears every field it filled and detaches every
 * listener it set. The private View fields keep the clickable views so that unbind can still reach
 * them after the activity's own fields are nulled.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * These six fields keep the same objects as the activity's tvForgotPassword, tvLogin, tvSkip,
   * tvCreateAccount, ivFb and ivGoogle, in that order, so unbind can detach each listener.
   */
  private View view7f090308;

  private View view7f09022b;

  private View view7f0903e1;

  private View view7f090309;

  private View view7f090254;

  private View view7f090253;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the content
   * view the activity has already set; binding before setContentView would fail the first lookup.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has another type, and the quoted
   * text names the field in that message. A layout change that removes or retypes one of these
   * views therefore fails here, at bind time, not later on use.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
    target.etMobileEmail = Utils.findRequiredViewAsType(source, R.id.et_mobile_email, "field 'etMobileEmail'", EditTextBold.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditTextBold.class);
    // A clickable view is found once as a plain View and then cast for the field, so the listener,
    // the field and the saved copy all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextViewMedium.class);
    view7f090308 = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so LoginActivity must tell
        // the buttons apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextViewMedium.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSocialAccountView = Utils.findRequiredViewAsType(source, R.id.ll_social_account_view, "field 'llSocialAccountView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextViewBold.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextViewBold.class);
    target.llCreateAccount = Utils.findRequiredViewAsType(source, R.id.ll_create_account, "field 'llCreateAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_account, "field 'tvCreateAccount' and method 'onViewClicked'");
    target.tvCreateAccount = Utils.castView(view, R.id.tv_create_account, "field 'tvCreateAccount'", TextViewMedium.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fb, "field 'ivFb' and method 'onViewClicked'");
    target.ivFb = Utils.castView(view, R.id.iv_fb, "field 'ivFb'", ImageView.class);
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Facebook and Google sign-in buttons get no listener from this class, so unbind has only
    // their fields to clear.
    target.btnFbLogin = Utils.findRequiredViewAsType(source, R.id.fb_login_button, "field 'btnFbLogin'", LoginButton.class);
    target.btnGoogleSignin = Utils.findRequiredViewAsType(source, R.id.google_btn_sign_in, "field 'btnGoogleSignin'", SignInButton.class);
    view = Utils.findRequiredView(source, R.id.iv_google, "field 'ivGoogle' and method 'onViewClicked'");
    target.ivGoogle = Utils.castView(view, R.id.iv_google, "field 'ivGoogle'", ImageView.class);
    view7f090253 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the layout being torn
    // down.
    target.ivMobile = null;
    target.etMobileEmail = null;
    target.ivLock = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.tvLogin = null;
    target.llSocialAccountView = null;
    target.tvSkip = null;
    target.tvVersionName = null;
    target.llCreateAccount = null;
    target.tvCreateAccount = null;
    target.ivFb = null;
    target.btnFbLogin = null;
    target.btnGoogleSignin = null;
    target.ivGoogle = null;
    target.progressbar = null;

    // Listeners are removed through the saved views, since the activity's fields were just nulled
    // and each anonymous listener still holds the activity.
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
