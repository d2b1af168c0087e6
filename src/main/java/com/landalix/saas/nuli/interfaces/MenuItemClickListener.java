/*
 * Menu list callbacks: item click, add and remove each carry the product and its row position, and
 * the quick-scroll option click takes no arguments.
 */
package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

public interface MenuItemClickListener {

    void onMenuItemClick(Product menu, int position);

    void onAddMenuClick(Product menu, int position);

    void onRemoveMenuClick(Product menu, int position);
    void onQuickScrollOptionClicked();
}
