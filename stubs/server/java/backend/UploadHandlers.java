// Stand-in backend replacement for the app's REST server: file storage for the AWS S3 stand-in
// (upload raw bytes under a key, read them back by URL).
package backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class UploadHandlers {

    private final BackendServer server;
    private final Map<String, byte[]> files = new HashMap<>();

    UploadHandlers(BackendServer s) {
        server = s;
        s.on("Upload/file", this::upload);
        s.onBytes("Upload/get", this::get);
    }

    /** POST Upload/file?key=... with the raw bytes as body -> {key, url}. */
    private JsonObject upload(BackendServer.Req req) {
        String key = req.query.getOrDefault("key", "");
        if (key.isEmpty()) {
            return BackendServer.reply(false, "key is required");
        }
        files.put(key, req.raw);
        JsonObject res = new JsonObject();
        res.addProperty("key", key);
        res.addProperty("url", server.baseUrl() + "Upload/get?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8));
        return BackendServer.reply(true, "uploaded", res);
    }

    /** GET Upload/get?key=... -> the stored bytes, HTTP 404 when none. */
    private byte[] get(BackendServer.Req req) {
        byte[] bytes = files.get(req.query.getOrDefault("key", ""));
        if (bytes == null) {
            throw new BackendServer.HttpError(404, "No file under key " + req.query.get("key"));
        }
        return bytes;
    }
}
