// Stand-in for the sign-in token service (/connect/...): a visitor of seed/accounts.json, or one who signs up on its
// register page, signs in with email and password and gets an access token (a JWT whose subject is the visitor's id,
// valid one hour) and a refresh token; unknown credentials and tokens are refused. The visitor of an access token
// changes their email or password on its change pages. Nothing more.
package com.pritalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Sign-in, register and change pages, tokens (authorization code and refresh token grants) and sign-out. */
public class ConnectServices {
    static final int TOKEN_SECONDS = 3600;
    private static final byte[] SECRET = "replacement-server".getBytes(StandardCharsets.UTF_8);
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, String> REFRESH_TOKENS = new ConcurrentHashMap<>();
    private static final String EMAIL_FIELDS = "<input name=\"email\" type=\"email\">";
    private static final String PASSWORD_FIELDS = "<input name=\"currentPassword\" type=\"password\">"
            + "<input name=\"newPassword\" type=\"password\">";

    static void register(ReplacementServer server) {
        server.route("GET", "/connect/v1/authorize", request -> Response.text(200, "text/html; charset=utf-8",
                page(request.query("redirect_uri"), "")));
        server.route("POST", "/connect/v1/authorize", request -> {
            String redirect = request.form("redirect_uri") == null ? "connect://redirect/" : request.form("redirect_uri");
            JsonObject visitor = Accounts.visitorByEmail(server, request.form("email"));
            if (visitor == null || !String.valueOf(request.form("password"))
                    .equals(Accounts.string(visitor.getAsJsonObject("profile"), "password"))) {
                return Response.text(401, "text/html; charset=utf-8", page(redirect, "Unknown email or password."));
            }
            return redirectWithCode(redirect, Accounts.string(visitor.getAsJsonObject("profile"), "id"));
        });
        server.route("GET", "/connect/register", request -> Response.text(200, "text/html; charset=utf-8",
                registerPage(request.query("redirect_uri"), "")));
        server.route("POST", "/connect/register", request -> {
            String redirect = request.form("redirect_uri") == null ? "connect://redirect/" : request.form("redirect_uri");
            String email = request.form("email");
            if (email == null || !email.contains("@") || request.form("password") == null
                    || request.form("password").length() < 8 || Accounts.visitorByEmail(server, email) != null) {
                return Response.text(400, "text/html; charset=utf-8",
                        registerPage(redirect, "Enter a new email and a password of 8 characters or more."));
            }
            LocalDate birth = date(request.form("birthDate"));
            if (birth == null) {
                return Response.text(400, "text/html; charset=utf-8", registerPage(redirect, "Enter your birth date."));
            }
            JsonArray visitors = Accounts.data(server).getAsJsonArray("visitors");
            int last = 100000;
            for (JsonObject known : Accounts.objects(visitors)) {
                last = Math.max(last, Integer.parseInt(Accounts.string(known.getAsJsonObject("profile"), "id")));
            }
            String id = String.valueOf(last + 1);
            JsonObject profile = new JsonObject();
            profile.addProperty("id", id);
            profile.addProperty("visitorId", id);
            profile.addProperty("email", email);
            profile.addProperty("password", request.form("password"));
            profile.addProperty("firstName", request.form("firstName"));
            profile.addProperty("lastName", request.form("lastName"));
            profile.addProperty("birthDate", String.valueOf(birth.getDayOfMonth()));
            profile.addProperty("birthMonth", String.valueOf(birth.getMonthValue()));
            profile.addProperty("birthYear", String.valueOf(birth.getYear()));
            profile.addProperty("optinPush", false);
            profile.addProperty("origin", "app");
            JsonObject visitor = new JsonObject();
            visitor.add("profile", profile);
            visitors.add(visitor);
            return redirectWithCode(redirect, id);
        });
        // The change pages: the app loads them with the access token and the redirect URI in the query, and their form
        // posts back to the same address; a kept change leads to the redirect URI without a code.
        server.route("GET", "/connect/change/email", request -> changePage(server, request, EMAIL_FIELDS, "", 200));
        server.route("POST", "/connect/change/email", request -> {
            JsonObject visitor = Accounts.visitor(server, subject(request.query("token")));
            String email = request.form("email");
            if (visitor == null || email == null || !email.contains("@") || Accounts.visitorByEmail(server, email) != null) {
                return changePage(server, request, EMAIL_FIELDS, "Enter a new email that no account uses.", 400);
            }
            visitor.getAsJsonObject("profile").addProperty("email", email);
            return redirect(redirectUri(request));
        });
        server.route("GET", "/connect/change/password", request -> changePage(server, request, PASSWORD_FIELDS, "", 200));
        server.route("POST", "/connect/change/password", request -> {
            JsonObject visitor = Accounts.visitor(server, subject(request.query("token")));
            if (visitor == null || !String.valueOf(request.form("currentPassword"))
                    .equals(Accounts.string(visitor.getAsJsonObject("profile"), "password"))) {
                return changePage(server, request, PASSWORD_FIELDS, "Your current password is wrong.", 400);
            }
            String password = request.form("newPassword");
            if (password == null || password.length() < 8) {
                return changePage(server, request, PASSWORD_FIELDS, "Enter a new password of 8 characters or more.", 400);
            }
            visitor.getAsJsonObject("profile").addProperty("password", password);
            return redirect(redirectUri(request));
        });
        server.route("POST", "/connect/v1/token", request -> {
            JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
            String grant = Accounts.string(body, "grant_type");
            String visitorId = null;
            if ("authorization_code".equals(grant)) {
                String code = Accounts.string(body, "code");
                visitorId = code == null ? null : CODES.remove(code);
            } else if ("refresh_token".equals(grant)) {
                String refresh = Accounts.string(body, "refresh_token");
                visitorId = refresh == null ? null : REFRESH_TOKENS.get(refresh);
            }
            if (visitorId == null || Accounts.visitor(server, visitorId) == null) {
                return unauthorized();
            }
            String refresh = "refresh_token".equals(grant) ? Accounts.string(body, "refresh_token") : UUID.randomUUID().toString();
            REFRESH_TOKENS.put(refresh, visitorId);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("access_token", accessToken(Accounts.visitor(server, visitorId).getAsJsonObject("profile")));
            tokens.addProperty("refresh_token", refresh);
            tokens.addProperty("token_type", "Bearer");
            tokens.addProperty("expires_in", TOKEN_SECONDS);
            return new Response(201, tokens);
        });
        server.route("DELETE", "/connect/v1/sessions/{visitorId}", request -> {
            REFRESH_TOKENS.values().removeIf(id -> id.equals(request.param("visitorId")));
            return null;
        });
    }

