// Stand-in backend replacement for the app's REST server: the start calls (subscription plan,
// app version check) and the admin call that sets the versions.
package backend;

import com.google.gson.JsonObject;

/**
 * The plan call always refuses: it is the product's licence check and nothing here grants a plan.
 * The version check compares the app's version with data.app.current_version / min_version.
 */
final class AppHandlers {

    private final JsonObject app;

    AppHandlers(BackendServer s) {
        app = s.data.getAsJsonObject("app");
        s.on("Saas/Subscriptions/clientSubscriptionByID", this::subscriptionPlan);
        s.on("Utility/Appdata/appVersion", this::appVersion);
        s.onAdmin("appVersion", this::setAppVersion);
    }

    /** {client_id} -> always status false. */
    private JsonObject subscriptionPlan(BackendServer.Req req) {
        return BackendServer.reply(false, "No active subscription plan for this client"
                + (req.str("client_id").isEmpty() ? "" : " (client_id " + req.str("client_id") + ")")
                + ". The app cannot be used without one.");
    }

    /** DeviceDetailsReq -> {showDailog "101"/"100", appCode "801" forced / "800" soft, description}. */
    private JsonObject appVersion(BackendServer.Req req) {
        String version = req.str("app_version");
        if (version.isEmpty()) {
            return BackendServer.reply(false, "app_version is required");
        }
        JsonObject res = new JsonObject();
        String message;
        if (compare(version, app.get("min_version").getAsString()) < 0) {
            res.addProperty("showDailog", "101");
            res.addProperty("appCode", "801");
            message = "Update required";
        } else if (compare(version, app.get("current_version").getAsString()) < 0) {
            res.addProperty("showDailog", "101");
            res.addProperty("appCode", "800");
            message = "Update available";
        } else {
            res.addProperty("showDailog", "100");
            res.addProperty("appCode", "800");
            message = "App is up to date";
        }
        res.addProperty("description", app.get("description").getAsString());
        return BackendServer.reply(true, message, res);
    }

    /** Admin: {current_version?, min_version?, description?} -> sets those given. */
    private JsonObject setAppVersion(BackendServer.Req req) {
        for (String name : new String[]{"current_version", "min_version", "description"}) {
            if (!req.str(name).isEmpty()) {
                app.addProperty(name, req.str(name));
            }
        }
        return BackendServer.reply(true, "app versions set", app.deepCopy());
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"; missing parts are 0). */
    static int compare(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int c = Long.compare(number(pa, i), number(pb, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** The leading digits of part i ("3-beta" -> 3), 0 when there are none. */
    private static long number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceFirst("^(\\d*).*$", "$1") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
