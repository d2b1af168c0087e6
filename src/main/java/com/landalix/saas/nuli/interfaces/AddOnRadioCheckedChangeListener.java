/*
 * Callback that passes a product and a label id when an add-on radio option changes.
 */
package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

public interface AddOnRadioCheckedChangeListener {
    void onAddRadioOnCheckedChanged(Product product, String labelId);
}
