/*
 * Finds each bound view by id in the activity and assigns it to the matching field, checking its
 * type. The five clickable views (back, edit, photo edit, address and save) are wired to
 * onViewClicked through DebouncingOnClickListener, which drops repeat clicks that come in quick
 * succession. unbind clears the fields and detaches those listeners, and it can run only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Each of these five fields keeps one clicked view so that unbind can detach its listener.
   */
  private View view7f0a0190;

  private View view7f0a01a4;

  private View view7f0a01a6;

  private View view7f0a041b;

  private View view7f0a04b6;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; onCreate calls
   * setContentView before binding.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is absent from the layout, and castView throws if the view
   * has the wrong type. Either failure stops the activity at bind time.
   */
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view7f0a01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_profile_image, "field 'ivEditProfileImage' and method 'onViewClicked'");
    target.ivEditProfileImage = Utils.castView(view, R.id.iv_edit_profile_image, "field 'ivEditProfileImage'", ImageView.class);
    view7f0a01a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditTextBold.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", EditTextBold.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditTextBold.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'etAddress' and method 'onViewClicked'");
    // The address field is bound as TextViewBold despite its et prefix, matching the type declared
    // in the activity.
    target.etAddress = Utils.castView(view, R.id.tv_address, "field 'etAddress'", TextViewBold.class);
    view7f0a041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextViewMedium.class);
    view7f0a04b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    // Bound as a plain View, so no type check or cast is needed.
    target.viewOverlay = Utils.findRequiredView(source, R.id.overlay, "field 'viewOverlay'");
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  /**
   * Clears target before anything else, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivEdit = null;
    target.ivProfileImage = null;
    target.ivEditProfileImage = null;
    target.etUserName = null;
    target.etMobileNo = null;
    target.ivEmail = null;
    target.etEmail = null;
    target.ivLocation = null;
    target.etAddress = null;
    target.tvSave = null;
    target.rlAccount = null;
    target.viewOverlay = null;
    target.progressbar = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
    view7f0a01a6.setOnClickListener(null);
    view7f0a01a6 = null;
    view7f0a041b.setOnClickListener(null);
    view7f0a041b = null;
    view7f0a04b6.setOnClickListener(null);
    view7f0a04b6 = null;
  }
}
