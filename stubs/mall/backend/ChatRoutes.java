// Part of the backend replacement (see MallServer): the routes of circle and chat: chat groups, their
// members and messages, product and order cards sent in a chat, a chat partner's account.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/chatgroup", ChatRoutes::myGroups);
        server.route("POST", "/platform/chatgroup", ChatRoutes::createGroup);
        server.route("PUT", "/platform/chatgroup/{}", ChatRoutes::renameGroup);
        server.route("DELETE", "/platform/chatgroup/{}", ChatRoutes::dismissGroup);
        server.route("GET", "/platform/chatgroup/{}/users", ChatRoutes::groupUsers);
        server.route("POST", "/platform/chatgroup/{}/users", ChatRoutes::addGroupUsers);
        server.route("DELETE", "/platform/chatgroup/{}/users/me", ChatRoutes::quitGroup);
        server.route("DELETE", "/platform/chatgroup/{}/users/{}", ChatRoutes::removeGroupUser);
        server.route("GET", "/platform/chatgroup/{}/message", ChatRoutes::groupMessages);
        server.route("POST", "/platform/chatgroup/message", ChatRoutes::sendGroupMessage);
        server.route("POST", "/platform/v3/agentChatMessage/product", (s, q, b, me) -> sendCard(s, b, me, "productId"));
        server.route("POST", "/platform/v3/agentChatMessage/order", (s, q, b, me) -> sendCard(s, b, me, "orderId"));
        server.route("GET", "/platform/chat/{}", ChatRoutes::chatMessage);
        server.route("GET", "/platform/user/account/{}", (s, q, b, me) -> userAccount(s, q.get("{0}"), me));
    }

    private static String myId(JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        return String.valueOf(MallServer.userId(me));
    }

    private static boolean isMember(JsonObject group, String userId) {
        for (JsonElement member : group.getAsJsonArray("members")) {
            if (member.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The chat group with the key's value, which the logged-in account must belong to (else 403). */
    static JsonObject group(JsonObject state, String key, String value, JsonObject me) throws MallServer.ApiError {
        String self = myId(me);
        for (JsonElement element : state.getAsJsonArray("chatGroups")) {
            JsonObject group = element.getAsJsonObject();
            if (group.get(key).getAsString().equals(value)) {
                if (!isMember(group, self)) {
                    throw new MallServer.ApiError("403", "not a member of the group");
                }
                return group;
            }
        }
        throw new MallServer.ApiError("404", "no such group");
    }

    /** The group as the app sees it: without its members and messages, with its member count. */
    private static JsonObject view(JsonObject group) {
        JsonObject out = group.deepCopy();
        out.remove("members");
        out.remove("messages");
        out.addProperty("userCount", String.valueOf(group.getAsJsonArray("members").size()));
        return out;
    }

    static JsonElement myGroups(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String self = myId(me);
        JsonArray groups = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("chatGroups")) {
            if (isMember(element.getAsJsonObject(), self)) {
                groups.add(view(element.getAsJsonObject()));
            }
        }
        return groups;
    }

    /** A new group owned by the logged-in account, with the chosen users; it answers the group. */
    static JsonElement createGroup(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String self = myId(me);
        if (body == null || !body.has("userIds") || body.getAsJsonArray("userIds").size() == 0) {
            throw new MallServer.ApiError("400", "choose the members");
        }
        JsonArray groups = state.getAsJsonArray("chatGroups");
        long id = 2210;
        for (JsonElement element : groups) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsLong() + 1);
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", String.valueOf(id));
        group.addProperty("imGroupId", "im" + id);
        String name = MallServer.text(body, "name");
        group.addProperty("name", name == null || name.isEmpty() ? "Group " + id : name);
        group.addProperty("ownerId", self);
        group.addProperty("photo", "");
        JsonObject type = new JsonObject();
        type.addProperty("code", 1);
        type.addProperty("name", "NORMAL");
        group.add("type", type);
        JsonArray members = new JsonArray();
        members.add(self);
        for (JsonElement userId : body.getAsJsonArray("userIds")) {
            if (!userId.getAsString().equals(self)) {
                members.add(userId.getAsString());
            }
        }
        group.add("members", members);
        group.add("messages", new JsonArray());
        groups.add(group);
        return view(group);
    }

    private static JsonObject ownGroup(JsonObject state, Map<String, String> query, JsonObject me) throws MallServer.ApiError {
        JsonObject group = group(state, "id", query.get("{0}"), me);
        if (!group.get("ownerId").getAsString().equals(myId(me))) {
            throw new MallServer.ApiError("403", "only the owner may do this");
        }
        return group;
    }

    static JsonElement renameGroup(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String name = MallServer.text(body, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new MallServer.ApiError("400", "name needed");
        }
        group(state, "id", query.get("{0}"), me).addProperty("name", name.trim());
        return null;
    }

    static JsonElement dismissGroup(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject group = ownGroup(state, query, me);
        state.getAsJsonArray("chatGroups").remove(group);
        return null;
    }

    /** The members with their names from their accounts; the owner is marked. */
    static JsonElement groupUsers(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject group = group(state, "id", query.get("{0}"), me);
        JsonArray users = new JsonArray();
        for (JsonElement member : group.getAsJsonArray("members")) {
            JsonObject account = MallServer.account(state, "userId", member.getAsString());
            JsonObject user = account == null ? new JsonObject() : account.getAsJsonObject("user");
            JsonObject row = new JsonObject();
            row.addProperty("id", group.get("id").getAsString() + "-" + member.getAsString());
            row.add("chatGroupId", group.get("id"));
            row.addProperty("userId", member.getAsString());
            row.add("imUserId", user.get("account"));
            row.add("userNickname", user.has("nickname") ? user.get("nickname") : user.get("name"));
            row.add("photo", user.get("photo"));
            row.add("agentLevel", user.get("agentLevel"));
            row.addProperty("owner", group.get("ownerId").getAsString().equals(member.getAsString()));
            users.add(row);
        }
        return users;
    }

    static JsonElement addGroupUsers(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject group = group(state, "id", query.get("{0}"), me);
        if (body == null || !body.has("userIds")) {
            throw new MallServer.ApiError("400", "choose the members");
        }
        for (JsonElement userId : body.getAsJsonArray("userIds")) {
            if (MallServer.account(state, "userId", userId.getAsString()) == null) {
                throw new MallServer.ApiError("400", "no such user " + userId.getAsString());
            }
            if (!isMember(group, userId.getAsString())) {
                group.getAsJsonArray("members").add(userId.getAsString());
            }
        }
        return null;
    }

    private static void leave(JsonObject group, String userId) {
        JsonArray members = group.getAsJsonArray("members");
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getAsString().equals(userId)) {
                members.remove(i);
                return;
            }
        }
    }

    /** A member leaves; the owner can't (the owner dismisses the group). */
    static JsonElement quitGroup(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject group = group(state, "id", query.get("{0}"), me);
        if (group.get("ownerId").getAsString().equals(myId(me))) {
            throw new MallServer.ApiError("400", "the owner dismisses the group instead");
        }
        leave(group, myId(me));
        return null;
    }

    /** The owner removes a member. */
    static JsonElement removeGroupUser(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject group = ownGroup(state, query, me);
        if (!isMember(group, query.get("{1}"))) {
            throw new MallServer.ApiError("404", "not a member");
        }
        leave(group, query.get("{1}"));
        return null;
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

    /** The card of a product of my supplier (its price and page) or of an order I may see (its first item), as the chat shows it. */
    private static JsonObject card(JsonObject state, JsonObject me, String idKey, String id) throws MallServer.ApiError {
        JsonObject content = new JsonObject();
        JsonObject link = new JsonObject();
        if (idKey.equals("orderId")) {
            JsonObject item = OrderRoutes.visible(state, me, Long.parseLong(id)).getAsJsonArray("items").get(0).getAsJsonObject();
            content.addProperty("title", id);
            content.add("text", item.get("productName"));
            content.add("icon", item.get("productImage"));
            link.addProperty("type", "ORDER_DETAIL");
            link.addProperty("param", id);
            link.addProperty("view", "NATIVE");
        } else {
            JsonObject product = null;
            for (JsonElement element : state.getAsJsonArray("products")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("productId").getAsString().equals(id)
                        && candidate.get("providerId").getAsString().equals(me.getAsJsonObject("user").get("supplierId").getAsString())) {
                    product = candidate;
                }
            }
            if (product == null) {
                throw new MallServer.ApiError("404", "no such product");
            }
            content.add("title", product.get("productName"));
            content.addProperty("text", "售价" + product.getAsJsonArray("productSpecs").get(0).getAsJsonObject().get("salePrice").getAsString());
            content.add("icon", product.get("productImage"));
            link.addProperty("type", "PRODUCT_DETAIL");
            link.add("param", product.get("productDetailURL"));
            link.addProperty("view", "WEB");
        }
        content.add("link", link);
        return content;
    }

    /** A product or order card from the logged-in account to the receiver's chat id (its account), kept with the chat log as rich text. */
    static JsonElement sendCard(JsonObject state, JsonObject body, JsonObject me, String idKey) throws MallServer.ApiError {
        String from = MallServer.account(me);
        JsonObject receiver = MallServer.account(state, "account", MallServer.text(body, "receiverCellphone"));
        if (receiver == null || MallServer.text(body, idKey) == null) {
            throw new MallServer.ApiError("400", "receiver and " + idKey + " needed");
        }
        JsonObject content = card(state, me, idKey, MallServer.text(body, idKey));
        if (!state.has("chats")) {
            state.add("chats", new JsonArray());
        }
        JsonArray chats = state.getAsJsonArray("chats");
        JsonObject message = new JsonObject();
        message.addProperty("msgId", chats.size() + 1);
        message.addProperty("sendId", from);
        message.add("toUser", receiver.getAsJsonObject("user").get("account"));
        message.addProperty("msgType", "RICH_TEXT");
        message.addProperty("msgContent", content.toString());
        message.addProperty("createTime", System.currentTimeMillis());
        chats.add(message);
        return null;
    }

    /** One message of a chat log by its id, for its sender or its receiver. */
    static JsonElement chatMessage(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String self = MallServer.account(me);
        if (state.has("chats")) {
            for (JsonElement element : state.getAsJsonArray("chats")) {
                JsonObject message = element.getAsJsonObject();
                if (message.get("msgId").getAsString().equals(query.get("{0}"))
                        && (message.get("sendId").getAsString().equals(self) || message.get("toUser").getAsString().equals(self))) {
                    JsonObject out = message.deepCopy();
                    out.addProperty("ownMsg", message.get("sendId").getAsString().equals(self));
                    return out;
                }
            }
        }
        throw new MallServer.ApiError("404", "no such message");
    }

    /** A chat partner's name and photo by account. */
    static JsonElement userAccount(JsonObject state, String name, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject account = MallServer.account(state, "account", name);
        if (account == null) {
            throw new MallServer.ApiError("404", "no such user");
        }
        JsonObject user = account.getAsJsonObject("user");
        JsonObject out = new JsonObject();
        out.add("account", user.get("account"));
        out.add("nickname", user.has("nickname") ? user.get("nickname") : user.get("name"));
        out.add("photo", user.get("photo"));
        out.add("cellphone", user.get("cellphone"));
        return out;
    }
}
