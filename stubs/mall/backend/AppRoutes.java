// Part of the backend replacement (see MallServer): the routes of push, web pages, sharing, update and tracking (J118-J123).
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Push client bindings (pushBindings: one per device, with the logged-in userId), app versions (appVersions: the
 * newest one above the caller's version code for its platform is offered), shares logged per user (userFavorites)
 * and tracked events (historyRecords).
 */
final class AppRoutes {
    private AppRoutes() {
    }

    static void register(MallServer server) {
        server.route("POST", "/platform/app/user/bind", AppRoutes::bind);
        server.route("GET", "/platform/app/version/check", AppRoutes::checkVersion);
        server.route("PUT", "/platform/v3/userFavorite", AppRoutes::share);
        server.route("POST", "/datacenter/history/record", AppRoutes::record);
    }

    static JsonArray list(JsonObject state, String key) {
        if (!state.has(key)) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    /** Binds the device to its push client id and to the logged-in user (none after a logout). */
    static JsonElement bind(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String clientId = MallServer.text(body, "clientId");
        String deviceId = MallServer.text(body, "deviceId");
        if (me != null) {
            AccountRoutes.bindAppUser(state, query, body, me);
        }
        JsonArray bindings = list(state, "pushBindings");
        for (int i = bindings.size() - 1; i >= 0; i--) {
            if (String.valueOf(deviceId).equals(MallServer.text(bindings.get(i).getAsJsonObject(), "deviceId"))) {
                bindings.remove(i);
            }
        }
        if (clientId == null || clientId.isEmpty()) {
            // an empty client id (at logout) unbinds the device
            return null;
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("clientId", clientId);
        binding.addProperty("deviceId", deviceId);
        if (me != null) {
            binding.addProperty("userId", MallServer.userId(me));
        }
        bindings.add(binding);
        return null;
    }

    /** The newest version for the platform whose versionCode is above vc; no data when the app is up to date. */
    static JsonElement checkVersion(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) {
        int vc = query.get("vc") == null ? 0 : Integer.parseInt(query.get("vc"));
        JsonObject newest = null;
        boolean force = false;
        for (JsonElement e : list(state, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("platform").getAsString().equals(query.get("platform")) && v.get("versionCode").getAsInt() > vc) {
                force |= v.get("forceUpdate").getAsBoolean();
                if (newest == null || v.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) {
                    newest = v;
                }
            }
        }
        if (newest == null) {
            return null;
        }
        JsonObject answer = new com.google.gson.JsonParser().parse(newest.toString()).getAsJsonObject();
        answer.addProperty("forceUpdate", force);
        return answer;
    }

    /** Logs one share of a product / article / ... by the logged-in user: its sharedCount grows. */
    static JsonElement share(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (body == null || !body.has("sharedCount")) {
            // favourites and saved counts are the discovery and personal areas'
            return DiscoveryRoutes.favorite(state, query, body, me);
        }
        long userId = MallServer.userId(me);
        for (JsonElement e : list(state, "userFavorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsLong() == userId && f.get("extId").getAsLong() == body.get("extId").getAsLong()
                    && f.get("favoriteType").getAsString().equals(MallServer.text(body, "favoriteType"))) {
                f.addProperty("sharedCount", f.get("sharedCount").getAsInt() + body.get("sharedCount").getAsInt());
                return null;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty("extId", body.get("extId").getAsLong());
        f.addProperty("favoriteType", MallServer.text(body, "favoriteType"));
        f.addProperty("clientType", body.get("clientType").getAsInt());
        f.addProperty("sharedCount", body.get("sharedCount").getAsInt());
        list(state, "userFavorites").add(f);
        return null;
    }

    /** Keeps one tracked event as it was sent. */
    static JsonElement record(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        if (body == null || !body.has("eventId")) {
            throw new MallServer.ApiError("400", "eventId is empty");
        }
        list(state, "historyRecords").add(body);
        return null;
    }
}
