/*
 * Callback invoked with the product a user clicked in a list.
 */
package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

public interface ClickonProductListListener {
    void productClick(Product product);
}
