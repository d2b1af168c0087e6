// Stand-in backend replacement for the app's REST server: checkout (fare calculation, saved delivery
// addresses, placing an order) and the orders with their status steps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Fares are worked out from the seed shops (ShopHandlers), never from the prices the app sends:
 * per shop the item total (unit price plus the chosen add-ons' prices, times the quantity), the
 * delivery charge for the distance from the shop to the delivery point (none for pickup), the
 * shop's additional charge and the tax on the items. An order keeps those amounts, its payment, its
 * address and its status steps. Amounts are whole naira. Dates are Lagos time, as the app shows
 * them ("yyyy-MM-dd HH:mm:ss").
 */
final class OrderHandlers {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Average speed of a delivery ride, for the estimated time. */
    static final double SPEED_KMH = 20;

    /** Order status codes as the app shows them. */
    static final int NO_RESPONSE = -1;
    static final int PLACED = 1;
    static final int CONFIRMED = 2;
    static final int READY = 3;
    static final int DISPATCHED = 4;
    static final int DELIVERED = 5;
    static final int CANCELLED = 6;
    /** Seconds the restaurant has to confirm a placed order before it counts as not answered. */
    static final int CONFIRM_SECONDS = 45;

    /**
     * The timeline of an order: status, notification type (as the tracking screen names them),
     * label. The first five are the way of a delivered order.
     */
    static final Object[][] STEPS = {
            {PLACED, "6", "Order placed"},
            {CONFIRMED, "12", "Order confirmed by vendor"},
            {READY, "15", "Ready for shipment"},
            {DISPATCHED, "16", "Order dispatched"},
            {DELIVERED, "17", "Order delivered"},
            {CANCELLED, "9", "Order cancelled by customer"},
    };

    /** A status the order reached, and when. */
    static final class Step {
        final int status;
        final LocalDateTime at;

        Step(int status, LocalDateTime at) {
            this.status = status;
            this.at = at;
        }
    }

    /** The ride of a dispatched order: its driver and where the driver is. */
    static final class Journey {
        int journeyId;
        String jouUuid;
        JsonObject driver;
        double driverLat;
        double driverLon;
    }

    /** One product line of a fare or an order. */
    static final class Line {
        String productId;
        String menuId;
        String name;
        int quantity;
        int unitPrice;
        int total;
        final List<String[]> addons = new ArrayList<>();   // {type name, name, price}
    }

    /** One shop's part of a fare or an order. */
    static final class Part {
        JsonObject shop;
        final List<Line> lines = new ArrayList<>();
        int items;
        int itemTotal;
        int deliveryCharge;
        int additionalCharges;
        int taxCharges;
        int minutes;

        int total() {
            return itemTotal + deliveryCharge + additionalCharges + taxCharges;
        }
    }

    /** A fare: the shops' parts, or the reason none could be made. */
    static final class Fare {
        final List<Part> parts = new ArrayList<>();
        String error;

        int total() {
            int sum = 0;
            for (Part p : parts) {
                sum += p.total();
            }
            return sum;
        }
    }

    /** One saved delivery address of a user. */
    static final class Address {
        int addressId;
        String name;
        String contact;
        String address;
        String label;
        String lat;
        String lon;
    }

    /** A placed order. */
    static final class Order {
        int orderId;
        Users.User user;
        boolean pickup;
        Fare fare;
        int discountAmount;
        String discountId = "";
        String discountName = "";
        String paymentType;            // 1 cash, 2 card, 4 wallet
        String paymentStatus;          // 1 unpaid, 2 paid
        boolean fromWallet;
        int walletPart;
        int finalAmount;
        String comment;
        String deliveryAddress;
        double deliveryLat;
        double deliveryLon;
        String receiverName;
        String receiverContact;
        String dropOffPin;
        String pickupPin;
        int status = PLACED;
        LocalDateTime placedAt;
        /** Until when the restaurant may confirm (status 1). */
        LocalDateTime confirmBy;
        final List<Step> steps = new ArrayList<>();
        Journey journey;
        /** Tickets reported on the order (HelpdeskHandlers). */
        int complaints;
    }

    private final BackendServer s;
    /** The coupon rules (DiscountHandlers), applied again when an order is placed. */
    DiscountHandlers discounts;
    private final Map<Integer, List<Address>> addresses = new HashMap<>();
    /** The fare each user was last quoted, which a coupon applies to. */
    private final Map<Integer, Fare> lastFares = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Random random = new Random();
    /** The drivers (seed orders.json) that take dispatched orders in turn. */
    private final JsonArray drivers;
    private int nextJourneyId = 7001;
    private int nextAddressId = 1;
    private int nextOrderId = 1001;

    OrderHandlers(BackendServer s) {
        this.s = s;
        s.on("User/Order/calculateCharges", this::calculateCharges);
        s.on("User/Delivery_address/getUserAddressList", this::addressList);
        s.on("User/Delivery_address/addUpdateDeliveryAddress", this::addUpdateAddress);
        s.on("User/Order/addOrderForEat", this::addOrder);
        s.on("User/Order/getOrderDetail", this::orderDetail);
        s.on("User/Order/getAllOrders", this::orderList);
        s.on("User/Order/updateOrderStatus", this::cancelOrder);
        s.on("User/Order/retryRequestForOrder", this::retryOrder);
        s.on("User/Notification/order_tracking_for_customer", this::orderTracking);
        s.onAdmin("advanceOrder", this::adminAdvance);
        s.onAdmin("orderElapse", this::adminElapse);
        s.onAdmin("driverPosition", this::adminDriverPosition);
        drivers = BackendServer.loadJson("orders.json").getAsJsonArray("drivers");
    }

    /**
     * CalculateFareRequest {user_id, current_lat/long, delivery_lat/long, orders[{shop_id,
     * products[{product_id, product_quantity, addons[{addon_type_name, addon_name}]}]}],
     * isPickupOrder "100" delivery / "101" pickup} -> response[] of ResponseCalculateFare, one per
     * shop: {shop_id, final_amount (the whole order's), estimated_fare[{items, delivery_charges,
     * additional_charges, tax_charges, total_amount, estimated_time}], product_list[{product_name,
     * product_price, product_quantity, addons_name}]}.
     */
    private JsonObject calculateCharges(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        Fare fare = fare(req.body.getAsJsonArray("orders"), "101".equals(req.str("isPickupOrder")),
                number(req.body, "delivery_lat"), number(req.body, "delivery_long"));
        if (fare.error != null) {
            return BackendServer.reply(false, fare.error);
        }
        lastFares.put(user.userId, fare);
        JsonArray list = new JsonArray();
        for (Part part : fare.parts) {
            JsonObject estimate = new JsonObject();
            estimate.addProperty("items", part.items);
            estimate.addProperty("delivery_charges", part.deliveryCharge);
            estimate.addProperty("additional_charges", part.additionalCharges);
            estimate.addProperty("tax_charges", part.taxCharges);
            estimate.addProperty("total_amount", part.total());
            estimate.addProperty("estimated_time", part.minutes + " mins");
            JsonArray estimates = new JsonArray();
            estimates.add(estimate);
            JsonArray products = new JsonArray();
            for (Line line : part.lines) {
                JsonObject p = new JsonObject();
                p.addProperty("product_name", line.name);
                p.addProperty("product_price", String.valueOf(line.total));
                p.addProperty("product_quantity", String.valueOf(line.quantity));
                List<String> names = new ArrayList<>();
                line.addons.forEach(a -> names.add(a[1]));
                p.addProperty("addons_name", String.join(", ", names));
                products.add(p);
            }
            JsonObject res = new JsonObject();
            res.addProperty("shop_id", part.shop.get("shop_id").getAsString());
            res.addProperty("final_amount", fare.total());
            res.add("estimated_fare", estimates);
            res.add("product_list", products);
            list.add(res);
        }
        return BackendServer.reply(true, "Fare calculated", list);
    }

    /**
     * The fare of the app's order lines, priced from the seed shops. A delivery point is needed
     * unless it is a pickup order.
     */
    Fare fare(JsonArray shopOrders, boolean pickup, Double deliveryLat, Double deliveryLon) {
        Fare fare = new Fare();
        if (shopOrders == null || shopOrders.size() == 0) {
            fare.error = "Your cart is empty";
            return fare;
        }
        if (!pickup && (deliveryLat == null || deliveryLon == null)) {
            fare.error = "Please select a delivery address";
            return fare;
        }
        for (JsonElement o : shopOrders) {
            JsonObject shopOrder = o.getAsJsonObject();
            Part part = new Part();
            part.shop = ShopHandlers.shop(s, text(shopOrder, "shop_id"));
            if (part.shop == null) {
                fare.error = "Restaurant not found";
                return fare;
            }
            JsonArray products = shopOrder.getAsJsonArray("products");
            for (JsonElement e : products == null ? new JsonArray() : products) {
                Line line = line(part.shop, e.getAsJsonObject());
                if (line == null) {
                    fare.error = "A product of your cart is no longer available";
                    return fare;
                }
                part.lines.add(line);
                part.items += line.quantity;
                part.itemTotal += line.total;
            }
            if (part.lines.isEmpty()) {
                fare.error = "Your cart is empty";
                return fare;
            }
            JsonObject shopFare = part.shop.getAsJsonObject("fare");
            part.minutes = shopFare.get("prep_minutes").getAsInt();
            if (!pickup) {
                double km = ShopHandlers.distanceKm(part.shop, deliveryLat, deliveryLon);
                part.deliveryCharge = ShopHandlers.deliveryCharge(part.shop, km);
                part.minutes += (int) Math.ceil(km / SPEED_KMH * 60);
            }
            part.additionalCharges = shopFare.get("additional_charges").getAsInt();
            part.taxCharges = (int) Math.round(part.itemTotal * shopFare.get("tax_percent").getAsDouble() / 100);
            fare.parts.add(part);
        }
        return fare;
    }

    /** One product line priced from the seed: null when the product or an add-on is unknown. */
    private static Line line(JsonObject shop, JsonObject p) {
        JsonObject product = ShopHandlers.product(shop, text(p, "product_id"));
        int quantity;
        try {
            quantity = Integer.parseInt(text(p, "product_quantity"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (product == null || quantity < 1) {
            return null;
        }
        Line line = new Line();
        line.productId = text(product, "product_id");
        line.menuId = text(product, "menu_id");
        line.name = text(product, "product_name");
        line.quantity = quantity;
        line.unitPrice = Integer.parseInt(text(product, "price"));
        int unit = line.unitPrice;
        JsonArray addons = p.getAsJsonArray("addons");
        for (JsonElement a : addons == null ? new JsonArray() : addons) {
            String[] addon = addon(product, text(a.getAsJsonObject(), "addon_type_name"), text(a.getAsJsonObject(), "addon_name"));
            if (addon == null) {
                return null;
            }
            line.addons.add(addon);
            unit += Integer.parseInt(addon[2]);
        }
        line.total = unit * quantity;
        return line;
    }

    /** The product's add-on of that group and name: {type name, name, price}, or null. */
    private static String[] addon(JsonObject product, String typeName, String name) {
        JsonArray types = product.getAsJsonArray("addonTypes");
        for (JsonElement t : types == null ? new JsonArray() : types) {
            JsonObject type = t.getAsJsonObject();
            if (!text(type, "addon_type_name").equals(typeName)) {
                continue;
            }
            for (JsonElement a : type.getAsJsonArray("addons")) {
                if (text(a.getAsJsonObject(), "addon_name").equals(name)) {
                    return new String[]{typeName, name, text(a.getAsJsonObject(), "price")};
                }
            }
        }
        return null;
    }

    /** {user_id} -> response[] of SavedAddressListRes; status false when the user has none. */
    private JsonObject addressList(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        JsonArray list = new JsonArray();
        for (Address a : addresses.getOrDefault(user.userId, new ArrayList<>())) {
            JsonObject o = new JsonObject();
            o.addProperty("address_id", String.valueOf(a.addressId));
            o.addProperty("name", a.name);
            o.addProperty("reciever_contact", a.contact);
            o.addProperty("delivery_address", a.address);
            o.addProperty("label", a.label);
            o.addProperty("lat", a.lat);
            o.addProperty("lon", a.lon);
            list.add(o);
        }
        if (list.size() == 0) {
            return BackendServer.reply(false, "No saved addresses yet");
        }
        return BackendServer.reply(true, "Saved addresses", list);
    }

    /**
     * FavAddressReq {user_id, address_id (to update), name, reciever_contact, delivery_address,
     * label, user_lat, user_lon} -> adds the address, or updates the user's address of that id.
     */
    private JsonObject addUpdateAddress(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        List<Address> list = addresses.computeIfAbsent(user.userId, id -> new ArrayList<>());
        Address address = null;
        if (!req.str("address_id").isEmpty()) {
            for (Address a : list) {
                if (String.valueOf(a.addressId).equals(req.str("address_id"))) {
                    address = a;
                }
            }
            if (address == null) {
                return BackendServer.reply(false, "Address not found");
            }
        }
        if (req.str("name").trim().isEmpty() || req.str("reciever_contact").trim().isEmpty()
                || req.str("delivery_address").trim().isEmpty() || req.str("label").trim().isEmpty()) {
            return BackendServer.reply(false, "Name, contact number, address and label are required");
        }
        boolean isNew = address == null;
        if (isNew) {
            address = new Address();
            address.addressId = nextAddressId++;
            list.add(address);
        }
        address.name = req.str("name").trim();
        address.contact = req.str("reciever_contact").trim();
        address.address = req.str("delivery_address").trim();
        address.label = req.str("label").trim();
        address.lat = req.str("user_lat");
        address.lon = req.str("user_lon");
        return BackendServer.reply(true, isNew ? "Address saved" : "Address updated");
    }

    /**
     * RequestAddOrderEat {user_id, order_type "2", delivery_details{delivery_address, delivery_lat,
     * delivery_long, reciever_name, reciever_contact, ...}, payment_details{payment_type,
     * isPaymentFromWallet, discount_id, response{transaction_id}, ...}, orders[...] as for the fare,
     * comment, isPickupOrder} -> stores the order with status 1 (placed): {status, message,
     * order_id}. The amounts are the fare worked out here, less the coupon if one is named and still
     * applies. Cash leaves it unpaid; the wallet pays it whole when the balance covers it; a card
     * pays it with its paid transaction (see payByCard).
     */
    private JsonObject addOrder(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        JsonObject delivery = req.body.has("delivery_details") ? req.body.getAsJsonObject("delivery_details") : new JsonObject();
        JsonObject payment = req.body.has("payment_details") ? req.body.getAsJsonObject("payment_details") : new JsonObject();
        boolean pickup = "101".equals(req.str("isPickupOrder"));
        Fare fare = fare(req.body.getAsJsonArray("orders"), pickup, number(delivery, "delivery_lat"), number(delivery, "delivery_long"));
        if (fare.error != null) {
            return BackendServer.reply(false, fare.error);
        }
        Order order = new Order();
        order.user = user;
        order.pickup = pickup;
        order.fare = fare;
        if (!text(payment, "discount_id").isEmpty()) {
            JsonObject discount = discounts.byId(text(payment, "discount_id"));
            String refusal = discounts.refusal(discount, fare);
            if (refusal != null) {
                return BackendServer.reply(false, refusal);
            }
            order.discountId = text(discount, "discount_id");
            order.discountName = text(discount, "discount_name");
            order.discountAmount = discounts.amount(discount, fare);
        }
        order.finalAmount = fare.total() - order.discountAmount;
        order.paymentType = text(payment, "payment_type");
        order.fromWallet = "101".equals(text(payment, "isPaymentFromWallet"));
        switch (order.paymentType) {
            case "1":
                order.paymentStatus = "1";
                break;
            case "4":
                if (user.wallet < order.finalAmount) {
                    return BackendServer.reply(false, "Your wallet balance is not enough for this order");
                }
                order.fromWallet = true;
                order.walletPart = order.finalAmount;
                order.paymentStatus = "2";
                break;
            case "2":
                String refusal = payByCard(order, payment);
                if (refusal != null) {
                    return BackendServer.reply(false, refusal);
                }
                break;
            default:
                return BackendServer.reply(false, "Please select a payment method");
        }
        order.orderId = nextOrderId++;
        order.comment = req.str("comment");
        order.deliveryAddress = text(delivery, "delivery_address");
        order.deliveryLat = pickup ? fare.parts.get(0).shop.get("shop_lat").getAsDouble() : number(delivery, "delivery_lat");
        order.deliveryLon = pickup ? fare.parts.get(0).shop.get("shop_long").getAsDouble() : number(delivery, "delivery_long");
        order.receiverName = text(delivery, "reciever_name");
        order.receiverContact = text(delivery, "reciever_contact");
        order.dropOffPin = pin();
        do {
            order.pickupPin = pin();
        } while (order.pickupPin.equals(order.dropOffPin));
        order.placedAt = LocalDateTime.now(ShopHandlers.ZONE);
        order.confirmBy = order.placedAt.plusSeconds(CONFIRM_SECONDS);
        order.steps.add(new Step(PLACED, order.placedAt));
        orders.add(order);
        if ("2".equals(order.paymentStatus)) {
            s.wallet.orderPaid(user, String.valueOf(order.orderId), order.finalAmount,
                    Integer.parseInt(order.paymentType), order.walletPart);
        }
        notifyUser(user.userId, "Your order #" + order.orderId + " has been placed with "
                + text(fare.parts.get(0).shop, "shop_name"));
        JsonObject reply = BackendServer.reply(true, "Your order #" + order.orderId + " has been placed");
        reply.addProperty("order_id", String.valueOf(order.orderId));
        return reply;
    }

    /**
     * A card payment names its transaction (createOnlineTransaction), which the gateway has paid:
     * the transaction is taken once, and covers the order, or with isPaymentFromWallet the order
     * less what the wallet pays. Null when paid; else the reason (a taken card amount is then
     * credited to the wallet).
     */
    private String payByCard(Order order, JsonObject payment) {
        JsonObject response = payment.has("response") && payment.get("response").isJsonObject()
                ? payment.getAsJsonObject("response") : new JsonObject();
        OnlineTransactions.Transaction t = s.onlineTransactions.complete(order.user, text(response, "transaction_id"));
        if (t == null) {
            return "The card payment was not completed";
        }
        int cardPart = (int) Math.round(t.amount);
        int walletPart = order.fromWallet ? Math.max(0, order.finalAmount - cardPart) : 0;
        if (cardPart + walletPart < order.finalAmount || order.user.wallet < walletPart) {
            s.wallet.credit(order.user, t.charged, "Refund of card payment " + t.txRef);
            return "The card payment does not cover this order: it was added to your wallet";
        }
        order.walletPart = walletPart;
        order.paymentStatus = "2";
        return null;
    }

    /**
     * RequestOrderDetailHistory {order_id, user_id, industry_type} -> response = OrderDetail: the
     * user's order with its shop's products, payment, delivery, pins and status.
     */
    private JsonObject orderDetail(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        Order order = usersOrder(user, req.str("order_id"));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(order.orderId));
        o.addProperty("user_id", String.valueOf(user.userId));
        o.addProperty("order_type", "2");
        o.addProperty("shop_id", text(order.fare.parts.get(0).shop, "shop_id"));
        o.addProperty("order_status", String.valueOf(order.status));
        o.addProperty("order_date", order.placedAt.format(DATE));
        o.addProperty("payment_type", order.paymentType);
        o.addProperty("payment_status", order.paymentStatus);
        o.addProperty("isPaymentFromWallet", order.fromWallet ? "101" : "100");
        o.addProperty("order_amount", String.valueOf(itemTotal(order)));
        o.addProperty("final_amount", String.valueOf(order.finalAmount));
        o.addProperty("complaints_count", order.complaints);
        o.addProperty("isPickupOrder", order.pickup ? "101" : "100");
        o.addProperty("verify_pin", order.pickupPin);
        o.addProperty("drop_off_pin", order.dropOffPin);
        o.addProperty("confirm_order_remain_time", order.status == PLACED
                ? Math.max(0, (int) java.time.Duration.between(LocalDateTime.now(ShopHandlers.ZONE), order.confirmBy).getSeconds()) : 0);
        if (order.journey != null) {
            o.add("journey_detail", journeyDetail(order));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("order_amount", String.valueOf(itemTotal(order)));
        payment.addProperty("delivery_charges", String.valueOf(order.fare.parts.get(0).deliveryCharge));
        payment.addProperty("discount_name", order.discountName);
        payment.addProperty("discount_amount", String.valueOf(order.discountAmount));
        payment.addProperty("wallet", String.valueOf(order.walletPart));
        o.add("order_payment", payment);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("delivery_address", order.deliveryAddress);
        delivery.addProperty("estimated_time", order.fare.parts.get(0).minutes + " mins");
        delivery.addProperty("eta", expectedAt(order).format(DateTimeFormatter.ofPattern("hh:mm a")));
        o.add("order_delivery_detail", delivery);
        JsonArray shops = new JsonArray();
        for (Part part : order.fare.parts) {
            JsonObject shop = new JsonObject();
            shop.addProperty("shop_id", text(part.shop, "shop_id"));
            shop.addProperty("shop_name", text(part.shop, "shop_name"));
            shop.addProperty("items", part.items);
            JsonArray products = new JsonArray();
            for (Line line : part.lines) {
                JsonObject p = new JsonObject();
                p.addProperty("product_name", line.name);
                p.addProperty("product_quantity", String.valueOf(line.quantity));
                p.addProperty("price", String.valueOf(line.unitPrice));
                p.addProperty("total_product_price", String.valueOf(line.total));
                JsonArray addons = new JsonArray();
                for (String[] a : line.addons) {
                    JsonObject addon = new JsonObject();
                    addon.addProperty("addon_type_name", a[0]);
                    addon.addProperty("addon_name", a[1]);
                    addon.addProperty("addon_price", a[2]);
                    addons.add(addon);
                }
                p.add("addons", addons);
                products.add(p);
            }
            shop.add("products", products);
            shops.add(shop);
        }
        o.add("orderProducts", shops);
        return BackendServer.reply(true, "Order details", o);
    }

    /**
     * RequestGetAllOrderEat {user_id, limit, offset, industry_type} -> response[] of OrderList, the
     * user's orders newest first, one page; status false when the page is empty.
     */
    private JsonObject orderList(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        int limit = req.body.has("limit") ? req.body.get("limit").getAsInt() : 10;
        int offset = req.body.has("offset") ? req.body.get("offset").getAsInt() : 0;
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (o.user == user) {
                mine.add(0, o);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < mine.size() && page.size() < limit; i++) {
            Order order = mine.get(i);
            refresh(order);
            JsonObject o = new JsonObject();
            o.addProperty("order_id", String.valueOf(order.orderId));
            o.addProperty("user_id", String.valueOf(user.userId));
            o.addProperty("order_type", "2");
            o.addProperty("order_status", String.valueOf(order.status));
            o.addProperty("payment_status", order.paymentStatus);
            o.addProperty("final_amount", String.valueOf(order.finalAmount));
            o.addProperty("isPickupOrder", order.pickup ? "101" : "100");
            o.addProperty("order_date", order.placedAt.format(DATE));
            Step delivered = step(order, DELIVERED);
            o.addProperty("delivery_date", delivered == null ? "" : delivered.at.format(DATE));
            if (order.journey != null) {
                o.add("journey_detail", journeyDetail(order));
            }
            page.add(o);
        }
        if (page.size() == 0) {
            return BackendServer.reply(false, offset > 0 ? "No more orders" : "You have no orders yet");
        }
        return BackendServer.reply(true, "Orders", page);
    }

    /**
     * RequestCancelOrder {order_id, order_status "6", user_id} -> cancels the user's order while the
     * restaurant has not confirmed it (placed, or not answered); a paid order is refunded to the
     * wallet.
     */
    private JsonObject cancelOrder(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        Order order = usersOrder(user, req.str("order_id"));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        if (!String.valueOf(CANCELLED).equals(req.str("order_status"))) {
            return BackendServer.reply(false, "You can only cancel an order");
        }
        if (order.status != PLACED && order.status != NO_RESPONSE) {
            return BackendServer.reply(false, order.status == CANCELLED ? "This order is already cancelled"
                    : "This order can no longer be cancelled: the restaurant has confirmed it");
        }
        moveTo(order, CANCELLED);
        if ("2".equals(order.paymentStatus)) {
            s.wallet.credit(user, order.finalAmount, "Refund for cancelled order #" + order.orderId);
        }
        return BackendServer.reply(true, "Your order #" + order.orderId + " has been cancelled");
    }

    /** {order_id, user_id} -> sends an order the restaurant did not answer to it again. */
    private JsonObject retryOrder(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        Order order = usersOrder(user, req.str("order_id"));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        if (order.status != NO_RESPONSE) {
            return BackendServer.reply(false, "Only an order the restaurant did not answer can be sent again");
        }
        order.status = PLACED;
        order.confirmBy = LocalDateTime.now(ShopHandlers.ZONE).plusSeconds(CONFIRM_SECONDS);
        notifyUser(user.userId, "Your order #" + order.orderId + " has been sent to the restaurant again");
        return BackendServer.reply(true, "Your order #" + order.orderId + " has been sent to the restaurant again");
    }

    /**
     * RequestOrderTrackingMarketPlace {order_id} -> response {driver_detail (once dispatched),
     * response[] the timeline {order_id, notification_type, message, isActive 101 reached / 100 not
     * yet, created_at, estimated_date (the expected delivery)}, current_active: the index of the
     * last step reached}.
     */
    private JsonObject orderTracking(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        Order order = usersOrder(user, req.str("order_id"));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        refresh(order);
        JsonArray timeline = new JsonArray();
        int current = 0;
        boolean cancelled = step(order, CANCELLED) != null;
        for (Object[] def : STEPS) {
            int status = (Integer) def[0];
            Step reached = step(order, status);
            if (cancelled ? reached == null : status == CANCELLED) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("order_id", String.valueOf(order.orderId));
            row.addProperty("notification_type", (String) def[1]);
            row.addProperty("message", (String) def[2]);
            row.addProperty("isActive", reached != null ? 101 : 100);
            row.addProperty("created_at", reached != null ? reached.at.format(DATE) : "");
            row.addProperty("estimated_date", expectedAt(order).format(DATE));
            if (reached != null) {
                current = timeline.size();
            }
            timeline.add(row);
        }
        JsonObject res = new JsonObject();
        if (order.journey != null) {
            JsonObject driver = new JsonObject();
            driver.addProperty("driver_id", text(order.journey.driver, "driver_id"));
            driver.addProperty("driver_name", text(order.journey.driver, "driver_name"));
            driver.addProperty("driver_image", text(order.journey.driver, "driver_image"));
            res.add("driver_detail", driver);
            res.add("journey_detail", journeyDetail(order));
        }
        res.add("response", timeline);
        res.addProperty("current_active", current);
        return BackendServer.reply(true, "Order tracking", res);
    }

    /**
     * Admin (tests; the restaurant and the driver, who are not here): {order_id} moves the order to
     * its next status: placed -> confirmed -> ready -> dispatched (a driver takes it, at the shop)
     * -> delivered. Answers the order's new status.
     */
    private JsonObject adminAdvance(BackendServer.Req req) {
        Order order = order(Integer.parseInt(req.str("order_id")));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        refresh(order);
        if (order.status < PLACED || order.status >= DELIVERED) {
            return BackendServer.reply(false, "Order #" + order.orderId + " has no next status (status " + order.status + ")");
        }
        if (order.status + 1 == DISPATCHED) {
            JsonObject shop = order.fare.parts.get(0).shop;
            Journey journey = new Journey();
            journey.journeyId = nextJourneyId++;
            journey.jouUuid = "jou-" + journey.journeyId;
            journey.driver = drivers.get((journey.journeyId - 1) % drivers.size()).getAsJsonObject();
            journey.driverLat = shop.get("shop_lat").getAsDouble();
            journey.driverLon = shop.get("shop_long").getAsDouble();
            order.journey = journey;
        }
        moveTo(order, order.status + 1);
        if (order.status == DISPATCHED) {
            publishDriver(order);
        }
        if (order.status == DELIVERED && "1".equals(order.paymentStatus)) {
            order.paymentStatus = "2";
            s.wallet.orderPaid(order.user, String.valueOf(order.orderId), order.finalAmount, 1, 0);
        }
        JsonObject res = new JsonObject();
        res.addProperty("order_status", order.status);
        if (order.journey != null) {
            res.add("journey_detail", journeyDetail(order));
        }
        return BackendServer.reply(true, "Order #" + order.orderId + " is now at status " + order.status, res);
    }

    /** Admin (tests): {order_id, seconds} as if that much time had passed for the restaurant's answer. */
    private JsonObject adminElapse(BackendServer.Req req) {
        Order order = order(Integer.parseInt(req.str("order_id")));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        order.confirmBy = order.confirmBy.minusSeconds(Long.parseLong(req.str("seconds")));
        refresh(order);
        JsonObject res = new JsonObject();
        res.addProperty("order_status", order.status);
        return BackendServer.reply(true, "Order #" + order.orderId + " is at status " + order.status, res);
    }

    /**
     * Admin (tests; the driver's app, which is not here): {order_id, lat?, lon?} moves the driver of
     * a dispatched order to the position given, or a third of the way on to the drop-off point, and
     * publishes it on the driver's channel: {driver_id, order_id, lat, lon}.
     */
    private JsonObject adminDriverPosition(BackendServer.Req req) {
        Order order = order(Integer.parseInt(req.str("order_id")));
        if (order == null || order.status != DISPATCHED) {
            return BackendServer.reply(false, "Order " + req.str("order_id") + " is not on its way");
        }
        Journey j = order.journey;
        Double lat = number(req.body, "lat");
        Double lon = number(req.body, "lon");
        j.driverLat = lat != null ? lat : j.driverLat + (order.deliveryLat - j.driverLat) / 3;
        j.driverLon = lon != null ? lon : j.driverLon + (order.deliveryLon - j.driverLon) / 3;
        return BackendServer.reply(true, "driver position published", publishDriver(order));
    }

    /** Publishes where the order's driver is on the driver's channel (named by the driver's id). */
    private JsonObject publishDriver(Order order) {
        JsonObject position = new JsonObject();
        position.addProperty("driver_id", text(order.journey.driver, "driver_id"));
        position.addProperty("order_id", String.valueOf(order.orderId));
        position.addProperty("lat", order.journey.driverLat);
        position.addProperty("lon", order.journey.driverLon);
        s.pubnub.publish(text(order.journey.driver, "driver_id"), position);
        return position;
    }

    /** A placed order the restaurant did not confirm in time counts as not answered (-1). */
    private void refresh(Order order) {
        if (order.status == PLACED && !LocalDateTime.now(ShopHandlers.ZONE).isBefore(order.confirmBy)) {
            order.status = NO_RESPONSE;
            notifyUser(order.user.userId, "The restaurant did not answer your order #" + order.orderId + ": you can send it again");
        }
    }

    /** Records the order's new status as a step, and tells the user. */
    private void moveTo(Order order, int status) {
        order.status = status;
        order.steps.add(new Step(status, LocalDateTime.now(ShopHandlers.ZONE)));
        for (Object[] def : STEPS) {
            if ((Integer) def[0] == status) {
                notifyUser(order.user.userId, def[2] + ": order #" + order.orderId);
            }
        }
    }

    private static Step step(Order order, int status) {
        for (Step st : order.steps) {
            if (st.status == status) {
                return st;
            }
        }
        return null;
    }

    /** The ride of a dispatched order as both JourneyDetail models read it. */
    private JsonObject journeyDetail(Order order) {
        JsonObject shop = order.fare.parts.get(0).shop;
        JsonObject j = new JsonObject();
        j.addProperty("journey_id", String.valueOf(order.journey.journeyId));
        j.addProperty("jou_uuid", order.journey.jouUuid);
        j.addProperty("user_id", String.valueOf(order.user.userId));
        j.addProperty("journey_status", order.status == DELIVERED ? "5" : "4");
        j.addProperty("driver_id", text(order.journey.driver, "driver_id"));
        j.add("driver", order.journey.driver.deepCopy());
        j.addProperty("pickup_address", text(shop, "shop_location"));
        j.addProperty("pickup_lat", text(shop, "shop_lat"));
        j.addProperty("pickup_lon", text(shop, "shop_long"));
        j.addProperty("drop_off_address", order.pickup ? text(shop, "shop_location") : order.deliveryAddress);
        j.addProperty("drop_off_lat", String.valueOf(order.deliveryLat));
        j.addProperty("drop_off_lon", String.valueOf(order.deliveryLon));
        j.addProperty("pickup_pin", order.pickupPin);
        j.addProperty("drop_off_pin", order.dropOffPin);
        JsonObject payment = new JsonObject();
        payment.addProperty("tolltax_amount", "0");
        j.add("payment", payment);
        return j;
    }

    /** The user's order of this id (text), or null. */
    Order usersOrder(Users.User user, String orderId) {
        Order order;
        try {
            order = order(Integer.parseInt(orderId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        if (order == null || order.user != user) {
            return null;
        }
        refresh(order);
        return order;
    }

    /** The items' total over the order's shops. */
    static int itemTotal(Order order) {
        int sum = 0;
        for (Part p : order.fare.parts) {
            sum += p.itemTotal;
        }
        return sum;
    }

    /** When the order is expected: placed time plus the longest of its shops' estimated minutes. */
    static LocalDateTime expectedAt(Order order) {
        int minutes = 0;
        for (Part p : order.fare.parts) {
            minutes = Math.max(minutes, p.minutes);
        }
        return order.placedAt.plusMinutes(minutes);
    }

    /** The user's order whose ride has this journey id, or null. */
    Order byJourney(Users.User user, String journeyId) {
        for (Order o : orders) {
            if (o.user == user && o.journey != null && String.valueOf(o.journey.journeyId).equals(journeyId)) {
                return o;
            }
        }
        return null;
    }

    /** The fare the user was last quoted, or null. */
    Fare lastFare(Users.User user) {
        return lastFares.get(user.userId);
    }

    /** The order of this id, or null. */
    Order order(int orderId) {
        for (Order o : orders) {
            if (o.orderId == orderId) {
                return o;
            }
        }
        return null;
    }

    /** A notification for the user at an order status step (the replacement's notification store). */
    private void notifyUser(int userId, String message) {
        s.notifications.add(userId, message);
    }

    private String pin() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    /** A field as text, "" when absent or null. */
    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A field as a number, null when absent or not a number. */
    static Double number(JsonObject o, String name) {
        try {
            double v = Double.parseDouble(text(o, name));
            return Double.isFinite(v) ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
