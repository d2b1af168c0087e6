/*
 * Wires OrderDetailsActivity to its layout through ButterKnife: it finds each required view under
 * a root view, casts it to the activity field's declared type, and stores it in that field. Every
 * clickable view gets a debouncing listener that forwards to the one target.onViewClicked(View)
 * method, so that method must tell callers apart by the view it receives. A private copy of each
 * clickable view is kept so that unbind() can detach those listeners later. The expected order is
 * to construct the binding after the activity's content view is set, use the fields, and call
 * unbind() once when the activity is done with its views.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextRegular;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

/**
 * Holds the only link between the activity and its bound views; the activity owns this object
 * through the Unbinder interface and must call unbind() exactly once.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call and reject it.
   */
  private OrderDetailsActivity target;

  /**
   * This field and the twenty-one like it below each keep one clickable view, so unbind() can
   * remove its listener even after the activity's own fields have been set to null.
   */
  private View view7f0a0190;

  private View view7f0a01a5;

  private View view7f0a01a8;

  private View view7f0a045c;

  private View view7f0a0427;

  private View view7f0a0308;

  private View view7f0a0309;

  private View view7f0a030c;

  private View view7f0a043b;

  private View view7f0a019b;

  private View view7f0a0194;

  private View view7f0a0195;

  private View view7f0a042f;

  private View view7f0a01c8;

  private View view7f0a01c4;

  private View view7f0a0458;

  private View view7f0a04ec;

  private View view7f0a0196;

  private View view7f0a0414;

  private View view7f0a0330;

  private View view7f0a034e;

  private View view7f0a033b;

  /**
   * Uses the window's decor view as the search root, so the layout must already be attached,
   * usually by setContentView; otherwise the first required lookup throws.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can serve as source, for example an inflated root; every id below must exist under it
   * or construction stops partway with an IllegalStateException.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    // The target is stored before any lookup, so an exception thrown by a later lookup leaves this
    // binding holding a half-filled activity.
    this.target = target;

    // A single scratch variable is reused for every clickable view: it is found, cast into the
    // activity field, copied into its own private field, then given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted description appears in the
    // exception message if the id is missing or the view is not a TextViewBold.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewBold.class);
    // The description names both the field and the click method, so a missing id error points at
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the same view against the field type; a mismatch in the layout, such as a
    // TextView here, throws rather than assigning the wrong type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Keeping this reference is what lets unbind() clear the listener; without it, the listener
    // would stay attached after the activity's fields are gone.
    view7f0a0190 = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable runnable has run
    // on the main thread, and that flag is shared across all such listeners, so two fast taps on
    // different views here trigger only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the final target, so while it stays on the view, the
        // view keeps the activity reachable; unbind() removes it to end that reference.
        target.onViewClicked(clickedView);
      }
    });
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextViewMedium.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_address, "field 'ivEditAddress' and method 'onViewClicked'");
    target.ivEditAddress = Utils.castView(view, R.id.iv_edit_address, "field 'ivEditAddress'", ImageView.class);
    view7f0a01a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_favourite, "field 'ivFavourite' and method 'onViewClicked'");
    target.ivFavourite = Utils.castView(view, R.id.iv_favourite, "field 'ivFavourite'", ImageView.class);
    view7f0a01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddress'", TextViewMedium.class);
    target.tvItemsCount = Utils.findRequiredViewAsType(source, R.id.tv_items_count, "field 'tvItemsCount'", TextViewMedium.class);
    // rvItems is only looked up here; its adapter and layout manager must be set by the activity.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_list, "field 'rvItems'", RecyclerView.class);
    // A text view is clickable just like the image buttons; its click goes to the same
    // onViewClicked as every other bound control.
    view = Utils.findRequiredView(source, R.id.tv_estimate_delivery_charge, "field 'tvEstimatedDeliveryCharge' and method 'onViewClicked'");
    target.tvEstimatedDeliveryCharge = Utils.castView(view, R.id.tv_estimate_delivery_charge, "field 'tvEstimatedDeliveryCharge'", TextViewMedium.class);
    view7f0a045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.tv_additional_charges, "field 'tvAdditionalCharge'", TextViewMedium.class);
    target.tvTaxCharge = Utils.findRequiredViewAsType(source, R.id.tv_tax_charges, "field 'tvTaxCharge'", TextViewMedium.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextViewBold.class);
    // Same pattern again: find, cast to TextViewBold, keep the reference, attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_coupon, "field 'tvApplyCoupon' and method 'onViewClicked'");
    target.tvApplyCoupon = Utils.castView(view, R.id.tv_apply_coupon, "field 'tvApplyCoupon'", TextViewBold.class);
    view7f0a0427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditTextRegular.class);
    // The radio group itself gets no listener; only its three buttons below forward clicks, so a
    // selection change made without a click does not reach onViewClicked through this binding.
    target.rgPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rg_payment, "field 'rgPaymentMethod'", RadioGroup.class);
    // rbCard, rbCash and rbWallet are the three payment choices; each reports its own click to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_card, "field 'rbCard' and method 'onViewClicked'");
    target.rbCard = Utils.castView(view, R.id.rb_card, "field 'rbCard'", RadioButton.class);
    view7f0a0308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cash, "field 'rbCash' and method 'onViewClicked'");
    target.rbCash = Utils.castView(view, R.id.rb_cash, "field 'rbCash'", RadioButton.class);
    view7f0a0309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wallet, "field 'rbWallet' and method 'onViewClicked'");
    target.rbWallet = Utils.castView(view, R.id.rb_wallet, "field 'rbWallet'", RadioButton.class);
    view7f0a030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextViewMedium.class);
    view7f0a043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Discount row views; the close icon bound below is the only clickable one among them.
    target.rlDiscountView = Utils.findRequiredViewAsType(source, R.id.rl_discount_view, "field 'rlDiscountView'", RelativeLayout.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_close_discount, "field 'ivCancelDiscount' and method 'onViewClicked'");
    target.ivCancelDiscount = Utils.castView(view, R.id.iv_close_discount, "field 'ivCancelDiscount'", ImageView.class);
    view7f0a019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextViewBold.class);
    target.llDiscountAmountView = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount, "field 'llDiscountAmountView'", LinearLayout.class);
    // Bound with findRequiredView and no cast, so the field receives a plain View and any view
    // type under this id is accepted.
    target.llPaymentsView = Utils.findRequiredView(source, R.id.type_of_payment, "field 'llPaymentsView'");
    target.tvRemainingAmt = Utils.findRequiredViewAsType(source, R.id.tv_remaining_paid_amount, "field 'tvRemainingAmt'", TextViewBold.class);
    target.tvSelectPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment_select, "field 'tvSelectPayment'", TextViewBold.class);
    // The three bottom-sheet containers (edit, payment, saved address) are plain ConstraintLayouts
    // here; showing and hiding them is left to the activity, which gets only their references.
    target.bottomSheetEdit = Utils.findRequiredViewAsType(source, R.id.bottom_alert_edit, "field 'bottomSheetEdit'", ConstraintLayout.class);
    target.bottomSheetPayment = Utils.findRequiredViewAsType(source, R.id.bottom_alert_payment, "field 'bottomSheetPayment'", ConstraintLayout.class);
    // Each bottom sheet has its own cancel control, and every one of them forwards to the shared
    // click method.
    view = Utils.findRequiredView(source, R.id.iv_cancel_edit, "field 'ivCancelEdit' and method 'onViewClicked'");
    target.ivCancelEdit = Utils.castView(view, R.id.iv_cancel_edit, "field 'ivCancelEdit'", ImageView.class);
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEditAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_address_title, "field 'tvEditAddressTitle'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_payment, "field 'ivCancelPayment' and method 'onViewClicked'");
    target.ivCancelPayment = Utils.castView(view, R.id.iv_cancel_payment, "field 'ivCancelPayment'", ImageView.class);
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_payment, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel_payment, "field 'tvCancel'", TextViewMedium.class);
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rave, "field 'ivRave' and method 'onViewClicked'");
    target.ivRave = Utils.castView(view, R.id.iv_rave, "field 'ivRave'", ImageView.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paystack, "field 'ivPaystack' and method 'onViewClicked'");
    target.ivPaystack = Utils.castView(view, R.id.iv_paystack, "field 'ivPaystack'", ImageView.class);
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Username and mobile number fields are EditTextBold, so the layout must use that class under
    // these ids or the cast fails.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUsername'", EditTextBold.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", EditTextBold.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_address, "field 'tvEditAddress' and method 'onViewClicked'");
    target.tvEditAddress = Utils.castView(view, R.id.tv_edit_address, "field 'tvEditAddress'", TextViewBold.class);
    view7f0a0458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextViewMedium.class);
    view7f0a04ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlWalletAmount = Utils.findRequiredViewAsType(source, R.id.rl_wallet_view, "field 'rlWalletAmount'", RelativeLayout.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'tvWalletAmount'", TextViewMedium.class);
    // The saved-address sheet pairs a RecyclerView with tvNoResponse; choosing which one to show
    // depends on data the activity holds.
    target.bottomSheetSavedAddress = Utils.findRequiredViewAsType(source, R.id.bottom_alert_saved, "field 'bottomSheetSavedAddress'", ConstraintLayout.class);
    target.rvSavedAddress = Utils.findRequiredViewAsType(source, R.id.rv_saved_address, "field 'rvSavedAddress'", RecyclerView.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextViewBold.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_saved_address, "field 'ivCancelSavedAddress' and method 'onViewClicked'");
    target.ivCancelSavedAddress = Utils.castView(view, R.id.iv_cancel_saved_address, "field 'ivCancelSavedAddress'", ImageView.class);
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "field 'tvAddNewAddress' and method 'onViewClicked'");
    target.tvAddNewAddress = Utils.castView(view, R.id.tv_add_new_address, "field 'tvAddNewAddress'", TextViewMedium.class);
    view7f0a0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // For the Home, Work and Others rows only the enclosing RelativeLayout is clickable; the icon
    // and text inside are bound without listeners, so taps on them still reach the row.
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onViewClicked'");
    target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    view7f0a0330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These child views are referenced so the activity can restyle them, for example to mark the
    // chosen label, without a click handler of their own.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextViewMedium.class);
    view = Utils.findRequiredView(source, R.id.rl_work, "field 'rlWork' and method 'onViewClicked'");
    target.rlWork = Utils.castView(view, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivWork = Utils.findRequiredViewAsType(source, R.id.iv_work, "field 'ivWork'", ImageView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextViewMedium.class);
    view = Utils.findRequiredView(source, R.id.rl_others, "field 'rlOthers' and method 'onViewClicked'");
    target.rlOthers = Utils.castView(view, R.id.rl_others, "field 'rlOthers'", RelativeLayout.class);
    view7f0a033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOthers = Utils.findRequiredViewAsType(source, R.id.iv_others, "field 'ivOthers'", ImageView.class);
    target.tvOthers = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tvOthers'", TextViewMedium.class);
    target.cvEditAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cvEditAddress'", CardView.class);
    target.etLabel = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'etLabel'", EditTextBold.class);
    // The three overlays are bound as plain Views with no listener here, so any tap handling on
    // them has to be added by the activity.
    target.viewOverLayPayment = Utils.findRequiredView(source, R.id.viewOverlay, "field 'viewOverLayPayment'");
    target.viewOverLayAddress = Utils.findRequiredView(source, R.id.viewOverlayAddress, "field 'viewOverLayAddress'");
    // This is the last lookup; if it succeeds, every field and every listener above has been set.
    target.viewOverLayChooseAddress = Utils.findRequiredView(source, R.id.viewOverlayChooseAdd, "field 'viewOverLayChooseAddress'");
  }

  /**
   * Clears the activity's view fields and detaches every listener this binding attached, so the
   * activity and its views can be collected separately.
   */
  @Override
  public void unbind() {
    // A local copy is used so the field can be cleared first while the fields below are still
    // reachable through the local.
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, so the activity must call this once
    // only, usually at the end of its lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets marks the binding as spent even if a later step
    // throws.
    this.target = null;

    // Resetting the activity's fields means any code that runs after unbind and touches them gets
    // a NullPointerException instead of a detached view.
    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.tvAddressType = null;
    target.ivEditAddress = null;
    target.tvName = null;
    target.ivFavourite = null;
    target.tvAddress = null;
    target.tvItemsCount = null;
    target.rvItems = null;
    target.tvEstimatedDeliveryCharge = null;
    target.tvAdditionalCharge = null;
    target.tvTaxCharge = null;
    target.tvTotalAmount = null;
    target.tvApplyCoupon = null;
    target.etComment = null;
    target.rgPaymentMethod = null;
    target.rbCard = null;
    target.rbCash = null;
    target.rbWallet = null;
    target.tvContinue = null;
    target.rlDiscountView = null;
    target.tvDiscountName = null;
    target.ivCancelDiscount = null;
    target.tvDiscountAmount = null;
    target.llDiscountAmountView = null;
    target.llPaymentsView = null;
    target.tvRemainingAmt = null;
    target.tvSelectPayment = null;
    target.bottomSheetEdit = null;
    target.bottomSheetPayment = null;
    target.ivCancelEdit = null;
    target.tvEditAddressTitle = null;
    target.ivCancelPayment = null;
    target.tvCancel = null;
    target.ivRave = null;
    target.ivPaystack = null;
    target.etUsername = null;
    target.etMobileNo = null;
    target.tvEditAddress = null;
    target.tvUpdate = null;
    target.rlWalletAmount = null;
    target.tvWalletAmount = null;
    target.bottomSheetSavedAddress = null;
    target.rvSavedAddress = null;
    target.tvNoResponse = null;
    target.ivCancelSavedAddress = null;
    target.tvAddNewAddress = null;
    target.rlHome = null;
    target.ivHome = null;
    target.tvHome = null;
    target.rlWork = null;
    target.ivWork = null;
    target.tvWork = null;
    target.rlOthers = null;
    target.ivOthers = null;
    target.tvOthers = null;
    target.cvEditAddress = null;
    target.etLabel = null;
    // The overlay fields are reset even though no listener was attached to them, because the
    // activity still held references to them.
    target.viewOverLayPayment = null;
    target.viewOverLayAddress = null;
    target.viewOverLayChooseAddress = null;

    // Removing the listener drops the anonymous class that captured target; the private field is
    // then cleared so this binding no longer holds the view either.
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a01a5.setOnClickListener(null);
    view7f0a01a5 = null;
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    view7f0a045c.setOnClickListener(null);
    view7f0a045c = null;
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
    view7f0a0308.setOnClickListener(null);
    view7f0a0308 = null;
    view7f0a0309.setOnClickListener(null);
    view7f0a0309 = null;
    view7f0a030c.setOnClickListener(null);
    view7f0a030c = null;
    view7f0a043b.setOnClickListener(null);
    view7f0a043b = null;
    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a0458.setOnClickListener(null);
    view7f0a0458 = null;
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;
    view7f0a0330.setOnClickListener(null);
    view7f0a0330 = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
    view7f0a033b.setOnClickListener(null);
    // Each view that got a listener in the constructor is handled here exactly once; a new
    // clickable binding needs a matching field and a matching pair of lines here too.
    view7f0a033b = null;
  }
}
