/*
 * Keeps a single PubNub client, built on first use from the user uuid and keys in the app's shared
 * preferences, and turns incoming realtime messages into Android Handler messages. subscribeDriver
 * listens on one channel and forwards each JSON object payload to FoodHandler.hDriverHandler.
 * subscribeChannelGroup listens on a channel group and forwards to FoodHandler.BikeUIHandler. Each
 * subscribe call stores its listener in a static field so the matching unsubscribe call can remove
 * it. Subscribe must therefore run before its unsubscribe, and only the most recently stored
 * listener of each kind is removed. All state is static and shared by every caller.
 */
package com.landalix.saas.nuli.pubnub;

import android.os.Message;
import android.util.Log;

import com.google.gson.JsonElement;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult;
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult;
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.landalix.saas.nuli.EatApplication;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.utility.handler.FoodHandler;

import java.net.URI;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class PubNubNetworkV4 {

    public static final String TAG = "PubNubNetwork";
    /**
     * Reassigned on every getInstance call. init reads the uuid and both keys from it, so init
     * relies on getInstance having set it first.
     */
    public static SharedPreference sharedPref;
    /**
     * The one client every method uses. It is null until the first getInstance call and then kept
     * for the life of the process, so keys saved to preferences afterwards do not reach it.
     */
    private static PubNub pubnub = null;
    /** The listeners that subscribeDriver and subscribeChannelGroup added, removed again on unsubscribe. */
    private static SubscribeCallback driverListener;
    private static SubscribeCallback channelGroupListener;

    /**
     * Builds the client from the stored "user_uuid", "subscribe_key" and "publish_key" values and
     * overwrites the shared field. Only getInstance calls it, and only while that field is null.
     */
    private static PubNub init() {
        String user_uuid = sharedPref.getString("user_uuid");
        String subscribeKey = sharedPref.getString("subscribe_key");
        String publishKey = sharedPref.getString("publish_key");
        Log.d("KEY", "user_uuid : " + sharedPref.getString("user_uuid") + " ** SubscribeKey : " + sharedPref.getString("subscribe_key")
                + " ** PublishKey : " + sharedPref.getString("publish_key"));
        PNConfiguration pnConfiguration = new PNConfiguration();
        pnConfiguration.setSubscribeKey(subscribeKey);
        pnConfiguration.setPublishKey(publishKey);
        pnConfiguration.setUuid(user_uuid);
        pnConfiguration.setNonSubscribeRequestTimeout(20);
        // The setting api.base.url, when given, points the client at that host (plain HTTP).
        String baseUrl = System.getProperty("api.base.url");
        if (baseUrl != null) {
            URI uri = URI.create(baseUrl);
            pnConfiguration.setOrigin(uri.getHost() + ":" + uri.getPort());
            pnConfiguration.setSecure(false);
        }
        pubnub = new PubNub(pnConfiguration);
        return pubnub;
    }

    /**
     * Refreshes sharedPref from the application context before the null check, because init reads
     * it. Later calls return the same client without rereading the keys.
     */
    public static PubNub getInstance() {
        sharedPref = SharedPreference.getInstance(EatApplication.getAppContext());
        if (pubnub == null) {
            return init();
        } else {
            return pubnub;
        }
    }

    /**
     * Adds a listener to the shared client, which unSubscribeDriver removes again. Listeners receive
     * messages from every subscribed channel, so this one passes on only those of channelName.
     */
    public static void subscribeDriver(String channelName) {
        // The anonymous callback captures channelName, so each subscribeDriver call creates a
        // listener bound to its own channel. The new listener replaces the reference that
        // unSubscribeDriver will remove.
        driverListener = new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus pnStatus) {
                Log.e(TAG, "pubnub_status " + pnStatus.toString());
                // Status events are only logged. Every branch of this switch is empty, so
                // connects, disconnects and heartbeat errors change nothing here.
                switch (pnStatus.getOperation()) {
                    case PNSubscribeOperation:
                    case PNUnsubscribeOperation:
                        switch (pnStatus.getCategory()) {
                            case PNConnectedCategory:
                                break;
                            case PNUnexpectedDisconnectCategory:
                                break;
                            case PNUnknownCategory:
                            case PNReconnectedCategory:
                            case PNAccessDeniedCategory:
                                break;
                        }
                        break;
                    case PNHeartbeatOperation:
                        if (pnStatus.isError()) {

                        }
                }
            }

            @Override
            public void message(PubNub pubnub, final PNMessageResult message) {
                //for tracking driver
                Log.e(TAG, "pubnub_message " + message.toString());
                if (!channelName.equals(message.getChannel())) {
                    return;
                }

                // The payload arrives as a Gson JsonElement, and its JSON text is reparsed with
                // org.json. Only object payloads pass: a payload such as the string "moving" or an
                // array makes the JSONObject constructor throw, and the catch prints the trace and
                // drops the message.
                String Msg_LiveTrackingDriver = message.getMessage().toString();
                System.out.println("Msg_LiveTrackingDriver" + Msg_LiveTrackingDriver);
                try {
                    JSONObject republish_message = new JSONObject(Msg_LiveTrackingDriver);
                    getIndividualDriver(republish_message);
                    Log.e("PubNubNew", "" + message.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult presence) {
                Log.e(TAG, " pubnub_presence " + presence.toString());
            }

            @Override
            public void signal(PubNub pubnub, PNSignalResult pnSignalResult) {
                Log.e(TAG, " pubnub_signal " + pnSignalResult.toString());
            }

            @Override
            public void uuid(PubNub pubnub, PNUUIDMetadataResult pnUUIDMetadataResult) {
                Log.e(TAG, " pubnub_uuid " + pnUUIDMetadataResult.toString());
            }

            @Override
            public void channel(PubNub pubnub, PNChannelMetadataResult pnChannelMetadataResult) {
                Log.e(TAG, " pubnub_channel " + pnChannelMetadataResult.toString());
            }

            @Override
            public void membership(PubNub pubnub, PNMembershipResult pnMembershipResult) {
                Log.e(TAG, " pubnub_membership " + pnMembershipResult.toString());
            }

            @Override
            public void messageAction(PubNub pubnub, PNMessageActionResult pnMessageActionResult) {
                Log.e(TAG, " pubnub_messageAction " + pnMessageActionResult.toString());
            }

            @Override
            public void file(PubNub pubnub, PNFileEventResult pnFileEventResult) {
                Log.e(TAG, " pubnub_file " + pnFileEventResult.toString());
            }
        };
        // The listener is attached before subscribing, so messages delivered as soon as the
        // subscription starts already have a receiver. Both calls reach the same client, since
        // getInstance returns the stored one.
        getInstance().addListener(driverListener);
        getInstance().subscribe().channels(Arrays.asList(channelName)).execute();
    }

    /**
     * Sends the JSON text, not the JSONObject, as the Message payload, so the handler must parse
     * it again. sendMessage queues it for the thread of the handler's Looper, and the receiving
     * code runs there rather than inside the PubNub callback.
     */
    private static void getIndividualDriver(JSONObject republish_message) {
        Message msg = new Message();
        msg.obj = republish_message.toString();
        FoodHandler.hDriverHandler.sendMessage(msg);
    }

    /**
     * Removes the channel subscription and the listener added in subscribeDriver.
     */
    public static void unSubscribeDriver(String channelName) {
        // Unsubscribes the channel first, then detaches the listener stored by the latest
        // subscribeDriver call. A listener from an earlier call that was replaced stays attached.
        getInstance().unsubscribe().channels(Arrays.asList(channelName)).execute();
        getInstance().removeListener(driverListener);
    }

    /**
     * Same pattern as subscribeDriver but for a channel group; this listener also receives plain
     * channel messages, so it passes on only those that came through channelGroup.
     */
    public static void subscribeChannelGroup(String channelGroup) {
        // Built like the driver listener, with status events likewise only logged. The closure
        // captures channelGroup.
        channelGroupListener = new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus pnStatus) {
                Log.e(TAG, "pubnub_status " + pnStatus.toString());
                switch (pnStatus.getOperation()) {
                    case PNSubscribeOperation:
                    case PNUnsubscribeOperation:
                        switch (pnStatus.getCategory()) {
                            case PNConnectedCategory:
                                break;
                            case PNUnexpectedDisconnectCategory:
                                break;
                            case PNUnknownCategory:
                            case PNReconnectedCategory:
                            case PNAccessDeniedCategory:
                                break;
                        }
                        break;
                    case PNHeartbeatOperation:
                        if (pnStatus.isError()) {

                        }
                }
            }

            @Override
            public void message(PubNub pubnub, final PNMessageResult message) {
                //for nearby drivers
                Log.e(TAG, "pubnub_message " + message.toString());
                // equals returns false for a null subscription, so messages without one are
                // skipped instead of throwing.
                if (!channelGroup.equals(message.getSubscription())) {
                    return;
                }
                // As in the driver listener, only JSON object payloads survive the org.json parse.
                // Others are logged by the catch and dropped.
                JsonElement msg = message.getMessage();
                System.out.println("Received message content: " + msg.toString());
                String Msg_nearestDrivers = msg.toString();
                System.out.println("Msg_nearestDrivers" + Msg_nearestDrivers);
                try {
                    JSONObject republish_message = new JSONObject(Msg_nearestDrivers);
                    getDrivers(republish_message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult presence) {
                Log.e(TAG, " pubnub_presence " + presence.toString());
            }

            @Override
            public void signal(PubNub pubnub, PNSignalResult pnSignalResult) {
                Log.e(TAG, " pubnub_signal " + pnSignalResult.toString());
            }

            @Override
            public void uuid(PubNub pubnub, PNUUIDMetadataResult pnUUIDMetadataResult) {
                Log.e(TAG, " pubnub_uuid " + pnUUIDMetadataResult.toString());
            }

            @Override
            public void channel(PubNub pubnub, PNChannelMetadataResult pnChannelMetadataResult) {
                Log.e(TAG, " pubnub_channel " + pnChannelMetadataResult.toString());
            }

            @Override
            public void membership(PubNub pubnub, PNMembershipResult pnMembershipResult) {
                Log.e(TAG, " pubnub_membership " + pnMembershipResult.toString());
            }

            @Override
            public void messageAction(PubNub pubnub, PNMessageActionResult pnMessageActionResult) {
                Log.e(TAG, " pubnub_messageAction " + pnMessageActionResult.toString());
            }

            @Override
            public void file(PubNub pubnub, PNFileEventResult pnFileEventResult) {
                Log.e(TAG, " pubnub_file " + pnFileEventResult.toString());
            }
        };
        getInstance().addListener(channelGroupListener);
        getInstance().subscribe().channelGroups(Arrays.asList(channelGroup)).execute();
    }

    /**
     * Forwards the object's full JSON text to FoodHandler.BikeUIHandler, queued for that handler's
     * Looper thread. The receiver must parse it again.
     */
    private static void getDrivers(JSONObject bike_res) {
        String uuid = bike_res.optString("dr_uuid");
        Message msg = new Message();
        msg.obj = bike_res.toString();
        FoodHandler.BikeUIHandler.sendMessage(msg);
    }

    public static void unSubscribeChannelGroup(String channelGroup) {
        // Removes the group subscription, then removes only the listener stored by the most recent
        // subscribeChannelGroup call.
        getInstance().unsubscribe().channelGroups(Arrays.asList(channelGroup)).execute();
        getInstance().removeListener(channelGroupListener);
    }
}
