/*
 * Binds LiveOrderTrackingGoogleActivity's back button, toolbar title, map, driver image and name
 * and chat button from a view tree, and routes back and chat clicks to the activity's
 * onViewClicked; unbind later clears those references and detaches the listeners.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each assignment pairs a layout id with a field of the activity, and unbind nulls exactly the
 * same set.
 */
public class LiveOrderTrackingGoogleActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, which makes a second unbind throw.
   */
  private LiveOrderTrackingGoogleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivBackView;

  private View tvChatView;

  public LiveOrderTrackingGoogleActivity_ViewBinding(LiveOrderTrackingGoogleActivity target) {
    // Binds against the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public LiveOrderTrackingGoogleActivity_ViewBinding(final LiveOrderTrackingGoogleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the message names the field
    // and the onViewClicked method tied to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through the debouncing listener before reaching onViewClicked, which finishes
    // the screen on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // The MapView is stored here and only then given onCreate by the activity, so binding must
    // come first in onCreate.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'ivDriver'", RoundedImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextViewMedium.class);
    tvChatView = view;
    // Chat clicks reach the same onViewClicked, which opens ChatActivity with the driver.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveOrderTrackingGoogleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.mapView = null;
    target.ivDriver = null;
    target.tvDriverName = null;
    target.tvChat = null;

    // Listeners are removed after the fields are cleared, so the held views can no longer call
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
  }
}
