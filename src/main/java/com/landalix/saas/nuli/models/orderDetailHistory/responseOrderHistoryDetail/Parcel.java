package com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail;

import java.io.Serializable;

/**
 * One parcel entry of a journey.
 */
public class Parcel implements Serializable {
}
