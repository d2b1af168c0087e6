// Stand-in backend replacement for the app's REST server: the users' notifications (one for each
// order status step, recorded by the areas through add) and the notification list the app pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-user notifications, newest first. notificationList answers one page (limit, offset) and
 * status false with a message when no notification is left at that offset; with read true the
 * page counts as read. unreadCount is home's notification badge.
 */
public final class Notifications {

    private final Users users;
    private final Map<Integer, List<JsonObject>> byUser = new HashMap<>();
    private final Set<JsonObject> unread = Collections.newSetFromMap(new IdentityHashMap<>());

    Notifications(BackendServer s) {
        users = s.users;
        s.on("User/Notification/notificationList", this::list);
        s.onAdmin("addNotification", this::adminAdd);
    }

    /** Records a notification for the user, dated now; the message may hold HTML. */
    public synchronized void add(int userId, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("message", message);
        n.addProperty("created_at", LocalDateTime.now(ShopHandlers.ZONE).format(OrderHandlers.DATE));
        byUser.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, n);
        unread.add(n);
    }

    /** How many of the user's notifications no list call with read true has returned yet. */
    public synchronized int unreadCount(int userId) {
        int count = 0;
        for (JsonObject n : byUser.getOrDefault(userId, new ArrayList<>())) {
            count += unread.contains(n) ? 1 : 0;
        }
        return count;
    }

    /** {limit, offset, user_id, read} -> response {notifications_list: [{created_at, message}]}. */
    private synchronized JsonObject list(BackendServer.Req req) {
        List<JsonObject> all = byUser.getOrDefault(users.require(req).userId, new ArrayList<>());
        int offset = Math.max(0, number(req.str("offset"), 0));
        int limit = Math.max(1, number(req.str("limit"), 10));
        if (offset >= all.size()) {
            return BackendServer.reply(false, all.isEmpty() ? "No notifications yet" : "No more notifications");
        }
        JsonArray page = new JsonArray();
        List<JsonObject> shown = all.subList(offset, Math.min(all.size(), offset + limit));
        shown.forEach(page::add);
        if ("true".equals(req.str("read"))) {
            shown.forEach(unread::remove);
        }
        JsonObject res = new JsonObject();
        res.add("notifications_list", page);
        return BackendServer.reply(true, "Notifications", res);
    }

    /** Admin (tests): {user_id, message}. */
    private JsonObject adminAdd(BackendServer.Req req) {
        add(Integer.parseInt(req.str("user_id")), req.str("message"));
        return BackendServer.reply(true, "notification added");
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException notANumber) {
            return otherwise;
        }
    }
}
