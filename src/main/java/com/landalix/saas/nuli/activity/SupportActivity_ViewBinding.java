/*
 * Binds SupportActivity's back button, toolbar title, question list and empty-list message from a
 * view tree, and routes back clicks to the activity's onViewClicked; unbind later clears those
 * references and detaches the listener.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

/**
 * Created by ButterKnife.bind(activity); construction binds at once, so every view must already be
 * in the tree, and each required lookup throws if its view is missing or of another type.
 */
public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own field is cleared.
   */
  private View ivBackView;

  public SupportActivity_ViewBinding(SupportActivity target) {
    // Looks views up under the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the re-enable it posts
    // to the main thread has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.elvFaq = Utils.findRequiredViewAsType(source, R.id.elv_faq, "field 'elvFaq'", ExpandableListView.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextViewBold.class);
  }

  @Override
  public void unbind() {
    SupportActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.elvFaq = null;
    target.tvNoResponse = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
