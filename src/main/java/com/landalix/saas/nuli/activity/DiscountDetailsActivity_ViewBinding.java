/*
 * Wires a DiscountDetailsActivity to its layout and unwires it again. The constructor finds each
 * required view by id, assigns it to the activity's fields and routes clicks on back and copy-code
 * to target.onViewClicked. unbind nulls those fields and removes both listeners. The two
 * view7f0a... fields keep the clickable views only so that unbind can reach their listeners.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.landalix.saas.nuli.utility.textview.TextViewRegular;

public class DiscountDetailsActivity_ViewBinding implements Unbinder {
  private DiscountDetailsActivity target;

  private View view7f0a0190;

  private View view7f0a019d;

  @UiThread
  public DiscountDetailsActivity_ViewBinding(DiscountDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailsActivity_ViewBinding(final DiscountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the layout lacks iv_back, so a
    // missing view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    // Both listeners forward to the same onViewClicked, which tells back from copy by view id; the
    // debouncing wrapper ignores a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // findRequiredViewAsType also casts, so binding fails at once if iv_item_image is not an
    // ImageView.
    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.iv_item_image, "field 'ivItemImage'", ImageView.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextViewBold.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextViewMedium.class);
    target.tvOfferName = Utils.findRequiredViewAsType(source, R.id.tv_offer_name, "field 'tvOfferName'", TextViewMedium.class);
    target.tvValidFrom = Utils.findRequiredViewAsType(source, R.id.tv_valid_from, "field 'tvValidFrom'", TextViewMedium.class);
    target.tvValidTill = Utils.findRequiredViewAsType(source, R.id.tv_valid_till, "field 'tvValidTill'", TextViewMedium.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextViewRegular.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_code, "field 'ivCopyCode' and method 'onViewClicked'");
    target.ivCopyCode = Utils.castView(view, R.id.iv_copy_code, "field 'ivCopyCode'", ImageView.class);
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailsActivity target = this.target;
    // The guard makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivItemImage = null;
    target.tvDiscountName = null;
    target.tvDiscountType = null;
    target.tvOfferName = null;
    target.tvValidFrom = null;
    target.tvValidTill = null;
    target.tvDescription = null;
    target.ivCopyCode = null;

    // Listeners are cleared before their references are dropped, so the views no longer retain
    // closures over target.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
  }
}
