// Stand-in for the visitor-account web services the app talks to: visitor API (/visitor/...), orchestrator and
// push-token registration (/orchestrator/...), forms (/forms/...), logs (/logs/...), interests (/lux/...) and the
// services-space proxy (/proxy/...). Seeded from seed/accounts.json; keeps what the app sends, in memory.
package com.pritalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Visitors' profiles, bookmarks, centres, interests, opt-ins, vehicles, cards, parking history... */
public class AccountServices {

    static void register(ReplacementServer server) {
        registerVisitorApi(server);
        registerOrchestrator(server);
        registerOthers(server);
    }

    /** {"data": data, "metadata": {"version": 1}} with the status given. */
    static Response envelope(int status, JsonElement data) {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("version", 1);
        JsonObject body = new JsonObject();
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        body.add("metadata", metadata);
        return new Response(status, body);
    }

    static Response notFound(String field) {
        JsonObject error = new JsonObject();
        error.addProperty("field", field);
        error.addProperty("message", "not found");
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return new Response(404, body);
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** A visitor route: answers 404 when the visitor of the path is unknown. */
    interface VisitorHandler {
        Object handle(Request request, JsonObject visitor) throws Exception;
    }

    private static void visitorRoute(ReplacementServer server, String method, String path, VisitorHandler handler) {
        server.route(method, "/visitor/visitors/{visitorId}" + path, request -> {
            JsonObject visitor = Accounts.visitor(server, request.param("visitorId"));
            return visitor == null ? notFound("visitorId") : handler.handle(request, visitor);
        });
    }

    private static JsonObject publicProfile(JsonObject visitor) {
        JsonObject profile = visitor.getAsJsonObject("profile").deepCopy();
        profile.remove("password");
        return profile;
    }

    private static void registerVisitorApi(ReplacementServer server) {
        JsonObject data = Accounts.data(server);

        visitorRoute(server, "GET", "", (request, visitor) -> envelope(200, publicProfile(visitor)));
        visitorRoute(server, "PATCH", "", (request, visitor) -> {
            JsonObject profile = visitor.getAsJsonObject("profile");
            JsonObject changes = request.json().getAsJsonObject();
            String[][] names = {{"firstName", "firstName"}, {"lastName", "lastName"}, {"gender", "gender"},
                    {"phone", "phone"}, {"addressZipCode", "zipCode"}, {"birthYear", "birthYear"},
                    {"birthMonth", "birthMonth"}, {"birthDay", "birthDate"}};
            for (String[] name : names) {
                if (changes.has(name[0]) && !changes.get(name[0]).isJsonNull()) {
                    profile.addProperty(name[1], changes.get(name[0]).getAsString());
                }
            }
            return envelope(200, null);
        });
        visitorRoute(server, "DELETE", "", (request, visitor) -> {
            data.getAsJsonArray("visitors").remove(visitor);
            return null;
        });

        // bookmarks
        visitorRoute(server, "GET", "/bookmarks", (request, visitor) -> envelope(200, Accounts.array(visitor, "bookmarks")));
        visitorRoute(server, "POST", "/bookmarks", (request, visitor) -> {
            JsonObject bookmark = request.json().getAsJsonObject();
            JsonArray bookmarks = Accounts.array(visitor, "bookmarks");
            Accounts.remove(bookmarks, "externalId", Accounts.string(bookmark, "externalId"));
            bookmark.addProperty("bookmarkId", String.valueOf(Accounts.nextId(bookmarks, "bookmarkId")));
            bookmarks.add(bookmark);
            return envelope(201, bookmark);
        });
        visitorRoute(server, "DELETE", "/bookmarks/{bookmarkId}", (request, visitor) ->
                Accounts.remove(Accounts.array(visitor, "bookmarks"), "bookmarkId", request.param("bookmarkId"))
                        ? null : notFound("bookmarkId"));

        // centres of the visitor
        visitorRoute(server, "GET", "/centers", (request, visitor) -> envelope(200, Accounts.array(visitor, "centers")));
        visitorRoute(server, "GET", "/centers/{pcCode}", (request, visitor) -> {
            JsonObject center = Accounts.find(Accounts.array(visitor, "centers"), "pcCode", request.param("pcCode"));
            return center == null ? notFound("pcCode") : envelope(200, center);
        });
        visitorRoute(server, "PUT", "/centers/{pcCode}", (request, visitor) -> {
            JsonObject center = Accounts.find(Accounts.array(visitor, "centers"), "pcCode", request.param("pcCode"));
            if (center == null) {
                return notFound("pcCode");
            }
            mergeCenter(center, request.json().getAsJsonObject());
            return envelope(200, null);
        });
        visitorRoute(server, "PUT", "/centers", (request, visitor) -> {
            JsonObject changes = request.json().getAsJsonObject();
            JsonObject center = Accounts.find(Accounts.array(visitor, "centers"), "pcCode", Accounts.string(changes, "pcCode"));
            if (center == null) {
                return notFound("pcCode");
            }
            mergeCenter(center, changes);
            return envelope(200, null);
        });
        visitorRoute(server, "POST", "/centers", (request, visitor) -> {
            JsonObject changes = request.json().getAsJsonObject();
            JsonArray centers = Accounts.array(visitor, "centers");
            JsonObject center = Accounts.find(centers, "pcCode", Accounts.string(changes, "pcCode"));
            if (center == null) {
                center = new JsonObject();
                center.addProperty("pcCode", Accounts.string(changes, "pcCode"));
                center.addProperty("isTlp", false);
                center.addProperty("isFavorite", false);
                center.addProperty("isSmartparker", false);
                centers.add(center);
            }
            mergeCenter(center, changes);
            return envelope(201, null);
        });

        // centres and their companies
        server.route("GET", "/visitor/centers", request -> envelope(200, data.getAsJsonArray("centers")));
        server.route("GET", "/visitor/centers/{pcCode}", request -> {
            JsonObject center = centerInfo(data, request.param("pcCode"));
            return center == null ? notFound("pcCode") : envelope(200, center);
        });
        server.route("GET", "/visitor/centers/{centerId}/companies", request -> {
            JsonObject center = centerInfo(data, request.param("centerId"));
            return center == null ? notFound("centerId") : envelope(200, Accounts.array(center, "companies"));
        });
        server.route("GET", "/visitor/centers/{centerId}/companies/{companyId}", request -> {
            JsonObject center = centerInfo(data, request.param("centerId"));
            JsonObject company = center == null ? null
                    : Accounts.find(Accounts.array(center, "companies"), "centerCompanyId", request.param("companyId"));
            return company == null ? notFound("companyId") : envelope(200, company);
        });

        // interests, opt-ins, legal texts, rewards
        visitorRoute(server, "GET", "/interests", (request, visitor) -> envelope(200, Accounts.array(visitor, "interests")));
        visitorRoute(server, "PUT", "/interests", (request, visitor) -> {
            JsonArray chosen = new JsonArray();
            int id = 1;
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject interest = element.getAsJsonObject().deepCopy();
                interest.addProperty("interestId", id++);
                interest.addProperty("visitorId", Accounts.string(visitor.getAsJsonObject("profile"), "visitorId"));
                interest.addProperty("creationDate", now());
                interest.addProperty("updateDate", now());
                chosen.add(interest);
            }
            visitor.add("interests", chosen);
            return envelope(200, null);
        });
        visitorRoute(server, "GET", "/optins", (request, visitor) -> envelope(200, Accounts.array(visitor, "optins")));
        visitorRoute(server, "POST", "/optins", (request, visitor) -> {
            JsonObject optin = request.json().getAsJsonObject();
            JsonArray optins = Accounts.array(visitor, "optins");
            optin.addProperty("optinId", Accounts.nextId(optins, "optinId"));
            optins.add(optin);
            return envelope(201, optin);
        });
        visitorRoute(server, "DELETE", "/optins/{optinId}", (request, visitor) ->
                Accounts.remove(Accounts.array(visitor, "optins"), "optinId", request.param("optinId"))
                        ? null : notFound("optinId"));
        server.route("GET", "/visitor/legal-texts", request -> {
            JsonArray texts = new JsonArray();
            for (JsonObject text : Accounts.objects(data.getAsJsonArray("legalTexts"))) {
                if (request.query("lang") == null || request.query("lang").equalsIgnoreCase(Accounts.string(text, "lang"))) {
                    texts.add(text);
                }
            }
            return envelope(200, texts);
        });
        visitorRoute(server, "GET", "/legal-texts", (request, visitor) -> envelope(200, Accounts.array(visitor, "legalTexts")));
        visitorRoute(server, "GET", "/rewards", (request, visitor) -> envelope(200, Accounts.array(visitor, "rewards")));

        // smart parking: parker, vehicles, cards, parking history
        visitorRoute(server, "GET", "/parker", (request, visitor) -> envelope(200, Accounts.array(visitor, "parker")));
        visitorRoute(server, "POST", "/parker", (request, visitor) -> {
            JsonArray parker = Accounts.array(visitor, "parker");
            String partner = Accounts.string(request.json().getAsJsonObject(), "parkingPartner");
            JsonObject entry = Accounts.find(parker, "parkingPartner", partner);
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("parkingId", Accounts.nextId(parker, "parkingId"));
                entry.addProperty("parkingPartner", partner);
                entry.addProperty("visitorId", Accounts.string(visitor.getAsJsonObject("profile"), "visitorId"));
                entry.addProperty("creationDate", now());
                entry.addProperty("subscriptionDate", now());
                parker.add(entry);
            }
            entry.addProperty("isActive", true);
            entry.addProperty("updateDate", now());
            return envelope(200, entry);
        });
        visitorRoute(server, "GET", "/vehicles", (request, visitor) -> envelope(200, Accounts.array(visitor, "vehicles")));
        visitorRoute(server, "POST", "/vehicles", (request, visitor) -> {
            JsonObject vehicle = request.json().getAsJsonObject();
            JsonArray vehicles = Accounts.array(visitor, "vehicles");
            vehicle.addProperty("vehicleId", Accounts.nextId(vehicles, "vehicleId"));
            vehicle.addProperty("visitorId", Accounts.string(visitor.getAsJsonObject("profile"), "visitorId"));
            vehicles.add(vehicle);
            return envelope(201, vehicle);
        });
        visitorRoute(server, "PUT", "/vehicles/{vehicleId}", (request, visitor) -> {
            JsonObject vehicle = Accounts.find(Accounts.array(visitor, "vehicles"), "vehicleId", request.param("vehicleId"));
            if (vehicle == null) {
                return notFound("vehicleId");
            }
            for (Map.Entry<String, JsonElement> entry : request.json().getAsJsonObject().entrySet()) {
                if (!entry.getKey().equals("vehicleId") && !entry.getKey().equals("visitorId")) {
                    vehicle.add(entry.getKey(), entry.getValue());
                }
            }
            return null;
        });
        visitorRoute(server, "DELETE", "/vehicles/{vehicleId}", (request, visitor) ->
                Accounts.remove(Accounts.array(visitor, "vehicles"), "vehicleId", request.param("vehicleId"))
                        ? null : notFound("vehicleId"));
        visitorRoute(server, "GET", "/cards", (request, visitor) -> envelope(200, Accounts.array(visitor, "cards")));
        visitorRoute(server, "GET", "/cards/{cardId}", (request, visitor) -> {
            JsonObject card = Accounts.find(Accounts.array(visitor, "cards"), "cardId", request.param("cardId"));
            return card == null ? notFound("cardId") : envelope(200, card);
        });
        visitorRoute(server, "GET", "/parking-history", (request, visitor) -> {
            List<JsonObject> months = Accounts.objects(Accounts.array(visitor, "parkingHistory"));
            months.sort(Comparator.comparingInt((JsonObject m) -> m.get("year").getAsInt() * 100 + m.get("month").getAsInt()).reversed());
            int offset = request.queryInt("offset", 0);
            int limit = request.queryInt("limit", months.size());
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(months.size(), offset + limit); i++) {
                page.add(months.get(i));
            }
            return envelope(200, page);
        });
        visitorRoute(server, "GET", "/parking-sessions", (request, visitor) -> {
            String start = request.query("start");
            String end = request.query("end");
            List<JsonObject> sessions = Accounts.objects(Accounts.array(visitor, "parkingSessions"));
            sessions.removeIf(s -> (start != null && Accounts.string(s, "parkingSessionStart").compareTo(start) < 0)
                    || (end != null && Accounts.string(s, "parkingSessionStart").compareTo(end) > 0));
            Comparator<JsonObject> byStart = Comparator.comparing(s -> Accounts.string(s, "parkingSessionStart"));
            sessions.sort(String.valueOf(request.query("order")).startsWith("-") ? byStart.reversed() : byStart);
            JsonArray result = new JsonArray();
            sessions.forEach(result::add);
            return envelope(200, result);
        });
    }

    /**
     * Copies the fields sent onto the visitor's centre. A company change (neither isFavorite nor isSmartparker
     * sent) without centerCompanyId unlinks the company: the app's Gson leaves null fields out.
     */
    private static void mergeCenter(JsonObject center, JsonObject changes) {
        if (!changes.has("isFavorite") && !changes.has("isSmartparker") && !changes.has("centerCompanyId")) {
            center.add("centerCompanyId", JsonNull.INSTANCE);
        }
        for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
            if (!entry.getKey().equals("pcCode") && !entry.getValue().isJsonNull()) {
                center.add(entry.getKey(), entry.getValue());
            }
        }
        if (changes.has("isFavorite") && changes.get("isFavorite").getAsBoolean() && !center.has("favoriteDate")) {
            center.addProperty("favoriteDate", now());
        }
    }

    private static JsonObject centerInfo(JsonObject data, String idOrPcCode) {
        JsonObject center = Accounts.find(data.getAsJsonArray("centers"), "pcCode", idOrPcCode);
        return center != null ? center : Accounts.find(data.getAsJsonArray("centers"), "centerId", idOrPcCode);
    }

    /** {"status": status, "result": result} as the orchestrator answers. */
    static JsonObject orchestrator(int status, JsonElement result, String errorMessage) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.add("result", result == null ? JsonNull.INSTANCE : result);
        if (errorMessage != null) {
            body.addProperty("errorMessage", errorMessage);
        }
        return body;
    }

    private static void registerOrchestrator(ReplacementServer server) {
        JsonObject data = Accounts.data(server);
        server.route("GET", "/orchestrator/companies", request -> {
            JsonObject companies = data.getAsJsonObject("companies");
            String fidCenterId = request.query("fidCenterId");
            return fidCenterId != null && companies.has(fidCenterId)
                    ? orchestrator(200, companies.get(fidCenterId), null)
                    : new Response(404, orchestrator(404, null, "unknown fidCenterId"));
        });
        server.route("PATCH", "/orchestrator/customer", request -> {
            JsonObject user = request.json().getAsJsonObject();
            JsonObject visitor = Accounts.visitor(server, Accounts.string(user, "id"));
            if (visitor == null) {
                return new Response(404, orchestrator(404, null, "unknown customer"));
            }
            JsonObject profile = visitor.getAsJsonObject("profile");
            for (String key : new String[] {"firstName", "lastName", "gender", "phone", "zipCode", "birthDate",
                    "birthMonth", "birthYear", "optinPush"}) {
                if (user.has(key) && !user.get(key).isJsonNull()) {
                    profile.add(key, user.get(key));
                }
            }
            return orchestrator(200, publicProfile(visitor), null);
        });
        server.route("POST", "/orchestrator/customer/password", request -> {
            JsonObject change = request.json().getAsJsonObject();
            JsonObject visitor = Accounts.visitorByEmail(server, Accounts.string(change, "email"));
            if (visitor == null || !String.valueOf(Accounts.string(change, "oldPassword"))
                    .equals(Accounts.string(visitor.getAsJsonObject("profile"), "password"))) {
                return new Response(400, orchestrator(400, null, "wrong password"));
            }
            visitor.getAsJsonObject("profile").addProperty("password", Accounts.string(change, "newPassword"));
            return orchestrator(200, null, null);
        });
        server.route("GET", "/orchestrator/push-token", request -> Accounts.array(data, "pushTokens"));
        server.route("POST", "/orchestrator/push-token", request -> {
            JsonObject token = request.json().getAsJsonObject();
            JsonArray tokens = Accounts.array(data, "pushTokens");
            Accounts.remove(tokens, "token", Accounts.string(token, "token"));
            tokens.add(token);
            return orchestrator(204, null, null);
        });
    }

    private static void registerOthers(ReplacementServer server) {
        JsonObject data = Accounts.data(server);
        server.route("POST", "/forms/customers/{customerId}/cancellation-steps", request -> {
            JsonObject step = request.json().getAsJsonObject();
            step.addProperty("customerId", request.param("customerId"));
            Accounts.array(data, "cancellationSteps").add(step);
            return null;
        });
        server.route("GET", "/logs/v{version}/logs", request -> Accounts.array(data, "logs"));
        server.route("POST", "/logs/v{version}/logs", request -> {
            JsonArray logs = Accounts.array(data, "logs");
            logs.add(request.json());
            JsonObject body = new JsonObject();
            body.addProperty("received", logs.size());
            return body;
        });
        server.route("GET", "/lux/interests", request -> {
            String locale = request.query("locale");
            List<JsonObject> interests = Accounts.objects(data.getAsJsonArray("interests"));
            interests.removeIf(i -> locale != null && !locale.equalsIgnoreCase(Accounts.string(i, "locale")));
            int perPage = Math.max(1, request.queryInt("perPage", 100));
            int from = (Math.max(1, request.queryInt("page", 1)) - 1) * perPage;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(interests.size(), from + perPage); i++) {
                page.add(interests.get(i));
            }
            JsonObject body = new JsonObject();
            body.add("data", page);
            body.add("errors", new JsonObject());
            return body;
        });
        server.route("GET", "/proxy/services-space/{isoCode}", request -> {
            JsonObject spaces = data.getAsJsonObject("servicesSpace");
            return spaces.has(request.param("isoCode")) ? spaces.get(request.param("isoCode"))
                    : Response.error(404, "no services space for " + request.param("isoCode"));
        });
        server.route("GET", "/proxy/services-plus/{lang}", request -> {
            JsonObject services = data.getAsJsonObject("servicesPlus");
            return services.has(request.param("lang")) ? services.get(request.param("lang"))
                    : Response.error(404, "no services plus in " + request.param("lang"));
        });
    }
}
