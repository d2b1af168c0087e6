/*
 * Binds ReportActivity's back button, toolbar title, issue type list, description, photo list, add
 * photo and submit buttons from a view tree, and routes back, add photo and submit clicks to the
 * activity's onViewClicked; unbind later clears those references and detaches the listeners.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the bindings as already released.
   */
  private ReportActivity target;

  /**
   * The three clickable views are kept here rather than read back from the activity, so unbind can
   * still detach their listeners after the activity's fields are nulled.
   */
  private View ivBackView;

  private View tvAddPhotoView;

  private View tvSubmitReportView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // With no explicit root, the whole window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, so a missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so rapid repeat taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.spIssueType = Utils.findRequiredViewAsType(source, R.id.sp_issue_type, "field 'spIssueType'", Spinner.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditTextRegular.class);
    target.rvReportImages = Utils.findRequiredViewAsType(source, R.id.rv_report_images, "field 'rvReportImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_photo, "field 'tvAddPhoto' and method 'onViewClicked'");
    target.tvAddPhoto = Utils.castView(view, R.id.tv_add_photo, "field 'tvAddPhoto'", TextViewMedium.class);
    tvAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_report, "field 'tvSubmitReport' and method 'onViewClicked'");
    target.tvSubmitReport = Utils.castView(view, R.id.tv_submit_report, "field 'tvSubmitReport'", TextViewMedium.class);
    tvSubmitReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.spIssueType = null;
    target.etDescription = null;
    target.rvReportImages = null;
    target.tvAddPhoto = null;
    target.tvSubmitReport = null;

    // The anonymous listeners hold the activity through target, so removing them stops the views
    // from keeping it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddPhotoView.setOnClickListener(null);
    tvAddPhotoView = null;
    tvSubmitReportView.setOnClickListener(null);
    tvSubmitReportView = null;
  }
}
