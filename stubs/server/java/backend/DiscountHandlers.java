// Stand-in backend replacement for the app's REST server: discounts (coupon codes) from the seed file
// orders.json, their lists and details, and applying one to the user's current fare.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * A discount is a code valid for some shops from valid_from to valid_till (Lagos dates), for orders
 * whose items reach min_order. A percentage discount takes discount_value % of the items, at most
 * max_discount; a flat one takes discount_value, at most the items' total. It applies to the fare
 * the user was last quoted (calculateCharges) and is worked out again when the order is placed.
 */
final class DiscountHandlers {

    private final JsonArray discounts;
    private final Users users;
    private final OrderHandlers orders;

    DiscountHandlers(BackendServer s, OrderHandlers orders) {
        discounts = BackendServer.loadJson("orders.json").getAsJsonArray("discounts");
        users = s.users;
        this.orders = orders;
        orders.discounts = this;
        s.on("User/Discount/discountList", this::shopDiscounts);
        s.on("User/Discount/allDiscounts", this::allDiscounts);
        s.on("User/Discount/discountDetail", this::discountDetail);
        s.on("User/Discount/processDiscount", this::processDiscount);
    }

    /** RequestDiscountList {shop_id, industry_type} -> response[] {discount_id, discount_name, description} valid today there. */
    private JsonObject shopDiscounts(BackendServer.Req req) {
        users.require(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : discounts) {
            JsonObject d = e.getAsJsonObject();
            if (validToday(d) && forShop(d, req.str("shop_id"))) {
                list.add(row(d));
            }
        }
        if (list.size() == 0) {
            return BackendServer.reply(false, "No coupons available for this restaurant");
        }
        return BackendServer.reply(true, "Coupons", list);
    }

    /** No body -> response[] {discount_id, discount_name, description} of every discount valid today. */
    private JsonObject allDiscounts(BackendServer.Req req) {
        users.requireSession(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : discounts) {
            if (validToday(e.getAsJsonObject())) {
                list.add(row(e.getAsJsonObject()));
            }
        }
        if (list.size() == 0) {
            return BackendServer.reply(false, "No discounts right now");
        }
        return BackendServer.reply(true, "Discounts", list);
    }

    /**
     * {discount_id} -> response {discount_image, discount_name, discount_type_name, valid_from,
     * valid_till, description}.
     */
    private JsonObject discountDetail(BackendServer.Req req) {
        users.requireSession(req);
        JsonObject d = byId(req.str("discount_id"));
        if (d == null) {
            return BackendServer.reply(false, "Discount not found");
        }
        JsonObject res = new JsonObject();
        for (String name : new String[]{"discount_image", "discount_name", "discount_type_name", "valid_from", "valid_till", "description"}) {
            res.addProperty(name, OrderHandlers.text(d, name));
        }
        return BackendServer.reply(true, "Discount details", res);
    }

    /**
     * RequestProcessDiscount {discount_name: the code, user_id, ...} -> applies the code to the
     * user's last quoted fare: response {discount_id, discount_name, total_fare, discount_amount,
     * discount_value, isPercentage, final_fare}, or status false with the reason.
     */
    private JsonObject processDiscount(BackendServer.Req req) {
        Users.User user = users.require(req);
        OrderHandlers.Fare fare = orders.lastFare(user);
        if (fare == null) {
            return BackendServer.reply(false, "Please check your cart first");
        }
        JsonObject d = byName(req.str("discount_name"));
        String refusal = refusal(d, fare);
        if (refusal != null) {
            return BackendServer.reply(false, refusal);
        }
        int amount = amount(d, fare);
        JsonObject res = new JsonObject();
        res.addProperty("discount_id", OrderHandlers.text(d, "discount_id"));
        res.addProperty("discount_name", OrderHandlers.text(d, "discount_name"));
        res.addProperty("total_fare", fare.total());
        res.addProperty("discount_amount", amount);
        res.addProperty("discount_value", OrderHandlers.text(d, "discount_value"));
        res.addProperty("isPercentage", OrderHandlers.text(d, "isPercentage"));
        res.addProperty("final_fare", fare.total() - amount);
        return BackendServer.reply(true, "Coupon applied: you save ₦ " + amount, res);
    }

    /** Why the code does not apply to the fare, or null when it does. */
    String refusal(JsonObject d, OrderHandlers.Fare fare) {
        if (d == null) {
            return "Invalid coupon code";
        }
        LocalDate today = LocalDate.now(ShopHandlers.ZONE);
        if (today.isBefore(LocalDate.parse(OrderHandlers.text(d, "valid_from")))) {
            return "This coupon is valid from " + OrderHandlers.text(d, "valid_from");
        }
        if (today.isAfter(LocalDate.parse(OrderHandlers.text(d, "valid_till")))) {
            return "This coupon has expired";
        }
        for (OrderHandlers.Part part : fare.parts) {
            if (!forShop(d, OrderHandlers.text(part.shop, "shop_id"))) {
                return "This coupon is not valid for " + OrderHandlers.text(part.shop, "shop_name");
            }
        }
        int minOrder = d.get("min_order").getAsInt();
        if (items(fare) < minOrder) {
            return "This coupon needs an order of at least ₦ " + minOrder;
        }
        return null;
    }

    /** The discount in whole naira on the fare's items. */
    int amount(JsonObject d, OrderHandlers.Fare fare) {
        int items = items(fare);
        int value = Integer.parseInt(OrderHandlers.text(d, "discount_value"));
        int amount = "101".equals(OrderHandlers.text(d, "isPercentage")) ? (int) Math.round(items * value / 100.0) : value;
        return Math.min(Math.min(amount, d.get("max_discount").getAsInt()), items);
    }

    JsonObject byId(String id) {
        for (JsonElement e : discounts) {
            if (OrderHandlers.text(e.getAsJsonObject(), "discount_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject byName(String code) {
        for (JsonElement e : discounts) {
            if (OrderHandlers.text(e.getAsJsonObject(), "discount_name").equalsIgnoreCase(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int items(OrderHandlers.Fare fare) {
        int sum = 0;
        for (OrderHandlers.Part p : fare.parts) {
            sum += p.itemTotal;
        }
        return sum;
    }

    private static boolean validToday(JsonObject d) {
        LocalDate today = LocalDate.now(ShopHandlers.ZONE);
        return !today.isBefore(LocalDate.parse(OrderHandlers.text(d, "valid_from")))
                && !today.isAfter(LocalDate.parse(OrderHandlers.text(d, "valid_till")));
    }

    private static boolean forShop(JsonObject d, String shopId) {
        for (JsonElement id : d.getAsJsonArray("shop_ids")) {
            if (id.getAsString().equals(shopId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject row(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("discount_id", OrderHandlers.text(d, "discount_id"));
        o.addProperty("discount_name", OrderHandlers.text(d, "discount_name"));
        o.addProperty("description", OrderHandlers.text(d, "description"));
        return o;
    }
}
