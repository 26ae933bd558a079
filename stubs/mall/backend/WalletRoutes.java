// Part of the backend replacement (see MallServer): the routes of wallet.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallets (wallets: balance and withdrawable balance per userId), the payment book (paymentBooks), withdrawals
 * (withdrawals: WAITING / PROCESSING count as cash being withdrawn), bank cards (bankCards), money on its way
 * (trustPayments), not-withdrawable entries (unWithdrawBalances) and the accounts' pay passwords (payPassword).
 */
final class WalletRoutes {
    private static final long FEE = 10000, FEE_BELOW = 1000000;

    private WalletRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/myPocketStats", WalletRoutes::wallet);
        server.route("GET", "/platform/v3/paymentBook/pieChart", WalletRoutes::pieChart);
        server.route("GET", "/platform/v3/paymentBook/list", WalletRoutes::paymentBooks);
        server.route("GET", "/platform/v3/paymentBook/eventTypeList", (s, q, b, me) -> s.get("paymentEventTypes"));
        server.route("GET", "/platform/v3/userKyc/bankCard/list", WalletRoutes::bankCards);
        server.route("GET", "/platform/userBankCard", WalletRoutes::deleteBankCard);
        server.route("POST", "/platform/myPocketStats/withdraw/v2", WalletRoutes::withdraw);
        server.route("GET", "/platform/myPocketStats/frozenCash/search", WalletRoutes::frozenCash);
        server.route("GET", "/platform/v3/withdrawApplication/list", WalletRoutes::withdrawApplications);
        server.route("GET", "/platform/paymentBook/search/withdraw", WalletRoutes::withdrawRecords);
        server.route("GET", "/platform/myPocketStats/trustPayment/search", (s, q, b, me) -> page(mine(s, "trustPayments", me), q));
        server.route("POST", "/platform/myPocketStats/unWithdrawBalance/search", WalletRoutes::unWithdrawBalance);
        server.route("GET", "/platform/myPocketStats/lower/list", WalletRoutes::lowerUsers);
        server.route("POST", "/platform/myPocketStats/rechargeForLower", WalletRoutes::rechargeForLower);
        MallServer.Route orders = server.routeOf("POST", "/platform/v3/order");
        server.route("POST", "/platform/v3/order", (s, q, b, me) -> orders != null && !"RECHARGE".equals(MallServer.text(b, "orderType"))
                ? orders.answer(s, q, b, me) : createRechargeOrder(s, q, b, me));
        server.route("POST", "/platform/user/payPassword", WalletRoutes::setPayPassword);
        server.route("POST", "/platform/user/payPassword/check", (s, q, b, me) -> {
            checkPayPassword(me, MallServer.text(b, "payPassword"));
            return null;
        });
        server.route("PUT", "/platform/user/payPassword/change", WalletRoutes::changePayPassword);
        server.route("PUT", "/platform/user/payPassword/reset", WalletRoutes::resetPayPassword);
        server.route("GET", "/platform/v3/paymentBook/{}", (s, q, b, me) -> {
            for (JsonObject book : mine(s, "paymentBooks", me)) {
                if (book.get("paymentBookId").getAsString().equals(q.get("{0}"))) {
                    return book;
                }
            }
            throw new MallServer.ApiError("404", "no such payment book");
        });
    }

    /** The wallet of the logged-in account; cash being withdrawn, money on its way and the not-withdrawable part are summed. */
    static JsonElement wallet(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject data = walletOf(state, MallServer.userId(me)).deepCopy();
        data.remove("userId");
        long frozen = 0, trust = 0, unWithdrawable = 0, revenue = 0;
        for (JsonObject w : mine(state, "withdrawals", me)) {
            frozen += inProgress(w) ? w.get("amount").getAsLong() : 0;
        }
        for (JsonObject t : mine(state, "trustPayments", me)) {
            trust += t.get("commission").getAsLong();
        }
        for (JsonObject u : mine(state, "unWithdrawBalances", me)) {
            unWithdrawable += u.get("amount").getAsLong();
        }
        for (JsonObject book : mine(state, "paymentBooks", me)) {
            revenue += Math.max(0, book.get("amount").getAsLong());
        }
        data.addProperty("frozenCash", frozen);
        data.addProperty("withdrawing", frozen);
        data.addProperty("trustPayment", trust);
        data.addProperty("unWithdrawableAmount", unWithdrawable);
        data.addProperty("unWithdrawBalance", unWithdrawable);
        data.addProperty("totalRevenue", revenue);
        return data;
    }

    /** Income (BOOKED: positive entries) or expense (CHARGE_OFF: negative entries) of the payment book, per event type. */
    static JsonElement pieChart(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        boolean income = "BOOKED".equals(query.get("paymentBookStatus"));
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject book : mine(state, "paymentBooks", me)) {
            long amount = book.get("amount").getAsLong();
            if (amount != 0 && amount > 0 == income) {
                JsonObject type = book.getAsJsonObject("paymentEventType");
                JsonObject row = byType.computeIfAbsent(type.get("name").getAsString(), k -> {
                    JsonObject r = new JsonObject();
                    r.add("paymentEventType", type);
                    r.addProperty("amount", 0L);
                    return r;
                });
                row.addProperty("amount", row.get("amount").getAsLong() + Math.abs(amount));
                total += Math.abs(amount);
            }
        }
        JsonArray rows = new JsonArray();
        byType.values().forEach(rows::add);
        JsonObject data = new JsonObject();
        data.addProperty("totalPaymentBookAmount", total);
        data.add("paymentBookVoList", rows);
        return data;
    }

    /** The payment book filtered by event type, date range, order code and phone, newest first, paged by page/limit. */
    static JsonElement paymentBooks(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        List<JsonElement> found = new ArrayList<>();
        long income = 0, spending = 0;
        for (JsonObject book : mine(state, "paymentBooks", me)) {
            long time = book.get("paymentBookTime").getAsLong();
            if (matches(query.get("paymentEventType"), book.getAsJsonObject("paymentEventType").get("name"))
                    && (query.get("startTime") == null || time >= millis(query.get("startTime")))
                    && (query.get("endTime") == null || time <= millis(query.get("endTime")))
                    && matches(query.get("saleOrderCode"), book.get("saleOrderCode"))
                    && matches(query.get("receiveCellphone"), book.get("receiveCellphone"))) {
                found.add(book);
                long amount = book.get("amount").getAsLong();
                income += Math.max(0, amount);
                spending += Math.min(0, amount);
            }
        }
        found.sort((x, y) -> Long.compare(y.getAsJsonObject().get("paymentBookTime").getAsLong(), x.getAsJsonObject().get("paymentBookTime").getAsLong()));
        JsonObject data = new JsonObject();
        data.addProperty("totalIncome", income);
        data.addProperty("totalSpending", spending);
        data.add("paymentBookVoPage", byPage(found, query));
        return data;
    }

    static JsonElement bankCards(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray cards = new JsonArray();
        mine(state, "bankCards", me).forEach(cards::add);
        return cards;
    }

    /** Removes one of the logged-in account's cards (userBankCardId = kycId) when the pay password is right. */
    static JsonElement deleteBankCard(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        checkPayPassword(me, MallServer.text(body, "payPassword"));
        JsonObject card = card(state, me, MallServer.text(body, "userBankCardId"));
        state.getAsJsonArray("bankCards").remove(card);
        return null;
    }

    /**
     * Withdraws cash to one of the account's cards: the pay password must be right and cash (plus the 1-yuan fee under
     * 100 yuan) within the withdrawable balance; the cash is then being withdrawn (WAITING) and booked.
     */
    static JsonElement withdraw(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        checkPayPassword(me, MallServer.text(body, "payPassword"));
        JsonObject card = card(state, me, MallServer.text(body, "kycId"));
        long cash = body.has("cash") ? body.get("cash").getAsLong() : 0;
        long fee = cash < FEE_BELOW ? FEE : 0;
        JsonObject wallet = walletOf(state, MallServer.userId(me));
        if (cash <= 0 || cash + fee > wallet.get("withdrawBalance").getAsLong()) {
            throw new MallServer.ApiError("400", "可提现金额不足");
        }
        wallet.addProperty("withdrawBalance", wallet.get("withdrawBalance").getAsLong() - cash - fee);
        long id = nextId(state, "withdrawals", "withdrawId", 150200);
        JsonObject w = new JsonObject();
        w.addProperty("withdrawId", id);
        w.addProperty("userId", MallServer.userId(me));
        w.addProperty("kycId", card.get("kycId").getAsString());
        w.addProperty("amount", cash);
        w.addProperty("serviceAmount", fee);
        w.addProperty("bankName", MallServer.text(body, "certifyBankName") != null ? MallServer.text(body, "certifyBankName") : card.get("bankName").getAsString());
        w.addProperty("createTime", System.currentTimeMillis());
        w.addProperty("settlementStatus", "WAITING");
        w.addProperty("settlementOrderCode", "W" + id);
        state.getAsJsonArray("withdrawals").add(w);
        return null;
    }

    /** The account's withdrawals still in progress, with their sum. */
    static JsonElement frozenCash(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        List<JsonElement> rows = new ArrayList<>();
        long sum = 0;
        for (JsonObject w : mine(state, "withdrawals", me)) {
            if (inProgress(w)) {
                JsonObject row = new JsonObject();
                row.add("amount", w.get("amount"));
                row.add("serviceAmount", w.get("serviceAmount"));
                row.add("bankName", w.get("bankName"));
                row.add("createTime", w.get("createTime"));
                row.add("paymentEvent", eventType(state, "CASH_WITHDRAWAL"));
                rows.add(row);
                sum += w.get("amount").getAsLong();
            }
        }
        JsonObject data = MallServer.page(rows, query);
        data.addProperty("sumAmount", sum);
        return data;
    }

    /** The account's withdrawal applications filtered by amount, time range, status and settlement code, by page/limit. */
    static JsonElement withdrawApplications(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject w : mine(state, "withdrawals", me)) {
            long time = w.get("createTime").getAsLong();
            if (matches(query.get("amount"), w.get("amount")) && matches(query.get("settlementStatus"), w.get("settlementStatus"))
                    && matches(query.get("settlementOrderCode"), w.get("settlementOrderCode"))
                    && (query.get("startTime") == null || time >= millis(query.get("startTime")))
                    && (query.get("endTime") == null || time <= millis(query.get("endTime")))) {
                found.add(w);
            }
        }
        return byPage(found, query);
    }

    /** The account's withdrawals, newest first, each with its status as the note. */
    static JsonElement withdrawRecords(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject w : mine(state, "withdrawals", me)) {
            JsonObject row = new JsonObject();
            row.addProperty("amount", -w.get("amount").getAsLong());
            row.add("createTime", w.get("createTime"));
            row.addProperty("eventNote", w.get("bankName").getAsString() + " " + w.get("settlementStatus").getAsString());
            rows.add(row);
        }
        rows.sort((x, y) -> Long.compare(y.getAsJsonObject().get("createTime").getAsLong(), x.getAsJsonObject().get("createTime").getAsLong()));
        return MallServer.page(rows, query);
    }

    /** The not-withdrawable entries; the window (offset, limit) comes in the body. */
    static JsonElement unWithdrawBalance(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        Map<String, String> window = new LinkedHashMap<>();
        for (String key : new String[]{"offset", "limit"}) {
            if (MallServer.text(body, key) != null) {
                window.put(key, MallServer.text(body, key));
            }
        }
        return page(mine(state, "unWithdrawBalances", me), window);
    }

    /** The accounts whose upper is the logged-in one, whose name or phone holds keywords, by page/limit. */
    static JsonElement lowerUsers(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String keywords = query.get("keywords");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            JsonObject user = account.getAsJsonObject("user");
            if (account.has("upperId") && account.get("upperId").getAsLong() == MallServer.userId(me)
                    && (keywords == null || user.get("nickname").getAsString().contains(keywords) || user.get("cellphone").getAsString().contains(keywords))) {
                found.add(user);
            }
        }
        return byPage(found, query);
    }

    /** Moves amount from the logged-in account's balance (less cash being withdrawn) to a lower one's, booked on both. */
    static JsonElement rechargeForLower(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        checkPayPassword(me, MallServer.text(body, "payPassword"));
        JsonObject lower = MallServer.account(state, "userId", MallServer.text(body, "lowerId"));
        if (lower == null || !lower.has("upperId") || lower.get("upperId").getAsLong() != MallServer.userId(me)) {
            throw new MallServer.ApiError("400", "不是您的下级");
        }
        long amount = body.get("amount").getAsLong();
        JsonObject from = walletOf(state, MallServer.userId(me)), to = walletOf(state, MallServer.userId(lower));
        long available = from.get("balance").getAsLong() - ((JsonObject) wallet(state, query, body, me)).get("frozenCash").getAsLong();
        if (amount <= 0 || amount > available) {
            throw new MallServer.ApiError("400", "当前余额不足");
        }
        from.addProperty("balance", from.get("balance").getAsLong() - amount);
        from.addProperty("withdrawBalance", Math.min(from.get("withdrawBalance").getAsLong(), from.get("balance").getAsLong()));
        to.addProperty("balance", to.get("balance").getAsLong() + amount);
        book(state, MallServer.userId(me), "RECHARGE_FOR_LOWER", -amount, lower);
        book(state, MallServer.userId(lower), "RECHARGED_BY_UPPER", amount, me);
        return null;
    }

    /** Makes an unpaid RECHARGE order of the items' amounts; other order types go to the orders' route. */
    static JsonElement createRechargeOrder(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (!"RECHARGE".equals(MallServer.text(body, "orderType")) || !body.has("items")) {
            throw new MallServer.ApiError("400", "only recharge orders are made here");
        }
        long total = 0;
        for (JsonElement item : body.getAsJsonArray("items")) {
            total += item.getAsJsonObject().get("rechargeAmount").getAsLong() * item.getAsJsonObject().get("quantity").getAsLong();
        }
        if (total <= 0) {
            throw new MallServer.ApiError("400", "请输入充值金额");
        }
        long id = nextId(state, "orders", "orderId", 150300);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("userId", MallServer.userId(me));
        order.addProperty("providerId", me.getAsJsonObject("user").get("supplierId").getAsLong());
        order.addProperty("orderType", "RECHARGE");
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("orderQuantity", 1);
        order.addProperty("totalAmount", total);
        order.add("orderStatus", status(110, "CREATED", "Created"));
        order.add("paymentStatus", status(210, "UNPAID", "Unpaid"));
        order.add("items", body.getAsJsonArray("items"));
        state.getAsJsonArray("orders").add(order);
        JsonObject data = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(String.valueOf(id));
        data.add("orderIds", ids);
        return data;
    }

    /** Sets the first pay password of an account that has none. */
    static JsonElement setPayPassword(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String password = MallServer.text(body, "payPassword");
        if (me.has("payPassword")) {
            throw new MallServer.ApiError("400", "支付密码已设置");
        }
        storePayPassword(me, password);
        return null;
    }

    static JsonElement changePayPassword(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        checkPayPassword(me, MallServer.text(body, "oldPayPassword"));
        storePayPassword(me, MallServer.text(body, "newPayPassword"));
        return null;
    }

    /** Sets a new pay password when the card details check out and the phone code sent to that cellphone matches. */
    static JsonElement resetPayPassword(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (!cardAndCodeMatch(state, body, me, null)) {
            throw new MallServer.ApiError("400", "重置密码校验信息失败");
        }
        storePayPassword(me, MallServer.text(body, "newPayPassword"));
        state.getAsJsonObject("phoneCodes").remove(MallServer.text(body, "cellphone"));
        return null;
    }

    /** Answers whether the card's number and cellphone are those given and the phone code sent there matches. */
    static JsonElement checkBankCard(JsonObject state, JsonObject body, JsonObject me, String kycId) throws MallServer.ApiError {
        MallServer.account(me);
        return new JsonPrimitive(cardAndCodeMatch(state, body, me, kycId));
    }

    private static boolean cardAndCodeMatch(JsonObject state, JsonObject body, JsonObject me, String kycId) throws MallServer.ApiError {
        String cellphone = MallServer.text(body, "cellphone");
        JsonObject codes = state.getAsJsonObject("phoneCodes");
        if (cellphone == null || codes == null || !codes.has(cellphone) || !codes.get(cellphone).getAsString().equals(MallServer.text(body, "phoneCode"))) {
            return false;
        }
        for (JsonObject card : mine(state, "bankCards", me)) {
            if ((kycId == null || kycId.equals(card.get("kycId").getAsString()))
                    && card.get("bankAccountNumber").getAsString().equals(MallServer.text(body, "bankAccountNumber"))
                    && card.get("cellphone").getAsString().equals(cellphone)) {
                return true;
            }
        }
        return false;
    }

    private static void storePayPassword(JsonObject me, String password) throws MallServer.ApiError {
        if (password == null || !password.matches("\\d{6}")) {
            throw new MallServer.ApiError("400", "密码必须是6位");
        }
        me.addProperty("payPassword", password);
        me.getAsJsonObject("user").addProperty("paypwdSet", true);
    }

    private static void checkPayPassword(JsonObject me, String password) throws MallServer.ApiError {
        MallServer.account(me);
        if (!me.has("payPassword") || !me.get("payPassword").getAsString().equals(password)) {
            throw new MallServer.ApiError("400", "支付密码错误");
        }
    }

    private static JsonObject card(JsonObject state, JsonObject me, String kycId) throws MallServer.ApiError {
        for (JsonObject card : mine(state, "bankCards", me)) {
            if (card.get("kycId").getAsString().equals(kycId)) {
                return card;
            }
        }
        throw new MallServer.ApiError("400", "没有这张银行卡");
    }

    private static void book(JsonObject state, long userId, String type, long amount, JsonObject other) {
        JsonObject book = new JsonObject();
        book.addProperty("paymentBookId", nextId(state, "paymentBooks", "paymentBookId", 150100));
        book.addProperty("userId", userId);
        book.addProperty("paymentBookTime", System.currentTimeMillis());
        book.add("paymentEventType", eventType(state, type));
        book.addProperty("amount", amount);
        book.add("extUserNickname", other.getAsJsonObject("user").get("nickname"));
        state.getAsJsonArray("paymentBooks").add(book);
    }

    private static JsonObject walletOf(JsonObject state, long userId) {
        for (JsonElement element : state.getAsJsonArray("wallets")) {
            if (element.getAsJsonObject().get("userId").getAsLong() == userId) {
                return element.getAsJsonObject();
            }
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("userId", userId);
        wallet.addProperty("balance", 0L);
        wallet.addProperty("withdrawBalance", 0L);
        state.getAsJsonArray("wallets").add(wallet);
        return wallet;
    }

    private static List<JsonObject> mine(JsonObject state, String key, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        return HomeRoutes.mine(state, key, "userId", MallServer.userId(me));
    }

    private static JsonObject page(List<JsonObject> rows, Map<String, String> query) {
        return MallServer.page(new ArrayList<JsonElement>(rows), query);
    }

    /** Paging by page (from 1) and limit, in the app's paging shape with the page number. */
    private static JsonObject byPage(List<JsonElement> rows, Map<String, String> query) {
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        Map<String, String> window = new LinkedHashMap<>();
        window.put("offset", String.valueOf((page - 1) * limit));
        window.put("limit", String.valueOf(limit));
        JsonObject data = MallServer.page(rows, window);
        data.addProperty("page", page);
        return data;
    }

    private static boolean inProgress(JsonObject withdrawal) {
        String status = withdrawal.get("settlementStatus").getAsString();
        return status.equals("WAITING") || status.equals("PROCESSING");
    }

    private static boolean matches(String wanted, JsonElement value) {
        return wanted == null || value != null && !value.isJsonNull() && wanted.equals(value.getAsString());
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject eventType(JsonObject state, String name) {
        for (JsonElement element : state.getAsJsonArray("paymentEventTypes")) {
            JsonObject type = element.getAsJsonObject().getAsJsonObject("paymentEventType");
            if (type.get("name").getAsString().equals(name)) {
                return type;
            }
        }
        return null;
    }

    private static JsonObject status(int code, String name, String text) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("name", name);
        status.addProperty("text", text);
        return status;
    }

    private static long nextId(JsonObject state, String key, String idKey, long first) {
        long id = first;
        for (JsonElement element : state.getAsJsonArray(key)) {
            long existing = element.getAsJsonObject().get(idKey).getAsLong();
            if (existing > id && existing < first + 100) {
                id = existing;
            }
        }
        return id + 1;
    }
}
