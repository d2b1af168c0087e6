// Stand-in backend replacement for the app's REST server: after an order, the ratings of its shop
// and driver, the reports (help-desk tickets) on it, and the help desk's questions and answers
// (seed file orders.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A delivered order's ride (journey) may be rated once: the shop's rating joins the shop's reviews
 * (so its average on the restaurant list follows), the driver's is kept with the driver. A ticket
 * belongs to one of the user's orders and counts in the order's complaints_count.
 */
final class HelpdeskHandlers {

    /** One help-desk ticket. */
    static final class Ticket {
        int ticketId;
        int orderId;
        String journeyId;
        String issueTypeId;
        String description;
        int images;
    }

    private final BackendServer s;
    private final OrderHandlers orders;
    private final JsonArray issueTypes;
    private final JsonArray faq;
    private final Set<String> ratedJourneys = new HashSet<>();
    private final Map<String, List<Float>> driverRatings = new HashMap<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private int nextTicketId = 3001;

    HelpdeskHandlers(BackendServer s, OrderHandlers orders) {
        this.s = s;
        this.orders = orders;
        JsonObject seed = BackendServer.loadJson("orders.json");
        issueTypes = seed.getAsJsonArray("issue_types");
        faq = seed.getAsJsonArray("faq");
        s.on("User/Order/createFeedback", this::createFeedback);
        s.on("User/Helpdesk_user/getJournies", this::journeys);
        s.on("User/Helpdesk_user/listIssueType", this::issueTypes);
        s.on("User/Helpdesk_user/createTicket", this::createTicket);
        s.on("User/Faq/getQuestionAnswers", this::questionAnswers);
    }

    /**
     * SubmitFeedbackRequest {user_id, feedback[{shop_id, journey_id, rating, comment}],
     * driver_feedback[{driver_id, journey_id, rating, comment}]} -> stores the ratings (1 to 5) of
     * the shop and the driver of the user's delivered order of that journey, once per journey.
     */
    private JsonObject createFeedback(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        JsonArray shopRatings = req.body.has("feedback") ? req.body.getAsJsonArray("feedback") : new JsonArray();
        JsonArray driverFeedback = req.body.has("driver_feedback") ? req.body.getAsJsonArray("driver_feedback") : new JsonArray();
        if (shopRatings.size() == 0 && driverFeedback.size() == 0) {
            return BackendServer.reply(false, "Please rate the restaurant and the driver");
        }
        List<Runnable> store = new ArrayList<>();
        Set<String> journeys = new HashSet<>();
        for (JsonElement e : shopRatings) {
            JsonObject f = e.getAsJsonObject();
            OrderHandlers.Order order = orders.byJourney(user, OrderHandlers.text(f, "journey_id"));
            String refusal = refusal(order, f);
            if (refusal == null && !OrderHandlers.text(order.fare.parts.get(0).shop, "shop_id").equals(OrderHandlers.text(f, "shop_id"))) {
                refusal = "This restaurant did not make that order";
            }
            if (refusal != null) {
                return BackendServer.reply(false, refusal);
            }
            JsonObject review = new JsonObject();
            review.addProperty("user_name", user.name);
            review.addProperty("rating", String.valueOf(Math.round(f.get("rating").getAsFloat())));
            review.addProperty("review", OrderHandlers.text(f, "comment"));
            JsonObject shop = order.fare.parts.get(0).shop;
            store.add(() -> shop.getAsJsonArray("shopReviews").add(review));
            journeys.add(OrderHandlers.text(f, "journey_id"));
        }
        for (JsonElement e : driverFeedback) {
            JsonObject f = e.getAsJsonObject();
            OrderHandlers.Order order = orders.byJourney(user, OrderHandlers.text(f, "journey_id"));
            String refusal = refusal(order, f);
            if (refusal == null && !OrderHandlers.text(order.journey.driver, "driver_id").equals(OrderHandlers.text(f, "driver_id"))) {
                refusal = "This driver did not deliver that order";
            }
            if (refusal != null) {
                return BackendServer.reply(false, refusal);
            }
            float rating = f.get("rating").getAsFloat();
            store.add(() -> driverRatings.computeIfAbsent(OrderHandlers.text(f, "driver_id"), id -> new ArrayList<>()).add(rating));
            journeys.add(OrderHandlers.text(f, "journey_id"));
        }
        store.forEach(Runnable::run);
        ratedJourneys.addAll(journeys);
        return BackendServer.reply(true, "Thank you for your feedback");
    }

