// Part of the backend replacement (see MallServer): the routes of stock and lading bills.
// Stock is kept as flat records (stockRecords: owner, keeper, spec, PHYSICAL or UNITED, quantity) over the
// products in stockProducts; frozenInventories, skuConvertRules and inventoryBook (the ledger) beside them.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StockRoutes {
    private StockRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/myInventory/status", StockRoutes::status);
        server.route("GET", "/platform/myInventory", StockRoutes::inventory);
        server.route("GET", "/platform/inventoryOrder/superiorList", StockRoutes::superiors);
        server.route("GET", "/platform/v3/skuConvertRule", StockRoutes::convertRules);
        server.route("POST", "/platform/v3/skuConvertRule/convertPhysical", (s, q, b, me) -> convert(s, b, me, "PHYSICAL"));
        server.route("POST", "/platform/v3/skuConvertRule/convertUnited", (s, q, b, me) -> convert(s, b, me, "UNITED"));
        server.route("GET", "/platform/myInventory/subordinate/exchange", StockRoutes::subordinateStock);
        server.route("POST", "/platform/myInventory/subordinate/exchange", StockRoutes::moveSubordinateStock);
        server.route("GET", "/platform/myInventory/united/exchange", StockRoutes::unitedSpecs);
        server.route("POST", "/platform/myInventory/united/exchange", StockRoutes::rebalanceUnited);
        server.route("GET", "/platform/myInventory/ownerLowerInventories/v2", StockRoutes::ownerLowerInventories);
        server.route("GET", "/platform/myInventory/frozenInventory", StockRoutes::frozenInventory);
        server.route("GET", "/platform/myInventory/inventoryBook", StockRoutes::inventoryBook);
        server.route("GET", "/platform/myInventory/inventoryReasonList/v2", (s, q, b, me) -> {
            MallServer.account(me);
            return s.get("inventoryReasons");
        });
        server.route("GET", "/platform/inventoryOrder/list", StockRoutes::ladingBills);
        server.route("POST", "/platform/v3/order/remind", StockRoutes::remind);
        server.route("PUT", "/platform/inventoryOrder/cancelAudit", StockRoutes::auditCancel);
        server.route("GET", "/platform/inventoryOrder/forwardableUsers", StockRoutes::forwardableUsers);
        server.route("GET", "/platform/myInventory/inventoryBook/{}", StockRoutes::bookEntry);
        billRoute(server, "GET", "/platform/v3/order/{}", (s, q, b, me) -> billOf(s, me, num(q, "{0}")));
        server.route("PUT", "/platform/inventoryOrder/{}/cancelRequest", (s, q, b, me) -> requestCancel(s, me, num(q, "{0}")));
        billRoute(server, "POST", "/platform/v3/order/{}/forward", (s, q, b, me) -> forward(s, b, me, num(q, "{0}")));
        billRoute(server, "POST", "/platform/v3/order/{}/shippingv2", (s, q, b, me) -> ship(s, b, me, num(q, "{0}")));
        MallServer.Route freight = server.routeOf("POST", "/platform/v3/order/shippingFee/v2");
        server.route("POST", "/platform/v3/order/shippingFee/v2", (s, q, b, me) -> freight != null && !isBill(s, num(b, "orderId"))
                ? freight.answer(s, q, b, me) : supplementFreight(s, b, me));
        for (String payType : new String[]{"BALANCE", "WX_APP", "ALI_QR", "DIR_BANK_PAY"}) {
            MallServer.Route orders = server.routeOf("POST", "/platform/pay/" + payType + "/sign");
            server.route("POST", "/platform/pay/" + payType + "/sign", (s, q, b, me) -> orders != null && (b == null || !b.has("orderIds")
                    || b.getAsJsonArray("orderIds").size() == 0 || !isBill(s, b.getAsJsonArray("orderIds").get(0).getAsLong()))
                    ? orders.answer(s, q, b, me) : payFreight(s, b, me, payType));
        }
    }

    /** Registers a route of a path that orders share: a lading bill's id goes to route, another id to the orders' route. */
    static void billRoute(MallServer server, String method, String path, MallServer.Route route) {
        MallServer.Route orders = server.routeOf(method, path);
        server.route(method, path, (s, q, b, me) -> orders == null || isBill(s, num(q, "{0}")) ? route.answer(s, q, b, me) : orders.answer(s, q, b, me));
    }

    static boolean isBill(JsonObject state, long id) {
        for (JsonElement element : state.getAsJsonArray("ladingBills")) {
            if (num(element.getAsJsonObject(), "orderId") == id) {
                return true;
            }
        }
        return false;
    }

    /** GET /platform/myInventory/inventoryBook/{id}: one of the logged-in user's ledger entries. */
    static JsonElement bookEntry(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonElement element : state.getAsJsonArray("inventoryBook")) {
            JsonObject entry = element.getAsJsonObject();
            if (num(entry, "id") == num(query, "{0}") && num(entry, "ownerId") == MallServer.userId(me)) {
                JsonObject detail = entry.deepCopy();
                detail.addProperty("productName", productOf(state, num(entry, "productSpecId")).get("productName").getAsString());
                detail.addProperty("size", size(state, num(entry, "productSpecId")));
                return detail;
            }
        }
        throw new MallServer.ApiError("404", "no such ledger entry");
    }

    static JsonObject common(int code, String name, String text) {
        JsonObject common = new JsonObject();
        common.addProperty("code", code);
        common.addProperty("name", name);
        common.addProperty("text", text);
        return common;
    }

    static long num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsLong();
    }

    static long num(Map<String, String> query, String key) {
        String value = query.get(key);
        return value == null || value.isEmpty() || value.equals("null") ? 0 : Long.parseLong(value);
    }

    /** A page of a list whose request counts pages from 1 (page, limit). */
    static JsonObject pageOf(List<JsonElement> all, Map<String, String> query) {
        Map<String, String> paging = new LinkedHashMap<>(query);
        long limit = query.containsKey("limit") ? num(query, "limit") : 10;
        paging.put("offset", String.valueOf(Math.max(0, num(query, "page") - 1) * limit));
        paging.put("limit", String.valueOf(limit));
        return MallServer.page(all, paging);
    }

    /** The user's name as others see it: an account's nickname (or name), or a supplier's. */
    static String nickname(JsonObject state, long userId) {
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user");
            if (num(user, "userId") == userId) {
                return user.has("nickname") ? user.get("nickname").getAsString() : user.get("name").getAsString();
            }
            if (user.has("supplier") && num(user.getAsJsonObject("supplier"), "userId") == userId) {
                return user.getAsJsonObject("supplier").get("nickname").getAsString();
            }
        }
        return String.valueOf(userId);
    }

    static String cellphone(JsonObject state, long userId) {
        JsonObject account = MallServer.account(state, "userId", String.valueOf(userId));
        return account == null ? "" : account.getAsJsonObject("user").get("cellphone").getAsString();
    }

    /** The product holding a spec, or null. */
    static JsonObject productOf(JsonObject state, long specId) {
        for (JsonElement product : state.getAsJsonArray("stockProducts")) {
            for (JsonElement spec : product.getAsJsonObject().getAsJsonArray("specs")) {
                if (num(spec.getAsJsonObject(), "productSpecId") == specId) {
                    return product.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String size(JsonObject state, long specId) {
        for (JsonElement spec : productOf(state, specId).getAsJsonArray("specs")) {
            if (num(spec.getAsJsonObject(), "productSpecId") == specId) {
                return spec.getAsJsonObject().get("size").getAsString();
            }
        }
        return "";
    }

    /** The stock record of owner, keeper, spec and type; made (at 0) when create is set and there is none. */
    static JsonObject record(JsonObject state, long owner, long keeper, long specId, String type, boolean create) {
        JsonArray records = state.getAsJsonArray("stockRecords");
        for (JsonElement element : records) {
            JsonObject r = element.getAsJsonObject();
            if (num(r, "ownerId") == owner && num(r, "keeperId") == keeper && num(r, "productSpecId") == specId
                    && r.get("inventoryType").getAsString().equals(type)) {
                return r;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("stockId", 140200 + records.size() + 1);
        r.addProperty("ownerId", owner);
        r.addProperty("keeperId", keeper);
        r.addProperty("productSpecId", specId);
        r.addProperty("inventoryType", type);
        r.addProperty("quantity", 0);
        records.add(r);
        return r;
    }

    /** Frozen quantity of owner's stock of a spec kept by keeper. */
    static long frozen(JsonObject state, long owner, long keeper, long specId) {
        long sum = 0;
        for (JsonElement element : state.getAsJsonArray("frozenInventories")) {
            JsonObject f = element.getAsJsonObject();
            if (num(f, "ownerId") == owner && num(f, "keeperId") == keeper && num(f, "productSpecId") == specId) {
                sum += num(f, "frozenQuantity");
            }
        }
        return sum;
    }

    /**
     * Writes a ledger entry for the owner: quantity into (WAREHOUSE_IN, positive) or out of (WAREHOUSE_EX, negative) one
     * stock, the owner's at keeper (united stock names its keeper).
     */
    static void book(JsonObject state, long owner, long keeper, long specId, String type, String warehouseType, long quantity, JsonObject reason, String extNickname) {
        JsonArray books = state.getAsJsonArray("inventoryBook");
        JsonObject entry = new JsonObject();
        entry.addProperty("id", 140400 + books.size() + 1);
        entry.addProperty("ownerId", owner);
        if (type.equals("UNITED")) {
            entry.addProperty("keeperId", keeper);
        }
        entry.addProperty("productSpecId", specId);
        entry.addProperty("quantity", warehouseType.equals("WAREHOUSE_IN") ? quantity : -quantity);
        entry.addProperty("warehouseType", warehouseType);
        entry.add("inventoryType", type.equals("PHYSICAL") ? common(1, "PHYSICAL", "实物库存") : common(2, "UNITED", "虚拟库存"));
        entry.add("reason", reason);
        entry.addProperty("extNickname", extNickname);
        entry.addProperty("createTime", System.currentTimeMillis());
        books.add(entry);
    }

    /** Whether the logged-in user holds united stock and keeps stock for subordinates; how many lading bills wait for shipping. */
    static JsonElement status(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me);
        boolean united = false, toDeliver = false;
        for (JsonElement element : state.getAsJsonArray("stockRecords")) {
            JsonObject r = element.getAsJsonObject();
            united |= num(r, "ownerId") == self && r.get("inventoryType").getAsString().equals("UNITED") && num(r, "quantity") > 0;
            toDeliver |= num(r, "keeperId") == self && num(r, "ownerId") != self && num(r, "quantity") > 0;
        }
        int unShipped = 0;
        for (JsonElement element : state.getAsJsonArray("ladingBills")) {
            JsonObject bill = element.getAsJsonObject();
            if (num(bill, "deliveryBy") == self && bill.getAsJsonObject("shippingStatus").get("name").getAsString().equals("UNSHIPPED")
                    && !bill.getAsJsonObject("orderStatus").get("name").getAsString().equals("CANCELLED")) {
                unShipped++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("unShippedNum", unShipped);
        data.addProperty("hadUnitedInventory", united);
        data.addProperty("hadToDeliverInventory", toDeliver);
        return data;
    }

    /**
     * The logged-in user's stock by product and spec, paged: inventoryType PHYSICAL, UNITED (at keeperId when
     * given), TODELIVER (subordinates' stock the user keeps) or none (all three, as codes 1, 2, 3).
     */
    static JsonElement inventory(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), keeper = num(query, "keeperId");
        String type = query.get("inventoryType");
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement p : state.getAsJsonArray("stockProducts")) {
            JsonObject product = p.getAsJsonObject();
            JsonArray specs = new JsonArray();
            for (JsonElement s : product.getAsJsonArray("specs")) {
                long specId = num(s.getAsJsonObject(), "productSpecId");
                long physical = 0, united = 0, subordinate = 0, subordinateFrozen = 0;
                boolean held = false;
                for (JsonElement element : state.getAsJsonArray("stockRecords")) {
                    JsonObject r = element.getAsJsonObject();
                    if (num(r, "productSpecId") != specId) {
                        continue;
                    }
                    boolean physicalType = r.get("inventoryType").getAsString().equals("PHYSICAL");
                    if (num(r, "ownerId") == self && physicalType && (type == null || type.equals("PHYSICAL"))) {
                        physical += num(r, "quantity");
                        held = true;
                    } else if (num(r, "ownerId") == self && !physicalType && (type == null || type.equals("UNITED"))
                            && (keeper == 0 || num(r, "keeperId") == keeper)) {
                        united += num(r, "quantity");
                        // the united tab shows the frozen part of this stock in the same field
                        subordinateFrozen += "UNITED".equals(type) ? frozen(state, self, num(r, "keeperId"), specId) : 0;
                        held = true;
                    } else if (num(r, "keeperId") == self && num(r, "ownerId") != self && (type == null || type.equals("TODELIVER"))) {
                        subordinate += num(r, "quantity");
                        subordinateFrozen += frozen(state, num(r, "ownerId"), self, specId);
                        held = true;
                    }
                }
                if (!held) {
                    continue;
                }
                boolean convertable = !convertRulesOf(state, specId).isEmpty();
                JsonArray mine = new JsonArray();
                if (type == null || type.equals("PHYSICAL")) {
                    mine.add(inventoryOf(physical, common(1, "PHYSICAL", "实物库存"), convertable));
                }
                if (type == null || type.equals("UNITED")) {
                    mine.add(inventoryOf(united, common(2, "UNITED", "虚拟库存"), convertable));
                }
                if (type == null || type.equals("TODELIVER")) {
                    mine.add(inventoryOf(subordinate, common(3, "TODELIVER", "下级库存"), false));
                }
                JsonObject spec = new JsonObject();
                spec.addProperty("productSpecId", specId);
                spec.addProperty("size", s.getAsJsonObject().get("size").getAsString());
                spec.addProperty("unitedSurplusQuantity", united - subordinate);
                spec.addProperty("subordinateQuantity", subordinate);
                spec.addProperty("subordinateFrozenQuantity", subordinateFrozen);
                spec.add("myInventorys", mine);
                specs.add(spec);
            }
            if (specs.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("productId", num(product, "productId"));
                item.addProperty("productName", product.get("productName").getAsString());
                item.addProperty("productImage", product.get("productImage").getAsString());
                item.addProperty("keeperId", keeper == 0 && "PHYSICAL".equals(type) ? self : keeper);
                item.add("productSpecs", specs);
                items.add(item);
            }
        }
        return MallServer.page(items, query);
    }

    static JsonObject inventoryOf(long quantity, JsonObject type, boolean convertable) {
        JsonObject inventory = new JsonObject();
        inventory.addProperty("quantity", quantity);
        inventory.add("inventoryType", type);
        inventory.addProperty("packageConvertable", convertable);
        return inventory;
    }

    /**
     * The keepers of the logged-in user's united stock, in the order first met (of one spec when productSpecId is
     * given, then with cellphone and agent level).
     */
    static JsonElement superiors(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), specId = num(query, "productSpecId");
        JsonArray keepers = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("stockRecords")) {
            JsonObject r = element.getAsJsonObject();
            long keeper = num(r, "keeperId");
            if (num(r, "ownerId") == self && r.get("inventoryType").getAsString().equals("UNITED") && keeper != self
                    && (specId == 0 || num(r, "productSpecId") == specId) && !seen.contains(keeper)) {
                seen.add(keeper);
                JsonObject user = new JsonObject();
                user.addProperty("userId", keeper);
                user.addProperty("nickname", nickname(state, keeper));
                if (specId != 0) {
                    JsonObject account = MallServer.account(state, "userId", String.valueOf(keeper));
                    user.addProperty("cellphone", cellphone(state, keeper));
                    user.addProperty("agentLevelCode", account == null ? 0 : num(account.getAsJsonObject("user"), "agentLevelCode"));
                    user.addProperty("shareToken", "");
                }
                keepers.add(user);
            }
        }
        return keepers;
    }

    static List<JsonObject> convertRulesOf(JsonObject state, long specId) {
        List<JsonObject> rules = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("skuConvertRules")) {
            JsonObject rule = element.getAsJsonObject();
            if (num(rule, "bigSpec") == specId || num(rule, "smallSpec") == specId) {
                rules.add(rule);
            }
        }
        return rules;
    }

    /** The pack conversion rules of a spec, with the products and sizes of both specs. */
    static JsonElement convertRules(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray rules = new JsonArray();
        for (JsonObject stored : convertRulesOf(state, num(query, "productSpecId"))) {
            JsonObject rule = stored.deepCopy();
            long big = num(rule, "bigSpec"), small = num(rule, "smallSpec");
            rule.addProperty("bigProductId", num(productOf(state, big), "productId"));
            rule.addProperty("bigProductName", productOf(state, big).get("productName").getAsString());
            rule.addProperty("bigSpecSize", size(state, big));
            rule.addProperty("smallProductId", num(productOf(state, small), "productId"));
            rule.addProperty("smallProductName", productOf(state, small).get("productName").getAsString());
            rule.addProperty("smallSpecSize", size(state, small));
            rule.addProperty("productName", productOf(state, big).get("productName").getAsString());
            rule.addProperty("spec", size(state, big) + " = " + num(rule, "quantity") + " x " + size(state, small));
            rules.add(rule);
        }
        return rules;
    }

    /**
     * Converts stock of srcSpecId into quantity units of dstSpecId by their rule (one big pack = rule quantity small
     * ones), from the logged-in user's stock of the type at keeperId; both moves go into the ledger.
     */
    static JsonElement convert(JsonObject state, JsonObject body, JsonObject me, String type) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), src = num(body, "srcSpecId"), dst = num(body, "dstSpecId"), quantity = num(body, "quantity");
        long keeper = type.equals("PHYSICAL") ? self : num(body, "keeperId");
        JsonObject rule = null;
        for (JsonObject r : convertRulesOf(state, src)) {
            if (num(r, "bigSpec") == dst || num(r, "smallSpec") == dst) {
                rule = r;
            }
        }
        if (rule == null || quantity <= 0) {
            throw new MallServer.ApiError("400", "no conversion between these specs");
        }
        long per = num(rule, "quantity");
        boolean fromBig = num(rule, "bigSpec") == src;
        if (fromBig && quantity % per != 0) {
            throw new MallServer.ApiError("400", "quantity is not a whole number of packs");
        }
        long used = fromBig ? quantity / per : quantity * per;
        JsonObject from = record(state, self, keeper, src, type, false);
        if (from == null || num(from, "quantity") - frozen(state, self, keeper, src) < used) {
            throw new MallServer.ApiError("400", "not enough stock");
        }
        from.addProperty("quantity", num(from, "quantity") - used);
        JsonObject to = record(state, self, keeper, dst, type, true);
        to.addProperty("quantity", num(to, "quantity") + quantity);
        JsonObject reason = common(5, "PACKAGE_CONVERT", "包装转换");
        book(state, self, keeper, src, type, "WAREHOUSE_EX", used, reason, nickname(state, self));
        book(state, self, keeper, dst, type, "WAREHOUSE_IN", quantity, reason, nickname(state, self));
        return null;
    }

    /** The subordinates' free stock of a spec that the logged-in user keeps, and the user's own united stock of it at keeperId. */
    static JsonElement subordinateStock(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), specId = num(query, "productSpecId");
        JsonArray inventories = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("stockRecords")) {
            JsonObject r = element.getAsJsonObject();
            long owner = num(r, "ownerId");
            long free = num(r, "quantity") - frozen(state, owner, self, specId);
            if (num(r, "keeperId") == self && owner != self && num(r, "productSpecId") == specId && free > 0) {
                JsonObject inventory = new JsonObject();
                inventory.addProperty("ownerId", owner);
                inventory.addProperty("ownerName", nickname(state, owner));
                inventory.addProperty("productSpecId", specId);
                inventory.addProperty("quantity", free);
                inventories.add(inventory);
            }
        }
        JsonObject own = record(state, self, num(query, "keeperId"), specId, "UNITED", false);
        JsonObject data = new JsonObject();
        data.addProperty("unitedQuantity", own == null ? 0 : num(own, "quantity"));
        data.add("inventories", inventories);
        return data;
    }

    /**
     * Moves the chosen subordinates' stock of a spec from the logged-in user to keeperId: the user's united stock at
     * that keeper pays for it.
     */
    static JsonElement moveSubordinateStock(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), keeper = num(body, "keeperId"), specId = num(body, "productSpecId");
        JsonObject own = record(state, self, keeper, specId, "UNITED", false);
        long total = 0;
        JsonArray moves = body == null || !body.has("inventories") ? new JsonArray() : body.getAsJsonArray("inventories");
        for (JsonElement move : moves) {
            JsonObject m = move.getAsJsonObject();
            JsonObject lower = record(state, num(m, "ownerId"), self, specId, "UNITED", false);
            if (lower == null || num(m, "quantity") <= 0
                    || num(lower, "quantity") - frozen(state, num(m, "ownerId"), self, specId) < num(m, "quantity")) {
                throw new MallServer.ApiError("400", "not enough stock of " + nickname(state, num(m, "ownerId")));
            }
            total += num(m, "quantity");
        }
        if (total == 0 || own == null || num(own, "quantity") < total) {
            throw new MallServer.ApiError("400", "not enough united stock at the keeper");
        }
        for (JsonElement move : moves) {
            JsonObject m = move.getAsJsonObject();
            JsonObject lower = record(state, num(m, "ownerId"), self, specId, "UNITED", false);
            lower.addProperty("quantity", num(lower, "quantity") - num(m, "quantity"));
            JsonObject moved = record(state, num(m, "ownerId"), keeper, specId, "UNITED", true);
            moved.addProperty("quantity", num(moved, "quantity") + num(m, "quantity"));
            // the subordinate's stock leaves the user's keeping for the keeper's
            book(state, num(m, "ownerId"), self, specId, "UNITED", "WAREHOUSE_EX", num(m, "quantity"), common(6, "SUBORDINATE_EXCHANGE", "下级库存转移"), nickname(state, keeper));
            book(state, num(m, "ownerId"), keeper, specId, "UNITED", "WAREHOUSE_IN", num(m, "quantity"), common(6, "SUBORDINATE_EXCHANGE", "下级库存转移"), nickname(state, self));
        }
        own.addProperty("quantity", num(own, "quantity") - total);
        book(state, self, keeper, specId, "UNITED", "WAREHOUSE_EX", total, common(6, "SUBORDINATE_EXCHANGE", "下级库存转移"), nickname(state, keeper));
        return null;
    }

    /** Per subordinate, the stock of a spec that the logged-in user keeps for them, with its frozen parts; pages from 1. */
    static JsonElement ownerLowerInventories(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), specId = num(query, "productSpecId");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("stockRecords")) {
            JsonObject r = element.getAsJsonObject();
            long owner = num(r, "ownerId");
            if (num(r, "keeperId") == self && owner != self && num(r, "productSpecId") == specId) {
                JsonArray frozenParts = new JsonArray();
                for (JsonElement f : state.getAsJsonArray("frozenInventories")) {
                    JsonObject part = f.getAsJsonObject();
                    if (num(part, "ownerId") == owner && num(part, "keeperId") == self && num(part, "productSpecId") == specId) {
                        frozenParts.add(part);
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("ownerId", owner);
                row.addProperty("ownerName", nickname(state, owner));
                row.addProperty("ownerPhone", cellphone(state, owner));
                row.addProperty("productId", num(productOf(state, specId), "productId"));
                row.addProperty("productSpecId", specId);
                row.addProperty("productName", productOf(state, specId).get("productName").getAsString());
                row.addProperty("size", size(state, specId));
                row.addProperty("quantity", num(r, "quantity"));
                row.addProperty("frozenQuantity", frozen(state, owner, self, specId));
                row.add("frozenInventories", frozenParts);
                rows.add(row);
            }
        }
        return pageOf(rows, query);
    }

    /** The frozen parts of the logged-in user's stock of a spec (at keeperId when given); pages from 1. */
    static JsonElement frozenInventory(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), keeper = num(query, "keeperId");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("frozenInventories")) {
            JsonObject f = element.getAsJsonObject();
            if (num(f, "ownerId") == self && num(f, "productSpecId") == num(query, "productSpecId")
                    && (keeper == 0 || num(f, "keeperId") == keeper)) {
                rows.add(f);
            }
        }
        return pageOf(rows, query);
    }

    /**
     * The logged-in user's ledger, newest first, filtered by warehouseType, reasons, types (stock types),
     * productSpecId, startTime/endTime (yyyy-MM-ddTHH:mm:ss, UTC), lowerNickname and saleOrderCode; paged, with the
     * in and out totals of physical and united stock over all the filtered entries.
     */
    static JsonElement inventoryBook(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me);
        long start = query.containsKey("startTime") ? java.time.LocalDateTime.parse(query.get("startTime")).toInstant(java.time.ZoneOffset.UTC).toEpochMilli() : 0;
        long end = query.containsKey("endTime") ? java.time.LocalDateTime.parse(query.get("endTime")).toInstant(java.time.ZoneOffset.UTC).toEpochMilli() : Long.MAX_VALUE;
        List<JsonElement> found = new ArrayList<>();
        long[] totals = new long[4];
        JsonArray books = state.getAsJsonArray("inventoryBook");
        for (int i = books.size() - 1; i >= 0; i--) {
            JsonObject entry = books.get(i).getAsJsonObject();
            String warehouse = entry.get("warehouseType").getAsString();
            String stockType = entry.getAsJsonObject("inventoryType").get("name").getAsString();
            if (num(entry, "ownerId") != self
                    || query.containsKey("warehouseType") && !query.get("warehouseType").equals(warehouse)
                    || query.containsKey("reasons") && !query.get("reasons").equals(entry.getAsJsonObject("reason").get("name").getAsString())
                    || query.containsKey("types") && !query.get("types").equals(stockType)
                    || query.containsKey("productSpecId") && num(query, "productSpecId") != num(entry, "productSpecId")
                    || num(entry, "createTime") < start || num(entry, "createTime") > end
                    || query.containsKey("lowerNickname") && !query.get("lowerNickname").equals(MallServer.text(entry, "extNickname"))
                    || query.containsKey("saleOrderCode") && !query.get("saleOrderCode").equals(MallServer.text(entry, "saleOrderCode"))) {
                continue;
            }
            JsonObject row = entry.deepCopy();
            row.addProperty("productName", productOf(state, num(entry, "productSpecId")).get("productName").getAsString());
            row.addProperty("productImage", productOf(state, num(entry, "productSpecId")).get("productImage").getAsString());
            row.addProperty("size", size(state, num(entry, "productSpecId")));
            found.add(row);
            totals[(stockType.equals("PHYSICAL") ? 0 : 2) + (warehouse.equals("WAREHOUSE_IN") ? 0 : 1)] += Math.abs(num(entry, "quantity"));
        }
        JsonObject data = MallServer.page(found, query);
        data.addProperty("physicalWarehouseIn", totals[0]);
        data.addProperty("physicalWarehouseEx", totals[1]);
        data.addProperty("unitedWarehouseIn", totals[2]);
        data.addProperty("unitedWarehouseEx", totals[3]);
        return data;
    }

    /**
     * Lading bills by inventoryReason: LADING_BILL the logged-in user's own, DELIVERY_BILL those the user delivers
     * (FORWARDED: those the user passed on); viewOrderStatus UNPAID, NON_SHIPPED, SHIPPED, CANCELLED, FORWARDED;
     * newest first, paged. Without inventoryReason, the orders search as before.
     */
    static JsonElement ladingBills(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String reason = query.get("inventoryReason");
        if (reason == null || reason.equals("null")) {
            return MallServer.searchOrders(state, query, body, me);
        }
        MallServer.account(me);
        long self = MallServer.userId(me);
        String status = query.get("viewOrderStatus");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("ladingBills")) {
            JsonObject bill = element.getAsJsonObject();
            boolean forwarded = bill.has("forwardedBy") && bill.get("forwardedBy").toString().contains(String.valueOf(self));
            boolean mine = reason.equals("LADING_BILL") ? num(bill, "userId") == self
                    : "FORWARDED".equals(status) ? forwarded : num(bill, "deliveryBy") == self;
            long order = num(bill.getAsJsonObject("orderStatus"), "code"), payment = num(bill.getAsJsonObject("paymentStatus"), "code");
            long shipping = num(bill.getAsJsonObject("shippingStatus"), "code");
            boolean shown = status == null || status.equals("FORWARDED")
                    || status.equals("UNPAID") && order != 140 && payment == 210
                    || status.equals("NON_SHIPPED") && order != 140 && payment == 220 && shipping == 310
                    || status.equals("SHIPPED") && order != 140 && shipping == 330
                    || status.equals("CANCELLED") && order == 140;
            if (mine && shown) {
                found.add(bill);
            }
        }
        found.sort((a, b) -> Long.compare(num(b.getAsJsonObject(), "createTime"), num(a.getAsJsonObject(), "createTime")));
        return MallServer.page(found, query);
    }

    /** The lading bill (GET /platform/v3/order/{id}), for its owner, its deliverer or one who passed it on. */
    static JsonObject billOf(JsonObject state, JsonObject me, long id) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonElement element : state.getAsJsonArray("ladingBills")) {
            JsonObject bill = element.getAsJsonObject();
            if (num(bill, "orderId") == id && (num(bill, "userId") == MallServer.userId(me) || num(bill, "deliveryBy") == MallServer.userId(me)
                    || bill.has("forwardedBy") && bill.get("forwardedBy").toString().contains(String.valueOf(MallServer.userId(me))))) {
                return bill;
            }
        }
        throw new MallServer.ApiError("404", "no such lading bill");
    }

    static void act(JsonObject state, JsonObject bill, JsonObject me, String type, String memo) {
        JsonArray actions = bill.getAsJsonArray("actions");
        JsonObject action = new JsonObject();
        action.addProperty("actionId", num(bill, "orderId") * 100 + actions.size() + 1);
        action.addProperty("orderId", num(bill, "orderId"));
        action.addProperty("actionUserId", MallServer.userId(me));
        action.addProperty("actionUser", nickname(state, MallServer.userId(me)));
        action.add("actionType", common(0, type, type));
        action.add("paymentStatus", bill.get("paymentStatus"));
        action.add("status", bill.get("orderStatus"));
        action.addProperty("actionMemo", memo);
        action.addProperty("createBy", MallServer.userId(me));
        action.addProperty("createTime", System.currentTimeMillis());
        actions.add(action);
    }

    /** Reminds the deliverer of a lading bill (or the provider of an order) to ship; the bill or order keeps the reminder. */
    static JsonElement remind(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long id = num(body, "orderId");
        JsonObject target = null;
        boolean ladingBill = false;
        for (JsonElement element : state.getAsJsonArray("ladingBills")) {
            ladingBill |= num(element.getAsJsonObject(), "orderId") == id;
        }
        if (!ladingBill) {
            // an order's reminder: the orders area keeps its history
            return OrderRoutes.remind(state, query, body, me);
        }
        for (String key : new String[]{"ladingBills", "orders"}) {
            for (JsonElement element : state.has(key) ? state.getAsJsonArray(key) : new JsonArray()) {
                if (num(element.getAsJsonObject(), "orderId") == id && num(element.getAsJsonObject(), "userId") == MallServer.userId(me)) {
                    target = element.getAsJsonObject();
                }
            }
        }
        if (target == null || num(target.getAsJsonObject("shippingStatus"), "code") != 310) {
            throw new MallServer.ApiError("400", "nothing to remind");
        }
        if (!target.has("actions")) {
            target.add("actions", new JsonArray());
        }
        act(state, target, me, MallServer.text(body, "actionType") == null ? "REMIND" : MallServer.text(body, "actionType"), "提醒发货");
        return null;
    }

    /**
     * The deliverer ships a paid, unshipped bill whole (by courier, or selfPickup): the owner's stock at the first
     * deliverer goes out (a ledger entry for the owner) and its frozen part is freed.
     */
    static JsonElement ship(JsonObject state, JsonObject body, JsonObject me, long id) throws MallServer.ApiError {
        JsonObject bill = billOf(state, me, id);
        long order = num(bill.getAsJsonObject("orderStatus"), "code");
        if (num(bill, "deliveryBy") != MallServer.userId(me) || num(bill.getAsJsonObject("paymentStatus"), "code") != 220
                || num(bill.getAsJsonObject("shippingStatus"), "code") != 310 || order == 140 || order == 150) {
            throw new MallServer.ApiError("400", "该提货单不能发货");
        }
        boolean self = body.has("selfPickup") && body.get("selfPickup").getAsBoolean();
        String company = MallServer.text(body, "shippingCompany"), number = MallServer.text(body, "shippingNo");
        if (!self && (company == null || number == null || number.isEmpty())) {
            throw new MallServer.ApiError("400", "请填写快递公司和运单号");
        }
        for (JsonElement element : bill.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            long quantity = 0;
            for (JsonElement shipping : body.has("shippings") ? body.getAsJsonArray("shippings") : new JsonArray()) {
                quantity += num(shipping.getAsJsonObject(), "saleOrderId") == num(item, "saleOrderId") ? num(shipping.getAsJsonObject(), "quantity") : 0;
            }
            if (quantity != num(item, "quantity") - num(item, "deliveredQuantity")) {
                throw new MallServer.ApiError("400", "提货单须整单发货");
            }
        }
        long keeper = bill.has("forwardedBy") ? bill.getAsJsonArray("forwardedBy").get(0).getAsLong() : MallServer.userId(me);
        for (JsonElement element : bill.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            long spec = num(item, "productSpecId"), quantity = num(item, "quantity") - num(item, "deliveredQuantity");
            JsonObject stock = record(state, num(bill, "userId"), keeper, spec, "UNITED", true);
            stock.addProperty("quantity", num(stock, "quantity") - quantity);
            item.addProperty("deliveredQuantity", num(item, "quantity"));
            book(state, num(bill, "userId"), keeper, spec, "UNITED", "WAREHOUSE_EX", quantity, common(2, "LADING", "提货出库"), nickname(state, MallServer.userId(me)));
        }
        unfreeze(state, id);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("companyCode", self ? "selfDelivery" : company);
        delivery.addProperty("companyName", self ? "自行配送" : company);
        delivery.addProperty("deliveryOrderNum", number);
        JsonObject step = new JsonObject();
        step.addProperty("context", "已发货，发货人 " + nickname(state, MallServer.userId(me)));
        step.addProperty("ftime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        JsonArray steps = new JsonArray();
        steps.add(step);
        delivery.add("deliveryData", steps);
        JsonArray deliveries = new JsonArray();
        deliveries.add(delivery);
        bill.add("deliveryItems", deliveries);
        bill.add("shippingStatus", common(330, "SHIPPED", "已发货"));
        setStatus(bill, 130, "COMPLETED", "Completed");
        bill.addProperty("cancelable", false);
        bill.addProperty("forwardable", false);
        act(state, bill, me, "SHIP", "发货: " + delivery.get("companyName").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("remainingQuantity", 0);
        result.addProperty("allowedToUnitedInventory", false);
        return result;
    }

    /**
     * Pays the freight of the logged-in owner's unpaid lading bills: from the wallet (BALANCE; refused when the payable
     * balance is short), or a charge on another channel, which the bill waits for unpaid.
     */
    static JsonElement payFreight(JsonObject state, JsonObject body, JsonObject me, String payType) throws MallServer.ApiError {
        List<JsonObject> bills = new ArrayList<>();
        long total = 0;
        for (JsonElement id : body.getAsJsonArray("orderIds")) {
            JsonObject bill = billOf(state, me, id.getAsLong());
            if (num(bill, "userId") != MallServer.userId(me) || num(bill.getAsJsonObject("paymentStatus"), "code") != 210
                    || num(bill.getAsJsonObject("orderStatus"), "code") == 140) {
                throw new MallServer.ApiError("400", "lading bill " + id.getAsString() + " can't be paid");
            }
            bills.add(bill);
            total += num(bill, "shippingFee");
        }
        if (!payType.equals("BALANCE")) {
            // a charge the payer completes elsewhere (WeChat, a QR code, the bank's cashier): kept unpaid, the bill waits
            if (!state.has("charges")) {
                state.add("charges", new JsonArray());
            }
            String tradeNo = payType + (320000 + state.getAsJsonArray("charges").size() + 1);
            JsonObject charge = new JsonObject();
            charge.addProperty("outTradeNo", tradeNo);
            charge.addProperty("payType", payType);
            charge.add("orderIds", body.getAsJsonArray("orderIds"));
            charge.addProperty("amount", total);
            charge.addProperty("paid", false);
            state.getAsJsonArray("charges").add(charge);
            JsonObject data = new JsonObject(), result = new JsonObject();
            data.addProperty("outTradeNo", tradeNo);
            if (payType.equals("WX_APP")) {
                result.addProperty("appid", "wx-mall");
                result.addProperty("partnerid", "mall");
                result.addProperty("prepayid", tradeNo);
                result.addProperty("packageValue", "Sign=WXPay");
                result.addProperty("noncestr", tradeNo);
                result.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                result.addProperty("sign", Integer.toHexString((tradeNo + total).hashCode()));
                data.add("result", result);
            } else if (payType.equals("DIR_BANK_PAY")) {
                result.addProperty("merchantNo", "mall");
                result.addProperty("token", tradeNo);
                result.addProperty("amount", String.valueOf(total));
                data.add("result", result);
            } else {
                data.addProperty("codeurl", "https://www.mall.example/pay/qr?outTradeNo=" + tradeNo + "&amount=" + total);
            }
            return data;
        }
        JsonObject wallet = null;
        for (JsonElement element : state.getAsJsonArray("wallets")) {
            wallet = num(element.getAsJsonObject(), "userId") == MallServer.userId(me) ? element.getAsJsonObject() : wallet;
        }
        if (wallet == null || num(wallet, "payableBalance") < total) {
            throw new MallServer.ApiError("400", "balance too low");
        }
        wallet.addProperty("balance", num(wallet, "balance") - total);
        wallet.addProperty("payableBalance", num(wallet, "payableBalance") - total);
        for (JsonObject bill : bills) {
            bill.add("paymentStatus", common(220, "PAID", "已付款"));
            act(state, bill, me, "PAY", "支付运费");
        }
        return null;
    }

    /** The owner adds freight to a paid, unshipped bill: an unpaid freight order (paid like any order) whose id is the answer. */
    static JsonElement supplementFreight(JsonObject state, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject bill = billOf(state, me, num(body, "orderId"));
        long amount = num(body, "amount"), order = num(bill.getAsJsonObject("orderStatus"), "code");
        if (num(bill, "userId") != MallServer.userId(me) || num(bill.getAsJsonObject("paymentStatus"), "code") != 220
                || num(bill.getAsJsonObject("shippingStatus"), "code") != 310 || order == 140) {
            throw new MallServer.ApiError("400", "该提货单不能补运费");
        }
        if (amount <= 0) {
            throw new MallServer.ApiError("400", "请填写正确金额");
        }
        long next = 3260001;
        for (JsonElement element : state.getAsJsonArray("orders")) {
            next = Math.max(next, num(element.getAsJsonObject(), "orderId") + 1);
        }
        JsonObject provider = bill.getAsJsonObject("provider"), freight = new JsonObject();
        freight.addProperty("orderId", next);
        freight.addProperty("orderCode", "F" + next);
        freight.addProperty("freightForOrderId", num(bill, "orderId"));
        freight.add("userId", bill.get("userId"));
        freight.add("providerId", bill.get("deliveryBy"));
        freight.add("deliveryBy", bill.get("deliveryBy"));
        freight.add("salerId", bill.get("deliveryBy"));
        freight.add("salerName", provider.get("nickname"));
        freight.add("salerPhone", provider.get("deliveryByCellphone"));
        freight.add("salerAgentLevel", provider.get("agentLevel"));
        for (String key : new String[]{"provider", "user", "receiveName", "receiveCellphone", "receiveAddress"}) {
            freight.add(key, bill.get(key).deepCopy());
        }
        freight.add("paymentType", common(1, "online", "Online"));
        freight.addProperty("createTime", System.currentTimeMillis());
        freight.addProperty("orderQuantity", 0);
        freight.addProperty("orderAmount", 0);
        freight.addProperty("shippingFee", amount);
        freight.addProperty("totalAmount", amount);
        freight.add("orderStatus", common(110, "CREATED", "已下单"));
        freight.add("paymentStatus", common(210, "UNPAID", "未付款"));
        freight.add("shippingStatus", common(310, "UNSHIPPED", "未发货"));
        freight.add("orderType", common(9, "FREIGHT_ORDER", "补运费"));
        for (String key : new String[]{"cancelable", "forwardable", "toUnitedInventoryEnable", "isAllowPartShipping"}) {
            freight.addProperty(key, false);
        }
        for (String key : new String[]{"items", "actions", "paymentProofs", "deliveryItems"}) {
            freight.add(key, new JsonArray());
        }
        state.getAsJsonArray("orders").add(freight);
        act(state, bill, me, "SUPPLEMENT_FREIGHT", "补运费: " + amount);
        return new com.google.gson.JsonPrimitive(next);
    }

    static void setStatus(JsonObject bill, int code, String name, String text) {
        bill.add("orderStatus", common(code, name, text));
    }

    /** The owner asks to cancel an unshipped lading bill: an unpaid one is cancelled, a paid one waits for the deliverer. */
    static JsonElement requestCancel(JsonObject state, JsonObject me, long id) throws MallServer.ApiError {
        JsonObject bill = billOf(state, me, id);
        long order = num(bill.getAsJsonObject("orderStatus"), "code");
        if (num(bill, "userId") != MallServer.userId(me) || num(bill.getAsJsonObject("shippingStatus"), "code") != 310
                || order == 140 || order == 150) {
            throw new MallServer.ApiError("400", "this lading bill can't be cancelled");
        }
        if (num(bill.getAsJsonObject("paymentStatus"), "code") == 210) {
            setStatus(bill, 140, "CANCELLED", "Cancelled");
            unfreeze(state, id);
        } else {
            setStatus(bill, 150, "CANCEL_REQUESTED", "Cancel requested");
        }
        act(state, bill, me, "CANCEL_REQUEST", "申请取消提货");
        return null;
    }

    static void unfreeze(JsonObject state, long orderId) {
        JsonArray frozen = state.getAsJsonArray("frozenInventories");
        for (int i = frozen.size() - 1; i >= 0; i--) {
            if (num(frozen.get(i).getAsJsonObject(), "orderId") == orderId) {
                frozen.remove(i);
            }
        }
    }

    /** The deliverer audits a cancel request: orderStatus CANCELLED frees the frozen stock, CANCEL_REJECTED keeps the memo. */
    static JsonElement auditCancel(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject bill = billOf(state, me, num(body, "orderId"));
        if (num(bill, "deliveryBy") != MallServer.userId(me) || num(bill.getAsJsonObject("orderStatus"), "code") != 150) {
            throw new MallServer.ApiError("400", "no cancel request to audit");
        }
        if ("CANCEL_REJECTED".equals(MallServer.text(body, "orderStatus"))) {
            setStatus(bill, 160, "CANCEL_REJECTED", "Cancel rejected");
            bill.addProperty("cancelRejectMemo", MallServer.text(body, "actionMemo"));
            act(state, bill, me, "CANCEL_REJECTED", "驳回取消: " + MallServer.text(body, "actionMemo"));
        } else {
            setStatus(bill, 140, "CANCELLED", "Cancelled");
            unfreeze(state, num(bill, "orderId"));
            act(state, bill, me, "CANCELLED", "同意取消提货");
        }
        return null;
    }

    /**
     * The deliverer's own keepers who could ship the bill in the deliverer's place: each with the deliverer's free
     * united stock there per item and the gap; forwardable when no gap.
     */
    static JsonElement forwardableUsers(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject bill = billOf(state, me, num(query, "orderId"));
        long self = MallServer.userId(me);
        JsonArray users = new JsonArray();
        List<Long> keepers = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("stockRecords")) {
            JsonObject r = element.getAsJsonObject();
            if (num(r, "ownerId") == self && num(r, "keeperId") != self && r.get("inventoryType").getAsString().equals("UNITED")
                    && !keepers.contains(num(r, "keeperId"))) {
                keepers.add(num(r, "keeperId"));
            }
        }
        for (long keeper : keepers) {
            JsonArray inventories = new JsonArray();
            boolean forwardable = true;
            for (JsonElement item : bill.getAsJsonArray("items")) {
                long spec = num(item.getAsJsonObject(), "productSpecId"), need = num(item.getAsJsonObject(), "quantity");
                JsonObject own = record(state, self, keeper, spec, "UNITED", false);
                long free = own == null ? 0 : num(own, "quantity") - frozen(state, self, keeper, spec);
                JsonObject inventory = new JsonObject();
                inventory.addProperty("size", size(state, spec));
                inventory.addProperty("quantity", free);
                inventory.addProperty("gapQuantity", Math.max(0, need - free));
                inventories.add(inventory);
                forwardable &= free >= need;
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", keeper);
            user.addProperty("nickname", nickname(state, keeper));
            user.addProperty("forwardable", forwardable);
            user.add("inventories", inventories);
            users.add(user);
        }
        return users;
    }

    /** The deliverer passes an unshipped bill to one of its keepers, whose united stock of the deliverer's pays for the items. */
    static JsonElement forward(JsonObject state, JsonObject body, JsonObject me, long id) throws MallServer.ApiError {
        JsonObject bill = billOf(state, me, id);
        long self = MallServer.userId(me), keeper = num(body, "deliveryBy");
        if (num(bill, "deliveryBy") != self || num(bill.getAsJsonObject("shippingStatus"), "code") != 310
                || num(bill.getAsJsonObject("orderStatus"), "code") == 140) {
            throw new MallServer.ApiError("400", "this lading bill can't be passed on");
        }
        Map<String, String> ask = new LinkedHashMap<>();
        ask.put("orderId", String.valueOf(id));
        JsonObject chosen = null;
        for (JsonElement user : forwardableUsers(state, ask, null, me).getAsJsonArray()) {
            if (num(user.getAsJsonObject(), "userId") == keeper && user.getAsJsonObject().get("forwardable").getAsBoolean()) {
                chosen = user.getAsJsonObject();
            }
        }
        if (chosen == null) {
            throw new MallServer.ApiError("400", "not enough united stock at this keeper");
        }
        for (JsonElement item : bill.getAsJsonArray("items")) {
            JsonObject own = record(state, self, keeper, num(item.getAsJsonObject(), "productSpecId"), "UNITED", false);
            own.addProperty("quantity", num(own, "quantity") - num(item.getAsJsonObject(), "quantity"));
            book(state, self, keeper, num(item.getAsJsonObject(), "productSpecId"), "UNITED", "WAREHOUSE_EX", num(item.getAsJsonObject(), "quantity"),
                    common(2, "LADING", "提货出库"), nickname(state, keeper));
        }
        if (!bill.has("forwardedBy")) {
            bill.add("forwardedBy", new JsonArray());
        }
        bill.getAsJsonArray("forwardedBy").add(self);
        bill.addProperty("deliveryBy", keeper);
        JsonObject account = MallServer.account(state, "userId", String.valueOf(keeper));
        JsonObject provider = bill.getAsJsonObject("provider");
        provider.addProperty("userId", keeper);
        provider.addProperty("nickname", nickname(state, keeper));
        provider.addProperty("deliveryByCellphone", cellphone(state, keeper));
        if (account != null && account.getAsJsonObject("user").has("agentLevel")) {
            provider.add("agentLevel", account.getAsJsonObject("user").get("agentLevel"));
        }
        act(state, bill, me, "FORWARD", "转保管人发货: " + nickname(state, keeper));
        return null;
    }

    /** The logged-in user's united stock of each spec of a product at keeperId. */
    static JsonElement unitedSpecs(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray specs = new JsonArray();
        for (JsonElement p : state.getAsJsonArray("stockProducts")) {
            if (num(p.getAsJsonObject(), "productId") != num(query, "productId")) {
                continue;
            }
            for (JsonElement s : p.getAsJsonObject().getAsJsonArray("specs")) {
                long specId = num(s.getAsJsonObject(), "productSpecId");
                JsonObject own = record(state, MallServer.userId(me), num(query, "keeperId"), specId, "UNITED", false);
                JsonObject spec = new JsonObject();
                spec.addProperty("productSpecId", specId);
                spec.addProperty("size", s.getAsJsonObject().get("size").getAsString());
                spec.addProperty("quantity", own == null ? 0 : num(own, "quantity"));
                spec.addProperty("exchangeable", true);
                specs.add(spec);
            }
        }
        JsonObject data = new JsonObject();
        data.add("productSpecs", specs);
        return data;
    }

    /** Sets the logged-in user's united stock of a product's specs at keeperId; the total stays, no spec below its frozen part. */
    static JsonElement rebalanceUnited(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me), keeper = num(body, "keeperId"), before = 0, after = 0;
        JsonArray specs = body == null || !body.has("productSpecs") ? new JsonArray() : body.getAsJsonArray("productSpecs");
        for (JsonElement s : specs) {
            long specId = num(s.getAsJsonObject(), "productSpecId");
            JsonObject own = record(state, self, keeper, specId, "UNITED", false);
            if (productOf(state, specId) == null || num(productOf(state, specId), "productId") != num(body, "productId")
                    || num(s.getAsJsonObject(), "quantity") < frozen(state, self, keeper, specId)) {
                throw new MallServer.ApiError("400", "spec " + specId + " can't take that quantity");
            }
            before += own == null ? 0 : num(own, "quantity");
            after += num(s.getAsJsonObject(), "quantity");
        }
        if (specs.size() == 0 || before != after) {
            throw new MallServer.ApiError("400", "the total must stay " + before);
        }
        for (JsonElement s : specs) {
            JsonObject own = record(state, self, keeper, num(s.getAsJsonObject(), "productSpecId"), "UNITED", true);
            long change = num(s.getAsJsonObject(), "quantity") - num(own, "quantity");
            if (change != 0) {
                // each spec's change goes into the ledger as a conversion between the product's packs
                book(state, self, keeper, num(own, "productSpecId"), "UNITED", change > 0 ? "WAREHOUSE_IN" : "WAREHOUSE_EX", Math.abs(change),
                        common(5, "PACKAGE_CONVERT", "包装转换"), nickname(state, self));
            }
            own.addProperty("quantity", num(s.getAsJsonObject(), "quantity"));
        }
        return null;
    }
}
