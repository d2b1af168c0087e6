package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import java.io.Serializable;

/**
 * The receiving party of a journey.
 */
public class Receiver implements Serializable {
}
