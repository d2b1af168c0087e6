// Stand-in backend replacement for the app's REST server (which cannot be had here): a small
// loopback HTTP server (JDK httpserver + Gson) answering the app's calls from in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Routes a path to a handler. App endpoints live under {@link #API_PATH}, as the app's
 * ApiClient.BASE_URL plus the ApiInterface paths; test-only admin calls live under /admin/.
 * Every JSON reply is HTTP 200 {status, message, response}; an unknown path is HTTP 404, and
 * every app call is HTTP 503 while the admin call outage has the server out of service.
 */
public class BackendServer {

    public static final String API_PATH = "eat_api/index.php/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One call as a handler sees it. */
    public static class Req {
        public final String path;               // endpoint path, e.g. "Utility/Appdata/appVersion"
        public final Map<String, String> query;
        public final JsonObject body;           // the JSON body, or {} when it is not a JSON object
        public final byte[] raw;
        public final String apiKey;             // header X-API-KEY, "" when absent

        Req(String path, Map<String, String> query, JsonObject body, byte[] raw, String apiKey) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
            this.apiKey = apiKey;
        }

        /** A body field as text, "" when absent or null. */
        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    public interface Handler {
        JsonObject handle(Req req);
    }

    public interface BytesHandler {
        byte[] handle(Req req);
    }

    /** Thrown by a handler to answer with another HTTP code (e.g. 403: the session is gone). */
    public static class HttpError extends RuntimeException {
        final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The in-memory state; starts as a fresh copy of the seed file on every start. */
    final JsonObject data;
    /** The accounts and sessions, shared by the areas' handlers. */
    final Users users;
    /** The card payments started with createOnlineTransaction (card top-ups; checkout's card orders). */
    final OnlineTransactions onlineTransactions;
    /** The wallets' movements and the users' payments, which other areas record through it. */
    final WalletHandlers wallet;
    /** The users' notifications; areas record one with notifications.add(userId, message). */
    final Notifications notifications;
    /** PubNub's publish/subscribe for the driver channels; areas publish with pubnub.publish. */
    final PubNubHandlers pubnub;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, BytesHandler> byteRoutes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();
    private volatile boolean outage;

    private BackendServer() throws IOException {
        data = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::dispatch);
        // one thread per call, so a held call (PubNub's subscribe long-poll) does not stop the
        // others; the handlers still run one at a time (see dispatch)
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-call");
            t.setDaemon(true);
            return t;
        }));
        users = new Users(this);
        // Admin: {on: true|false} -> the app's calls fail (HTTP 503) until it is switched off.
        onAdmin("outage", req -> {
            outage = "true".equals(req.str("on"));
            return reply(true, outage ? "out of service" : "in service");
        });
        new AppHandlers(this);
        new UploadHandlers(this);
        onlineTransactions = new OnlineTransactions(this);
        wallet = new WalletHandlers(this);
        notifications = new Notifications(this);
        new ShopHandlers(this);
        new AccountHandlers(this);
        pubnub = new PubNubHandlers(this);
        OrderHandlers orders = new OrderHandlers(this);
        new DiscountHandlers(this, orders);
        new HelpdeskHandlers(this, orders);
    }

    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/" + API_PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an app endpoint; path as in ApiInterface (relative to baseUrl()). */
    void on(String path, Handler handler) {
        routes.put(API_PATH + path, handler);
    }

    /** Adds an app endpoint for every path under prefix (paths that carry values, e.g. geocoding). */
    void onPrefix(String prefix, Handler handler) {
        prefixRoutes.put(API_PATH + prefix, handler);
    }

    /** Adds an app endpoint that answers raw bytes. */
    void onBytes(String path, BytesHandler handler) {
        byteRoutes.put(API_PATH + path, handler);
    }

    /**
     * Adds calls outside the app's API whose path starts with prefix (PubNub's paths carry keys and
     * channels). A handler that waits for an event does so with wait() on this server, which lets
     * the others run.
     */
    void onRootPrefix(String prefix, Handler handler) {
        prefixRoutes.put(prefix, handler);
    }

    /** Adds a test-only call at /admin/name (the app never calls these). */
    void onAdmin(String name, Handler handler) {
        routes.put("admin/" + name, handler);
    }

    static JsonObject reply(boolean status, String message, JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (response != null) {
            o.add("response", response);
        }
        return o;
    }

    static JsonObject reply(boolean status, String message) {
        return reply(status, message, null);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String full = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String key = ex.getRequestHeaders().getFirst("X-API-KEY");
            Req req = new Req(full.startsWith(API_PATH) ? full.substring(API_PATH.length()) : full,
                    parseQuery(ex.getRequestURI().getRawQuery()), parseBody(raw), raw, key == null ? "" : key);
            try {
                if (outage && full.startsWith(API_PATH)) {
                    throw new HttpError(503, "Service unavailable");
                }
                BytesHandler bytes = byteRoutes.get(full);
                Handler handler = routes.get(full);
                for (Map.Entry<String, Handler> prefix : prefixRoutes.entrySet()) {
                    if (handler == null && full.startsWith(prefix.getKey())) {
                        handler = prefix.getValue();
                    }
                }
                if (bytes != null) {
                    byte[] out;
                    synchronized (this) {
                        out = bytes.handle(req);
                    }
                    send(ex, 200, "application/octet-stream", out);
                } else if (handler != null) {
                    JsonObject out;
                    synchronized (this) {
                        out = handler.handle(req);
                    }
                    sendJson(ex, 200, out);
                } else {
                    throw new HttpError(404, "Unknown path: /" + full);
                }
            } catch (HttpError e) {
                sendJson(ex, e.code, reply(false, e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendJson(ex, 500, reply(false, "Server error: " + e));
            }
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static JsonObject parseBody(byte[] raw) {
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonObject loadSeed() throws IOException {
        return loadJson("seed.json");
    }

    /** A seed file of this package (stubs/server/resources/backend/), fresh on every call. */
    static JsonObject loadJson(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("backend/" + name + " is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
