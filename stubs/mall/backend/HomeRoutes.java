// Part of the backend replacement (see MallServer): the routes of home tab and data tab.
// State: homeAccounts (team members, joined to accounts), homeArticles (joined to articles); the figures come from the
// records the other areas keep: orders (a paid order counts for the agent it is credited to, agentId, from its payTime,
// with its orderProfit, sponsorshipBonus and receiveCity; shareUserId names whose share it was bought through),
// stockRecords, frozenInventories and the ledger inventoryBook.
// Seeded "daysAgo"/"createdDaysAgo"/"monthsAgo" (a ledger entry's createTime) and "paidDaysAgo"/"paidMonthsAgo" (an
// order's payTime, with its createTime just before) become times at start, so "today" and "this month" hold on any day.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private static final long DAY = 24L * 3600 * 1000;

    private HomeRoutes() {
    }

    static void register(MallServer server) {
        JsonObject state = server.state();
        long today = dayStart(0);
        for (JsonElement element : state.getAsJsonArray("homeAccounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user");
            user.addProperty("createTime", today + 3600000 - user.get("createdDaysAgo").getAsLong() * DAY);
            state.getAsJsonArray("accounts").add(element);
        }
        state.getAsJsonArray("articles").addAll(state.getAsJsonArray("homeArticles"));
        for (JsonElement element : state.getAsJsonArray("inventoryBook")) {
            setAgo(element.getAsJsonObject(), "createTime", "monthsAgo", "daysAgo");
        }
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (setAgo(order, "payTime", "paidMonthsAgo", "paidDaysAgo")) {
                // created ten minutes before it was paid
                order.addProperty("createTime", order.get("payTime").getAsLong() - 600000);
            }
        }
        server.route("GET", "/platform/home/native", HomeRoutes::nativeHome);
        server.route("GET", "/platform/points/login", HomeRoutes::pointsLogin);
        server.route("GET", "/platform/user/recentAchievement", (s, q, b, me) -> trend(s, q, me, "orderAchievement"));
        server.route("GET", "/platform/user/recentProfit", (s, q, b, me) -> trend(s, q, me, "orderProfit"));
        server.route("GET", "/platform/user/recentNewAgent", (s, q, b, me) -> trend(s, q, me, null));
        server.route("GET", "/platform/home/data", HomeRoutes::homeData);
        server.route("GET", "/platform/home/stats", HomeRoutes::homeStats);
        server.route("GET", "/platform/v3/orderAchievement/achievement", HomeRoutes::achievementOrders);
        server.route("GET", "/platform/v3/orderAchievement/profit", HomeRoutes::achievementOrders);
        server.route("GET", "/platform/myInventory/inventoryStats/physical", (s, q, b, me) -> inventoryStats(s, q, me, "PHYSICAL"));
        server.route("GET", "/platform/myInventory/inventoryStats/united", (s, q, b, me) -> inventoryStats(s, q, me, q.get("inventoryType")));
        server.route("POST", "/platform/myInventory/inventoryStats/book", HomeRoutes::inventoryBook);
        server.route("GET", "/platform/myInventory/inventoryStats/reasonList", HomeRoutes::inventoryReasons);
        server.route("GET", "/platform/user/{}", (s, q, b, me) -> user(s, me, Long.parseLong(q.get("{0}"))));
        server.route("GET", "/platform/myInventory/inventoryStats/physical/{}", (s, q, b, me) -> physicalSpecs(s, me, Long.parseLong(q.get("{0}"))));
        server.route("GET", "/platform/myInventory/inventoryStats/united/{}", (s, q, b, me) -> unitedHolders(s, q, me, Long.parseLong(q.get("{0}"))));
    }

    /**
     * Sets the row's time (key) from its seeded age, if it has one: 1 am of the first of the month, or of the day, that long ago.
     * Answers whether it had one.
     */
    static boolean setAgo(JsonObject row, String key, String months, String days) {
        if (row.has(months) || row.has(days)) {
            row.addProperty(key, 3600000 + (row.has(months) ? monthStart(row.get(months).getAsInt()) : dayStart(0) - row.get(days).getAsLong() * DAY));
            return true;
        }
        return false;
    }

    /** Midnight of the day n days ago. */
    static long dayStart(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis();
    }

    /** Midnight of the first day of the month n months ago. */
    static long monthStart(int monthsAgo) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(0));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -monthsAgo);
        return c.getTimeInMillis();
    }

    static long time(JsonObject o) {
        return o.has("createTime") ? o.get("createTime").getAsLong() : 0;
    }

    /** When a record counts: an order from its payment, anything else from its creation. */
    static long when(JsonObject o) {
        return o.has("payTime") ? o.get("payTime").getAsLong() : time(o);
    }

    static String name(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key).get("name").getAsString() : "";
    }

    /**
     * The paid, uncancelled orders whose field (agentId: credited to; userId: bought by; shareUserId: shared by) is the
     * user, each with its achievement (the goods amount, orderAmount).
     */
    static List<JsonObject> paidOrders(JsonObject state, String field, long userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.has(field) && order.get(field).getAsLong() == userId && order.has("payTime") && name(order, "paymentStatus").equals("PAID")
                    && !name(order, "orderStatus").equals("CANCELLED")) {
                JsonObject row = order.deepCopy();
                row.addProperty("orderAchievement", order.has("orderAmount") ? order.get("orderAmount").getAsLong() : order.get("totalAmount").getAsLong());
                found.add(row);
            }
        }
        return found;
    }

    /** Whether the order has gone out (wholly or in part). */
    static boolean shipped(JsonObject order) {
        return order.has("shippingStatus") && order.getAsJsonObject("shippingStatus").get("code").getAsInt() >= 320;
    }

    static List<JsonObject> mine(JsonObject state, String key, String owner, long userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.has(key) ? state.getAsJsonArray(key) : new JsonArray()) {
            if (element.getAsJsonObject().get(owner).getAsLong() == userId) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The accounts whose superior is the user. */
    static List<JsonObject> team(JsonObject state, long userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user");
            if (user.has("superior") && user.getAsJsonObject("superior").get("userId").getAsLong() == userId) {
                found.add(user);
            }
        }
        return found;
    }

    static long sum(List<JsonObject> list, String field, long from, long to) {
        long total = 0;
        for (JsonObject o : list) {
            if (when(o) >= from && when(o) < to) {
                total += field == null ? 1 : o.has(field) ? o.get(field).getAsLong() : 0;
            }
        }
        return total;
    }

    static JsonObject badge(JsonObject state, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long userId = MallServer.userId(me);
        int unShipped = 0;
        for (JsonObject order : paidOrders(state, "agentId", userId)) {
            unShipped += shipped(order) ? 0 : 1;
        }
        JsonObject badge = new JsonObject();
        badge.addProperty("unShippedOrderNum", unShipped);
        badge.addProperty("unShippedInventoryNum", quantity(state, userId, "TODELIVER"));
        int pending = 0;
        for (JsonElement element : MallServer.list(state, "agentWorkflows")) {
            JsonObject workflow = element.getAsJsonObject();
            pending += "PENDING".equals(workflow.getAsJsonObject("auditStatus").get("name").getAsString())
                    && (InviteRoutes.auditedBy(workflow, "INVITER", userId) || InviteRoutes.auditedBy(workflow, "UPPER", userId)) ? 1 : 0;
        }
        badge.addProperty("pendingInvitationNum", pending);
        return badge;
    }

    /** Whether a stock record (stockRecords) or ledger entry (inventoryBook, keeperId on united ones) is of the user's stock of a kind. */
    static boolean ofKind(JsonObject row, long userId, String kind) {
        String type = row.get("inventoryType").isJsonObject() ? name(row, "inventoryType") : row.get("inventoryType").getAsString();
        long owner = row.get("ownerId").getAsLong(), keeper = row.has("keeperId") ? row.get("keeperId").getAsLong() : owner;
        // PHYSICAL and UNITED: the user's own; TODELIVER (LOWER in the ledger's terms): others' stock the user keeps
        return kind.equals("TODELIVER") || kind.equals("LOWER") ? keeper == userId && owner != userId : owner == userId && type.equals(kind);
    }

    /** The rows of the list (stockRecords or inventoryBook) of the user's stock of a kind. */
    static List<JsonObject> ofKind(JsonObject state, String key, long userId, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray(key)) {
            if (ofKind(element.getAsJsonObject(), userId, kind)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    static long quantity(JsonObject state, long userId, String type) {
        long total = 0;
        for (JsonObject record : ofKind(state, "stockRecords", userId, type)) {
            total += record.get("quantity").getAsLong();
        }
        return total;
    }

    static JsonArray articles(JsonObject state, String type, int max) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("articles")) {
            if (type.equals(element.getAsJsonObject().get("articleType").getAsString())) {
                found.add(element.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Long.compare(time(b), time(a)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(max, found.size()); i++) {
            out.add(found.get(i));
        }
        return out;
    }

    /** The home tab: notices for the banner, the newest recommendations, the badges and the month's figures. */
    static JsonElement nativeHome(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject home = figures(state, me);
        home.add("systemMessageArticles", articles(state, "SYSTEM_MESSAGE", 5));
        home.add("agentRecommandArticles", articles(state, "AGENT_APP_RECOMMEND", 3));
        home.add("badgeVo", badge(state, me));
        JsonObject user = me.getAsJsonObject("user");
        home.addProperty("groupOrderEnabled", user.has("groupOrderEnabled") && user.get("groupOrderEnabled").getAsBoolean());
        return home;
    }

    /** Achievement, profit and balance figures of the logged-in agent. */
    static JsonObject figures(JsonObject state, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long userId = MallServer.userId(me);
        List<JsonObject> orders = paidOrders(state, "agentId", userId);
        long month = monthStart(0), end = Long.MAX_VALUE;
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        data.addProperty("monthAchievement", sum(orders, "orderAchievement", month, end));
        data.addProperty("monthProfit", sum(orders, "orderProfit", month, end));
        data.addProperty("totalRevenue", sum(orders, "totalAmount", 0, end));
        data.addProperty("totalProfit", sum(orders, "orderProfit", 0, end));
        data.addProperty("balance", sum(mine(state, "wallets", "userId", userId), "balance", 0, end));
        data.addProperty("dayOrderAmount", sum(orders, "totalAmount", dayStart(0), end));
        long lower = 0;
        for (JsonObject member : team(state, userId)) {
            lower += sum(paidOrders(state, "userId", member.get("userId").getAsLong()), "orderAchievement", month, end);
        }
        data.addProperty("directLowerAchievement", lower);
        return data;
    }

    /** The data tab: figures, team by agent level, team members' achievement this month, inventory totals. */
    static JsonElement homeData(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject data = figures(state, me);
        long userId = MallServer.userId(me);
        List<JsonObject> team = team(state, userId);
        data.addProperty("directLowerNewNum", sum(team, null, monthStart(0), Long.MAX_VALUE));
        data.addProperty("teamMemberNewNum", team.size());
        Map<String, JsonObject> levels = new LinkedHashMap<>();
        JsonArray achievements = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : team) {
            JsonObject level = member.getAsJsonObject("agentLevel");
            JsonObject row = levels.computeIfAbsent(level.get("name").getAsString(), k -> {
                JsonObject r = new JsonObject();
                r.add("agentLevel", level);
                r.addProperty("memberCount", 0);
                return r;
            });
            row.addProperty("memberCount", row.get("memberCount").getAsInt() + 1);
            List<JsonObject> orders = paidOrders(state, "userId", member.get("userId").getAsLong());
            JsonObject achievement = new JsonObject();
            achievement.addProperty("userId", member.get("userId").getAsLong());
            achievement.add("user", member);
            achievement.addProperty("totalCount", sum(orders, null, monthStart(0), Long.MAX_VALUE));
            achievement.addProperty("sumAchievement", sum(orders, "orderAchievement", monthStart(0), Long.MAX_VALUE));
            rows.add(achievement);
        }
        JsonArray levelList = new JsonArray();
        for (JsonObject row : levels.values()) {
            row.addProperty("ratio", row.get("memberCount").getAsInt() * 100 / team.size() + "%");
            levelList.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("sumAchievement").getAsLong(), a.get("sumAchievement").getAsLong()));
        rows.forEach(achievements::add);
        data.add("teamMemberAgentLevelList", levelList);
        data.add("teamMemberOrderAchievementList", achievements);
        long physical = quantity(state, userId, "PHYSICAL"), united = quantity(state, userId, "UNITED"), lower = quantity(state, userId, "TODELIVER");
        boolean unitedNeeded = !ofKind(state, "stockRecords", userId, "UNITED").isEmpty() || !ofKind(state, "stockRecords", userId, "TODELIVER").isEmpty();
        data.addProperty("unitedInventoryNeeded", unitedNeeded);
        data.addProperty("totalPhysicalQty", physical);
        data.addProperty("totalUnitedQty", united);
        data.addProperty("totalLowerQty", lower);
        data.addProperty("unitedQtyNotEnough", unitedNeeded && united < lower);
        return data;
    }

    /** One point a day over the last 7, 15 or 30 days: the achievement or profit sum, or new team members. */
    static JsonElement trend(JsonObject state, Map<String, String> query, JsonObject me, String field) throws MallServer.ApiError {
        MallServer.account(me);
        String type = query.get("statsTimeType");
        int days = "LAST_WEEK".equals(type) ? 7 : "LAST_FIFTEEN_DAYS".equals(type) ? 15 : "LAST_MONTH".equals(type) ? 30 : "ALL".equals(type) ? 1 : 0;
        if (days == 0) {
            throw new MallServer.ApiError("400", "unknown statsTimeType " + type);
        }
        long userId = MallServer.userId(me);
        List<JsonObject> items = field == null ? team(state, userId) : paidOrders(state, "agentId", userId);
        if ("ALL".equals(type)) {
            // to date: from the day of the earliest dated item
            for (JsonObject item : items) {
                if (when(item) > 0) {
                    days = Math.max(days, (int) ((dayStart(0) - when(item)) / DAY) + 1);
                }
            }
        }
        JsonArray trend = new JsonArray();
        for (int i = days - 1; i >= 0; i--) {
            JsonObject point = new JsonObject();
            point.addProperty("trendTime", new SimpleDateFormat("MM-dd").format(dayStart(i)));
            point.addProperty("totalCount", sum(items, null, dayStart(i), dayStart(i - 1)));
            point.addProperty("totalAmount", field == null ? sum(items, null, dayStart(i), dayStart(i - 1)) : sum(items, field, dayStart(i), dayStart(i - 1)));
            trend.add(point);
        }
        return trend;
    }

    /** Midnight of a date given as year-month-day (any separators, optional time after), or of the month's first day. */
    static long date(String text) {
        String[] parts = text.split("[^0-9]+");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(0);
        c.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, parts.length > 2 ? Integer.parseInt(parts[2]) : 1, 0, 0, 0);
        return c.getTimeInMillis();
    }

    /** The agent's achievement orders of a month (month=Y-M) or a day range (startTime, endTime), newest first, with their sums. */
    static JsonElement achievementOrders(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long from = 0, to = Long.MAX_VALUE;
        if (query.containsKey("month")) {
            from = date(query.get("month"));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(from);
            c.add(Calendar.MONTH, 1);
            to = c.getTimeInMillis();
        }
        if (query.containsKey("startTime")) {
            from = date(query.get("startTime"));
        }
        if (query.containsKey("endTime")) {
            to = date(query.get("endTime")) + DAY;
        }
        List<JsonElement> found = new ArrayList<>();
        long achievement = 0, profit = 0;
        for (JsonObject order : paidOrders(state, "agentId", MallServer.userId(me))) {
            if (when(order) >= from && when(order) < to) {
                found.add(order);
                achievement += order.get("orderAchievement").getAsLong();
                profit += order.has("orderProfit") ? order.get("orderProfit").getAsLong() : 0;
            }
        }
        found.sort((a, b) -> Long.compare(when(b.getAsJsonObject()), when(a.getAsJsonObject())));
        JsonObject page = MallServer.page(found, query);
        page.addProperty("sumOrderAchievement", achievement);
        page.addProperty("sumOrderProfit", profit);
        return page;
    }

    /** Period statistics: today's team and orders, yesterday's stock movements, last and this month's bonuses. */
    static JsonElement homeStats(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long userId = MallServer.userId(me), today = dayStart(0), end = Long.MAX_VALUE;
        List<JsonObject> orders = paidOrders(state, "agentId", userId);
        List<JsonObject> team = team(state, userId);
        List<JsonObject> lowerOrders = new ArrayList<>();
        for (JsonObject member : team) {
            lowerOrders.addAll(paidOrders(state, "userId", member.get("userId").getAsLong()));
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("todayNewMemberNum", sum(team, null, today, end));
        stats.addProperty("todayAchi", sum(orders, "orderAchievement", today, end));
        stats.addProperty("todayDirectLowerAchi", sum(lowerOrders, "orderAchievement", today, end));
        stats.addProperty("todaySaleCommission", sum(orders, "orderProfit", today, end));
        stats.addProperty("todayOrderNum", sum(orders, null, today, end));
        stats.addProperty("todayLowerOrderNum", sum(lowerOrders, null, today, end));
        stats.addProperty("todayNewInviteeNum", sum(team, null, today, end));
        stats.addProperty("todaySharedOrderNum", sum(paidOrders(state, "shareUserId", userId), null, today, end));
        Map<String, Long> moved = new LinkedHashMap<>();
        for (String kind : new String[]{"PHYSICAL", "LOWER"}) {
            for (JsonObject entry : ofKind(state, "inventoryBook", userId, kind)) {
                if (time(entry) >= dayStart(1) && time(entry) < today) {
                    moved.merge(kind + "_" + entry.get("warehouseType").getAsString(), Math.abs(entry.get("quantity").getAsLong()), Long::sum);
                }
            }
        }
        stats.addProperty("yesterdayTotalWarehouseInQty", moved.getOrDefault("PHYSICAL_WAREHOUSE_IN", 0L));
        stats.addProperty("yesterdayTotalWarehouseExQty", moved.getOrDefault("PHYSICAL_WAREHOUSE_EX", 0L));
        stats.addProperty("yesterdayLowerWarehouseInQty", moved.getOrDefault("LOWER_WAREHOUSE_IN", 0L));
        stats.addProperty("yesterdayLowerWarehouseExQty", moved.getOrDefault("LOWER_WAREHOUSE_EX", 0L));
        Map<String, Integer> cities = new LinkedHashMap<>();
        for (JsonObject order : orders) {
            if (shipped(order) && order.has("receiveCity") && when(order) >= monthStart(1) && when(order) < monthStart(0)) {
                cities.merge(order.get("receiveCity").getAsString(), 1, Integer::sum);
            }
        }
        String top = "";
        for (Map.Entry<String, Integer> city : cities.entrySet()) {
            top = top.isEmpty() || city.getValue() > cities.get(top) ? city.getKey() : top;
        }
        stats.addProperty("lastMonthDeliverCityCount", cities.size());
        stats.addProperty("lastMonthDeliverTopCity", top);
        stats.addProperty("lastMonthPhysicalInvTO", turnover(state, userId, "PHYSICAL"));
        stats.addProperty("lastMonthUnitedInvTO", turnover(state, userId, "UNITED"));
        for (int monthsAgo = 0; monthsAgo < 2; monthsAgo++) {
            // the awards received (the orders' profit) and the sponsorship awards paid out of them
            String prefix = monthsAgo == 0 ? "thisMonth" : "lastMonth";
            long from = monthStart(monthsAgo), to = monthsAgo == 0 ? end : monthStart(0);
            stats.addProperty(prefix + "Bonus", sum(orders, "orderProfit", from, to));
            stats.addProperty(prefix + "SponsorshipBonus", sum(orders, "sponsorshipBonus", from, to));
            stats.addProperty(prefix + "BonusProfit", sum(orders, "orderProfit", from, to) - sum(orders, "sponsorshipBonus", from, to));
        }
        return stats;
    }

    /**
     * Last month's stock turnover of a kind, in percent: the quantity that went out over the average of the stock at the
     * month's start and end, both found from the stock now (stockRecords) by taking back the ledger's movements since.
     */
    static String turnover(JsonObject state, long userId, String type) {
        long now = quantity(state, userId, type), sinceEnd = 0, inMonth = 0, out = 0;
        for (JsonObject entry : ofKind(state, "inventoryBook", userId, type)) {
            long moved = entry.get("quantity").getAsLong();
            if (time(entry) >= monthStart(0)) {
                sinceEnd += moved;
            } else if (time(entry) >= monthStart(1)) {
                inMonth += moved;
                out -= Math.min(moved, 0);
            }
        }
        long average = (2 * (now - sinceEnd) - inMonth) / 2;
        return String.format(java.util.Locale.ROOT, "%.1f", average > 0 ? out * 100.0 / average : 0);
    }

    /** Adds the day's login points to the account, once a day. */
    static JsonElement pointsLogin(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(dayStart(0));
        if (me.has("pointsLoginDay") && me.get("pointsLoginDay").getAsString().equals(day)) {
            throw new MallServer.ApiError("400", "already signed in today");
        }
        JsonObject config = me.getAsJsonObject("user").getAsJsonObject("systemConfig");
        long points = config != null && config.has("BY_LOGIN") ? config.get("BY_LOGIN").getAsLong() : 20;
        me.addProperty("pointsLoginDay", day);
        me.addProperty("points", (me.has("points") ? me.get("points").getAsLong() : 0) + points);
        return null;
    }


    /** A team member's profile (or the agent's own), without the password. */
    static JsonElement user(JsonObject state, JsonObject me, long id) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject account = MallServer.account(state, "userId", String.valueOf(id));
        if (account == null) {
            throw new MallServer.ApiError("404", "no such user");
        }
        return account.getAsJsonObject("user");
    }

    /** The frozen part of a stock record (frozenInventories of its owner, keeper and spec). */
    static long frozen(JsonObject state, JsonObject record) {
        return StockRoutes.frozen(state, record.get("ownerId").getAsLong(), record.get("keeperId").getAsLong(), record.get("productSpecId").getAsLong());
    }

    /** The user's stock records of a kind whose spec is one of the product's. */
    static List<JsonObject> records(JsonObject state, long userId, String type, JsonObject product) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : ofKind(state, "stockRecords", userId, type)) {
            if (StockRoutes.productOf(state, record.get("productSpecId").getAsLong()) == product) {
                found.add(record);
            }
        }
        return found;
    }

    /** The agent's stock of one kind, a product a row with its ledger's in and out, its surplus and frozen totals; paged by page (from 1). */
    static JsonElement inventoryStats(JsonObject state, Map<String, String> query, JsonObject me, String type) throws MallServer.ApiError {
        MallServer.account(me);
        long userId = MallServer.userId(me);
        List<JsonElement> rows = new ArrayList<>();
        long total = 0;
        for (JsonElement element : state.getAsJsonArray("stockProducts")) {
            JsonObject product = element.getAsJsonObject();
            List<JsonObject> held = records(state, userId, type, product);
            if (held.isEmpty()) {
                continue;
            }
            long in = 0, out = 0, surplus = 0, frozen = 0;
            JsonArray specs = new JsonArray();
            for (JsonObject record : held) {
                surplus += record.get("quantity").getAsLong();
                frozen += frozen(state, record);
                JsonObject spec = new JsonObject();
                spec.add("productSpecId", record.get("productSpecId"));
                spec.add("productId", product.get("productId"));
                spec.addProperty("size", StockRoutes.size(state, record.get("productSpecId").getAsLong()));
                if (!specs.contains(spec)) {
                    specs.add(spec);
                }
            }
            for (JsonObject entry : ofKind(state, "inventoryBook", userId, type)) {
                if (StockRoutes.productOf(state, entry.get("productSpecId").getAsLong()) == product) {
                    in += Math.max(entry.get("quantity").getAsLong(), 0);
                    out -= Math.min(entry.get("quantity").getAsLong(), 0);
                }
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"productId", "productName", "productImage"}) {
                row.add(key, product.get(key));
            }
            row.add("productSpecs", specs);
            row.addProperty("totalWarehouseInQty", in);
            row.addProperty("totalWarehouseExQty", out);
            row.addProperty("totalSurplusQty", surplus);
            row.addProperty("totalFrozenQty", frozen);
            total += surplus;
            rows.add(row);
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("totalQty", total);
        stats.add("detailPage", byPage(rows, query.get("page"), query.get("limit")));
        return stats;
    }

    static JsonObject byPage(List<JsonElement> rows, String page, String limit) {
        int p = page == null ? 1 : Integer.parseInt(page), l = limit == null ? 10 : Integer.parseInt(limit);
        Map<String, String> paging = new LinkedHashMap<>();
        paging.put("offset", String.valueOf((p - 1) * l));
        paging.put("limit", String.valueOf(l));
        JsonObject out = MallServer.page(rows, paging);
        out.addProperty("page", p);
        return out;
    }

    /** The user's stock records of a kind of the product, or 404 when the user holds none. */
    static List<JsonObject> inventory(JsonObject state, JsonObject me, long productId, String type) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonElement element : state.getAsJsonArray("stockProducts")) {
            List<JsonObject> held = element.getAsJsonObject().get("productId").getAsLong() == productId
                    ? records(state, MallServer.userId(me), type, element.getAsJsonObject()) : new ArrayList<>();
            if (!held.isEmpty()) {
                return held;
            }
        }
        throw new MallServer.ApiError("404", "no " + type + " stock of product " + productId);
    }

    /** One row a spec of the records: its size, quantity and frozen part. */
    static JsonArray specRows(JsonObject state, List<JsonObject> records) {
        JsonArray rows = new JsonArray();
        for (JsonObject record : records) {
            JsonObject row = new JsonObject();
            row.addProperty("size", StockRoutes.size(state, record.get("productSpecId").getAsLong()));
            row.add("quantity", record.get("quantity"));
            row.addProperty("frozenQuantity", frozen(state, record));
            rows.add(row);
        }
        return rows;
    }

    static JsonElement physicalSpecs(JsonObject state, JsonObject me, long productId) throws MallServer.ApiError {
        return specRows(state, inventory(state, me, productId, "PHYSICAL"));
    }

    /** For united or to-deliver stock of a product: one card per holder (the keeper of united stock, the owner of stock kept) with its specs. */
    static JsonElement unitedHolders(JsonObject state, Map<String, String> query, JsonObject me, long productId) throws MallServer.ApiError {
        String type = query.get("inventoryType");
        Map<Long, List<JsonObject>> holders = new LinkedHashMap<>();
        for (JsonObject record : inventory(state, me, productId, type)) {
            holders.computeIfAbsent(record.get(type.equals("UNITED") ? "keeperId" : "ownerId").getAsLong(), k -> new ArrayList<>()).add(record);
        }
        JsonArray cards = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> holder : holders.entrySet()) {
            JsonObject card = new JsonObject();
            card.addProperty("nickname", StockRoutes.nickname(state, holder.getKey()));
            card.addProperty("userId", holder.getKey());
            card.add("inventories", specRows(state, holder.getValue()));
            cards.add(card);
        }
        return cards;
    }

    /** The ledger entries (inventoryBook) of a viewLogType: a kind (PHYSICAL, UNITED, LOWER) and WAREHOUSE_IN or _EX. */
    static List<JsonObject> entries(JsonObject state, long userId, String viewLogType) {
        List<JsonObject> found = new ArrayList<>();
        int split = viewLogType.indexOf("_WAREHOUSE_");
        for (JsonObject entry : ofKind(state, "inventoryBook", userId, viewLogType.substring(0, split))) {
            if (entry.get("warehouseType").getAsString().equals(viewLogType.substring(split + 1))) {
                found.add(entry);
            }
        }
        return found;
    }

    /** The agent's stock movements of a product and kind, filtered by specs, reasons and day range; with sums by reason. */
    static JsonElement inventoryBook(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (body == null || MallServer.text(body, "viewLogType") == null) {
            throw new MallServer.ApiError("400", "viewLogType needed");
        }
        JsonArray specs = body.has("productSpecIds") ? body.getAsJsonArray("productSpecIds") : null;
        JsonArray reasons = body.has("reasons") ? body.getAsJsonArray("reasons") : null;
        long from = body.has("startTime") ? date(MallServer.text(body, "startTime")) : 0;
        long to = body.has("endTime") ? date(MallServer.text(body, "endTime")) + DAY : Long.MAX_VALUE;
        long productId = body.has("productId") ? body.get("productId").getAsLong() : -1;
        String type = MallServer.text(body, "viewLogType");
        List<JsonElement> rows = new ArrayList<>();
        Map<String, JsonObject> summaries = new LinkedHashMap<>();
        for (JsonObject entry : entries(state, MallServer.userId(me), type)) {
            JsonObject reason = entry.getAsJsonObject("reason");
            JsonObject product = StockRoutes.productOf(state, entry.get("productSpecId").getAsLong());
            if ((productId == -1 || product.get("productId").getAsLong() == productId)
                    && (specs == null || specs.contains(entry.get("productSpecId")))
                    && (reasons == null || reasons.contains(reason.get("name")))
                    && time(entry) >= from && time(entry) < to) {
                long owner = entry.get("ownerId").getAsLong();
                JsonObject row = entry.deepCopy();
                row.addProperty("userId", owner);
                row.addProperty("nickname", StockRoutes.nickname(state, owner));
                row.addProperty("cellphone", StockRoutes.cellphone(state, owner));
                row.addProperty("keeperId", entry.has("keeperId") ? entry.get("keeperId").getAsLong() : owner);
                row.addProperty("size", StockRoutes.size(state, entry.get("productSpecId").getAsLong()));
                row.add("inventoryType", common(type.substring(0, type.indexOf("_WAREHOUSE_"))));
                row.add("warehouseType", common(entry.get("warehouseType").getAsString()));
                row.add("productName", product.get("productName"));
                row.add("productImage", product.get("productImage"));
                rows.add(row);
                JsonObject summary = summaries.computeIfAbsent(reason.get("name").getAsString(), k -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("qty", 0);
                    s.add("reason", reason);
                    return s;
                });
                summary.addProperty("qty", summary.get("qty").getAsLong() + Math.abs(entry.get("quantity").getAsLong()));
            }
        }
        rows.sort((a, b) -> Long.compare(time(b.getAsJsonObject()), time(a.getAsJsonObject())));
        JsonObject page = byPage(rows, body.has("page") ? body.get("page").getAsString() : null, body.has("limit") ? body.get("limit").getAsString() : null);
        JsonArray summarys = new JsonArray();
        summaries.values().forEach(summarys::add);
        page.add("summarys", summarys);
        return page;
    }

    static JsonObject common(String name) {
        JsonObject common = new JsonObject();
        common.addProperty("code", 0);
        common.addProperty("name", name);
        common.addProperty("text", name);
        return common;
    }

    /** The reasons that occur in the agent's stock movements of a viewLogType. */
    static JsonElement inventoryReasons(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray reasons = new JsonArray();
        for (JsonObject entry : entries(state, MallServer.userId(me), query.get("viewLogType"))) {
            if (!reasons.contains(entry.get("reason"))) {
                reasons.add(entry.get("reason"));
            }
        }
        return reasons;
    }
}
