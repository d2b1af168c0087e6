// Stand-in backend replacement for the app's REST server: shops, menus, product details and the
// users' favourite shops, from the seed file shops.json; and the home screen's other calls: the
// Mapbox reverse geocoding (from the seed's places) and log out.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shops live in data.shops (see {@link #shops}), so other areas' handlers (fares, orders, stock)
 * read and change the same objects. Flags are "101" yes / "100" no, as the app reads them.
 * A shop is open when it is online and today's working entry is open and holds the current time
 * (Lagos time; a test may set the clock with the admin call shopClock). Distances are great-circle
 * km from the caller's position; the delivery charge is base_fare + per_km * km, rounded.
 */
final class ShopHandlers {

    static final ZoneId ZONE = ZoneId.of("Africa/Lagos");

    private final BackendServer s;
    /** user id -> (shop id -> fav_shop_id), in the order added. */
    private final Map<Integer, LinkedHashMap<String, Integer>> favourites = new HashMap<>();
    private int nextFavId = 1;
    /** The time set by a test (shopClock), null for the real time. */
    private LocalDateTime clock;

    ShopHandlers(BackendServer s) {
        this.s = s;
        shops(s);
        s.on("Admin/Shop/getShopList", this::shopList);
        s.on("Admin/Shop/menuList", this::menuList);
        s.on("Admin/Shop/productDetails", this::productDetails);
        s.on("User/Shop/addUserFavShop", this::toggleFavourite);
        s.on("User/Shop/getUserFavShopList", this::favouriteList);
        s.onPrefix("geocoding/v5/mapbox.places/", this::reverseGeocode);
        s.on("User/Signin/logout", this::logout);
        s.onAdmin("shopClock", this::setClock);
        s.onAdmin("guestSession", this::guestSession);
    }

    /** The shops (seed shops.json), kept in data.shops; loaded on first use. */
    static JsonArray shops(BackendServer s) {
        if (!s.data.has("shops")) {
            JsonObject seed = BackendServer.loadJson("shops.json");
            s.data.add("shops", seed.getAsJsonArray("shops"));
            s.data.add("places", seed.getAsJsonArray("places"));
        }
        return s.data.getAsJsonArray("shops");
    }

