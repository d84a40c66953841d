// Stand-in for the loyalty and payment web services the app talks to: loyalty gateway (/gateway/...), store
// queues (/queue/...), gift cards (/giftcard/...), card vault (/vault/...) and a plain card-tokenization stand-in
// (/tokenize/...: a token for a valid card number, nothing more). Seeded from seed/accounts.json, in memory.
package com.pritalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Loyalty customers and timelines, queue locations and visits, gift cards, payment cards. */
public class LoyaltyServices {
    private static final Map<String, JsonObject> PAYMENT_METHODS = new ConcurrentHashMap<>();
    /** the centres' loyalty programmes: each centre's lpeKey (content.json) and its centre id */
    private static final Map<String, String> PROGRAMMES = new ConcurrentHashMap<>();

    static void register(ReplacementServer server) {
        registerGateway(server);
        registerQueues(server);
        registerGiftCards(server);
        registerCards(server);
    }

    /** {"status": status, "message": ..., "result": result} as the loyalty gateway answers. */
    private static Response lpe(int status, JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", status < 300 ? "OK" : "KO");
        body.add("result", result == null ? JsonNull.INSTANCE : result);
        return new Response(status, body);
    }

    interface LoyaltyHandler {
        Object handle(Request request, JsonObject visitor, JsonObject loyalty) throws Exception;
    }

    /** A gateway route: needs a centre's api key (its loyalty programme) and the access token of the customer's visitor. */
    private static void gateway(ReplacementServer server, String method, String path, boolean needsCustomer,
            LoyaltyHandler handler) {
        server.route(method, "/gateway" + path, request -> {
            String visitorId = ConnectServices.subject(request.header("Authorization"));
            String centerId = request.header("x-api-key") == null ? null : PROGRAMMES.get(request.header("x-api-key"));
            if (centerId == null || visitorId == null) {
                return lpe(401, null);
            }
            JsonObject visitor = Accounts.visitor(server, visitorId);
            String customerId = request.param("customerId");
            if (visitor == null || (customerId != null && Accounts.visitor(server, customerId) != visitor)) {
                return lpe(403, null);
            }
            JsonObject loyalty = loyalty(visitor, centerId);
            if (needsCustomer && loyalty == null) {
                return lpe(404, null);
            }
            return handler.handle(request, visitor, loyalty);
        });
    }

    private static void programmes(ReplacementServer server) {
        for (Map.Entry<String, JsonElement> centre : server.seed("content").getAsJsonObject("centers").entrySet()) {
            JsonObject info = centre.getValue().getAsJsonObject();
            String key = Accounts.string(info.getAsJsonObject("center"), "lpeKey");
            if (key != null && !key.isEmpty()) {
                PROGRAMMES.put(key, Accounts.string(info.getAsJsonObject("configuration").getAsJsonObject("details"), "centerId"));
            }
        }
    }

    /** The visitor's customer at one programme: her "loyalty" (one, or an array of them) whose customer has that centre. */
    private static JsonObject loyalty(JsonObject visitor, String centerId) {
        if (visitor.has("loyalty") && visitor.get("loyalty").isJsonObject()) {
            JsonArray one = new JsonArray();
            one.add(visitor.get("loyalty"));
            visitor.add("loyalty", one);
        }
        for (JsonObject loyalty : Accounts.objects(Accounts.array(visitor, "loyalty"))) {
            if (loyalty.has("customer") && centerId.equals(Accounts.string(loyalty.getAsJsonObject("customer"), "centerId"))) {
                return loyalty;
            }
        }
        return null;
    }

