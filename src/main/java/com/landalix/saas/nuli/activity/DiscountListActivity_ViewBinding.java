/*
 * Wires a DiscountListActivity to its layout and unwires it again. The constructor finds the back
 * button, title, list, empty-state text and load-more row by id, stores them in the activity, and
 * forwards back-button clicks to target.onViewClicked. unbind nulls those fields and detaches that
 * one listener.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

public class DiscountListActivity_ViewBinding implements Unbinder {
  private DiscountListActivity target;

  private View view7f0a0190;

  @UiThread
  public DiscountListActivity_ViewBinding(DiscountListActivity target) {
    // Binds against the decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountListActivity_ViewBinding(final DiscountListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if iv_back is missing from the
    // layout.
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
    target.rvDiscountList = Utils.findRequiredViewAsType(source, R.id.rv_discountList, "field 'rvDiscountList'", RecyclerView.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextViewBold.class);
    target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListActivity target = this.target;
    // The guard makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.rvDiscountList = null;
    target.tvNoResponse = null;
    target.llLoadMore = null;

    // Only the back button has a listener, so it is the only one cleared.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
  }
}
