/*
 * Callback that hands over the order tracking response record the user selected.
 */
package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.ResponseTracking;

public interface OrderTrackingDetailListener {
 void selectTracking(ResponseTracking responseTracking);
}
