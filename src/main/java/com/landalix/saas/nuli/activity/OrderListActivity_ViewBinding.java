/*
 * Connects OrderListActivity's annotated view fields to the views in its layout and sends
 * back-arrow clicks to onViewClicked. The one-argument constructor searches under the window's
 * decor view, while the two-argument one takes any root view. Each lookup throws, naming the
 * field, if the id is missing or the view has another type. unbind nulls every bound field and
 * removes the click listener, and can run only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Holds the back-arrow view so unbind can detach its listener.
   */
  private View view7f0a0190;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextViewBold.class);
    target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_loadmore, "field 'llLoadMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.rvOrderList = null;
    target.progressbar = null;
    target.swipeRefreshLayout = null;
    target.tvNoResponse = null;
    target.llLoadMore = null;

    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
  }
}