    private static void registerGateway(ReplacementServer server) {
        programmes(server);
        gateway(server, "GET", "/customers/{customerId}", true, (request, visitor, loyalty) ->
                lpe(200, loyalty.get("customer")));
        gateway(server, "POST", "/customers", false, (request, visitor, loyalty) -> {
            if (loyalty != null) {
                return lpe(409, loyalty.get("customer"));
            }
            JsonObject sent = request.json().getAsJsonObject();
            JsonObject customer = new JsonObject();
            customer.addProperty("customerId", Integer.parseInt(Accounts.string(visitor.getAsJsonObject("profile"), "visitorId")));
            customer.addProperty("email", Accounts.string(visitor.getAsJsonObject("profile"), "email"));
            customer.addProperty("centerId", Integer.parseInt(PROGRAMMES.get(request.header("x-api-key"))));
            customer.addProperty("datePremium", Accounts.string(sent, "datePremium"));
            customer.addProperty("currentBalance", 0);
            customer.addProperty("threshold", 100);
            customer.addProperty("isScan", false);
            customer.add("messages", new JsonArray());
            JsonObject created = new JsonObject();
            created.add("customer", customer);
            Accounts.array(created, "timeline");
            Accounts.array(visitor, "loyalty").add(created);
            return lpe(200, customer);
        });
        gateway(server, "PUT", "/customers", true, (request, visitor, loyalty) -> {
            JsonObject customer = loyalty.getAsJsonObject("customer");
            JsonObject update = request.json().getAsJsonObject();
            for (String key : new String[] {"bankId", "bankConnectionId", "outsideOptIn"}) {
                if (update.has(key) && !update.get(key).isJsonNull()) {
                    customer.add(key, update.get(key));
                }
            }
            JsonArray cardTypes = Accounts.array(customer, "cardTypes");
            if (Accounts.string(update, "addCardType") != null) {
                cardTypes.add(Accounts.string(update, "addCardType"));
            }
            if (Accounts.string(update, "removeCardType") != null) {
                cardTypes.remove(new JsonPrimitive(Accounts.string(update, "removeCardType")));
            }
            return lpe(200, customer);
        });
        gateway(server, "GET", "/customers/{customerId}/timeline", true, (request, visitor, loyalty) -> {
            JsonObject timeline = new JsonObject();
            timeline.add("customer", loyalty.get("customer"));
            timeline.add("timeline", Accounts.array(loyalty, "timeline"));
            return lpe(200, timeline);
        });
        gateway(server, "GET", "/customers/{customerId}/last-event", true, (request, visitor, loyalty) ->
                loyalty.has("lastEvent") ? lpe(200, loyalty.get("lastEvent")) : lpe(404, null));
        gateway(server, "DELETE", "/customers/{customerId}", true, (request, visitor, loyalty) -> {
            Accounts.array(visitor, "loyalty").remove(loyalty);
            return lpe(200, null);
        });
        gateway(server, "GET", "/customers/{customerId}/messages", true, (request, visitor, loyalty) -> {
            JsonObject messages = new JsonObject();
            messages.add("messages", Accounts.array(loyalty, "messages"));
            return lpe(200, messages);
        });
        gateway(server, "GET", "/customers/{customerId}/tc-token", true, (request, visitor, loyalty) -> {
            JsonObject customer = loyalty.getAsJsonObject("customer");
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", UUID.randomUUID().toString());
            token.addProperty("customerId", Accounts.string(customer, "customerId"));
            token.addProperty("bankConnectionId", Accounts.string(customer, "bankConnectionId"));
            return lpe(200, token);
        });
    }

    private static JsonObject location(JsonObject data, String id) {
        return Accounts.find(data.getAsJsonArray("queueLocations"), "id", id);
    }

