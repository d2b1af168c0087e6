package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import java.io.Serializable;

/**
 * The sending party of a journey.
 */
public class Sender implements Serializable {
}
