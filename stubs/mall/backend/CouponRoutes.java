// Part of the backend replacement (see MallServer): the routes of red packets, coupons and group buy.
package mall.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Red packets offered by suppliers (redPackets: claimableBy lists the userIds who may claim one) and the red packets
 * the accounts claimed (userRedPackets: UNUSED / USED; an UNUSED one past its endTime counts as EXPIRED).
 * Consumer cash coupons (consumerRedPackets) of the account's supplier and of the account itself, and the buyers who
 * received them (consumerUserRedPackets: CLAIMED / USED); countClaimed and countUsed are counted from those.
 * Group-buy activities per supplier (groupBuyActivities) and the accounts' group-buy orders (groupBuyOrders).
 */
final class CouponRoutes {
    private CouponRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/redpacket/unclaimed/reminder", CouponRoutes::unclaimedReminder);
        server.route("GET", "/platform/redpacket/unclaimed/list", (s, q, b, me) -> byPage(unclaimed(s, me), q));
        server.route("POST", "/platform/redpacket/claim", CouponRoutes::claim);
        server.route("GET", "/platform/redpacket/list", CouponRoutes::myRedPackets);
        server.route("GET", "/platform/redpacket/{}", (s, q, b, me) -> {
            MallServer.account(me);
            return find(s, "redPackets", "id", Long.parseLong(q.get("{0}")));
        });
        server.route("GET", "/platform/consumerRedPacket/list", CouponRoutes::consumerRedPackets);
        server.route("GET", "/platform/consumerRedPacket/edit/{}", (s, q, b, me) -> counted(s, visibleCoupon(s, me, Long.parseLong(q.get("{0}")))));
        server.route("PUT", "/platform/consumerRedPacket", CouponRoutes::switchConsumerRedPacket);
        server.route("GET", "/platform/consumerRedPacket/product/list", CouponRoutes::couponProducts);
        server.route("GET", "/platform/consumerRedPacket/userRedPacket/list", CouponRoutes::couponUsers);
        server.route("GET", "/platform/consumerRedPacket/available/product/list", CouponRoutes::availableProducts);
        server.route("POST", "/platform/consumerRedPacket/amount/reminder", CouponRoutes::amountReminder);
        server.route("POST", "/platform/consumerRedPacket", CouponRoutes::saveConsumerRedPacket);
        server.route("GET", "/platform/v3/grouporder/activities", CouponRoutes::groupBuyActivities);
        server.route("GET", "/platform/v3/grouporder/activity/share", CouponRoutes::groupBuyShare);
        server.route("GET", "/platform/v3/grouporder/orders", CouponRoutes::groupBuyOrders);
        server.route("GET", "/platform/v3/grouporder/detail", CouponRoutes::groupBuyDetail);
        server.route("GET", "/platform/v3/grouporder/{}/delivery", CouponRoutes::groupBuyDelivery);
    }

    /** How the shipper may deliver a group-buy order (orders of orderType GROUP_ORDER): to the upper agent or a keeper, as an order is forwarded. */
    static JsonElement groupBuyDelivery(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = OrderRoutes.visible(state, me, Long.parseLong(query.get("{0}")));
        if (!"GROUP_ORDER".equals(order.getAsJsonObject("orderType").get("name").getAsString())) {
            throw new MallServer.ApiError("400", "该订单不是拼团订单");
        }
        return OrderRoutes.forwardDetail(state, query, body, me);
    }

    /** The logged-in account's group-buy orders (groupBuyOrders), all or in one groupOrderStatus (SUCCEED, ACTIVE). */
    static JsonElement groupBuyOrders(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String status = query.get("groupOrderStatus");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("groupBuyOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userId").getAsLong() == MallServer.userId(me)
                    && (status == null || status.equals(order.getAsJsonObject("groupOrderStatus").get("name").getAsString()))) {
                rows.add(order);
            }
        }
        return byPage(rows, query);
    }

    /** One group-buy order of the logged-in account, by its activity and group code. */
    static JsonElement groupBuyDetail(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonElement element : state.getAsJsonArray("groupBuyOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userId").getAsLong() == MallServer.userId(me)
                    && order.get("promotionId").getAsString().equals(query.get("promotionId"))
                    && order.get("promotionItemId").getAsString().equals(query.get("promotionItemId"))
                    && order.get("groupOrderCode").getAsString().equals(query.get("groupOrderCode"))) {
                return order;
            }
        }
        throw new MallServer.ApiError("404", "no such group-buy order");
    }

    /** The group-buy activities of a supplier (groupBuyActivities), paged. */
    static JsonElement groupBuyActivities(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("groupBuyActivities")) {
            if (element.getAsJsonObject().get("supplierId").getAsString().equals(query.get("supplierId"))) {
                rows.add(element);
            }
        }
        return byPage(rows, query);
    }

    /** What a share of one group-buy activity carries: its ids, its group code and the page it opens with the sharer's token. */
    static JsonElement groupBuyShare(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonElement element : state.getAsJsonArray("groupBuyActivities")) {
            JsonObject activity = element.getAsJsonObject();
            if (activity.get("promotionId").getAsString().equals(query.get("promotionId"))
                    && activity.get("promotionItemId").getAsString().equals(query.get("promotionItemId"))) {
                JsonObject share = new JsonObject();
                share.add("promotionId", activity.get("promotionId"));
                share.add("promotionItemId", activity.get("promotionItemId"));
                share.add("groupOrderCode", activity.get("groupOrderCode"));
                share.addProperty("shareUrl", AppRoutes.files(state) + "/h5/groupbuy?promotionId=" + query.get("promotionId")
                        + "&promotionItemId=" + query.get("promotionItemId") + "&shareToken=" + query.get("shareToken"));
                return share;
            }
        }
        throw new MallServer.ApiError("404", "no such group buy");
    }

    /** The supplier's products a coupon of the logged-in account may apply to, by name if productName is given. */
    static JsonElement availableProducts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String name = query.get("productName");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("providerId").getAsLong() == me.getAsJsonObject("user").get("supplierId").getAsLong()
                    && (name == null || product.get("productName").getAsString().contains(name))) {
                rows.add(product);
            }
        }
        return byPage(rows, query);
    }

    /**
     * For the chosen products: the lowest threshold (their lowest sale price) and the ratio a coupon's amount may reach
     * of its threshold (their smallest margin).
     */
    static JsonElement amountReminder(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long threshold = 0;
        double ratio = 0;
        for (JsonElement id : body != null && body.has("productIds") ? body.getAsJsonArray("productIds") : new com.google.gson.JsonArray()) {
            for (JsonElement spec : find(state, "products", "productId", id.getAsLong()).getAsJsonArray("productSpecs")) {
                long sale = spec.getAsJsonObject().get("salePrice").getAsLong(), cost = spec.getAsJsonObject().get("costPrice").getAsLong();
                threshold = threshold == 0 ? sale : Math.min(threshold, sale);
                ratio = ratio == 0 ? (sale - cost) / (double) sale : Math.min(ratio, (sale - cost) / (double) sale);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("threshold", threshold);
        data.addProperty("ratio", ratio);
        return data;
    }

    /** Creates a coupon of the logged-in account; its threshold must be above its amount. */
    static JsonElement saveConsumerRedPacket(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String name = MallServer.text(body, "name");
        if (name == null || name.isEmpty() || MallServer.text(body, "amount") == null || MallServer.text(body, "threshold") == null) {
            throw new MallServer.ApiError("400", "name, amount and threshold needed");
        }
        long amount = Long.parseLong(MallServer.text(body, "amount")), threshold = Long.parseLong(MallServer.text(body, "threshold"));
        if (amount <= 0 || threshold <= amount) {
            throw new MallServer.ApiError("400", "the threshold must be above the amount");
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", nextId(state.getAsJsonArray("consumerRedPackets"), 200300));
        coupon.add("supplierId", me.getAsJsonObject("user").get("supplierId"));
        coupon.addProperty("productPackageId", 0);
        coupon.addProperty("name", name);
        coupon.addProperty("amount", amount);
        coupon.addProperty("threshold", threshold);
        coupon.addProperty("description", name);
        String validType = MallServer.text(body, "validType");
        boolean days = "VALID_DAYS".equals(validType);
        coupon.addProperty("validDays", days ? Integer.parseInt(MallServer.text(body, "validDays")) : 0);
        coupon.addProperty("startTime", days ? System.currentTimeMillis() : Long.parseLong(MallServer.text(body, "startTime")));
        coupon.addProperty("endTime", days ? System.currentTimeMillis() + 365L * 86400000L : Long.parseLong(MallServer.text(body, "endTime")));
        coupon.addProperty("enabled", "1".equals(MallServer.text(body, "enabled")));
        coupon.addProperty("countClaimed", 0);
        coupon.addProperty("countUsed", 0);
        coupon.addProperty("sponsorType", "AGENT");
        coupon.addProperty("deductionType", "CASH");
        coupon.addProperty("userScope", MallServer.text(body, "userScope"));
        coupon.addProperty("productScope", MallServer.text(body, "productScope"));
        coupon.addProperty("validType", validType);
        coupon.addProperty("createBy", MallServer.userId(me));
        coupon.add("productIds", body.has("productIds") ? body.get("productIds") : new com.google.gson.JsonArray());
        state.getAsJsonArray("consumerRedPackets").add(coupon);
        return null;
    }

    /** The coupons the logged-in account sees, all or only the enabled (TRUE) or closed (FALSE) ones, newest first. */
    static JsonElement consumerRedPackets(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String enabled = query.get("enabled");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("consumerRedPackets")) {
            JsonObject coupon = element.getAsJsonObject();
            if (visible(coupon, me) && (enabled == null || Boolean.parseBoolean(enabled) == coupon.get("enabled").getAsBoolean())) {
                rows.add(0, counted(state, coupon));
            }
        }
        return byPage(rows, query);
    }

    /** Opens (enabled 1) or closes (enabled 0) a coupon the logged-in account made. */
    static JsonElement switchConsumerRedPacket(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject coupon = visibleCoupon(state, me, Long.parseLong(MallServer.text(body, "id")));
        if (coupon.get("createBy").getAsLong() != MallServer.userId(me)) {
            throw new MallServer.ApiError("403", "only its maker can change a coupon");
        }
        coupon.addProperty("enabled", "1".equals(MallServer.text(body, "enabled")) || "true".equals(MallServer.text(body, "enabled")));
        return null;
    }

    /** The products a coupon applies to (all the supplier's products when it applies store-wide). */
    static JsonElement couponProducts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject coupon = visibleCoupon(state, me, Long.parseLong(query.get("redPacketId")));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if ("ALL".equals(coupon.get("productScope").getAsString()) ? product.get("providerId").getAsLong() == coupon.get("supplierId").getAsLong()
                    : coupon.getAsJsonArray("productIds").contains(product.get("productId"))) {
                rows.add(product);
            }
        }
        return byPage(rows, query);
    }

    /** The buyers who received a coupon, all or those in one state (CLAIMED, USED). */
    static JsonElement couponUsers(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject coupon = visibleCoupon(state, me, Long.parseLong(query.get("redPacketId")));
        String status = query.get("redPacketStatus");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("consumerUserRedPackets")) {
            JsonObject received = element.getAsJsonObject().deepCopy();
            if (received.get("redPacketId").getAsLong() == coupon.get("id").getAsLong()
                    && (status == null || status.equals(received.get("redPacketStatus").getAsString()))) {
                for (String key : new String[] {"name", "amount", "threshold", "sponsorType", "validType", "createBy"}) {
                    received.add(key, coupon.get(key));
                }
                rows.add(received);
            }
        }
        return byPage(rows, query);
    }

    private static boolean visible(JsonObject coupon, JsonObject me) {
        JsonObject user = me.getAsJsonObject("user");
        return coupon.get("createBy").getAsLong() == MallServer.userId(me)
                || coupon.get("createBy").getAsLong() == coupon.get("supplierId").getAsLong()
                && user.has("supplierId") && coupon.get("supplierId").getAsLong() == user.get("supplierId").getAsLong();
    }

    private static JsonObject visibleCoupon(JsonObject state, JsonObject me, long id) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject coupon = find(state, "consumerRedPackets", "id", id);
        if (!visible(coupon, me)) {
            throw new MallServer.ApiError("404", "no such coupon " + id);
        }
        return coupon;
    }

    /** A copy of the coupon with countClaimed and countUsed counted from the buyers who received it. */
    private static JsonObject counted(JsonObject state, JsonObject coupon) {
        JsonObject row = coupon.deepCopy();
        int claimed = 0, used = 0;
        for (JsonElement element : state.getAsJsonArray("consumerUserRedPackets")) {
            JsonObject received = element.getAsJsonObject();
            if (received.get("redPacketId").getAsLong() == coupon.get("id").getAsLong()) {
                claimed++;
                used += "USED".equals(received.get("redPacketStatus").getAsString()) ? 1 : 0;
            }
        }
        row.addProperty("countClaimed", claimed);
        row.addProperty("countUsed", used);
        return row;
    }

    /** The red packets the logged-in account may still claim, with the first of them. */
    static JsonElement unclaimedReminder(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        List<JsonElement> open = unclaimed(state, me);
        JsonObject data = new JsonObject();
        data.addProperty("total", open.size());
        data.add("redPacket", open.isEmpty() ? null : open.get(0));
        return data;
    }

    /** Claims a red packet for the logged-in account; answers the id of the claimed packet. */
    static JsonElement claim(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String id = MallServer.text(body, "redPacketId");
        JsonObject offer = null;
        for (JsonElement element : unclaimed(state, me)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                offer = element.getAsJsonObject();
            }
        }
        if (offer == null) {
            throw new MallServer.ApiError("400", "red packet " + id + " can't be claimed");
        }
        JsonObject claimed = offer.deepCopy();
        claimed.remove("claimableBy");
        claimed.addProperty("id", nextId(state.getAsJsonArray("userRedPackets"), 200200));
        claimed.addProperty("userId", MallServer.userId(me));
        claimed.addProperty("redPacketStatus", "UNUSED");
        if ("VALID_DAYS".equals(claimed.get("validType").getAsString())) {
            claimed.addProperty("startTime", System.currentTimeMillis());
            claimed.addProperty("endTime", System.currentTimeMillis() + claimed.get("validDays").getAsLong() * 86400000L);
        }
        state.getAsJsonArray("userRedPackets").add(claimed);
        return claimed.get("id");
    }

    /** The logged-in account's red packets in a state: VALID (unused, in time), USED or EXPIRED (unused, out of time). */
    static JsonElement myRedPackets(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String wanted = query.get("redPacketStatus");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("userRedPackets")) {
            JsonObject packet = element.getAsJsonObject();
            if (packet.get("userId").getAsLong() == MallServer.userId(me) && statusOf(packet).equals(wanted)) {
                rows.add(packet);
            }
        }
        return byPage(rows, query);
    }

    private static String statusOf(JsonObject packet) {
        if ("USED".equals(packet.get("redPacketStatus").getAsString())) {
            return "USED";
        }
        return packet.get("endTime").getAsLong() < System.currentTimeMillis() ? "EXPIRED" : "VALID";
    }

    private static List<JsonElement> unclaimed(JsonObject state, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long userId = MallServer.userId(me);
        List<JsonElement> open = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("redPackets")) {
            JsonObject offer = element.getAsJsonObject();
            boolean claimed = false;
            for (JsonElement mine : state.getAsJsonArray("userRedPackets")) {
                claimed |= mine.getAsJsonObject().get("userId").getAsLong() == userId
                        && mine.getAsJsonObject().get("redPacketId").getAsLong() == offer.get("id").getAsLong();
            }
            boolean offered = false;
            for (JsonElement who : offer.getAsJsonArray("claimableBy")) {
                offered |= who.getAsLong() == userId;
            }
            if (offered && !claimed && offer.get("endTime").getAsLong() >= System.currentTimeMillis()) {
                open.add(offer);
            }
        }
        return open;
    }

    private static JsonObject find(JsonObject state, String key, String field, long id) throws MallServer.ApiError {
        for (JsonElement element : state.getAsJsonArray(key)) {
            if (element.getAsJsonObject().get(field).getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new MallServer.ApiError("404", "no such item " + id);
    }

    private static long nextId(com.google.gson.JsonArray rows, long floor) {
        long max = floor;
        for (JsonElement row : rows) {
            max = Math.max(max, row.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /** Paging by page (from 1) and limit, in the app's paging shape with the page number. */
    private static JsonObject byPage(List<JsonElement> rows, Map<String, String> query) {
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        Map<String, String> window = new LinkedHashMap<>();
        window.put("offset", String.valueOf((page - 1) * limit));
        window.put("limit", String.valueOf(limit));
        JsonObject data = MallServer.page(rows, window);
        data.addProperty("page", page);
        return data;
    }
}
