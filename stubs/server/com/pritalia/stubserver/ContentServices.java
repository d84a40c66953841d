// Stand-in for the centre-content API that the app reads through com.prinedor.proxyclient.ProxyClient and its
// ApiEndpoint (countries and centres, configuration, home page, texts, retailers, offers, news, movies, services,
// hours, car parks, artworks, notices, map places), under /content/, seeded from seed/content.json.
package com.pritalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The centre of a request is its pcCode header, its language the lang header (a language of the centre, else the
 * centre's default). Seed texts given as {"fr": .., "en": ..} are answered in that language; seed paths
 * "/content/.." (images, web pages) become URLs of this server.
 */
public class ContentServices {
    private static final String P = "/content/";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final JsonObject seed;
    private final JsonObject centers;
    private final Set<String> languageCodes = new HashSet<>();
    /** what the app sent: customer uses, booking tokens */
    final List<JsonObject> customerUses = new CopyOnWriteArrayList<>();
    final List<JsonObject> bookingTokens = new CopyOnWriteArrayList<>();

    private interface CentreHandler {
        Object handle(Request request, JsonObject centre) throws Exception;
    }

    private ContentServices(JsonObject seed) {
        this.seed = seed;
        this.centers = seed.getAsJsonObject("centers");
        for (JsonElement language : seed.getAsJsonArray("languages")) {
            languageCodes.add(str(language.getAsJsonObject(), "code"));
        }
    }

    static void register(ReplacementServer server) {
        ContentServices c = new ContentServices(server.seed("content"));
        server.route("GET", P + "images/{name}", r -> Response.bytes(200, "image/png", image(r.param("name"))));
        server.route("GET", P + "site/{page}", r -> Response.text(200, "text/html; charset=utf-8", "<h1>" + r.param("page") + "</h1>"));
        server.route("GET", P + "site/{section}/{page}", r -> Response.text(200, "text/html; charset=utf-8",
                "<h1>" + r.param("section") + ": " + r.param("page") + "</h1>"));
        server.route("GET", P + "tc/{action}", ContentServices::partnerPage);
        server.route("GET", P + "tc/{action}/{outcome}", r -> Response.text(200, "text/html; charset=utf-8",
                "<h1>" + r.param("action") + ": " + r.param("outcome") + "</h1>"));
        server.route("GET", P + "partner/{partner}/{page}", r -> c.partnerSite(server, r));
        server.route("GET", P + "one/configuration", c::oneConfiguration);
        server.route("GET", P + "one/lexical", r -> c.lexical(r, c.seed.getAsJsonObject("one").getAsJsonObject("lexical"), null));
        server.route("GET", P + "one/interstitials", r -> c.ok(r, null, c.seed.getAsJsonObject("one").get("interstitials")));
        server.route("GET", P + "one/features", c.centre(c::features));
        server.route("GET", P + "push/configuration", c::push);
        server.route("POST", P + "customer/use", c::customerUse);
        server.route("GET", P + "customer/use", r -> array(c.customerUses));
        server.route("POST", P + "bookingbug/token", c::bookingToken);
        server.route("GET", P + "centers/news", r -> c.byCentres(r, "events", c::news));
        server.route("GET", P + "centers/offers", r -> c.byCentres(r, "deals", c::offer));
        server.route("GET", P + "centers/retailers", r -> c.byCentres(r, "retailers", c::retailer));

        server.route("GET", P + "center/configuration", c.centre((r, centre) -> c.ok(r, centre, c.configuration(centre))));
        server.route("GET", P + "center/homepage", c.centre(c::homepage));
        server.route("GET", P + "center/lexical", c.centre((r, centre) -> c.lexical(r, c.seed.getAsJsonObject("defaults")
                .getAsJsonObject("lexical"), centre)));
        server.route("GET", P + "center/loyalty", c.centre((r, centre) -> c.ok(r, centre, centre.get("loyalty"))));
        server.route("GET", P + "center/faq", c.centre((r, centre) -> c.ok(r, centre, centre.get("faq"))));
        server.route("GET", P + "center/homepage/offers", c.centre(c::homepageOffers));
        server.route("GET", P + "center/homepage/news", c.centre((r, centre) -> c.ok(r, centre, c.map(centre, "news",
                n -> n.getAsJsonObject("validity").get("current").getAsBoolean(), c::news))));
        server.route("GET", P + "center/homepage/movies", c.centre((r, centre) -> c.ok(r, centre, c.map(centre, "movies",
                m -> true, c::movie))));
        server.route("GET", P + "center/homepage/topbrands", c.centre(c::topBrands));
        server.route("GET", P + "center/retailers", c.centre((r, centre) -> c.paged(r, centre, c.map(centre, "retailers",
                c.retailerFilter(r, centre), c::retailer))));
        server.route("GET", P + "center/retailers/full", c.centre(c::retailersFull));
        server.route("GET", P + "center/retailers/categories", c.centre((r, centre) -> c.ok(r, centre,
                c.retailerCategories(centre, r.query("type"), null))));
        server.route("GET", P + "center/retailers/{id}", c.centre(c::retailerDetail));
        server.route("GET", P + "center/retailers/{id}/related", c.centre((r, centre) -> c.found(r, centre,
                byId(list(centre, "retailers"), r.param("id")), retailer -> c.related(centre, retailer))));
        server.route("GET", P + "center/offers", c.centre(c::offers));
        server.route("GET", P + "center/offers/{id}", c.centre((r, centre) -> c.found(r, centre,
                byId(list(centre, "offers"), r.param("id")), offer -> c.offer(centre, offer))));
        server.route("GET", P + "center/news", c.centre((r, centre) -> c.paged(r, centre, c.map(centre, "news",
                c.newsFilter(r), c::news))));
        server.route("GET", P + "center/news/categories", c.centre(c::newsCategories));
        server.route("GET", P + "center/news/{id}", c.centre((r, centre) -> c.found(r, centre,
                byId(list(centre, "news"), r.param("id")), news -> c.news(centre, news))));
        server.route("GET", P + "center/movies", c.centre((r, centre) -> c.paged(r, centre, c.map(centre, "movies",
                m -> true, c::movie))));
        server.route("GET", P + "center/movies/{id}", c.centre((r, centre) -> c.found(r, centre,
                byId(list(centre, "movies"), r.param("id")), movie -> c.movie(centre, movie))));
        server.route("GET", P + "center/theater", c.centre((r, centre) -> c.found(r, centre,
                (JsonObject) centre.get("theater"), theater -> theater)));
        server.route("GET", P + "center/services/categories", c.centre(c::serviceCategories));
        server.route("GET", P + "center/services", c.centre((r, centre) -> c.paged(r, centre, c.map(centre, "services",
                s -> r.query("categoryId") == null || r.query("categoryId").equals(str(s, "categoryId")), c::service))));
        server.route("GET", P + "center/services/{id}", c.centre((r, centre) -> c.found(r, centre,
                byId(list(centre, "services"), r.param("id")), service -> c.service(centre, service))));
        server.route("GET", P + "center/schedules", c.centre((r, centre) -> c.found(r, centre,
                (JsonObject) centre.get("schedules"), schedules -> schedules)));
        server.route("GET", P + "center/parking", c.centre((r, centre) -> c.ok(r, centre, array(list(centre, "parking")))));
        server.route("GET", P + "center/notices", c.centre(c::notice));
        server.route("GET", P + "center/smartart", c.centre((r, centre) -> c.ok(r, centre, array(list(centre, "artworks")
                .stream().sorted(Comparator.comparingInt(a -> a.get("order").getAsInt())).collect(Collectors.toList())))));
        server.route("GET", P + "center/map/places", c.centre(c::mapPlaces));
        server.route("GET", P + "center/visits", c.centre(c::visits));
        server.route("GET", P + "center/videostreams", c.centre(c::videostreams));
        server.route("GET", P + "center/menus", c.centre((r, centre) -> c.ok(r, centre, obj("menu", c.menu(centre)))));
    }

    // ---- the request's centre and language, answers

    private Handler centre(CentreHandler handler) {
        return r -> {
            String pcCode = r.header("pcCode");
            JsonObject centre = pcCode == null ? null : (JsonObject) centers.get(pcCode.toUpperCase());
            if (centre == null) {
                return error(r, 404, "unknown centre: " + pcCode);
            }
            return handler.handle(r, centre);
        };
    }

    private List<String> languages(JsonObject centre) {
        JsonArray configured = centre == null ? null : configuration(centre).getAsJsonArray("languages");
        List<String> codes = new ArrayList<>();
        for (JsonElement language : configured != null ? configured : seed.getAsJsonArray("languages")) {
            if (language.getAsJsonObject().get("defaultLanguage").getAsBoolean()) {
                codes.add(0, str(language.getAsJsonObject(), "code"));
            } else {
                codes.add(str(language.getAsJsonObject(), "code"));
            }
        }
        return codes;
    }

    /** the lang header (or query) when the centre has that language, else the centre's default language */
    private String lang(Request r, JsonObject centre) {
        String asked = r.header("lang") != null ? r.header("lang") : r.query("lang");
        List<String> codes = languages(centre);
        return asked != null && codes.contains(asked.toLowerCase()) ? asked.toLowerCase() : codes.get(0);
    }

    private JsonElement localize(JsonElement element, String lang, String host) {
        if (element == null || element.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            element.getAsJsonArray().forEach(e -> out.add(localize(e, lang, host)));
            return out;
        }
        if (element.isJsonPrimitive()) {
            String text = element.getAsJsonPrimitive().isString() ? element.getAsString() : null;
            return text != null && text.startsWith(P) ? new JsonPrimitive("http://" + host + text) : element;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.size() > 0 && languageCodes.containsAll(object.keySet())
                && object.entrySet().stream().allMatch(e -> e.getValue().isJsonPrimitive())) {
            JsonElement text = object.has(lang) ? object.get(lang) : object.entrySet().iterator().next().getValue();
            return localize(text, lang, host);
        }
        JsonObject out = new JsonObject();
        object.entrySet().forEach(e -> out.add(e.getKey(), localize(e.getValue(), lang, host)));
        return out;
    }

    private static JsonObject meta(int status, String error, int limit, int page, int totalItems) {
        JsonObject meta = obj("status", status);
        meta.addProperty("error", error);
        meta.addProperty("message", error == null ? "OK" : error);
        meta.addProperty("timestamp", OffsetDateTime.now().format(ISO));
        JsonObject pagination = obj("limit", limit);
        pagination.addProperty("page", page);
        pagination.addProperty("totalItems", totalItems);
        pagination.addProperty("totalPages", limit <= 0 ? 1 : Math.max(1, (totalItems + limit - 1) / limit));
        meta.add("pagination", pagination);
        return meta;
    }

    private JsonObject ok(Request r, JsonObject centre, JsonElement data) {
        int size = data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 1;
        JsonObject answer = obj("meta", meta(200, null, size, 1, size));
        answer.add("data", localize(data, lang(r, centre), r.header("host")));
        return answer;
    }

    private JsonObject paged(Request r, JsonObject centre, JsonArray items) {
        int limit = r.queryInt("limit", Math.max(1, items.size()));
        int page = r.queryInt("page", 1);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(items.size(), page * limit); i++) {
            slice.add(items.get(i));
        }
        JsonObject answer = ok(r, centre, slice);
        answer.add("meta", meta(200, null, limit, page, items.size()));
        return answer;
    }

    private static Response error(Request r, int status, String message) {
        JsonObject answer = obj("meta", meta(status, message, 0, 1, 0));
        answer.add("data", JsonNull.INSTANCE);
        return new Response(status, answer);
    }

    private <T extends JsonElement> Object found(Request r, JsonObject centre, JsonObject item,
                                                 java.util.function.Function<JsonObject, T> build) {
        return item == null ? error(r, 404, "not found: " + r.path) : ok(r, centre, build.apply(item));
    }

    // ---- the loyalty partner's pages (premium.transactionConnect): a link back to the app's callback (cb) with the
    // partner's customer id and card type, as the partner calls the app back; another to the action's error page

    private static Response partnerPage(Request r) {
        String action = r.param("action");
        String own = "http://" + r.header("host") + P + "tc/" + action;
        String cb = r.query("cb") == null || r.query("cb").isEmpty() ? own + "/success" : r.query("cb");
        String cid = r.query("cid") == null || r.query("cid").isEmpty() ? UUID.randomUUID().toString() : r.query("cid");
        String success = cb + (cb.contains("?") ? "&" : "?") + "cidTC=tc-" + cid + "&cType=" + (action.equals("receipt") ? "scan" : "card");
        return Response.text(200, "text/html; charset=utf-8", "<h1>" + action + "</h1>"
                + "<a id=\"success\" href=\"" + success.replace("&", "&amp;").replace("\"", "%22") + "\">OK</a> "
                + "<a id=\"error\" href=\"" + own + "/error\">Cancel</a>");
    }

    // ---- the ordering and smart-parker partners' sites (features "baemingo" and "Ilogs*"): a page that names what the
    // app handed over, the visitor of the access token (token or bearer) and the centre (pcCode centre, or tk, the
    // centre's loyalty fidCenterId)

    private Object partnerSite(ReplacementServer server, Request r) {
        String title = r.param("partner") + ": " + r.param("page");
        JsonObject visitor = Accounts.visitor(server, ConnectServices.subject(r.query("token") != null ? r.query("token") : r.query("bearer")));
        JsonObject centre = r.query("centre") != null ? (JsonObject) centers.get(r.query("centre")) : null;
        for (Map.Entry<String, JsonElement> other : centers.entrySet()) {
            JsonObject loyalty = configuration(other.getValue().getAsJsonObject()).getAsJsonObject("loyalty");
            if (r.query("tk") != null && r.query("tk").equals(str(loyalty, "fidCenterId")) && !"0".equals(r.query("tk"))) {
                centre = other.getValue().getAsJsonObject();
            }
        }
        if (visitor == null || centre == null) {
            return Response.text(401, "text/html; charset=utf-8", "<h1>" + title + "</h1><p id=\"error\">Unknown visitor or centre</p>");
        }
        JsonObject profile = visitor.getAsJsonObject("profile");
        return Response.text(200, "text/html; charset=utf-8", "<h1>" + title + "</h1><p id=\"visitor\">" + str(profile, "firstName")
                + " " + str(profile, "lastName") + "</p><p id=\"centre\">" + str(centre.getAsJsonObject("center"), "name") + "</p>");
    }

    // ---- one configuration, texts, push

    private Object oneConfiguration(Request r) {
        JsonObject one = seed.getAsJsonObject("one");
        JsonArray countries = new JsonArray();
        for (JsonElement c : one.getAsJsonArray("countries")) {
            JsonObject country = c.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            for (JsonElement pcCode : country.getAsJsonArray("centers")) {
                JsonObject centre = ((JsonObject) centers.get(pcCode.getAsString())).getAsJsonObject("center").deepCopy();
                centre.add("countryName", country.get("name"));
                centre.add("countryCode", country.get("countryCode"));
                list.add(centre);
            }
            country.add("centers", list);
            country.addProperty("nbCenters", list.size());
            countries.add(country);
        }
        JsonObject data = obj("monocenter", one.get("monocenter").getAsBoolean());
        data.add("languages", seed.get("languages"));
        data.addProperty("nbCountries", countries.size());
        data.add("countries", countries);
        data.add("allCountriesFromOne", countries);
        data.add("globalFeatures", one.get("globalFeatures"));
        return ok(r, null, data);
    }

    /** a lexical in the request's language: defaults overridden by the centre's, paged by key */
    private Object lexical(Request r, JsonObject texts, JsonObject centre) {
        String lang = lang(r, centre);
        JsonObject all = texts.has(lang) ? texts.getAsJsonObject(lang).deepCopy() : new JsonObject();
        JsonObject own = centre == null ? null : centre.getAsJsonObject("lexical");
        if (own != null && own.has(lang)) {
            own.getAsJsonObject(lang).entrySet().forEach(e -> all.add(e.getKey(), e.getValue()));
        }
        List<String> keys = new ArrayList<>(all.keySet());
        int limit = r.queryInt("limit", Math.max(1, keys.size()));
        int page = r.queryInt("page", 1);
        JsonObject data = new JsonObject();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(keys.size(), page * limit); i++) {
            data.add(keys.get(i), all.get(keys.get(i)));
        }
        JsonObject answer = obj("meta", meta(200, null, limit, page, keys.size()));
        answer.add("data", data);
        return answer;
    }

    private Object push(Request r) {
        String pcCode = r.header("pcCode");
        JsonObject centre = pcCode == null ? null : (JsonObject) centers.get(pcCode.toUpperCase());
        return ok(r, centre, centre != null && centre.has("push") ? centre.get("push") : seed.getAsJsonObject("one").get("push"));
    }

    private Object features(Request r, JsonObject centre) {
        JsonObject details = configuration(centre).getAsJsonObject("details");
        JsonObject feature = obj("centerId", str(details, "centerId"));
        feature.add("pcCode", details.get("pcCode"));
        feature.add("name", details.get("name"));
        feature.add("country", details.get("country"));
        feature.add("westfield", details.get("isWestfield"));
        feature.add("features", configuration(centre).getAsJsonObject("features").get("features"));
        return ok(r, centre, array(List.of(feature)));
    }

    private Object customerUse(Request r) {
        JsonObject use = r.json().getAsJsonObject();
        if (str(use, "aaid") == null) {
            return error(r, 400, "aaid missing");
        }
        customerUses.add(use);
        return meta(200, null, 1, 1, customerUses.size());
    }

    private Object bookingToken(Request r) {
        JsonObject request = r.json().getAsJsonObject();
        if (!centers.has(String.valueOf(str(request, "center")).toUpperCase()) || str(request, "visitorId") == null
                || str(request, "visitorId").isEmpty()) {
            return error(r, 400, "centre and visitor needed");
        }
        JsonObject token = obj("token", UUID.randomUUID().toString());
        String companyId = str(request, "companyId");
        token.addProperty("companyId", companyId == null || companyId.isEmpty() ? 0 : Integer.parseInt(companyId));
        token.addProperty("expiration", OffsetDateTime.now().plusHours(1).format(ISO));
        JsonObject kept = token.deepCopy();
        kept.add("request", request);
        bookingTokens.add(kept);
        return ok(r, (JsonObject) centers.get(str(request, "center").toUpperCase()), token);
    }

    // ---- centre configuration and home page

    /** the seed's default configuration, overridden by the centre's, with the centre's details */
    JsonObject configuration(JsonObject centre) {
        JsonObject config = seed.getAsJsonObject("defaults").getAsJsonObject("configuration").deepCopy();
        JsonObject own = centre.getAsJsonObject("configuration");
        if (own != null) {
            own.entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
        }
        JsonObject info = centre.getAsJsonObject("center");
        JsonObject details = config.has("details") ? config.getAsJsonObject("details") : new JsonObject();
        details.add("pcCode", info.get("pcCode"));
        details.add("name", info.get("name"));
        details.add("latitude", info.get("latitude"));
        details.add("longitude", info.get("longitude"));
        details.add("isWestfield", info.get("westfield"));
        config.add("details", details);
        return config;
    }

    private JsonArray menu(JsonObject centre) {
        return (JsonArray) (centre.has("mainMenuItems") ? centre.get("mainMenuItems")
                : seed.getAsJsonObject("defaults").get("mainMenuItems"));
    }

    private Object homepage(Request r, JsonObject centre) {
        JsonObject info = centre.getAsJsonObject("center");
        JsonObject details = configuration(centre).getAsJsonObject("details");
        JsonObject c = obj("name", str(info, "name"));
        c.add("shortName", info.has("shortName") ? info.get("shortName") : info.get("name"));
        c.add("address", details.get("address"));
        c.add("phone", details.get("phone"));
        c.addProperty("hasCinema", !list(centre, "movies").isEmpty());
        c.addProperty("hasOffers", !list(centre, "offers").isEmpty());
        c.addProperty("hasNews", !list(centre, "news").isEmpty());
        c.addProperty("hasRestaurants", list(centre, "retailers").stream().anyMatch(ofType("restaurant")));
        c.addProperty("hasStores", list(centre, "retailers").stream().anyMatch(ofType("store")));
        c.addProperty("hasServices", !list(centre, "services").isEmpty());
        JsonObject page = obj("center", c);
        page.add("mainMenuItems", menu(centre));
        page.add("search", centre.has("search") ? centre.get("search") : seed.getAsJsonObject("defaults").get("search"));
        page.add("appHeader", centre.get("appHeader"));
        return ok(r, centre, page);
    }

    private Object homepageOffers(Request r, JsonObject centre) {
        JsonObject data = obj("hasCustomItems", false);
        data.addProperty("customerId", r.header("visitorId") == null ? "" : r.header("visitorId"));
        data.add("items", map(centre, "offers", o -> o.get("topOffer").getAsBoolean(), this::offer));
        return ok(r, centre, data);
    }

    private Object topBrands(Request r, JsonObject centre) {
        JsonArray items = new JsonArray();
        for (JsonObject retailer : list(centre, "retailers")) {
            if (retailer.has("topStore") && retailer.get("topStore").getAsBoolean()) {
                JsonObject brand = retailer(centre, retailer);
                brand.add("type", retailer.get("typeName"));
                brand.addProperty("custom", false);
                items.add(brand);
            }
        }
        JsonObject data = obj("hasCustomItems", false);
        data.addProperty("customerId", r.header("visitorId") == null ? "" : r.header("visitorId"));
        data.add("items", items);
        return ok(r, centre, data);
    }

    // ---- retailers and their categories

    private static Predicate<JsonObject> ofType(String type) {
        return retailer -> type.equalsIgnoreCase(str(retailer, "typeName"));
    }

    private Predicate<JsonObject> retailerFilter(Request r, JsonObject centre) {
        String type = r.query("type");
        String categoryId = r.query("categoryId");
        return retailer -> (type == null || ofType(type).test(retailer))
                && (categoryId == null || strings(retailer, "categoryIds").contains(categoryId));
    }

    /** a list item: the seed retailer with its centre and its offer counts by eligibility */
    private JsonObject retailer(JsonObject centre, JsonObject seedRetailer) {
        JsonObject retailer = seedRetailer.deepCopy();
        retailer.add("pcCode", centre.getAsJsonObject("center").get("pcCode"));
        for (String eligibility : Arrays.asList("All", "RegularCustomers", "WorkerCustomers")) {
            retailer.addProperty("nbOffersFor" + eligibility, offerIds(centre, seedRetailer, eligibility).size());
        }
        return retailer;
    }

    private static List<String> offerIds(JsonObject centre, JsonObject retailer, String eligibility) {
        String wanted = eligibility.equals("All") ? "all" : eligibility.equals("RegularCustomers") ? "loyalty" : "worker";
        return list(centre, "offers").stream()
                .filter(o -> str(retailer, "id").equals(str(o, "storeId")) && wanted.equals(str(o, "eligibility")))
                .map(o -> str(o, "id")).collect(Collectors.toList());
    }

    /** the categories of a type (all when null), with their retailers; only those of one retailer when given */
    private JsonArray retailerCategories(JsonObject centre, String type, JsonObject ofRetailer) {
        JsonArray out = new JsonArray();
        for (JsonObject category : list(centre, "retailerCategories")) {
            if (type != null && !type.equalsIgnoreCase(str(category, "type"))
                    || ofRetailer != null && !strings(ofRetailer, "categoryIds").contains(str(category, "id"))) {
                continue;
            }
            JsonObject c = category.deepCopy();
            JsonArray items = new JsonArray();
            list(centre, "retailers").stream().filter(rt -> strings(rt, "categoryIds").contains(str(category, "id")))
                    .forEach(rt -> items.add(str(rt, "id")));
            c.add("items", items);
            c.addProperty("nbItems", items.size());
            out.add(c);
        }
        return out;
    }

    private static JsonArray split(JsonArray categories, boolean sub) {
        JsonArray out = new JsonArray();
        categories.forEach(c -> {
            if ((str(c.getAsJsonObject(), "parentId") != null) == sub) {
                out.add(c);
            }
        });
        return out;
    }

    private Object retailersFull(Request r, JsonObject centre) {
        JsonArray categories = retailerCategories(centre, r.query("type"), null);
        JsonObject data = obj("categories", split(categories, false));
        data.add("subCategories", split(categories, true));
        data.add("items", map(centre, "retailers", retailerFilter(r, centre), this::retailer));
        return ok(r, centre, data);
    }

    private Object retailerDetail(Request r, JsonObject centre) {
        JsonObject seedRetailer = byId(list(centre, "retailers"), r.param("id"));
        if (seedRetailer == null) {
            return error(r, 404, "no retailer " + r.param("id"));
        }
        JsonObject retailer = retailer(centre, seedRetailer);
        retailer.addProperty("retailerId", str(seedRetailer, "id"));
        retailer.add("retailerName", seedRetailer.get("name"));
        JsonArray categories = retailerCategories(centre, null, seedRetailer);
        retailer.add("categories", split(categories, false));
        retailer.add("subCategories", split(categories, true));
        retailer.add("offersForAll", strings(offerIds(centre, seedRetailer, "All")));
        retailer.add("offersForRegularCustomers", strings(offerIds(centre, seedRetailer, "RegularCustomers")));
        retailer.add("offersForWorkerCustomers", strings(offerIds(centre, seedRetailer, "WorkerCustomers")));
        retailer.add("relatedStores", related(centre, seedRetailer));
        return ok(r, centre, retailer);
    }

    /** the retailers of the same type that share a category with this one */
    private JsonArray related(JsonObject centre, JsonObject retailer) {
        List<String> categories = strings(retailer, "categoryIds");
        JsonArray out = new JsonArray();
        list(centre, "retailers").stream()
                .filter(o -> !str(o, "id").equals(str(retailer, "id")) && ofType(str(retailer, "typeName")).test(o)
                        && strings(o, "categoryIds").stream().anyMatch(categories::contains))
                .forEach(o -> {
                    JsonObject item = retailer(centre, o);
                    item.addProperty("custom", false);
                    out.add(item);
                });
        return out;
    }

    /** the Store block that offers and news carry */
    private JsonElement store(JsonObject centre, String retailerId) {
        JsonObject retailer = retailerId == null ? null : byId(list(centre, "retailers"), retailerId);
        if (retailer == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject store = new JsonObject();
        for (String key : Arrays.asList("genericName", "id", "logo", "name")) {
            store.add(key, retailer.get(key));
        }
        store.add("retailerName", retailer.get("name"));
        store.add("retailerId", retailer.get("id"));
        store.add("categories", split(retailerCategories(centre, null, retailer), false));
        return store;
    }

    // ---- offers

    private JsonObject offer(JsonObject centre, JsonObject seedOffer) {
        JsonObject offer = seedOffer.deepCopy();
        offer.add("store", store(centre, str(seedOffer, "storeId")));
        JsonObject operation = byId(list(centre, "operations"), str(seedOffer, "operationId"));
        offer.add("commercialOperation", operation);
        offer.add("eligibility", seed.getAsJsonObject("eligibilities").get(str(seedOffer, "eligibility")));
        offer.addProperty("pcCode", str(centre.getAsJsonObject("center"), "pcCode"));
        offer.addProperty("custom", false);
        return offer;
    }

    /** offers grouped by commercial operation, with the offer categories */
    private Object offers(Request r, JsonObject centre) {
        String categoryId = r.query("categoryId");
        String retailerId = r.query("retailerId");
        List<String> ids = r.query("ids") == null ? null : Arrays.asList(r.query("ids").split(","));
        Predicate<JsonObject> wanted = o -> (categoryId == null || strings(o, "categoryIds").contains(categoryId))
                && (retailerId == null || retailerId.equals(str(o, "storeId"))) && (ids == null || ids.contains(str(o, "id")));
        JsonArray operations = new JsonArray();
        for (JsonObject operation : list(centre, "operations")) {
            JsonArray items = map(centre, "offers", o -> wanted.test(o) && str(operation, "id").equals(str(o, "operationId")),
                    this::offer);
            if (items.size() > 0) {
                JsonObject group = operation.deepCopy();
                group.add("items", items);
                operations.add(group);
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonObject category : list(centre, "offerCategories")) {
            JsonObject c = category.deepCopy();
            c.add("items", strings(list(centre, "offers").stream().filter(o -> strings(o, "categoryIds")
                    .contains(str(category, "id"))).map(o -> str(o, "id")).collect(Collectors.toList())));
            categories.add(c);
        }
        JsonObject data = obj("categories", categories);
        data.add("items", operations);
        return ok(r, centre, data);
    }

    // ---- news

    private Predicate<JsonObject> newsFilter(Request r) {
        String categoryId = r.query("categoryId");
        String retailerId = r.query("retailerId");
        return n -> (categoryId == null || categoryId.equals(str(n, "categoryId")))
                && (retailerId == null || retailerId.equals(str(n, "storeId")));
    }

    private JsonObject news(JsonObject centre, JsonObject seedNews) {
        JsonObject news = seedNews.deepCopy();
        JsonObject category = newsCategory(centre, byId(list(centre, "newsCategories"), str(seedNews, "categoryId")));
        news.add("category", category);
        news.add("typeName", category == null ? JsonNull.INSTANCE : category.get("genericName"));
        news.add("store", store(centre, str(seedNews, "storeId")));
        news.add("eligibility", seed.getAsJsonObject("eligibilities").get(str(seedNews, "eligibility")));
        news.addProperty("pcCode", str(centre.getAsJsonObject("center"), "pcCode"));
        return news;
    }

    private JsonObject newsCategory(JsonObject centre, JsonObject seedCategory) {
        if (seedCategory == null) {
            return null;
        }
        JsonObject category = seedCategory.deepCopy();
        category.addProperty("nbItems", list(centre, "news").stream()
                .filter(n -> str(seedCategory, "id").equals(str(n, "categoryId"))).count());
        category.addProperty("type", "news");
        return category;
    }

    private Object newsCategories(Request r, JsonObject centre) {
        JsonArray out = new JsonArray();
        list(centre, "newsCategories").forEach(c -> out.add(newsCategory(centre, c)));
        return ok(r, centre, out);
    }

    /** the news, offers or retailers of the centres asked (pcCodes), only those asked when ids are given: bookmarks */
    private Object byCentres(Request r, String listName, java.util.function.BiFunction<JsonObject, JsonObject, JsonObject> build) {
        List<String> ids = r.query("ids") == null || r.query("ids").isEmpty() ? null : Arrays.asList(r.query("ids").split(","));
        String collection = listName.equals("deals") ? "offers" : listName.equals("events") ? "news" : listName;
        JsonArray out = new JsonArray();
        for (String pcCode : (r.query("pcCodes") == null ? "" : r.query("pcCodes")).split(",")) {
            JsonObject centre = (JsonObject) centers.get(pcCode.trim().toUpperCase());
            if (centre == null) {
                continue;
            }
            JsonObject details = configuration(centre).getAsJsonObject("details");
            JsonObject entry = obj("centerId", str(details, "centerId"));
            entry.add("pcCode", details.get("pcCode"));
            entry.add("name", details.get("name"));
            entry.add("country", details.get("country"));
            entry.add("westfield", details.get("isWestfield"));
            entry.add(listName, map(centre, collection, item -> ids == null || ids.contains(str(item, "id")), build));
            out.add(entry);
        }
        return paged(r, null, out);
    }

    // ---- movies: sessions are days from today at given times, in the centre's time zone; past ones are left out

    private JsonObject movie(JsonObject centre, JsonObject seedMovie) {
        JsonObject movie = seedMovie.deepCopy();
        movie.remove("sessions");
        ZoneId zone = ZoneId.of(str(centre.getAsJsonObject("center"), "timeZone"));
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonArray schedules = new JsonArray();
        JsonArray advanced = new JsonArray();
        for (JsonElement s : seedMovie.getAsJsonArray("sessions")) {
            JsonObject session = s.getAsJsonObject();
            ZonedDateTime at = ZonedDateTime.of(LocalDate.now(zone).plusDays(session.get("day").getAsInt()),
                    LocalTime.parse(str(session, "time")), zone);
            if (at.isBefore(now)) {
                continue;
            }
            schedules.add(at.format(ISO));
            JsonObject item = obj("id", str(seedMovie, "id") + "-" + advanced.size());
            item.addProperty("bookingUrl", str(centre.getAsJsonObject("theater"), "website") + "?film="
                    + str(seedMovie, "filmId") + "&session=" + at.toLocalDateTime());
            item.addProperty("schedule", at.format(ISO));
            advanced.add(item);
        }
        movie.add("schedules", schedules);
        movie.add("advancedSchedules", advanced);
        return movie;
    }

    // ---- services

    private JsonObject service(JsonObject centre, JsonObject seedService) {
        JsonObject service = seedService.deepCopy();
        JsonObject category = byId(list(centre, "serviceCategories"), str(seedService, "categoryId"));
        service.add("category", category);
        return service;
    }

    private Object serviceCategories(Request r, JsonObject centre) {
        JsonArray out = new JsonArray();
        for (JsonObject category : list(centre, "serviceCategories")) {
            JsonObject c = category.deepCopy();
            List<String> items = list(centre, "services").stream().filter(s -> str(category, "id").equals(str(s, "categoryId")))
                    .map(s -> str(s, "id")).collect(Collectors.toList());
            c.add("items", strings(items));
            c.addProperty("nbItems", String.valueOf(items.size()));
            out.add(c);
        }
        return paged(r, centre, out);
    }

    // ---- notices, map, visits

    /** the first notice not expired yet */
    private Object notice(Request r, JsonObject centre) {
        for (JsonObject notice : list(centre, "notices")) {
            if (OffsetDateTime.parse(str(notice, "expiredAt"), ISO).isAfter(OffsetDateTime.now())) {
                return ok(r, centre, notice);
            }
        }
        return error(r, 404, "no current notice");
    }

    /** the places of the map, with a link from each location of the retailers and services */
    private Object mapPlaces(Request r, JsonObject centre) {
        JsonArray links = new JsonArray();
        for (JsonObject retailer : list(centre, "retailers")) {
            strings(retailer, "locations").forEach(l -> links.add(link(str(retailer, "id"), l, str(retailer, "typeName"))));
        }
        for (JsonObject service : list(centre, "services")) {
            strings(service, "locations").forEach(l -> links.add(link(str(service, "id"), l, "service")));
        }
        JsonObject data = obj("links", links);
        data.add("places", centre.has("mapPlaces") ? centre.get("mapPlaces") : new JsonObject());
        return ok(r, centre, data);
    }

    private static JsonObject link(String id, String location, String type) {
        JsonObject link = obj("id", id);
        link.addProperty("location", location);
        link.addProperty("type", type);
        return link;
    }

    /** the current visits of the retailers that count them */
    private Object visits(Request r, JsonObject centre) {
        JsonArray visits = new JsonArray();
        for (JsonObject retailer : list(centre, "retailers")) {
            if (retailer.has("currentVisits")) {
                JsonObject visit = obj("id", str(retailer, "id"));
                visit.addProperty("location", strings(retailer, "locations").isEmpty() ? null : strings(retailer, "locations").get(0));
                visit.add("currentVisits", retailer.get("currentVisits"));
                visit.add("logo", retailer.get("logo"));
                visits.add(visit);
            }
        }
        JsonObject data = obj("time", LocalTime.now(ZoneId.of(str(centre.getAsJsonObject("center"), "timeZone"))).getHour());
        data.add("visits", visits);
        return ok(r, centre, data);
    }

    // ---- live shopping: streams start and end at minutes from now; status live, upcoming or ended

    private Object videostreams(Request r, JsonObject centre) {
        List<String> statuses = r.query("status") == null ? null : Arrays.asList(r.query("status").split(","));
        OffsetDateTime now = OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0);
        DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        JsonArray out = new JsonArray();
        for (JsonObject seedStream : list(centre, "videostreams")) {
            OffsetDateTime start = now.plusMinutes(seedStream.get("startInMinutes").getAsInt());
            OffsetDateTime end = start.plusMinutes(seedStream.get("durationMinutes").getAsInt());
            String status = end.isBefore(now) ? "ended" : start.isAfter(now) ? "upcoming" : "live";
            if (statuses != null && !statuses.contains(status)) {
                continue;
            }
            JsonObject stream = seedStream.deepCopy();
            stream.remove("startInMinutes");
            stream.remove("durationMinutes");
            stream.addProperty("startsAt", start.format(utc));
            stream.addProperty("finishesAt", end.format(utc));
            stream.addProperty("status", status);
            JsonArray retailers = new JsonArray();
            for (String id : strings(seedStream, "retailerIds")) {
                JsonObject retailer = byId(list(centre, "retailers"), id);
                JsonObject item = obj("retailerId", id);
                item.add("retailerName", retailer == null ? JsonNull.INSTANCE : retailer.get("name"));
                retailers.add(item);
            }
            stream.add("retailers", retailers);
            out.add(stream);
        }
        return paged(r, centre, out);
    }

    // ---- JSON helpers

    private JsonArray map(JsonObject centre, String name, Predicate<JsonObject> filter,
                          java.util.function.BiFunction<JsonObject, JsonObject, JsonObject> build) {
        JsonArray out = new JsonArray();
        list(centre, name).stream().filter(filter).forEach(o -> out.add(build.apply(centre, o)));
        return out;
    }

    static List<JsonObject> list(JsonObject parent, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (parent.has(name) && parent.get(name).isJsonArray()) {
            parent.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    static JsonObject byId(List<JsonObject> items, String id) {
        return items.stream().filter(o -> String.valueOf(id).equals(str(o, "id"))).findFirst().orElse(null);
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, (String) value);
        }
        return o;
    }

    /** a plain PNG whose colour comes from the name: logos and visuals */
    private static byte[] image(String name) throws java.io.IOException {
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
