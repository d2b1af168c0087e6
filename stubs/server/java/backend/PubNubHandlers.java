// Stand-in backend replacement for PubNub's network (a hosted publish/subscribe service, not
// reachable here): the subscribe long-poll and the presence calls the real pubnub-gson client
// makes for the driver channels, and the publishing of the drivers' positions, which the drivers'
// app would do.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client points at this server (its origin is the setting api.base.url). A subscribe call
 * with timetoken 0 answers the current timetoken; with a timetoken it answers the messages
 * published on its channels after it, waiting up to {@link #WAIT_MS} for one (the server's
 * monitor is released meanwhile), else an empty list with the same timetoken, as PubNub does.
 */
final class PubNubHandlers {

    static final long WAIT_MS = 10_000;

    /** One published message. */
    private static final class Message {
        final long timetoken;
        final String channel;
        final JsonElement payload;

        Message(long timetoken, String channel, JsonElement payload) {
            this.timetoken = timetoken;
            this.channel = channel;
            this.payload = payload;
        }
    }

    private final BackendServer s;
    private final List<Message> messages = new ArrayList<>();
    /** Subscribe calls waiting now, per channel. */
    private final Map<String, Integer> waiting = new HashMap<>();
    private long lastTimetoken;

    PubNubHandlers(BackendServer s) {
        this.s = s;
        s.onRootPrefix("v2/subscribe/", this::subscribe);
        s.onRootPrefix("v2/presence/", this::presence);
        s.onAdmin("pubnubWaiting", this::adminWaiting);
    }

    /** Publishes a message on a channel, as a publisher's client would; wakes the waiting subscribers. */
    void publish(String channel, JsonElement payload) {
        messages.add(new Message(nextTimetoken(), channel, payload));
        s.notifyAll();
    }

    /** GET v2/subscribe/{subKey}/{channels, comma separated}/0?tt=..&tr=..&uuid=.. -> {t:{t,r}, m:[...]}. */
    private JsonObject subscribe(BackendServer.Req req) {
        String[] parts = req.path.split("/");
        if (parts.length < 5 || parts[2].isEmpty()) {
            throw new BackendServer.HttpError(400, "Invalid subscribe path");
        }
        String subKey = parts[2];
        List<String> channels = Arrays.asList(parts[3].split(","));
        long since = parseLong(req.query.getOrDefault("tt", "0"));
        if (since == 0) {
            return envelope(Math.max(lastTimetoken, now()), new JsonArray());
        }
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            JsonArray found = new JsonArray();
            long latest = since;
            for (Message m : messages) {
                if (m.timetoken > since && channels.contains(m.channel)) {
                    JsonObject meta = new JsonObject();
                    meta.addProperty("t", String.valueOf(m.timetoken));
                    meta.addProperty("r", 1);
                    JsonObject o = new JsonObject();
                    o.addProperty("a", "1");
                    o.addProperty("f", 0);
                    o.add("p", meta);
                    o.addProperty("k", subKey);
                    o.addProperty("c", m.channel);
                    o.addProperty("b", m.channel);
                    o.add("d", m.payload.deepCopy());
                    found.add(o);
                    latest = m.timetoken;
                }
            }
            long left = deadline - System.currentTimeMillis();
            if (found.size() > 0 || left <= 0) {
                return envelope(latest, found);
            }
            channels.forEach(c -> waiting.merge(c, 1, Integer::sum));
            try {
                s.wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return envelope(since, new JsonArray());
            } finally {
                channels.forEach(c -> waiting.merge(c, -1, Integer::sum));
            }
        }
    }

    /** v2/presence/.../leave or .../heartbeat -> PubNub's OK. */
    private JsonObject presence(BackendServer.Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", "OK");
        o.addProperty("service", "Presence");
        if (req.path.endsWith("/leave")) {
            o.addProperty("action", "leave");
        }
        return o;
    }

    /** Admin (tests): {channel} -> {waiting: subscribe calls now waiting on it}, so a test publishes once a client listens. */
    private JsonObject adminWaiting(BackendServer.Req req) {
        JsonObject res = new JsonObject();
        res.addProperty("waiting", waiting.getOrDefault(req.str("channel"), 0));
        return BackendServer.reply(true, "subscribers waiting", res);
    }

    private static JsonObject envelope(long timetoken, JsonArray found) {
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(timetoken));
        t.addProperty("r", 1);
        JsonObject o = new JsonObject();
        o.add("t", t);
        o.add("m", found);
        return o;
    }

    /** PubNub timetokens count 100 ns steps; each message gets a later one. */
    private long nextTimetoken() {
        lastTimetoken = Math.max(lastTimetoken + 1, now());
        return lastTimetoken;
    }

    private static long now() {
        return System.currentTimeMillis() * 10_000L;
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
