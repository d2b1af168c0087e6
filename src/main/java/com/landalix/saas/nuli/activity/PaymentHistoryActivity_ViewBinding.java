/*
 * Binds PaymentHistoryActivity's back button, toolbar title, tab layout and view pager by id, and
 * sends back clicks to its onViewClicked. unbind clears the four fields and the listener, and may
 * run only once.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {
  private PaymentHistoryActivity target;

  /**
   * The single clickable view, held so unbind can detach its listener.
   */
  private View ivBackClickable;

  public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentHistoryActivity_ViewBinding(final PaymentHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // Back taps are debounced here before onViewClicked finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryActivity target = this.target;
    // A cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
  }
}
