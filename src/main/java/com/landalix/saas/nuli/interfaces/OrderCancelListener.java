package com.landalix.saas.nuli.interfaces;

/**
 * Integer ids may be null; pos is the row index in the list.
 */
public interface OrderCancelListener {
    void onOrderCancel(Integer orderID, Integer goodsID,int pos);
}
