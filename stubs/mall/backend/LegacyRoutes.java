// Part of the backend replacement (see MallServer): the routes of the older screens: day sales and team
// commission, a spec's to-deliver list, the upgrade rules, another user's store and the older circle lists.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LegacyRoutes {
    private static final long DAY = 24L * 3600 * 1000;

    private LegacyRoutes() {
    }

    static void register(MallServer server) {
        // seed times are given as days before the server's start
        long now = System.currentTimeMillis();
        for (JsonElement sale : server.state().getAsJsonArray("daySales")) {
            sale.getAsJsonObject().addProperty("createTime", now - sale.getAsJsonObject().remove("daysAgo").getAsLong() * DAY);
        }
        for (JsonElement account : server.state().getAsJsonArray("accounts")) {
            JsonObject user = account.getAsJsonObject().getAsJsonObject("user");
            if (user.has("agentDaysAgo")) {
                user.addProperty("createTime", now - user.remove("agentDaysAgo").getAsLong() * DAY);
            }
        }
        server.route("GET", "/platform/v3/orderAchievement/daySale", LegacyRoutes::daySale);
        server.route("GET", "/platform/v3/orderAchievement/dayTeamCommission", LegacyRoutes::dayTeamCommission);
        server.route("GET", "/platform/agentLevelRule/upgrade", LegacyRoutes::upgradeRules);
        // the earlier, unpaged form of ownerLowerInventories/v2: all the rows at once
        server.route("GET", "/platform/myInventory/ownerLowerInventories", (s, q, b, me) -> {
            q.put("limit", String.valueOf(Integer.MAX_VALUE));
            return ((JsonObject) StockRoutes.ownerLowerInventories(s, q, b, me)).get("items");
        });
        server.route("GET", "/platform/inviteCodeAgent/getMaster", (s, q, b, me) -> circle(s, me, true, false));
        server.route("GET", "/platform/inviteCodeAgent/getStudents", (s, q, b, me) -> circle(s, me, false, false));
        server.route("GET", "/platform/productAgent/myPagedAgents", (s, q, b, me) -> MallServer.page(list(circle(s, me, false, true)), q));
        server.route("GET", "/platform/productAgent/mySourceAgents", LegacyRoutes::sourceAgents);
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    /** The logged-in account's sales orders (as provider) created today, newest first, paged; sumAmount is their total. */
    static JsonElement daySale(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long since = System.currentTimeMillis() / DAY * DAY;
        List<JsonElement> rows = new ArrayList<>();
        long sum = 0;
        for (JsonElement element : state.getAsJsonArray("daySales")) {
            JsonObject sale = element.getAsJsonObject();
            if (sale.get("providerId").getAsLong() == MallServer.userId(me) && sale.get("createTime").getAsLong() >= since) {
                rows.add(0, sale);
                sum += sale.get("amount").getAsLong();
            }
        }
        JsonObject page = MallServer.page(rows, query);
        page.addProperty("sumAmount", sum);
        return page;
    }

    /** Per seller of my team (accounts whose superior I am), today's commission and order total from daySales. */
    static JsonElement dayTeamCommission(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long since = System.currentTimeMillis() / DAY * DAY;
        List<JsonElement> rows = new ArrayList<>();
        long commission = 0, orders = 0;
        for (JsonElement member : team(state, MallServer.userId(me), false)) {
            JsonObject user = member.getAsJsonObject().getAsJsonObject("user");
            long amount = 0, paid = 0;
            for (JsonElement element : state.getAsJsonArray("daySales")) {
                JsonObject sale = element.getAsJsonObject();
                if (sale.get("providerId").getAsLong() == user.get("userId").getAsLong() && sale.get("createTime").getAsLong() >= since) {
                    amount += sale.get("amount").getAsLong();
                    paid += sale.get("commission").getAsLong();
                }
            }
            JsonObject row = new JsonObject();
            JsonObject saler = new JsonObject();
            saler.add("userId", user.get("userId"));
            saler.add("nickname", user.get("nickname"));
            row.add("saler", saler);
            row.add("salerId", user.get("userId"));
            row.addProperty("totalCommissionAmount", paid);
            row.addProperty("totalOrderAmount", amount);
            rows.add(row);
            commission += paid;
            orders += amount;
        }
        JsonObject page = MallServer.page(rows, query);
        page.addProperty("sumAmount", commission);
        page.addProperty("teamTotalCommission", commission);
        page.addProperty("studentTotalSaleAmount", orders);
        return page;
    }

    /** The upgrade bundles, each with its level rules (the rule ids and prices are in upgradeRules). */
    static JsonElement upgradeRules(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject bean = new JsonObject();
        bean.add("agentLevelRuleProducts", state.getAsJsonArray("upgradeRules"));
        return bean;
    }

    /** The accounts whose superior is the user; only agents when agentsOnly. */
    private static List<JsonElement> team(JsonObject state, long userId, boolean agentsOnly) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user");
            if (user.has("superior") && user.getAsJsonObject("superior").get("userId").getAsLong() == userId
                    && (!agentsOnly || user.has("enableAgent") && user.get("enableAgent").getAsBoolean())) {
                out.add(element);
            }
        }
        return out;
    }

    private static JsonObject friend(JsonObject user) {
        JsonObject friend = new JsonObject();
        friend.addProperty("userId", user.get("userId").getAsString());
        friend.add("agentNickName", user.has("nickname") ? user.get("nickname") : user.get("name"));
        friend.add("cellphone", user.get("cellphone"));
        friend.add("photo", user.get("photo"));
        return friend;
    }

    /** My superior (master), or the accounts whose superior I am (pupils; only agents when agentsOnly). */
    static JsonArray circle(JsonObject state, JsonObject me, boolean master, boolean agentsOnly) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray friends = new JsonArray();
        JsonObject user = me.getAsJsonObject("user");
        if (master) {
            JsonObject superior = user.has("superior")
                    ? MallServer.account(state, "userId", user.getAsJsonObject("superior").get("userId").getAsString()) : null;
            if (superior != null) {
                friends.add(friend(superior.getAsJsonObject("user")));
            } else if (user.has("superior")) {
                friends.add(friend(user.getAsJsonObject("superior")));
            }
            return friends;
        }
        for (JsonElement member : team(state, MallServer.userId(me), agentsOnly)) {
            friends.add(friend(member.getAsJsonObject().getAsJsonObject("user")));
        }
        return friends;
    }

    /** The suppliers whose goods I sell: my account's supplier. */
    static JsonElement sourceAgents(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray sources = new JsonArray();
        JsonObject supplier = me.getAsJsonObject("user").getAsJsonObject("supplier");
        if (supplier != null) {
            JsonObject account = MallServer.account(state, "userId", supplier.get("userId").getAsString());
            sources.add(friend(account != null ? account.getAsJsonObject("user") : supplier));
        }
        JsonObject bean = new JsonObject();
        bean.add("mySourceAgents", sources);
        return bean;
    }
}
