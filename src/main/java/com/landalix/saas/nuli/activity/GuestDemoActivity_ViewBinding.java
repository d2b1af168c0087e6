/*
 * Looks up GuestDemoActivity's back, toolbar title, login and sign-up views by id. Clicks on back,
 * login and sign-up go to its single onViewClicked, whose id switch finishes the screen, starts
 * LoginActivity for a result or starts SignupActivity. The title view gets no listener. Each
 * clickable view is held so unbind can clear its listener after nulling the activity's fields.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class GuestDemoActivity_ViewBinding implements Unbinder {
  private GuestDemoActivity target;

  private View ivBackClick;

  private View tvLoginClick;

  private View tvSignupClick;

  public GuestDemoActivity_ViewBinding(GuestDemoActivity target) {
    // Binding against the decor view means the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  public GuestDemoActivity_ViewBinding(final GuestDemoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if this id is missing from the inflated layout; the message names the field and
    // method tied to it.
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
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextViewMedium.class);
    tvLoginClick = view;
    // Login taps are debounced by this listener before reaching onViewClicked, which starts
    // LoginActivity with REQ_CODE_GUEST.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextViewMedium.class);
    tvSignupClick = view;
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
    GuestDemoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvLogin = null;
    target.tvSignup = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
    tvSignupClick.setOnClickListener(null);
    tvSignupClick = null;
  }
}
