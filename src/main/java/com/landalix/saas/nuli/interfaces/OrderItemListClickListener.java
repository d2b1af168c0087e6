package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.restaurant.OrderItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

/**
 * Cart row callbacks; parentPos and childPos give the group and child index of the row.
 */
public interface OrderItemListClickListener {
    void onAddMenuClick(OrderItem menu, int parentPos, int childPos);
    void onRemoveMenuClick(OrderItem menu, int parentPos, int childPos);
    void onDeleteClick(OrderItem orderItem, int position);
    /**
     * Here the position comes first, the reverse of the other methods.
     */
    void editMenuItem(int position, Product product);
    void updateQuantity(OrderItem orderItem, int position,int childPos);
}
