// Stand-in: part of the replacement server for the app's web services (see ReplacementServer).
package com.pritalia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/** One request: method, path parameters ({name} of the route), query parameters, headers and body. */
public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    public final Map<String, String> query;
    /** header names in lower case */
    public final Map<String, List<String>> headers;
    public final String rawBody;
    private final Gson gson;

    Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
            Map<String, List<String>> headers, String rawBody, Gson gson) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.rawBody = rawBody;
        this.gson = gson;
    }

    public String param(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public int queryInt(String name, int fallback) {
        String value = query.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase());
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** the body read by Gson as the type given (null when empty) */
    public <T> T body(Type type) {
        return rawBody == null || rawBody.isEmpty() ? null : gson.fromJson(rawBody, type);
    }

    public <T> T body(Class<T> type) {
        return body((Type) type);
    }

    /** the body as a JSON tree (JsonNull when empty) */
    public JsonElement json() {
        return rawBody == null || rawBody.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(rawBody);
    }

    /** the value of an application/x-www-form-urlencoded body field */
    public String form(String name) {
        return ReplacementServer.parseQuery(rawBody).get(name);
    }
}
