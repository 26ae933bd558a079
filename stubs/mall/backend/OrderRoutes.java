// Part of the backend replacement (see MallServer): the routes of orders.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/v3/order/countAutoCancelled", OrderRoutes::countAutoCancelled);
        server.route("GET", "/platform/v3/order/own/list", (s, q, b, me) -> list(s, q, me, false));
        server.route("GET", "/platform/v3/order/lower/list", (s, q, b, me) -> list(s, q, me, true));
        server.route("GET", "/platform/v3/order/viewOrderStatus", OrderRoutes::viewOrderStatuses);
        server.route("GET", "/platform/product/mySupplierProduct", OrderRoutes::supplierProducts);
        server.route("GET", "/platform/v3/order/{}", (s, q, b, me) -> view(s, visible(s, me, Long.parseLong(q.get("{0}")))));
        server.route("DELETE", "/platform/v3/order/{}", OrderRoutes::delete);
        server.route("PUT", "/platform/v3/order/cancel", OrderRoutes::cancel);
        server.route("POST", "/platform/v3/order/paymentProof", (s, q, b, me) -> submitProof(s, b, me, false));
        server.route("PUT", "/platform/v3/order/paymentProof", (s, q, b, me) -> submitProof(s, b, me, true));
        server.route("POST", "/platform/v3/order/paymentProof/audit", OrderRoutes::auditProof);
        server.route("GET", "/platform/v3/order/paymentProof/approved", OrderRoutes::approvedProofs);
        server.route("GET", "/platform/shippingCompany/findAll", (s, q, b, me) -> s.get("shippingCompanies"));
        server.route("POST", "/platform/v3/order/{}/shippingv2", OrderRoutes::ship);
        server.route("POST", "/platform/v3/order/toUnitedInventoryv2", OrderRoutes::toUnitedInventory);
        server.route("GET", "/platform/v3/order/{}/forward/detail", OrderRoutes::forwardDetail);
        server.route("POST", "/platform/v3/order/{}/forwardToUpper", (s, q, b, me) -> forward(s, me, Long.parseLong(q.get("{0}")), null));
        server.route("POST", "/platform/v3/order/{}/forward", (s, q, b, me) -> forward(s, me, Long.parseLong(q.get("{0}")), MallServer.text(b, "deliveryBy")));
        server.route("POST", "/platform/v3/order/shippingFee/v2", OrderRoutes::supplementFreight);
        server.route("GET", "/platform/v3/product/sn/list", OrderRoutes::snList);
        server.route("GET", "/platform/v3/product/sn/detail", OrderRoutes::snDetail);
    }

    static long id(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsLong() : 0;
    }

    static int code(JsonObject order, String status) {
        return order.getAsJsonObject(status).get("code").getAsInt();
    }

    static JsonObject common(int code, String name, String text) {
        JsonObject common = new JsonObject();
        common.addProperty("code", code);
        common.addProperty("name", name);
        common.addProperty("text", text);
        return common;
    }

    static JsonObject find(JsonObject state, long orderId) throws MallServer.ApiError {
        for (JsonElement element : state.getAsJsonArray("orders")) {
            if (id(element.getAsJsonObject(), "orderId") == orderId) {
                return element.getAsJsonObject();
            }
        }
        throw new MallServer.ApiError("404", "订单不存在");
    }

    /** The order, when the logged-in account bought, provides, ships or forwarded it. */
    static JsonObject visible(JsonObject state, JsonObject me, long orderId) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject order = find(state, orderId);
        long self = MallServer.userId(me);
        if (id(order, "userId") != self && id(order, "providerId") != self && id(order, "deliveryBy") != self && id(order, "forwardedBy") != self) {
            throw new MallServer.ApiError("403", "无权查看该订单");
        }
        return order;
    }

    /** The order as the app sees it: its provider as the provider's account shows it. */
    static JsonObject view(JsonObject state, JsonObject order) {
        JsonObject account = MallServer.account(state, "userId", String.valueOf(id(order, "providerId")));
        if (account == null) {
            return order;
        }
        JsonObject user = account.getAsJsonObject("user"), provider = new JsonObject(), out = order.deepCopy();
        for (String key : new String[]{"userId", "account", "nickname", "cellphone", "agentLevel"}) {
            provider.add(key, user.get(key));
        }
        provider.add("deliveryByCellphone", user.get("cellphone"));
        out.add("provider", provider);
        return out;
    }

    /** The tab an order sits in: FORWARDED (lower list, forwarded by me), CANCELLED, UNPAID, PENDING_AUDIT, NON_SHIPPED, SHIPPED. */
    static String viewStatus(JsonObject order, boolean lower, long self) {
        int ship = code(order, "shippingStatus"), pay = code(order, "paymentStatus");
        if (lower && id(order, "forwardedBy") == self) {
            return "FORWARDED";
        } else if (code(order, "orderStatus") == 140) {
            return "CANCELLED";
        } else if (ship == 330 || ship == 331) {
            return "SHIPPED";
        } else if (pay == 210) {
            return "UNPAID";
        } else if (pay == 230 || pay == 240) {
            return "PENDING_AUDIT";
        }
        return "NON_SHIPPED";
    }

    static boolean has(Map<String, String> query, String key) {
        return query.get(key) != null && !query.get(key).isEmpty();
    }

    static String text(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    static long time(String value) {
        return java.time.LocalDateTime.parse(value).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** My orders (as buyer) or my subordinates' orders (as provider), by tab and by the filter screen's fields, newest first, paged. */
    static JsonElement list(JsonObject state, Map<String, String> query, JsonObject me, boolean lower) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject other = order.getAsJsonObject(lower ? "user" : "provider");
            JsonObject deliverer = MallServer.account(state, "userId", String.valueOf(id(order, "deliveryBy")));
            JsonObject shipper = deliverer != null ? deliverer.getAsJsonObject("user") : order.getAsJsonObject("provider");
            boolean match = id(order, lower ? "providerId" : "userId") == self
                    && (!has(query, "viewOrderStatus") || query.get("viewOrderStatus").equals(viewStatus(order, lower, self)))
                    && (!has(query, "keywords") || order.toString().contains(query.get("keywords")))
                    && (!has(query, "startTime") || id(order, "createTime") >= time(query.get("startTime")))
                    && (!has(query, "endTime") || id(order, "createTime") <= time(query.get("endTime")))
                    && (!has(query, "nickname") || text(other, "nickname").contains(query.get("nickname")))
                    && (!has(query, "cellphone") || text(other, "cellphone").equals(query.get("cellphone")))
                    && (!has(query, "receiveCellphone") || text(order, "receiveCellphone").equals(query.get("receiveCellphone")))
                    && (!has(query, "deliveryByCellphone") || text(shipper, "cellphone").equals(query.get("deliveryByCellphone")))
                    && (!has(query, "deliveryByNickname") || text(shipper, "nickname").contains(query.get("deliveryByNickname")))
                    && (!has(query, "saleOrderCode") || (text(order, "orderCode") + String.valueOf(order.get("items"))).contains(query.get("saleOrderCode")))
                    && (!has(query, "productId") || String.valueOf(order.get("items")).matches("(?s).*\"productId\":" + java.util.regex.Pattern.quote(query.get("productId")) + "[,}].*"));
            if (match) {
                found.add(view(state, order));
            }
        }
        found.sort((a, b) -> Long.compare(id(b.getAsJsonObject(), "createTime"), id(a.getAsJsonObject(), "createTime")));
        return MallServer.page(found, query);
    }

    /** The statuses the filter screen offers: the audit tab only where offline payment is on, the forwarded one only for subordinates' orders. */
    static JsonElement viewOrderStatuses(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject config = me.getAsJsonObject("user").getAsJsonObject("systemConfig");
        JsonArray statuses = new JsonArray();
        statuses.add(common(1, "UNPAID", "待付款"));
        if (config != null && config.has("offlinePayment") && config.get("offlinePayment").getAsBoolean()) {
            statuses.add(common(2, "PENDING_AUDIT", "待审核"));
        }
        statuses.add(common(3, "NON_SHIPPED", "待发货"));
        statuses.add(common(4, "SHIPPED", "已发货"));
        if (!"1".equals(query.get("isMyPayOrder"))) {
            statuses.add(common(5, "FORWARDED", "已转发"));
        }
        statuses.add(common(6, "CANCELLED", "已取消"));
        return statuses;
    }

    /** The audited products of my supplier (the catalogue in state "products", if any) whose name holds productName, paged. */
    static JsonElement supplierProducts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long supplier = id(me.getAsJsonObject("user"), "supplierId");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.has("products") ? state.getAsJsonArray("products") : new JsonArray()) {
            JsonObject product = element.getAsJsonObject();
            if (id(product, "providerId") == supplier && "AUDITED".equals(text(product, "productStatus"))
                    && (!has(query, "productName") || text(product, "productName").contains(query.get("productName")))) {
                found.add(product);
            }
        }
        return MallServer.page(found, query);
    }

    /** The text of the order-tip banner: how many of my orders were cancelled for not being paid in time; blank when none. */
    static JsonElement countAutoCancelled(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        int count = 0;
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (id(order, "userId") == MallServer.userId(me) && order.has("autoCancelled") && order.get("autoCancelled").getAsBoolean()) {
                count++;
            }
        }
        return count == 0 ? new JsonPrimitive("") : new JsonPrimitive("您有" + count + "笔订单因超时未付款已自动取消");
    }

    static void action(JsonObject order, JsonObject me, String type, String text, String memo) {
        JsonObject action = new JsonObject();
        action.addProperty("actionId", order.getAsJsonArray("actions").size() + 1);
        action.addProperty("orderId", id(order, "orderId"));
        action.addProperty("actionUserId", MallServer.userId(me));
        action.add("paymentStatus", order.get("paymentStatus"));
        action.add("actionType", common(0, type, text));
        action.addProperty("actionMemo", memo == null || memo.isEmpty() ? text : memo);
        action.add("status", common(1, "ACTIVE", "有效"));
        action.addProperty("createBy", MallServer.userId(me));
        action.addProperty("createTime", System.currentTimeMillis());
        action.addProperty("actionUser", me.getAsJsonObject("user").get("nickname").getAsString());
        order.getAsJsonArray("actions").add(action);
    }

    /** The buyer deletes an order not yet paid. */
    static JsonElement delete(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(query.get("{0}")));
        if (id(order, "userId") != MallServer.userId(me) || code(order, "paymentStatus") == 220) {
            throw new MallServer.ApiError("400", "该订单不能删除");
        }
        state.getAsJsonArray("orders").remove(order);
        return null;
    }

    /** Cancels a paid order that is cancelable and not shipped yet. */
    static JsonElement cancel(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(MallServer.text(body, "orderId")));
        if (!order.get("cancelable").getAsBoolean() || code(order, "shippingStatus") != 310 || code(order, "orderStatus") == 140) {
            throw new MallServer.ApiError("400", "该订单不能取消");
        }
        order.add("orderStatus", common(140, "CANCELLED", "已取消"));
        order.addProperty("cancelable", false);
        order.addProperty("forwardable", false);
        action(order, me, "CANCEL", "取消订单", null);
        return null;
    }

    /** The buyer reminds the other side to ship (paid, not all shipped) or to audit the payment proof (proof waiting). */
    static JsonElement remind(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(MallServer.text(body, "orderId")));
        String type = MallServer.text(body, "actionType");
        boolean can = "REMIND_DELIVER".equals(type) ? code(order, "paymentStatus") == 220 && code(order, "shippingStatus") < 330
                : "REMIND_PAYMENT_PROOF_AUDIT".equals(type) && code(order, "paymentStatus") == 230;
        if (id(order, "userId") != MallServer.userId(me) || !can || code(order, "orderStatus") == 140) {
            throw new MallServer.ApiError("400", "当前订单无需提醒");
        }
        action(order, me, type, "REMIND_DELIVER".equals(type) ? "提醒发货" : "提醒审核", null);
        return null;
    }

    /** The buyer of an offline-paid order submits (or, after a rejection or while waiting, edits) the proof of the transfer. */
    static JsonElement submitProof(JsonObject state, JsonObject body, JsonObject me, boolean edit) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(MallServer.text(body, "orderId")));
        int pay = code(order, "paymentStatus");
        JsonArray proofs = order.getAsJsonArray("paymentProofs");
        if (id(order, "userId") != MallServer.userId(me) || !"offline".equals(order.getAsJsonObject("paymentType").get("name").getAsString())
                || (edit ? proofs.size() == 0 || pay == 220 : pay != 210 && pay != 240)) {
            throw new MallServer.ApiError("400", "该订单不能提交凭证");
        }
        if (body.get("pictures") == null || !body.get("pictures").isJsonArray() || body.getAsJsonArray("pictures").size() == 0) {
            throw new MallServer.ApiError("400", "请上传凭证图片");
        }
        JsonObject proof = edit ? proofs.get(proofs.size() - 1).getAsJsonObject() : new JsonObject();
        if (!edit) {
            proof.addProperty("createBy", MallServer.userId(me));
            proof.addProperty("createTime", System.currentTimeMillis());
            proofs.add(proof);
        }
        JsonArray pictures = new JsonArray();
        for (JsonElement uri : body.getAsJsonArray("pictures")) {
            JsonObject picture = new JsonObject();
            picture.add("pictureUri", uri);
            pictures.add(picture);
        }
        proof.add("pictures", pictures);
        proof.addProperty("memo", MallServer.text(body, "memo"));
        proof.addProperty("updateTime", System.currentTimeMillis());
        proof.remove("reason");
        proof.add("auditStatus", common(1, "PENDING", "待审核"));
        order.add("paymentStatus", common(230, "CONFIRMING", "审核中"));
        action(order, me, edit ? "UPDATE_PAYMENT_PROOF" : "SUBMIT_PAYMENT_PROOF", edit ? "修改凭证" : "提交凭证", MallServer.text(body, "memo"));
        return null;
    }

    /** The shipper of the order approves the waiting proof (the order is paid) or rejects it with a reason. */
    static JsonElement auditProof(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(MallServer.text(body, "orderId")));
        String status = MallServer.text(body, "auditStatus");
        if (id(order, "deliveryBy") != MallServer.userId(me) || code(order, "paymentStatus") != 230) {
            throw new MallServer.ApiError("400", "该凭证无需审核");
        }
        JsonArray proofs = order.getAsJsonArray("paymentProofs");
        JsonObject proof = proofs.get(proofs.size() - 1).getAsJsonObject();
        if ("APPROVED".equals(status)) {
            proof.add("auditStatus", common(2, "APPROVED", "已通过"));
            order.add("paymentStatus", common(220, "PAID", "已付款"));
            order.addProperty("payTime", System.currentTimeMillis());
        } else if ("REJECTED".equals(status) && MallServer.text(body, "reason") != null && !MallServer.text(body, "reason").trim().isEmpty()) {
            proof.add("auditStatus", common(3, "REJECTED", "已驳回"));
            proof.addProperty("reason", MallServer.text(body, "reason"));
            order.add("paymentStatus", common(240, "REJECTED", "已驳回"));
        } else {
            throw new MallServer.ApiError("400", "请填写驳回原因");
        }
        action(order, me, "AUDIT_PAYMENT_PROOF", "APPROVED".equals(status) ? "凭证通过" : "凭证驳回", MallServer.text(body, "reason"));
        return null;
    }

    /** The pictures of the approved proofs of one buyer's orders that I ship, paged by page and limit. */
    static JsonElement approvedProofs(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        List<JsonElement> pictures = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (String.valueOf(id(order, "userId")).equals(query.get("userId")) && id(order, "deliveryBy") == MallServer.userId(me)) {
                for (JsonElement proof : order.getAsJsonArray("paymentProofs")) {
                    if ("APPROVED".equals(proof.getAsJsonObject().getAsJsonObject("auditStatus").get("name").getAsString())) {
                        proof.getAsJsonObject().getAsJsonArray("pictures").forEach(pictures::add);
                    }
                }
            }
        }
        int limit = has(query, "limit") ? Integer.parseInt(query.get("limit")) : 10;
        int page = has(query, "page") ? Integer.parseInt(query.get("page")) : 1;
        java.util.Map<String, String> paging = new java.util.HashMap<>();
        paging.put("offset", String.valueOf((page - 1) * limit));
        paging.put("limit", String.valueOf(limit));
        return MallServer.page(pictures, paging);
    }

    /** The shipper ships the given quantities (all that remain by default) by courier or by own delivery; answers what remains. */
    static JsonElement ship(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(query.get("{0}")));
        boolean self = body.has("selfPickup") && body.get("selfPickup").getAsBoolean();
        if (id(order, "deliveryBy") != MallServer.userId(me) || code(order, "paymentStatus") != 220 || code(order, "shippingStatus") >= 330
                || code(order, "orderStatus") == 140) {
            throw new MallServer.ApiError("400", "该订单不能发货");
        }
        if (!self && (MallServer.text(body, "shippingCompany") == null || MallServer.text(body, "shippingNo") == null || MallServer.text(body, "shippingNo").isEmpty())) {
            throw new MallServer.ApiError("400", "请填写快递公司和运单号");
        }
        JsonArray shippings = body.has("shippings") ? body.getAsJsonArray("shippings") : new JsonArray();
        for (JsonElement sn : body.has("snItems") ? body.getAsJsonArray("snItems") : new JsonArray()) {
            shippings.add(shipSerialCode(state, order, me, sn.getAsString()));
        }
        JsonArray shipped = new JsonArray();
        int remaining = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            int quantity = 0;
            for (JsonElement shipping : shippings) {
                if (id(shipping.getAsJsonObject(), "saleOrderId") == id(item, "saleOrderId")) {
                    quantity += shipping.getAsJsonObject().get("quantity").getAsInt();
                }
            }
            int left = item.get("quantity").getAsInt() - item.get("deliveredQuantity").getAsInt();
            if (quantity < 0 || quantity > left) {
                throw new MallServer.ApiError("400", "发货数量超出");
            }
            item.addProperty("deliveredQuantity", item.get("deliveredQuantity").getAsInt() + quantity);
            remaining += left - quantity;
            if (quantity > 0) {
                JsonObject info = item.deepCopy();
                info.addProperty("quantity", quantity);
                shipped.add(info);
            }
        }
        if (shipped.size() == 0) {
            throw new MallServer.ApiError("400", "请填写发货数量");
        }
        JsonObject delivery = new JsonObject();
        delivery.addProperty("companyCode", self ? "selfDelivery" : MallServer.text(body, "shippingCompany"));
        delivery.addProperty("companyName", self ? "自行配送" : MallServer.text(body, "shippingCompany"));
        delivery.addProperty("deliveryOrderNum", MallServer.text(body, "shippingNo"));
        JsonArray data = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("ftime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        step.addProperty("context", "已发货，发货人 " + me.getAsJsonObject("user").get("nickname").getAsString());
        data.add(step);
        delivery.add("deliveryData", data);
        delivery.add("productInfos", shipped);
        prepend(order, "deliveryItems", delivery);
        order.add("shippingStatus", remaining == 0 ? common(330, "SHIPPED", "已发货") : common(320, "PARTIAL_SHIPPED", "部分发货"));
        order.addProperty("cancelable", false);
        order.addProperty("forwardable", false);
        action(order, me, "SHIP", "发货", MallServer.text(body, "shippingNo"));
        JsonObject result = new JsonObject();
        result.addProperty("remainingQuantity", remaining);
        result.addProperty("allowedToUnitedInventory", remaining > 0 && order.get("toUnitedInventoryEnable").getAsBoolean());
        return result;
    }

    /** A serial code the shipper holds goes to the buyer; it ships one of the order's items of its product spec. */
    static JsonObject shipSerialCode(JsonObject state, JsonObject order, JsonObject me, String sn) throws MallServer.ApiError {
        for (JsonElement element : state.getAsJsonArray("productSns")) {
            JsonObject code = element.getAsJsonObject();
            if (code.get("sn").getAsString().equals(sn) && id(code, "ownerId") == MallServer.userId(me)) {
                for (JsonElement item : order.getAsJsonArray("items")) {
                    if (id(item.getAsJsonObject(), "productSpecId") == id(code, "productSpecId")) {
                        JsonObject track = new JsonObject();
                        track.add("owner", order.get("user"));
                        track.addProperty("supplierId", 1);
                        track.addProperty("ownerId", id(order, "userId"));
                        track.addProperty("warehouseInDate", System.currentTimeMillis());
                        code.getAsJsonArray("tracks").add(track);
                        code.addProperty("ownerId", id(order, "userId"));
                        JsonObject shipping = new JsonObject();
                        shipping.addProperty("saleOrderId", id(item.getAsJsonObject(), "saleOrderId"));
                        shipping.addProperty("quantity", 1);
                        return shipping;
                    }
                }
            }
        }
        throw new MallServer.ApiError("400", "条码" + sn + "不能用于该订单");
    }

    /** The shipper moves what remains of the order into united (virtual) stock instead of shipping it. */
    static JsonElement toUnitedInventory(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(MallServer.text(body, "orderId")));
        if (id(order, "deliveryBy") != MallServer.userId(me) || !order.get("toUnitedInventoryEnable").getAsBoolean()
                || code(order, "paymentStatus") != 220 || code(order, "shippingStatus") >= 330) {
            throw new MallServer.ApiError("400", "该订单不能转虚拟库存");
        }
        JsonObject delivery = new JsonObject();
        delivery.addProperty("companyCode", "toUnitedInventory");
        delivery.addProperty("companyName", "转虚拟库存");
        delivery.add("deliveryData", new JsonArray());
        JsonArray moved = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            int left = item.get("quantity").getAsInt() - item.get("deliveredQuantity").getAsInt();
            if (left > 0) {
                JsonObject info = item.deepCopy();
                info.addProperty("quantity", left);
                moved.add(info);
                item.addProperty("deliveredQuantity", item.get("quantity").getAsInt());
            }
        }
        delivery.add("productInfos", moved);
        prepend(order, "deliveryItems", delivery);
        order.add("shippingStatus", common(331, "TO_UNITED_INVENTORY", "转虚拟库存"));
        action(order, me, "TO_UNITED_INVENTORY", "转虚拟库存", null);
        return null;
    }

    /** Puts the element first in the order's array (the newest delivery shows first). */
    static void prepend(JsonObject order, String key, JsonElement element) {
        JsonArray items = new JsonArray();
        items.add(element);
        for (JsonElement old : order.getAsJsonArray(key)) {
            items.add(old);
        }
        order.add(key, items);
    }

    static JsonObject reason(boolean enabled, String memo) {
        JsonObject reason = new JsonObject();
        reason.addProperty("enabled", enabled);
        reason.addProperty("memo", enabled ? null : memo);
        return reason;
    }

    /** Who the shipper may forward the order to: the upper agent, and the stock keepers under the shipper. */
    static JsonElement forwardDetail(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(query.get("{0}")));
        boolean can = id(order, "deliveryBy") == MallServer.userId(me) && order.get("forwardable").getAsBoolean();
        JsonObject upper = me.getAsJsonObject("user").getAsJsonObject("superior");
        JsonArray keepers = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user");
            if (user.has("inventoryKeeper") && user.has("superior") && id(user.getAsJsonObject("superior"), "userId") == MallServer.userId(me)) {
                JsonObject keeper = new JsonObject();
                keeper.addProperty("userId", id(user, "userId"));
                keeper.addProperty("cellphone", text(user, "cellphone"));
                keeper.addProperty("nickname", text(user, "nickname"));
                keeper.addProperty("agentLevelCode", user.getAsJsonObject("agentLevel").get("code").getAsInt());
                keeper.addProperty("shareToken", "");
                JsonObject row = new JsonObject();
                row.add("keeper", keeper);
                row.add("inventoryItems", new JsonArray());
                keepers.add(row);
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("toUpper", reason(can && upper != null, "该订单不能转上级发货"));
        detail.add("toKeeper", reason(can && keepers.size() > 0, "没有可转发的库存保管人"));
        detail.add("toSpecExchangeKeeper", reason(false, "没有可换货的库存保管人"));
        detail.add("keepers", keepers);
        detail.add("upper", upper);
        detail.addProperty("inventoryAmount", 0);
        detail.addProperty("orderGoodsAmount", id(order, "orderAmount"));
        detail.addProperty("profit", 0);
        return detail;
    }

    /** The shipper hands the order to the upper agent (deliveryBy null) or to one of the keepers under the shipper. */
    static JsonElement forward(JsonObject state, JsonObject me, long orderId, String deliveryBy) throws MallServer.ApiError {
        JsonObject order = visible(state, me, orderId);
        if (id(order, "deliveryBy") != MallServer.userId(me) || !order.get("forwardable").getAsBoolean()) {
            throw new MallServer.ApiError("400", "该订单不能转发");
        }
        JsonObject to = deliveryBy == null ? me.getAsJsonObject("user").getAsJsonObject("superior")
                : MallServer.account(state, "userId", deliveryBy) == null ? null : MallServer.account(state, "userId", deliveryBy).getAsJsonObject("user");
        if (to == null || deliveryBy != null && (!to.has("inventoryKeeper") || id(to.getAsJsonObject("superior"), "userId") != MallServer.userId(me))) {
            throw new MallServer.ApiError("400", "发货人不存在");
        }
        order.addProperty("deliveryBy", id(to, "userId"));
        order.addProperty("forwardedBy", MallServer.userId(me));
        order.addProperty("forwardable", false);
        action(order, me, "FORWARD", "转发给" + text(to, "nickname"), null);
        return null;
    }

    /**
     * The buyer of an online-paid order waiting to ship adds freight: an unpaid freight order of that amount, to the same
     * provider, that the pay screens then charge; answers its id.
     */
    static JsonElement supplementFreight(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject order = visible(state, me, Long.parseLong(MallServer.text(body, "orderId")));
        long amount = Long.parseLong(MallServer.text(body, "amount"));
        if (id(order, "userId") != MallServer.userId(me) || code(order, "paymentStatus") != 220 || code(order, "shippingStatus") >= 330
                || code(order, "orderStatus") == 140 || "offline".equals(order.getAsJsonObject("paymentType").get("name").getAsString())) {
            throw new MallServer.ApiError("400", "该订单不能补运费");
        }
        if (amount <= 0) {
            throw new MallServer.ApiError("400", "请填写正确金额");
        }
        long next = 130100;
        for (JsonElement element : state.getAsJsonArray("orders")) {
            next = Math.max(next, id(element.getAsJsonObject(), "orderId") + 1);
        }
        JsonObject freight = new JsonObject();
        for (String key : new String[]{"userId", "providerId", "deliveryBy", "salerId", "salerName", "salerPhone", "salerAgentLevel", "provider", "user",
                "receiveName", "receiveCellphone", "receiveAddress", "paymentType"}) {
            freight.add(key, order.get(key).deepCopy());
        }
        freight.addProperty("orderId", next);
        freight.addProperty("orderCode", "F" + next);
        freight.addProperty("freightForOrderId", id(order, "orderId"));
        freight.addProperty("createTime", System.currentTimeMillis());
        freight.addProperty("orderQuantity", 0);
        freight.addProperty("orderAmount", 0);
        freight.addProperty("shippingFee", amount);
        freight.addProperty("totalAmount", amount);
        freight.add("orderStatus", common(110, "CREATED", "已下单"));
        freight.add("paymentStatus", common(210, "UNPAID", "未付款"));
        freight.add("shippingStatus", common(310, "UNSHIPPED", "未发货"));
        freight.add("orderType", common(9, "FREIGHT_ORDER", "补运费"));
        for (String key : new String[]{"items", "actions", "paymentProofs", "deliveryItems"}) {
            freight.add(key, new JsonArray());
        }
        state.getAsJsonArray("orders").add(freight);
        action(order, me, "SUPPLEMENT_FREIGHT", "补运费", String.valueOf(amount));
        return new JsonPrimitive(next);
    }

    /** The serial codes I own, paged by page (from 1) and limit. */
    static JsonElement snList(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("productSns")) {
            if (id(element.getAsJsonObject(), "ownerId") == MallServer.userId(me)) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.remove("childs");
                row.remove("tracks");
                found.add(row);
            }
        }
        int limit = has(query, "limit") ? Integer.parseInt(query.get("limit")) : 15;
        int page = has(query, "page") ? Integer.parseInt(query.get("page")) : 1;
        java.util.Map<String, String> paging = new java.util.HashMap<>();
        paging.put("offset", String.valueOf((Math.max(page, 1) - 1) * limit));
        paging.put("limit", String.valueOf(limit));
        return MallServer.page(found, paging);
    }

    /** One serial code (or a code inside it) with its inner codes and the owners it went through. */
    static JsonElement snDetail(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String sn = query.get("sn");
        for (JsonElement element : state.getAsJsonArray("productSns")) {
            JsonObject code = element.getAsJsonObject();
            if (code.get("sn").getAsString().equals(sn) || code.get("childs").toString().contains("\"sn\":\"" + sn + "\"")) {
                return code;
            }
        }
        throw new MallServer.ApiError("404", "未查询到该序列号");
    }
}
