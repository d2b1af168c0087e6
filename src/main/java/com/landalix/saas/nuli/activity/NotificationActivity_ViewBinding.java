/*
 * Binds the notification screen's toolbar title, back icon, load-more footer, list, message text
 * and progress bar into NotificationActivity fields, and routes back-icon clicks to its
 * onViewClicked. unbind nulls those fields and removes the listener.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Keeps the back icon so unbind can remove its click listener after the activity's ivBack has
   * been nulled.
   */
  private View view7f0902f7;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the layout or the view has another type, with the
   * quoted field named in the message.
   */
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902f7 = view;
    // Debouncing drops a click that comes too soon after another, so a fast double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rvNotifications'", RecyclerView.class);
    target.tvResponseMessage = Utils.findRequiredViewAsType(source, R.id.tv_response_message, "field 'tvResponseMessage'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // Calling unbind twice throws, since target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.llLoadMore = null;
    target.rvNotifications = null;
    target.tvResponseMessage = null;
    target.progressbar = null;

    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
  }
}
