/*
 * Binds a SettingsActivity's fields to the views under a root view and wires four of those views
 * to its click handler. The constructor looks up each required view by id, casts it to the field's
 * declared type and assigns it to the activity. For the back, edit-profile, change-password and
 * change-mobile views it also installs a listener that forwards to target.onViewClicked. Those
 * four views are kept in fields so unbind can detach their listeners later. unbind clears
 * everything, and a second call fails.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here marks the bindings as already
   * cleared.
   */
  private SettingsActivity target;

  /**
   * The four clicked views are kept here only so unbind can remove their listeners; the other
   * bound views need no such reference.
   */
  private View view7f0a0190;

  private View view7f0a045a;

  private View view7f0a0435;

  private View view7f0a0433;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing from the
    // root view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in the same burst, so
    // each tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_profile, "field 'tvEditProfile' and method 'onViewClicked'");
    target.tvEditProfile = Utils.castView(view, R.id.tv_edit_profile, "field 'tvEditProfile'", TextViewMedium.class);
    view7f0a045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextViewMedium.class);
    view7f0a0435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_mobile_no, "field 'tvChangeMobileNo' and method 'onViewClicked'");
    target.tvChangeMobileNo = Utils.castView(view, R.id.tv_change_mobile_no, "field 'tvChangeMobileNo'", TextViewMedium.class);
    view7f0a0433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextViewBold.class);
    target.rlEditProfile = Utils.findRequiredViewAsType(source, R.id.rl_edit_Profile, "field 'rlEditProfile'", RelativeLayout.class);
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    target.rlChangeMobileNumber = Utils.findRequiredViewAsType(source, R.id.rl_change_mobile_number, "field 'rlChangeMobileNumber'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // The null check makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvEditProfile = null;
    target.tvChangePassword = null;
    target.tvChangeMobileNo = null;
    target.tvVersionName = null;
    target.rlEditProfile = null;
    target.rlChangePassword = null;
    target.rlChangeMobileNumber = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a045a.setOnClickListener(null);
    view7f0a045a = null;
    view7f0a0435.setOnClickListener(null);
    view7f0a0435 = null;
    view7f0a0433.setOnClickListener(null);
    view7f0a0433 = null;
  }
}
