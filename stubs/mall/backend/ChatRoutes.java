// Part of the backend replacement (see MallServer): the routes of circle and chat (J95-J100).
package mall.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/chatgroup/{}/message", ChatRoutes::groupMessages);
        server.route("POST", "/platform/chatgroup/message", ChatRoutes::sendGroupMessage);
    }

    /** The chat group with the key's value, which the logged-in account must belong to (else 403). */
    static JsonObject group(JsonObject state, String key, String value, JsonObject me) throws MallServer.ApiError {
        String account = MallServer.account(me);
        for (JsonElement element : state.getAsJsonArray("chatGroups")) {
            JsonObject group = element.getAsJsonObject();
            if (group.get(key).getAsString().equals(value)) {
                for (JsonElement member : group.getAsJsonArray("members")) {
                    if (member.getAsString().equals(account)) {
                        return group;
                    }
                }
                throw new MallServer.ApiError("403", "not a member of the group");
            }
        }
        throw new MallServer.ApiError("404", "no such group");
    }

    /** A group's messages, oldest first, paged. */
    static JsonElement groupMessages(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        List<JsonElement> messages = new ArrayList<>();
        group(state, "id", query.get("{0}"), me).getAsJsonArray("messages").forEach(messages::add);
        return MallServer.page(messages, query);
    }

    /** Appends a message from the logged-in account to the group with the imGroupId. */
    static JsonElement sendGroupMessage(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject group = group(state, "imGroupId", MallServer.text(body, "imGroupId"), me);
        if (MallServer.text(body, "content") == null || MallServer.text(body, "type") == null) {
            throw new MallServer.ApiError("400", "content and type needed");
        }
        JsonObject message = new JsonObject();
        message.addProperty("fromUser", MallServer.account(me));
        message.addProperty("content", MallServer.text(body, "content"));
        message.addProperty("createTime", System.currentTimeMillis());
        JsonObject type = new JsonObject();
        type.addProperty("name", MallServer.text(body, "type"));
        message.add("type", type);
        group.getAsJsonArray("messages").add(message);
        return null;
    }
}
