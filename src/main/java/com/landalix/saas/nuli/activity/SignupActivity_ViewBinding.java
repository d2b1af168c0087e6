/*
 * Looks up the signup screen's views by id and assigns them to SignupActivity's fields. It also
 * attaches a debounced click listener to seven of them, and every listener calls
 * target.onViewClicked. The constructor must run after the activity has set its content view,
 * because any missing or wrongly typed view throws there. unbind is the matching teardown and may
 * be called only once. It clears every field, detaches each listener and drops the references this
 * binder holds.
 */
package com.landalix.saas.nuli.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

public class SignupActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the binding was already
     * released, and unbind uses that to reject a second call.
     */
    private SignupActivity target;

    /**
     * Each of these seven fields keeps one clickable view so unbind can still reach it after the
     * activity's own field is nulled, and remove its listener.
     */
    private View view7f0a0190;
    private View view7f0a041b;
    private View view7f0a04be;
    private View view7f0a047b;
    private View view7f0a04cd;
    private View view7f0a049b;
    private View view7f0a01b1;

    /**
     * Uses the window's decor view as the search root, so each id can be anywhere in the
     * activity's view tree, but the layout must already be inflated.
     */
    public SignupActivity_ViewBinding(SignupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every clickable view follows the same three steps: find it, cast it into the target field,
     * keep it in a view field, then set the listener. Dropping the keep step would leave unbind
     * unable to detach that listener.
     */
    public SignupActivity_ViewBinding(final SignupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the tree. The quoted text names both the
        // field and the handler, so the error shows which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView. The assignment happens only after
        // the lookup has succeeded.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0190 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven listeners pass the clicked view to the same handler, so onViewClicked
                // has to tell the source apart, for example by its id.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines lookup and cast. It is used for the views that only need
        // a field and no click handler.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditTextBold.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextViewBold.class);
        view7f0a041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditTextBold.class);
        target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditTextBold.class);
        target.ivLockConfirm = Utils.findRequiredViewAsType(source, R.id.iv_lock_confirm, "field 'ivLockConfirm'", ImageView.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditTextBold.class);
        // The checkbox gets only a field binding. Clicks on it are not routed to onViewClicked.
        target.checkBoxAgreed = Utils.findRequiredViewAsType(source, R.id.checkbox_agreed, "field 'checkBoxAgreed'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
        target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextViewMedium.class);
        view7f0a04be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_here, "field 'tvLoginHere' and method 'onViewClicked'");
        target.tvLoginHere = Utils.castView(view, R.id.tv_login_here, "field 'tvLoginHere'", TextViewMedium.class);
        view7f0a047b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llLoginHere = Utils.findRequiredViewAsType(source, R.id.ll_login_here, "field 'llLoginHere'", LinearLayout.class);
        target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
        target.spinnerCountryCode = Utils.findRequiredViewAsType(source, R.id.spinner_country_code, "field 'spinnerCountryCode'", Spinner.class);
        target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", EditTextBold.class);
        // The quoted field name tvTermsCondition differs from the id tv_terms_conditions. The text
        // only labels error messages and does not affect the lookup.
        view = Utils.findRequiredView(source, R.id.tv_terms_conditions, "field 'tvTermsCondition' and method 'onViewClicked'");
        target.tvTermsCondition = Utils.castView(view, R.id.tv_terms_conditions, "field 'tvTermsCondition'", TextViewMedium.class);
        view7f0a04cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
        target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextViewMedium.class);
        view7f0a049b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        // The last view to bind. If any earlier lookup had thrown, this listener and the ones
        // after it would never be attached.
        view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
        target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        view7f0a01b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SignupActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree, so the views can be
        // collected.
        target.ivBack = null;
        target.ivUser = null;
        target.etUserName = null;
        target.ivLocation = null;
        target.tvAddress = null;
        target.ivEmail = null;
        target.etEmail = null;
        target.ivLock = null;
        target.etPassword = null;
        target.ivLockConfirm = null;
        target.etConfirmPassword = null;
        target.checkBoxAgreed = null;
        target.tvSignup = null;
        target.tvLoginHere = null;
        target.llLoginHere = null;
        target.ivMobile = null;
        target.spinnerCountryCode = null;
        target.etMobileNo = null;
        target.tvTermsCondition = null;
        target.tvPrivacyPolicy = null;
        target.progressbar = null;
        target.ivInfo = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // itself holds the activity. Each view field is then nulled as well.
        view7f0a0190.setOnClickListener(null);
        view7f0a0190 = null;
        view7f0a041b.setOnClickListener(null);
        view7f0a041b = null;
        view7f0a04be.setOnClickListener(null);
        view7f0a04be = null;
        view7f0a047b.setOnClickListener(null);
        view7f0a047b = null;
        view7f0a04cd.setOnClickListener(null);
        view7f0a04cd = null;
        view7f0a049b.setOnClickListener(null);
        view7f0a049b = null;
        view7f0a01b1.setOnClickListener(null);
        view7f0a01b1 = null;
    }
}