    /** Why a rating of this journey is refused, or null. */
    private String refusal(OrderHandlers.Order order, JsonObject rating) {
        if (order == null || order.status != OrderHandlers.DELIVERED) {
            return "Only a delivered order can be rated";
        }
        if (ratedJourneys.contains(OrderHandlers.text(rating, "journey_id"))) {
            return "You have already rated this delivery";
        }
        float value = rating.has("rating") ? rating.get("rating").getAsFloat() : 0;
        if (value < 1 || value > 5) {
            return "Please rate the restaurant and the driver";
        }
        return null;
    }

    /** {order_id} -> {journeyIds: [{journey_id}]}: the ride of the user's order, once it has one. */
    private JsonObject journeys(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        OrderHandlers.Order order = orders.usersOrder(user, req.str("order_id"));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        JsonArray ids = new JsonArray();
        if (order.journey != null) {
            JsonObject id = new JsonObject();
            id.addProperty("journey_id", String.valueOf(order.journey.journeyId));
            ids.add(id);
        }
        JsonObject reply = BackendServer.reply(true, "Journeys of the order");
        reply.add("journeyIds", ids);
        return reply;
    }

    /** {} -> response[] {issue_type_id, issue_type_name}. */
    private JsonObject issueTypes(BackendServer.Req req) {
        s.users.require(req);
        return BackendServer.reply(true, "Issue types", issueTypes.deepCopy());
    }

    /**
     * {user_id, order_id, journey_id, issue_type_id, description, images[] (the photos, base64
     * JPEG)} -> a ticket on the user's order, counted in its complaints: {ticket_id}.
     */
    private JsonObject createTicket(BackendServer.Req req) {
        Users.User user = s.users.require(req);
        OrderHandlers.Order order = orders.usersOrder(user, req.str("order_id"));
        if (order == null) {
            return BackendServer.reply(false, "Order not found");
        }
        boolean knownType = false;
        for (JsonElement t : issueTypes) {
            knownType |= OrderHandlers.text(t.getAsJsonObject(), "issue_type_id").equals(req.str("issue_type_id"));
        }
        if (!knownType) {
            return BackendServer.reply(false, "Please choose the kind of problem");
        }
        if (req.str("description").trim().isEmpty()) {
            return BackendServer.reply(false, "Please describe the problem");
        }
        Ticket ticket = new Ticket();
        ticket.ticketId = nextTicketId++;
        ticket.orderId = order.orderId;
        ticket.journeyId = req.str("journey_id");
        ticket.issueTypeId = req.str("issue_type_id");
        ticket.description = req.str("description").trim();
        ticket.images = req.body.has("images") && req.body.get("images").isJsonArray() ? req.body.getAsJsonArray("images").size() : 0;
        tickets.add(ticket);
        order.complaints++;
        s.notifications.add(user.userId, "Your ticket #" + ticket.ticketId + " on order #" + order.orderId + " has been received");
        JsonObject reply = BackendServer.reply(true, "Your ticket #" + ticket.ticketId + " has been created: our support team will contact you");
        JsonObject res = new JsonObject();
        res.addProperty("ticket_id", String.valueOf(ticket.ticketId));
        res.addProperty("images", ticket.images);
        reply.add("response", res);
        return reply;
    }

    /** FaqRequest {} -> response[] {s_no, question, answers[{answer}]}. */
    private JsonObject questionAnswers(BackendServer.Req req) {
        s.users.requireSession(req);
        return BackendServer.reply(true, "Questions and answers", faq.deepCopy());
    }
}
