/*
 * Binds ChangeMobileNoActivity's annotated fields to views in its layout. Clicks on the back icon
 * and the change-number text are routed to onViewClicked through debouncing listeners. The
 * one-argument constructor searches the activity window's decor view. unbind clears every field
 * and both listeners and may run only once; a second call throws IllegalStateException.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class ChangeMobileNoActivity_ViewBinding implements Unbinder {
  private ChangeMobileNoActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view7f0a0190;

  /**
   * Holds the change-number view so that unbind can remove its click listener.
   */
  private View view7f0a0434;

  public ChangeMobileNoActivity_ViewBinding(ChangeMobileNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileNoActivity_ViewBinding(final ChangeMobileNoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing from the
    // layout or the view has another type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldMobileNo = Utils.findRequiredViewAsType(source, R.id.et_old_mobile_no, "field 'etOldMobileNo'", EditTextRegular.class);
    target.etNewMobileNo = Utils.findRequiredViewAsType(source, R.id.et_new_mobile_no, "field 'etNewMobileNo'", EditTextRegular.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.spinnerCountryCodeOld = Utils.findRequiredViewAsType(source, R.id.spinner_country_code_old, "field 'spinnerCountryCodeOld'", Spinner.class);
    target.spinnerCountryCodeNew = Utils.findRequiredViewAsType(source, R.id.spinner_country_code_new, "field 'spinnerCountryCodeNew'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_change_mobile_number, "field 'tvChangeMobileNumber' and method 'onViewClicked'");
    target.tvChangeMobileNumber = Utils.castView(view, R.id.tv_change_mobile_number, "field 'tvChangeMobileNumber'", TextViewMedium.class);
    view7f0a0434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConfirmMobileNo = Utils.findRequiredViewAsType(source, R.id.et_confirm_mobile_no, "field 'etConfirmMobileNo'", EditTextRegular.class);
  }

  @Override
  public void unbind() {
    ChangeMobileNoActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.etOldMobileNo = null;
    target.etNewMobileNo = null;
    target.progressbar = null;
    target.spinnerCountryCodeOld = null;
    target.spinnerCountryCodeNew = null;
    target.tvChangeMobileNumber = null;
    target.etConfirmMobileNo = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a0434.setOnClickListener(null);
    view7f0a0434 = null;
  }
}
