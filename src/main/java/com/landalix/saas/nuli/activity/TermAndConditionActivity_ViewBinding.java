/*
 * Binds TermAndConditionActivity's toolbar title, back button and HTML view from a view tree, and
 * sends back clicks to the activity's onViewClicked through a debouncing listener. Each required
 * lookup throws if its view is missing or of another type. unbind clears the three fields,
 * detaches the listener and throws if called a second time.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TermAndConditionActivity_ViewBinding implements Unbinder {
  private TermAndConditionActivity target;

  /**
   * Held so unbind can remove the listener from the back view.
   */
  private View ivBackClick;

  public TermAndConditionActivity_ViewBinding(TermAndConditionActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TermAndConditionActivity_ViewBinding(final TermAndConditionActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.htmlText = Utils.findRequiredViewAsType(source, R.id.html_text, "field 'htmlText'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    TermAndConditionActivity target = this.target;
    // Guards against a second unbind, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.htmlText = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
