package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import java.io.Serializable;

/**
 * The collection point an order waits at (order status 12).
 */
public class CollectionPointDetail implements Serializable {
}
