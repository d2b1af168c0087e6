package com.landalix.saas.nuli.models.orderlist.responseAllEatOrder;

import java.io.Serializable;

/**
 * The sending party of a journey.
 */
public class Sender implements Serializable {
}
