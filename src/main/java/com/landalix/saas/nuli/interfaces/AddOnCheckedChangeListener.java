/*
 * Callback that reports an add-on checkbox's new checked state and its price text.
 */
package com.landalix.saas.nuli.interfaces;

public interface AddOnCheckedChangeListener {
    void onAddOnCheckedChanged(boolean checked, String price);
}