    /** A page that sends the browser to redirect?code=..., the code standing for the visitor. */
    private static Response redirectWithCode(String redirect, String visitorId) {
        String code = UUID.randomUUID().toString();
        CODES.put(code, visitorId);
        return redirect(redirect + "?code=" + code);
    }

    /** A page that sends the browser to target. */
    private static Response redirect(String target) {
        return Response.text(200, "text/html; charset=utf-8", "<html><head><meta http-equiv=\"refresh\" content=\"0;url="
                + target + "\"></head><body><a id=\"continue\" href=\"" + target + "\">Continue</a></body></html>");
    }

    /** {"errors": [{"code": "E40401", ...}]}: the app drops its session on this code. */
    static Response unauthorized() {
        JsonObject error = new JsonObject();
        error.addProperty("code", "E40401");
        error.addProperty("message", "Unknown or expired credentials");
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return new Response(401, body);
    }

    static String accessToken(JsonObject profile) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", Accounts.string(profile, "id"));
        payload.addProperty("email", Accounts.string(profile, "email"));
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + TOKEN_SECONDS);
        String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + base64(sign(unsigned));
    }

    /** The visitor id of a valid, unexpired access token ("Bearer " prefix allowed), else null. */
    static String subject(String token) {
        if (token == null) {
            return null;
        }
        String jwt = token.startsWith("Bearer ") ? token.substring(7) : token;
        String[] parts = jwt.split("\\.");
        if (parts.length != 3 || !base64(sign(parts[0] + "." + parts[1])).equals(parts[2])) {
            return null;
        }
        JsonObject payload = ReplacementServer.GSON.fromJson(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
        if (payload.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            return null;
        }
        return Accounts.string(payload, "sub");
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The yyyy-MM-dd date of a date field, or null. */
    private static LocalDate date(String value) {
        try {
            return value == null ? null : LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String redirectUri(Request request) {
        return request.query("redirect_uri") == null ? "connect://redirect/" : request.query("redirect_uri");
    }

    /** A change form for the visitor of the token, posted to the page's own address; unknown tokens get no form. */
    private static Response changePage(ReplacementServer server, Request request, String fields, String error, int status) {
        if (Accounts.visitor(server, subject(request.query("token"))) == null) {
            return Response.text(401, "text/html; charset=utf-8", "<html><body><p>Sign in again.</p></body></html>");
        }
        return Response.text(status, "text/html; charset=utf-8", "<html><body><form method=\"post\">"
                + "<p>" + error + "</p>" + fields + "<button type=\"submit\">Save</button></form></body></html>");
    }

    private static String registerPage(String redirect, String error) {
        return "<html><body><form method=\"post\" action=\"/connect/register\">"
                + "<p>" + error + "</p>"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + (redirect == null ? "connect://redirect/" : redirect) + "\">"
                + "<input name=\"firstName\"><input name=\"lastName\"><input name=\"birthDate\" type=\"date\">"
                + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Create my account</button></form></body></html>";
    }

    private static String page(String redirect, String error) {
        return "<html><body><form method=\"post\" action=\"/connect/v1/authorize\">"
                + "<p>" + error + "</p>"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + (redirect == null ? "connect://redirect/" : redirect) + "\">"
                + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }
}
