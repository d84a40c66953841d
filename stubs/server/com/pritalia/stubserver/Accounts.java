// Stand-in: part of the replacement server for the app's web services (see ReplacementServer).
package com.pritalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitors and the account data of seed/accounts.json, kept in memory for the account groups
 * (AccountServices, ConnectServices, LoyaltyServices): what the app sends changes it.
 */
final class Accounts {
    private static JsonObject data;

    private Accounts() {
    }

    static synchronized JsonObject data(ReplacementServer server) {
        if (data == null) {
            data = server.seed("accounts");
        }
        return data;
    }

    /** The visitor whose id or visitorId is given, or null. */
    static JsonObject visitor(ReplacementServer server, String id) {
        for (JsonElement element : data(server).getAsJsonArray("visitors")) {
            JsonObject profile = element.getAsJsonObject().getAsJsonObject("profile");
            if (id != null && (id.equals(string(profile, "id")) || id.equals(string(profile, "visitorId")))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject visitorByEmail(ReplacementServer server, String email) {
        for (JsonElement element : data(server).getAsJsonArray("visitors")) {
            JsonObject profile = element.getAsJsonObject().getAsJsonObject("profile");
            if (email != null && email.equalsIgnoreCase(string(profile, "email"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The array of the object under key, made empty when absent. */
    static JsonArray array(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    static String string(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    /** The first element of array whose key equals value, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (value != null && value.equals(string(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean remove(JsonArray array, String key, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (value != null && value.equals(string(array.get(i).getAsJsonObject(), key))) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    /** One more than the largest number under key in array. */
    static int nextId(JsonArray array, String key) {
        int max = 0;
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && !object.get(key).isJsonNull()) {
                try {
                    max = Math.max(max, object.get(key).getAsInt());
                } catch (NumberFormatException e) {
                    // a non-numeric id does not count
                }
            }
        }
        return max + 1;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }
}
