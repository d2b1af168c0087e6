package com.landalix.saas.nuli.utility.handler;

import android.os.Handler;

/**
 * Handlers that background work posts its results to. A screen that wants the results assigns its
 * own Handler here while it is showing; nothing assigns them by default.
 */
public class FoodHandler {

    /** Receives the place name found by FetchCurrentLocationAndAddressByMapbox. */
    public static Handler liveAddressHandlerFromMapBox;

    /** Receives the JSON text of messages on one driver's PubNub channel. */
    public static Handler hDriverHandler;

    /** Receives the JSON text of messages on the drivers' PubNub channel group. */
    public static Handler BikeUIHandler;
}
