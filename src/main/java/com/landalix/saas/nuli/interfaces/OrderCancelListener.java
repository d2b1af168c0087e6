package com.landalix.saas.nuli.interfaces;

/**
 * Integer values may be null; pos is the row index in the list.
 */
public interface OrderCancelListener {
    void onOrderCancel(Integer orderID, Integer orderStatus,int pos);
}