    /** The shop with this id, or null. */
    static JsonObject shop(BackendServer s, String shopId) {
        for (JsonElement e : shops(s)) {
            if (e.getAsJsonObject().get("shop_id").getAsString().equals(shopId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The products of a shop, sub-menus included (the stored objects: stock changes stick). */
    static List<JsonObject> products(JsonObject shop) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : shop.getAsJsonArray("menus")) {
            JsonObject menu = m.getAsJsonObject();
            if (menu.get("isSubMenu").getAsBoolean()) {
                for (JsonElement sub : menu.getAsJsonArray("subMenus")) {
                    addAll(list, sub.getAsJsonObject().getAsJsonArray("products"));
                }
            } else if (menu.has("products")) {
                addAll(list, menu.getAsJsonArray("products"));
            }
        }
        return list;
    }

    /** A product of the shop by id, or null. */
    static JsonObject product(JsonObject shop, String productId) {
        for (JsonObject p : products(shop)) {
            if (p.get("product_id").getAsString().equals(productId)) {
                return p;
            }
        }
        return null;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Distance from the shop to a position, km rounded to one decimal. */
    static double distanceKm(JsonObject shop, double lat, double lon) {
        double km = distanceKm(lat, lon, shop.get("shop_lat").getAsDouble(), shop.get("shop_long").getAsDouble());
        return Math.round(km * 10) / 10.0;
    }

    /** The shop's delivery charge for a distance: base_fare + per_km * km, rounded. */
    static int deliveryCharge(JsonObject shop, double km) {
        JsonObject fare = shop.getAsJsonObject("fare");
        return (int) Math.round(fare.get("base_fare").getAsDouble() + fare.get("per_km").getAsDouble() * km);
    }

    /** "101" when the shop is online and today's working hours hold the time, else "100". */
    static String isOpen(JsonObject shop, LocalDateTime now) {
        if (!"101".equals(shop.get("isOnline").getAsString())) {
            return "100";
        }
        String today = now.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        LocalTime time = now.toLocalTime();
        for (JsonElement e : shop.getAsJsonArray("shop_workings")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("work_day").getAsString().equalsIgnoreCase(today)) {
                return "101".equals(w.get("is_open").getAsString())
                        && !time.isBefore(LocalTime.parse(w.get("opening_time").getAsString()))
                        && !time.isAfter(LocalTime.parse(w.get("closing_time").getAsString())) ? "101" : "100";
            }
        }
        return "100";
    }

    LocalDateTime now() {
        return clock != null ? clock : LocalDateTime.now(ZONE);
    }

    /**
     * RestaurantListRequest {user_id, lat, long, industry_type, limit, offset} -> {status, message,
     * total_rows, shopList[] (nearest first, one page), notificationCount}. Guests may call.
     */
    private JsonObject shopList(BackendServer.Req req) {
        Users.User user = userOrGuest(req);
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(req.str("lat"));
            lon = Double.parseDouble(req.str("long"));
        } catch (NumberFormatException e) {
            return BackendServer.reply(false, "Your location is required");
        }
        int limit = req.body.has("limit") ? req.body.get("limit").getAsInt() : 10;
        int offset = req.body.has("offset") ? req.body.get("offset").getAsInt() : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : shops(s)) {
            rows.add(listRow(e.getAsJsonObject(), user, lat, lon));
        }
        rows.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < rows.size() && page.size() < limit; i++) {
            page.add(rows.get(i));
        }
        JsonObject reply = BackendServer.reply(true, page.size() == 0 ? "No more restaurants" : "Restaurant list");
        reply.addProperty("total_rows", rows.size());
        reply.add("shopList", page);
        reply.addProperty("notificationCount", user == null ? 0 : s.notifications.unreadCount(user.userId));
        return reply;
    }

    /** A shop as the list row (ShopList) reads it: the stored fields plus the computed ones. */
    private JsonObject listRow(JsonObject shop, Users.User user, double lat, double lon) {
        JsonObject row = shop.deepCopy();
        row.remove("menus");
        row.remove("fare");
        double km = distanceKm(shop, lat, lon);
        row.addProperty("distance", km);
        row.addProperty("distance_unit", "km");
        row.addProperty("delivery_charge", String.valueOf(deliveryCharge(shop, km)));
        row.addProperty("is_open", isOpen(shop, now()));
        row.addProperty("isFavshop", user != null && favouritesOf(user).containsKey(shop.get("shop_id").getAsString()) ? "101" : "100");
        addRating(row, shop);
        return row;
    }

    /** avg_rating (none when the shop has no reviews yet) and no_of_reviews. */
    private static void addRating(JsonObject row, JsonObject shop) {
        JsonArray reviews = shop.getAsJsonArray("shopReviews");
        double sum = 0;
        for (JsonElement r : reviews) {
            sum += r.getAsJsonObject().get("rating").getAsDouble();
        }
        row.addProperty("avg_rating", reviews.size() == 0 ? null : Float.valueOf((float) (Math.round(sum / reviews.size() * 10) / 10.0)));
        row.addProperty("no_of_reviews", reviews.size());
    }

    /**
     * MenuListRequest {shop_id, industry_type} -> response[] of MenuList {menu_id, menu_name,
     * isSubMenu, products[] | subMenus[] {menu_id, menu_name, products[]}}; a category with
     * nothing in it has neither list.
     */
    private JsonObject menuList(BackendServer.Req req) {
        s.users.requireSession(req);
        JsonObject shop = shop(s, req.str("shop_id"));
        if (shop == null) {
            return BackendServer.reply(false, "Restaurant not found");
        }
        JsonArray menus = shop.getAsJsonArray("menus").deepCopy();
        for (JsonElement m : menus) {
            JsonObject menu = m.getAsJsonObject();
            if (menu.has("subMenus")) {
                for (JsonElement sub : menu.getAsJsonArray("subMenus")) {
                    withShopFlags(sub.getAsJsonObject().getAsJsonArray("products"), shop);
                }
            } else if (menu.has("products")) {
                withShopFlags(menu.getAsJsonArray("products"), shop);
            }
        }
        if (menus.size() == 0) {
            return BackendServer.reply(false, "No menu available for this restaurant");
        }
        return BackendServer.reply(true, "Menu list", menus);
    }

    /** ProductDetailsReq {product_id, industry_type, shop_id} -> response = Product. */
    private JsonObject productDetails(BackendServer.Req req) {
        s.users.requireSession(req);
        JsonObject shop = shop(s, req.str("shop_id"));
        JsonObject product = shop == null ? null : product(shop, req.str("product_id"));
        if (product == null) {
            return BackendServer.reply(false, "Product not found");
        }
        JsonArray one = new JsonArray();
        one.add(product.deepCopy());
        withShopFlags(one, shop);
        return BackendServer.reply(true, "Product details", one.get(0));
    }

    private static void withShopFlags(JsonArray products, JsonObject shop) {
        for (JsonElement p : products) {
            p.getAsJsonObject().addProperty("isDeliveryAvailable", shop.get("isDeliveryAvailable").getAsString());
            p.getAsJsonObject().addProperty("isPickupAvailable", shop.get("isPickupAvailable").getAsString());
        }
    }

    /** {user_id, shop_id} -> adds the shop to the user's favourites, or removes it: {fav_shop_id}. */
    private JsonObject toggleFavourite(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        String shopId = req.str("shop_id");
        if (shop(s, shopId) == null) {
            return BackendServer.reply(false, "Restaurant not found");
        }
        LinkedHashMap<String, Integer> favs = favouritesOf(user);
        JsonObject res = new JsonObject();
        Integer removed = favs.remove(shopId);
        if (removed != null) {
            res.addProperty("fav_shop_id", removed);
            return BackendServer.reply(true, "Restaurant removed from favourites", res);
        }
        favs.put(shopId, nextFavId);
        res.addProperty("fav_shop_id", nextFavId++);
        return BackendServer.reply(true, "Restaurant added to favourites", res);
    }

    /**
     * FavShopListReq {user_id, lat, long} -> response[] of FavShopListRes {shop_id, status
     * "Open"/"Closed", shop_lat, shop_long, is_open, shop_details{...}}; status false when none.
     */
    private JsonObject favouriteList(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        JsonArray list = new JsonArray();
        for (String shopId : favouritesOf(user).keySet()) {
            JsonObject shop = shop(s, shopId);
            String open = isOpen(shop, now());
            JsonObject fav = new JsonObject();
            fav.addProperty("shop_id", shopId);
            fav.addProperty("status", "101".equals(open) ? "Open" : "Closed");
            fav.addProperty("shop_lat", shop.get("shop_lat").getAsString());
            fav.addProperty("shop_long", shop.get("shop_long").getAsString());
            fav.addProperty("is_open", open);
            JsonObject details = new JsonObject();
            details.addProperty("shop_name", shop.get("shop_name").getAsString());
            details.addProperty("shop_location", shop.get("shop_location").getAsString());
            addRating(details, shop);
            details.remove("no_of_reviews");
            details.addProperty("isDeliveryAvailable", shop.get("isDeliveryAvailable").getAsString());
            details.addProperty("isPickupAvailable", shop.get("isPickupAvailable").getAsString());
            JsonArray images = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("shopImages")) {
                JsonObject image = e.getAsJsonObject().deepCopy();
                image.add("isMain", image.remove("ismain"));
                images.add(image);
            }
            details.add("shopImages", images);
            details.add("shop_workings", shop.getAsJsonArray("shop_workings").deepCopy());
            JsonArray categories = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("shopCategory")) {
                JsonObject category = new JsonObject();
                category.addProperty("shop_id", shopId);
                category.addProperty("shop_category_id", shopId + e.getAsJsonObject().get("category_id").getAsString());
                category.add("category_id", e.getAsJsonObject().get("category_id"));
                categories.add(category);
            }
            details.add("shopCategory", categories);
            fav.add("shop_details", details);
            list.add(fav);
        }
        if (list.size() == 0) {
            return BackendServer.reply(false, "No favourite restaurants yet");
        }
        return BackendServer.reply(true, "Favourite restaurants", list);
    }

    /**
     * Mapbox reverse geocoding, GET geocoding/v5/mapbox.places/{lon},{lat}.json -> {type, query,
     * features[]}: the nearest of data.places within 30 km as one feature, none when none is.
     */
    private JsonObject reverseGeocode(BackendServer.Req req) {
        String[] lonLat = req.path.replaceFirst("^.*/", "").replaceFirst("\\.json$", "").split(",");
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(lonLat[0]);
            lat = Double.parseDouble(lonLat[1]);
        } catch (RuntimeException e) {
            throw new BackendServer.HttpError(422, "Query must be lon,lat");
        }
        JsonObject nearest = null;
        double best = 30;
        for (JsonElement e : s.data.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            double km = distanceKm(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
            if (km <= best) {
                best = km;
                nearest = place;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "FeatureCollection");
        JsonArray query = new JsonArray();
        query.add(lon);
        query.add(lat);
        reply.add("query", query);
        JsonArray features = new JsonArray();
        if (nearest != null) {
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.addProperty("place_name", nearest.get("place_name").getAsString());
            feature.addProperty("text", nearest.get("place_name").getAsString().replaceFirst(",.*", ""));
            JsonArray center = new JsonArray();
            center.add(nearest.get("lon"));
            center.add(nearest.get("lat"));
            feature.add("center", center);
            features.add(feature);
        }
        reply.add("features", features);
        return reply;
    }

    /** {user_id} -> ends the caller's session (its token no longer works). */
    private JsonObject logout(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        user.token = null;
        return BackendServer.reply(true, "Logged out successfully");
    }

    /** Admin (tests): {time: "2026-12-18T20:00"} sets the shops' clock (Lagos time); {} resets it. */
    private JsonObject setClock(BackendServer.Req req) {
        clock = req.str("time").isEmpty() ? null : LocalDateTime.parse(req.str("time"));
        return BackendServer.reply(true, "shop clock " + (clock == null ? "reset" : "set to " + clock));
    }

    /** Admin (tests): {} -> a guest session as the app's guest entry stores it: {auth_value}. */
    private JsonObject guestSession(BackendServer.Req req) {
        JsonObject res = new JsonObject();
        res.addProperty("auth_value", s.users.newGuestToken());
        return BackendServer.reply(true, "guest session", res);
    }

    private LinkedHashMap<String, Integer> favouritesOf(Users.User user) {
        return favourites.computeIfAbsent(user.userId, id -> new LinkedHashMap<>());
    }

    /** The user of the call's session, or null for a guest token; HTTP 403 for no session. */
    private Users.User userOrGuest(BackendServer.Req req) {
        s.users.requireSession(req);
        try {
            return s.users.require(req);
        } catch (BackendServer.HttpError guest) {
            return null;
        }
    }

    private static void addAll(List<JsonObject> list, JsonArray array) {
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
    }
}