    private static void registerQueues(ReplacementServer server) {
        JsonObject data = Accounts.data(server);
        server.route("GET", "/queue/locations", request -> {
            JsonArray locations = new JsonArray();
            for (JsonObject location : Accounts.objects(data.getAsJsonArray("queueLocations"))) {
                JsonObject item = new JsonObject();
                item.add("id", location.get("id"));
                item.add("name", location.get("name"));
                JsonObject status = location.getAsJsonObject("queueStatus").deepCopy();
                status.add("availableBookings", Accounts.array(location, "availableBookings"));
                item.add("queueStatus", status);
                locations.add(item);
            }
            return locations;
        });
        server.route("GET", "/queue/locations/{locationId}", request -> {
            JsonObject location = location(data, request.param("locationId"));
            return location == null ? Response.error(404, "no location " + request.param("locationId")) : location;
        });
        server.route("GET", "/queue/customers/{customerId}/visits", request -> {
            String locationId = request.query("locationId");
            JsonArray visits = new JsonArray();
            for (JsonObject visit : Accounts.objects(Accounts.array(data, "visits"))) {
                if (request.param("customerId").equals(Accounts.string(visit, "customerId"))
                        && !"CANCELLED".equals(Accounts.string(visit, "state"))
                        && (locationId == null || locationId.equals(Accounts.string(visit, "locationId")))) {
                    visits.add(visit);
                }
            }
            return visits;
        });
        server.route("POST", "/queue/customers/{customerId}/visits", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonArray visits = Accounts.array(data, "visits");
            String state = Accounts.string(body, "state");
            if (Accounts.string(body, "id") != null) {
                JsonObject visit = Accounts.find(visits, "id", Accounts.string(body, "id"));
                if (visit == null || !request.param("customerId").equals(Accounts.string(visit, "customerId"))) {
                    return Response.error(404, "no visit " + Accounts.string(body, "id"));
                }
                visit.addProperty("state", state);
                return visit;
            }
            JsonObject location = location(data, Accounts.string(body, "locationId"));
            if (location == null) {
                return Response.error(404, "no location " + Accounts.string(body, "locationId"));
            }
            JsonObject status = location.getAsJsonObject("queueStatus");
            JsonObject visit = new JsonObject();
            visit.addProperty("id", UUID.randomUUID().toString());
            visit.addProperty("customerId", request.param("customerId"));
            visit.addProperty("locationId", Accounts.string(location, "id"));
            visit.addProperty("state", state);
            visit.add("partySize", body.get("partySize"));
            if ("BOOKED".equals(state)) {
                if (!status.get("isBookingOpen").getAsBoolean()) {
                    return Response.error(409, "bookings are closed");
                }
                visit.addProperty("scheduled", true);
                visit.add("date", body.get("date"));
            } else {
                if (!status.get("isWaitlistOpen").getAsBoolean()) {
                    return Response.error(409, "the waitlist is closed");
                }
                int position = 1;
                for (JsonObject other : Accounts.objects(visits)) {
                    if (Accounts.string(location, "id").equals(Accounts.string(other, "locationId"))
                            && "WAITING".equals(Accounts.string(other, "state"))) {
                        position++;
                    }
                }
                visit.addProperty("scheduled", false);
                visit.addProperty("position", position);
                visit.addProperty("estWaitDuration", position * status.get("wait").getAsInt());
            }
            visits.add(visit);
            return visit;
        });
    }

    private static JsonObject giftCard(JsonObject data, JsonObject request) {
        JsonObject body = request.has("body") ? request.getAsJsonObject("body") : new JsonObject();
        return Accounts.find(data.getAsJsonArray("giftCards"), "cardNumber", Accounts.string(body, "cardNumber"));
    }

    private static JsonObject giftCardAnswer(JsonObject body) {
        JsonObject envelope = new JsonObject();
        envelope.add("body", body);
        return envelope;
    }

    private static void registerGiftCards(ReplacementServer server) {
        JsonObject data = Accounts.data(server);
        server.route("POST", "/giftcard/consultCardInfoMobile", request -> {
            JsonObject card = giftCard(data, request.json().getAsJsonObject());
            JsonObject body = new JsonObject();
            if (card == null) {
                body.addProperty("errorCode", "CARD_NOT_FOUND");
                return giftCardAnswer(body);
            }
            for (String key : new String[] {"cardNumber", "balance", "currency", "expiryDate"}) {
                body.add(key, card.get(key));
            }
            return giftCardAnswer(body);
        });
        server.route("POST", "/giftcard/consultHistoryMobile", request -> {
            JsonObject sent = request.json().getAsJsonObject();
            JsonObject card = giftCard(data, sent);
            JsonObject body = new JsonObject();
            if (card == null) {
                body.addProperty("errorCode", "CARD_NOT_FOUND");
                return giftCardAnswer(body);
            }
            String start = Accounts.string(sent.getAsJsonObject("body"), "startDate");
            JsonArray operations = new JsonArray();
            for (JsonObject operation : Accounts.objects(Accounts.array(card, "operations"))) {
                if (start == null || Accounts.string(operation, "date").compareTo(start) >= 0) {
                    operations.add(operation);
                }
            }
            body.add("cardNumber", card.get("cardNumber"));
            body.add("operations", operations);
            return giftCardAnswer(body);
        });
    }

    private static Response secureErrors(int status, String message) {
        JsonArray base = new JsonArray();
        base.add(message);
        JsonObject errors = new JsonObject();
        errors.add("base", base);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return new Response(status, body);
    }

    /** Luhn check of a card number. */
    static boolean validNumber(String number) {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String brand(String number) {
        if (number.startsWith("4")) {
            return "visa";
        } else if (number.startsWith("34") || number.startsWith("37")) {
            return "american_express";
        } else if (number.matches("5[1-5].*|2[2-7].*")) {
            return "master";
        }
        return "discover";
    }

    private static void registerCards(ReplacementServer server) {
        server.route("POST", "/tokenize/v1/payment_methods", request -> {
            JsonObject card = request.json().getAsJsonObject().getAsJsonObject("payment_method")
                    .getAsJsonObject("credit_card");
            String number = String.valueOf(Accounts.string(card, "number")).replaceAll("[\\s-]", "");
            if (request.query("environment_key") == null || !validNumber(number)) {
                JsonObject error = new JsonObject();
                error.addProperty("key", "errors.invalid");
                error.addProperty("message", "Number is invalid");
                JsonArray errors = new JsonArray();
                errors.add(error);
                JsonObject body = new JsonObject();
                body.add("errors", errors);
                return new Response(422, body);
            }
            JsonObject method = new JsonObject();
            method.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            method.addProperty("card_type", brand(number));
            method.addProperty("first_six_digits", number.substring(0, 6));
            method.addProperty("last_four_digits", number.substring(number.length() - 4));
            method.addProperty("full_name", Accounts.string(card, "full_name"));
            method.addProperty("month", Accounts.string(card, "month"));
            method.addProperty("year", Accounts.string(card, "year"));
            method.addProperty("zip", Accounts.string(card, "zip"));
            PAYMENT_METHODS.put(Accounts.string(method, "token"), method);
            JsonObject transaction = new JsonObject();
            transaction.addProperty("succeeded", true);
            transaction.add("payment_method", method);
            JsonObject body = new JsonObject();
            body.add("transaction", transaction);
            return new Response(201, body);
        });
        server.route("POST", "/vault/customers/{customerId}/cards", request -> {
            JsonObject visitor = vaultVisitor(server, request);
            if (visitor == null) {
                return secureErrors(401, "Unauthorized");
            }
            JsonObject sent = request.json().getAsJsonObject();
            JsonObject method = PAYMENT_METHODS.get(String.valueOf(Accounts.string(sent, "payment_method_token")));
            if (method == null) {
                return secureErrors(422, "Unknown payment method token");
            }
            JsonArray cards = Accounts.array(visitor, "cards");
            int cardId = Accounts.nextId(cards, "cardId");
            String[] name = String.valueOf(Accounts.string(method, "full_name")).split(" ", 2);
            JsonObject card = new JsonObject();
            card.addProperty("cardId", cardId);
            card.addProperty("cardType", Accounts.string(method, "card_type"));
            card.addProperty("fingerprint", Accounts.string(method, "token"));
            card.addProperty("firstName", name[0]);
            card.addProperty("lastName", name.length > 1 ? name[1] : "");
            card.addProperty("firstSixDigits", Accounts.string(method, "first_six_digits"));
            card.addProperty("lastFourDigits", Accounts.string(method, "last_four_digits"));
            card.addProperty("month", Integer.parseInt(Accounts.string(method, "month")));
            card.addProperty("year", Integer.parseInt(Accounts.string(method, "year")));
            card.addProperty("paymentMethodToken", Accounts.string(method, "token"));
            card.addProperty("postalCode", Accounts.string(method, "zip"));
            card.add("serviceTypes", new JsonArray());
            card.addProperty("visitorId", Accounts.string(visitor.getAsJsonObject("profile"), "visitorId"));
            card.addProperty("centerId", Accounts.string(sent, "center_id"));
            cards.add(card);
            return new Response(201, vaultEnvelope(card));
        });
        server.route("PATCH", "/vault/customers/{customerId}/cards/{cardId}", request -> {
            JsonObject visitor = vaultVisitor(server, request);
            if (visitor == null) {
                return secureErrors(401, "Unauthorized");
            }
            JsonObject card = Accounts.find(Accounts.array(visitor, "cards"), "cardId", request.param("cardId"));
            if (card == null) {
                return secureErrors(404, "Unknown card");
            }
            JsonObject sent = request.json().getAsJsonObject();
            String[][] names = {{"first_name", "firstName"}, {"last_name", "lastName"}, {"month", "month"},
                    {"year", "year"}, {"postal_code", "postalCode"}};
            for (String[] key : names) {
                if (sent.has(key[0]) && !sent.get(key[0]).isJsonNull()) {
                    card.add(key[1], sent.get(key[0]));
                }
            }
            JsonArray services = Accounts.array(card, "serviceTypes");
            services.remove(new JsonPrimitive("parking"));
            if (sent.has("parking_card") && sent.get("parking_card").getAsBoolean()) {
                services.add("parking");
            }
            return vaultEnvelope(card);
        });
        server.route("DELETE", "/vault/customers/{customerId}/cards/{cardId}", request -> {
            JsonObject visitor = vaultVisitor(server, request);
            if (visitor == null) {
                return secureErrors(401, "Unauthorized");
            }
            return Accounts.remove(Accounts.array(visitor, "cards"), "cardId", request.param("cardId"))
                    ? null : secureErrors(404, "Unknown card");
        });
    }

    /** The visitor of the path, when the bearer token is this visitor's and an api key is sent. */
    private static JsonObject vaultVisitor(ReplacementServer server, Request request) {
        String subject = ConnectServices.subject(request.header("Authorization"));
        JsonObject visitor = Accounts.visitor(server, request.param("customerId"));
        return request.header("x-api-key") == null || subject == null || visitor == null
                || Accounts.visitor(server, subject) != visitor ? null : visitor;
    }

    /** The card in the vault's own words (snake case) inside {"data": ...}. */
    private static JsonObject vaultEnvelope(JsonObject card) {
        JsonObject saved = new JsonObject();
        saved.addProperty("card_id", Accounts.string(card, "cardId"));
        saved.add("card_type", card.get("cardType"));
        saved.add("first_name", card.get("firstName"));
        saved.add("last_name", card.get("lastName"));
        saved.add("first_six_digits", card.get("firstSixDigits"));
        saved.add("last_four_digits", card.get("lastFourDigits"));
        saved.add("month", card.get("month"));
        saved.add("year", card.get("year"));
        saved.add("postal_code", card.get("postalCode"));
        saved.add("payment_method_token", card.get("paymentMethodToken"));
        saved.addProperty("parking_card", Accounts.array(card, "serviceTypes").contains(new JsonPrimitive("parking")));
        saved.addProperty("last_used_for_food", false);
        saved.addProperty("created_at", AccountServices.now());
        JsonObject body = new JsonObject();
        body.add("data", saved);
        return body;
    }
}
