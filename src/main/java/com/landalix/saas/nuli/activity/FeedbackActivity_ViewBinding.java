/*
 * Binds FeedbackActivity's back button, toolbar title, shop and driver names, rating bars and comments
 * and submit button from a view tree, and routes back and submit clicks to the activity's
 * onViewClicked; unbind later clears those references and detaches the listeners.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

/**
 * Two views are clickable, back and submit, and both route to onViewClicked, which switches on the
 * id.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * This field and the next are kept only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvSubmitFeedbackView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is the root, so this must run after setContentView has set the layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from the tree.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a tap arriving before the next frame after another bound tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain lookups below cast each view to the field's declared type and fail on a mismatch.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.tvFeedbackShopName = Utils.findRequiredViewAsType(source, R.id.tv_feedback_shop_name, "field 'tvFeedbackShopName'", TextViewBold.class);
    target.rbShopRating = Utils.findRequiredViewAsType(source, R.id.rb_shop_rating, "field 'rbShopRating'", RatingBar.class);
    target.etShopComment = Utils.findRequiredViewAsType(source, R.id.et_shop_comment, "field 'etShopComment'", EditTextRegular.class);
    target.tvFeedbackDriverName = Utils.findRequiredViewAsType(source, R.id.tv_feedback_driver_name, "field 'tvFeedbackDriverName'", TextViewBold.class);
    target.rbDriverRating = Utils.findRequiredViewAsType(source, R.id.rb_driver_rating, "field 'rbDriverRating'", RatingBar.class);
    target.etDriverComment = Utils.findRequiredViewAsType(source, R.id.et_driver_comment, "field 'etDriverComment'", EditTextRegular.class);
    // Submit is looked up and cast separately because its view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
    target.tvSubmitFeedback = Utils.castView(view, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", TextViewMedium.class);
    tvSubmitFeedbackView = view;
    // Debouncing here keeps a fast double tap from sending two feedback requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the bindings once; after this the activity's view fields are null and must not be
   * touched.
   */
  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A repeated unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field bound in the constructor is nulled, matching the lookups one to one.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvFeedbackShopName = null;
    target.rbShopRating = null;
    target.etShopComment = null;
    target.tvFeedbackDriverName = null;
    target.rbDriverRating = null;
    target.etDriverComment = null;
    target.tvSubmitFeedback = null;

    // The listeners are removed before the saved views are dropped, so neither view keeps the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitFeedbackView.setOnClickListener(null);
    tvSubmitFeedbackView = null;
  }
}
