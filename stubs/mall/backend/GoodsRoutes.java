// Part of the backend replacement (see MallServer): the routes of goods, store and buying.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/category/search", GoodsRoutes::categories);
        server.route("GET", "/platform/product/search", GoodsRoutes::searchProducts);
        server.route("GET", "/platform/store/header", GoodsRoutes::storeHeader);
        server.route("GET", "/platform/store/product/list", GoodsRoutes::storeProducts);
        server.route("GET", "/platform/store/shareSales", GoodsRoutes::shareSales);
        server.route("GET", "/platform/pay/channelConf", GoodsRoutes::payChannels);
        server.route("POST", "/platform/pay/BALANCE/sign", GoodsRoutes::payByBalance);
        for (String payType : new String[]{"WX_APP", "WX_QR", "WX_PUB", "WX_PUB_DIRBANKPAY", "ALI_QR", "DIR_BANK_PAY", "OFFLINE"}) {
            server.route("POST", "/platform/pay/" + payType + "/sign", (s, q, b, me) -> signCharge(s, b, me, payType));
        }
        server.route("GET", "/platform/pay/{}", (s, q, b, me) -> chargeStatus(s, me, q.get("{0}")));
        // the joining fee's payments are the account area's; order charges are here
        server.route("GET", "/platform/wxapppay/paystatus2", (s, q, b, me) -> s.has("wxPayments") && s.getAsJsonObject("wxPayments").has(q.get("outTradeNo"))
                ? AccountRoutes.wxPayStatus(s, q, b, me) : chargeStatus(s, me, q.get("outTradeNo")));
    }

    /** The distinct categories of the products on sale, in product order. */
    static JsonElement categories(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray names = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if ("AUDITED".equals(MallServer.text(product, "productStatus")) && !names.contains(product.get("categoryName"))) {
                names.add(product.get("categoryName"));
            }
        }
        return names;
    }

    /** A product as the logged-in user sees it: myProduct when the user provides it. */
    private static JsonObject view(JsonObject product, JsonObject me) {
        JsonObject row = product.deepCopy();
        row.addProperty("myProduct", product.get("providerId").getAsLong() == MallServer.userId(me));
        return row;
    }

    /** Products on sale, of the categoryName and holding productName when given, paged. */
    static JsonElement searchProducts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String category = query.get("categoryName"), name = query.get("productName");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if ("AUDITED".equals(MallServer.text(product, "productStatus"))
                    && (category == null || category.equals(MallServer.text(product, "categoryName")))
                    && (name == null || MallServer.text(product, "productName").contains(name))) {
                found.add(view(product, me));
            }
        }
        return MallServer.page(found, query);
    }

    /** The row of a per-user list (stores, wallets) that belongs to the logged-in user; null if none. */
    private static JsonObject ofUser(JsonObject state, String list, JsonObject me) {
        for (JsonElement element : state.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("userId").getAsLong() == MallServer.userId(me)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The products the logged-in user's store sells: those of the user's supplier, or the user's own. */
    private static List<JsonObject> storeProducts(JsonObject state, JsonObject me) {
        JsonObject user = me.getAsJsonObject("user");
        long supplierId = user.has("supplierId") ? user.get("supplierId").getAsLong() : -1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("products")) {
            long provider = element.getAsJsonObject().get("providerId").getAsLong();
            if (provider == supplierId || provider == MallServer.userId(me)) {
                found.add(view(element.getAsJsonObject(), me));
            }
        }
        return found;
    }

    /** The store's header: its name and intro, its product counts by status and the amount its orders sold. */
    static JsonElement storeHeader(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject store = ofUser(state, "stores", me);
        if (store == null) {
            throw new MallServer.ApiError("400", "no store");
        }
        JsonObject user = me.getAsJsonObject("user");
        JsonObject header = store.deepCopy();
        JsonObject supplier = user.has("supplier") ? user.getAsJsonObject("supplier") : user;
        header.addProperty("nickname", MallServer.text(supplier, "nickname"));
        header.addProperty("cellphone", MallServer.text(supplier, "cellphone"));
        header.add("agentLevel", user.get("agentLevel"));
        int onSale = 0, timing = 0;
        List<JsonObject> products = storeProducts(state, me);
        for (JsonObject product : products) {
            onSale += "AUDITED".equals(MallServer.text(product, "productStatus")) ? 1 : 0;
            timing += "TIMING_START".equals(MallServer.text(product, "productStatus")) ? 1 : 0;
        }
        long sold = 0;
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("providerId").getAsLong() == MallServer.userId(me)) {
                sold += order.get("totalAmount").getAsLong();
            }
        }
        header.addProperty("productNum", products.size());
        header.addProperty("saleProductNum", onSale);
        header.addProperty("timingStartProductNum", timing);
        header.addProperty("totalSaleAmount", sold);
        return header;
    }

    /** The store's products of the productStatus, holding productName when given, paged. */
    static JsonElement storeProducts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String status = query.get("productStatus"), name = query.get("productName");
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject product : storeProducts(state, me)) {
            if (status.equals(MallServer.text(product, "productStatus"))
                    && (name == null || MallServer.text(product, "productName").contains(name))) {
                found.add(product);
            }
        }
        return MallServer.page(found, query);
    }

    /** The store's products on sale that are in stock (isInventory 1) or not (0), holding productName; with the user's card. */
    static JsonElement shareSales(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        boolean inventory = "1".equals(query.get("isInventory"));
        String name = query.get("productName");
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject product : storeProducts(state, me)) {
            if ("AUDITED".equals(MallServer.text(product, "productStatus"))
                    && (product.get("physicalQuantity").getAsInt() > 0) == inventory
                    && (name == null || MallServer.text(product, "productName").contains(name))) {
                found.add(product);
            }
        }
        JsonObject user = me.getAsJsonObject("user");
        JsonObject data = new JsonObject();
        data.addProperty("nickname", MallServer.text(user, "nickname"));
        data.addProperty("cellphone", MallServer.text(user, "cellphone"));
        JsonObject store = ofUser(state, "stores", me);
        data.addProperty("shopName", store == null ? null : MallServer.text(store, "shopName"));
        data.addProperty("productNum", storeProducts(state, me).size());
        data.add("product", MallServer.page(found, query));
        return data;
    }

    /** The supplier's pay channels for the use (usedType, ORDER when absent). */
    static JsonElement payChannels(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String used = query.containsKey("usedType") ? query.get("usedType") : "ORDER";
        JsonArray channels = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("payChannels")) {
            JsonObject channel = element.getAsJsonObject();
            if (channel.get("supplierId").getAsString().equals(query.get("supplierId"))
                    && channel.getAsJsonArray("usedTypes").toString().contains("\"" + used + "\"")) {
                channels.add(channel);
            }
        }
        return channels;
    }

    private static JsonObject wallet(JsonObject state, JsonObject me) {
        JsonObject wallet = ofUser(state, "wallets", me);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("userId", MallServer.userId(me));
            wallet.addProperty("balance", 0);
            wallet.addProperty("payableBalance", 0);
            state.getAsJsonArray("wallets").add(wallet);
        }
        return wallet;
    }

    /** The logged-in buyer's unpaid orders named in orderIds; refuses any other. */
    private static List<JsonObject> unpaidOrders(JsonObject state, JsonObject body, JsonObject me) throws MallServer.ApiError {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : body == null || !body.has("orderIds") ? new JsonArray() : body.getAsJsonArray("orderIds")) {
            JsonObject order = null;
            for (JsonElement element : state.getAsJsonArray("orders")) {
                if (element.getAsJsonObject().get("orderId").getAsString().equals(id.getAsString())) {
                    order = element.getAsJsonObject();
                }
            }
            if (order == null || order.get("userId").getAsLong() != MallServer.userId(me)
                    || order.getAsJsonObject("paymentStatus").get("code").getAsInt() != 210) {
                throw new MallServer.ApiError("400", "order " + id.getAsString() + " can't be paid");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            throw new MallServer.ApiError("400", "no orders");
        }
        return orders;
    }

    /** Pays the orders from the wallet: refused when the payable balance is short, else it drops and they become paid. */
    static JsonElement payByBalance(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        List<JsonObject> orders = unpaidOrders(state, body, me);
        long total = 0;
        for (JsonObject order : orders) {
            total += order.get("totalAmount").getAsLong();
        }
        JsonObject wallet = wallet(state, me);
        if (wallet.get("payableBalance").getAsLong() < total) {
            throw new MallServer.ApiError("400", "balance too low");
        }
        wallet.addProperty("balance", wallet.get("balance").getAsLong() - total);
        wallet.addProperty("payableBalance", wallet.get("payableBalance").getAsLong() - total);
        for (JsonObject order : orders) {
            JsonObject paid = new JsonObject();
            paid.addProperty("code", 220);
            paid.addProperty("name", "PAID");
            paid.addProperty("text", "Paid");
            order.add("paymentStatus", paid);
            order.addProperty("payTime", System.currentTimeMillis());
            order.getAsJsonObject("paymentType").addProperty("name", "BALANCE");
            order.getAsJsonObject("paymentType").addProperty("text", "Balance");
        }
        return null;
    }

    /**
     * Opens a charge for the orders on a channel that the payer completes elsewhere (WeChat, a QR code, the bank's
     * cashier, a transfer): the charge is kept unpaid under an out-trade number and the orders stay unpaid (a transfer marks them
     * paid offline, awaiting the payment proof).
     */
    static JsonElement signCharge(JsonObject state, JsonObject body, JsonObject me, String payType) throws MallServer.ApiError {
        MallServer.account(me);
        long total = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject order : unpaidOrders(state, body, me)) {
            total += order.get("totalAmount").getAsLong();
            ids.add(order.get("orderId"));
        }
        if (!state.has("charges")) {
            state.add("charges", new JsonArray());
        }
        String tradeNo = payType + (120000 + state.getAsJsonArray("charges").size() + 1);
        JsonObject charge = new JsonObject();
        charge.addProperty("outTradeNo", tradeNo);
        charge.addProperty("userId", MallServer.userId(me));
        charge.addProperty("payType", payType);
        charge.add("orderIds", ids);
        charge.addProperty("amount", total);
        charge.addProperty("paid", false);
        state.getAsJsonArray("charges").add(charge);
        JsonObject data = new JsonObject();
        data.addProperty("outTradeNo", tradeNo);
        if (payType.equals("OFFLINE")) {
            for (JsonObject order : unpaidOrders(state, body, me)) {
                order.getAsJsonObject("paymentType").addProperty("name", "offline");
                order.getAsJsonObject("paymentType").addProperty("text", "Offline");
            }
            return null;
        }
        if (payType.equals("WX_APP")) {
            JsonObject result = new JsonObject();
            result.addProperty("appid", "wx-mall");
            result.addProperty("partnerid", "mall");
            result.addProperty("prepayid", tradeNo);
            result.addProperty("packageValue", "Sign=WXPay");
            result.addProperty("noncestr", tradeNo);
            result.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hex form of Java's String hash of the trade number joined with the
            // total, and the prepay id and nonce are both the trade number. WeChat Pay issues the
            // prepay id from its own order call and signs with MD5 or HMAC-SHA256 over the sorted
            // fields and the merchant key, so these values look like a WeChat answer but are not
            // ones WeChat would accept.
            result.addProperty("sign", Integer.toHexString((tradeNo + total).hashCode()));
            data.add("result", result);
        } else if (payType.equals("DIR_BANK_PAY")) {
            JsonObject result = new JsonObject();
            result.addProperty("merchantNo", "mall");
            result.addProperty("token", tradeNo);
            result.addProperty("amount", String.valueOf(total));
            data.add("result", result);
        } else {
            data.addProperty("codeurl", "https://www.mall.example/pay/qr?outTradeNo=" + tradeNo + "&amount=" + total);
        }
        return data;
    }

    /**
     * The payer asks how a charge went (back from WeChat): refused while it is unpaid; once its payment notice has
     * come (paid), its orders become paid by its channel and the charge is answered.
     */
    static JsonElement chargeStatus(JsonObject state, JsonObject me, String tradeNo) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonElement element : state.has("charges") ? state.getAsJsonArray("charges") : new JsonArray()) {
            JsonObject charge = element.getAsJsonObject();
            if (!charge.get("outTradeNo").getAsString().equals(tradeNo) || charge.get("userId").getAsLong() != MallServer.userId(me)) {
                continue;
            }
            if (!charge.get("paid").getAsBoolean()) {
                throw new MallServer.ApiError("400", "未支付");
            }
            for (JsonElement order : state.getAsJsonArray("orders")) {
                if (charge.getAsJsonArray("orderIds").contains(order.getAsJsonObject().get("orderId"))) {
                    JsonObject paid = new JsonObject();
                    paid.addProperty("code", 220);
                    paid.addProperty("name", "PAID");
                    paid.addProperty("text", "Paid");
                    order.getAsJsonObject().add("paymentStatus", paid);
                    if (!order.getAsJsonObject().has("payTime")) {
                        order.getAsJsonObject().addProperty("payTime", System.currentTimeMillis());
                    }
                    order.getAsJsonObject().getAsJsonObject("paymentType").addProperty("name", charge.get("payType").getAsString());
                }
            }
            return charge;
        }
        throw new MallServer.ApiError("404", "no such charge");
    }
}
