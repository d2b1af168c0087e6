package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.restaurant.OrderItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;

/**
 * Cart row callbacks; itemQuantity gives the quantity alongside the row index.
 */
public interface OrderItemListClickListener {
    void onAddMenuClick(OrderItem menu, int poss, int itemQuantity);
    void onRemoveMenuClick(OrderItem menu, int poss, int itemQuantity);
    void onDeleteClick(OrderItem orderItem, int position);
    /**
     * Here the position comes first, the reverse of the other methods.
     */
    void editMenuItem(int position, Product product);
    void updateQuantity(OrderItem orderItem, int position,int quantity);
}
