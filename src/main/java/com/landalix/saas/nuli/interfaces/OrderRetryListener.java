/*
 * Callback that receives the user id and order id strings when retry is clicked.
 */
package com.landalix.saas.nuli.interfaces;

public interface OrderRetryListener {
    void clickOnRetry(String userId, String orderId);
}
