// Part of the backend replacement (see MallServer): the routes of start and account.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds account paths to handlers that read and change the server's shared JSON state (accounts,
 * phoneCodes, inviteCodes, orders, wxPayments, cooperationAgreements) and the caller's own account
 * object, passed as me. Most handlers first pass me to MallServer.account and report a refusal by
 * throwing MallServer.ApiError with a code and message. Registration adds an account with the next
 * userId above the largest one, copying supplier settings from the first account, then logs in
 * through MallServer.login. A cellphone shared by several accounts logs in to their list rather
 * than to one user. bindWechat goes through that same login and binds only when it names a single
 * user.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(MallServer server) {
        server.route("POST", "/platform/auth/v2", AccountRoutes::login);
        server.route("POST", "/platform/auth/wechat/bind", AccountRoutes::bindWechat);
        server.route("POST", "/platform/auth/switch", AccountRoutes::switchUser);
        server.route("GET", "/platform/user/switchList", AccountRoutes::switchList);
        server.route("PUT", "/platform/account/updatePassword", AccountRoutes::updatePassword);
        server.route("GET", "/platform/v3/userCooperationAgreement/disagree", AccountRoutes::disagreedAgreements);
        server.route("POST", "/platform/v3/userCooperationAgreement/agree", AccountRoutes::agreeAgreements);
        server.route("GET", "/platform/v3/userCooperationAgreement/list", AccountRoutes::agreedAgreements);
        server.route("POST", "/platform/account/register", AccountRoutes::registerAccount);
        server.route("POST", "/platform/inviteCodeAgent/validate", AccountRoutes::validateInviteCode);
        server.route("GET", "/platform/wxapppay/signature2", AccountRoutes::wxPaySignature);
        server.route("GET", "/platform/v3/agentworkflow/userAuditStatus", (s, q, b, me) -> registrant(me, "auditStatus"));
        server.route("GET", "/platform/v3/order/proofOrders", AccountRoutes::proofOrders);
        server.route("GET", "/platform/v3/agentworkflow/userInvitation", (s, q, b, me) -> registrant(me, "invitation"));
        server.route("POST", "/platform/v3/agentworkflow/paymentProof", AccountRoutes::submitPaymentProof);
        server.route("GET", "/platform/v3/agentworkflow/wst/userRegisterStatus", (s, q, b, me) -> registrant(me, "wstRegisterStatus"));
        server.route("GET", "/platform/article/userAgreement", (s, q, b, me) -> s.get("userAgreement"));
        server.route("POST", "/platform/apprentice/apply", AccountRoutes::applyApprentice);
    }

    /** The logged-in registrant's record under key (null when the account has none). */
    static JsonElement registrant(JsonObject me, String key) throws MallServer.ApiError {
        MallServer.account(me);
        return me.get(key);
    }

    /** A new account (no agent yet) for a cellphone that has none, when the phone code sent to it matches. */
    static JsonElement registerAccount(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String cellphone = MallServer.text(body, "cellphone");
        JsonObject codes = state.getAsJsonObject("phoneCodes");
        if (cellphone == null || codes == null || !codes.has(cellphone) || !codes.get(cellphone).getAsString().equals(MallServer.text(body, "phoneCode"))) {
            throw new MallServer.ApiError("400", "wrong phone code");
        }
        if (!byCellphone(state, cellphone).isEmpty()) {
            throw new MallServer.ApiError("400", "cellphone already registered");
        }
        if (MallServer.text(body, "password") == null || MallServer.text(body, "nickname") == null) {
            throw new MallServer.ApiError("400", "nickname and password needed");
        }
        long userId = 0;
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            userId = Math.max(userId, MallServer.userId(element.getAsJsonObject()));
        }
        JsonObject first = state.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("user");
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId + 1);
        user.add("supplierId", first.get("supplierId"));
        user.addProperty("account", "user" + (userId + 1));
        user.addProperty("name", MallServer.text(body, "nickname"));
        user.addProperty("nickname", MallServer.text(body, "nickname"));
        user.addProperty("cellphone", cellphone);
        user.addProperty("enableAgent", false);
        user.add("systemConfig", first.get("systemConfig"));
        user.add("supplier", first.get("supplier"));
        user.addProperty("photo", "");
        user.addProperty("createTime", System.currentTimeMillis());
        JsonObject account = new JsonObject();
        account.addProperty("password", MallServer.text(body, "password"));
        account.add("user", user);
        state.getAsJsonArray("accounts").add(account);
        codes.remove(cellphone);
        JsonObject login = new JsonObject();
        login.addProperty("cellphone", cellphone);
        login.addProperty("password", MallServer.text(body, "password"));
        return MallServer.login(state, query, login, null);
    }

    /** Keeps the invite code on the logged-in account when it is one of inviteCodes. */
    static JsonElement validateInviteCode(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonElement element : state.getAsJsonArray("inviteCodes")) {
            if (element.getAsJsonObject().get("inviteCode").getAsString().equals(MallServer.text(body, "inviteCode"))) {
                me.addProperty("inviteCode", MallServer.text(body, "inviteCode"));
                return null;
            }
        }
        throw new MallServer.ApiError("400", "invalid invite code");
    }

    /** Opens an unpaid WeChat charge of the joining fee for the logged-in account that gave a valid invite code. */
    static JsonElement wxPaySignature(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (!me.has("inviteCode")) {
            throw new MallServer.ApiError("400", "no invite code");
        }
        if (!state.has("wxPayments")) {
            state.add("wxPayments", new JsonObject());
        }
        JsonObject payments = state.getAsJsonObject("wxPayments");
        String outTradeNo = String.valueOf(100300 + payments.size() + 1);
        JsonObject payment = new JsonObject();
        payment.addProperty("userId", MallServer.userId(me));
        payment.addProperty("paid", false);
        payments.add(outTradeNo, payment);
        JsonObject result = new JsonObject();
        result.addProperty("appid", "wx-app");
        result.addProperty("partnerid", "mall-partner");
        result.addProperty("prepayid", "prepay-" + outTradeNo);
        result.addProperty("packageValue", "Sign=WXPay");
        result.addProperty("noncestr", java.util.UUID.randomUUID().toString().replace("-", ""));
        result.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        result.addProperty("sign", Integer.toHexString((outTradeNo + result.get("noncestr").getAsString()).hashCode()));
        JsonObject bean = new JsonObject();
        bean.addProperty("outTradeNo", outTradeNo);
        bean.add("result", result);
        return bean;
    }

    /** Paid charges make the account an agent; an unpaid one is refused. */
    static JsonElement wxPayStatus(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject payments = state.getAsJsonObject("wxPayments");
        JsonObject payment = payments == null ? null : payments.getAsJsonObject(query.get("outTradeNo"));
        if (payment == null || payment.get("userId").getAsLong() != MallServer.userId(me)) {
            throw new MallServer.ApiError("400", "no such payment");
        }
        if (!payment.get("paid").getAsBoolean()) {
            throw new MallServer.ApiError("400", "unpaid");
        }
        me.getAsJsonObject("user").addProperty("enableAgent", true);
        return null;
    }

    /** The logged-in buyer's registration orders, cancelled (viewOrderStatus CANCELLED) or the others, paged by page. */
    static JsonElement proofOrders(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        boolean cancelled = "CANCELLED".equals(query.get("viewOrderStatus"));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.has("registrationOrder") && order.get("userId").getAsLong() == MallServer.userId(me)
                    && (order.getAsJsonObject("orderStatus").get("code").getAsInt() == 140) == cancelled) {
                found.add(order);
            }
        }
        return byPage(found, query);
    }

    /** The directly-invited registrant's transfer voucher (pictures, memo) for the workflow of the invitation. */
    static JsonElement submitPaymentProof(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject invitation = me.getAsJsonObject("invitation");
        if (invitation == null || !invitation.get("workflowId").getAsString().equals(MallServer.text(body, "workflowId"))) {
            throw new MallServer.ApiError("400", "no such workflow");
        }
        if (body.getAsJsonArray("pictures") == null || body.getAsJsonArray("pictures").size() == 0) {
            throw new MallServer.ApiError("400", "pictures missing");
        }
        JsonObject proof = new JsonObject();
        proof.addProperty("memo", MallServer.text(body, "memo"));
        proof.addProperty("createTime", System.currentTimeMillis());
        JsonArray pictures = new JsonArray();
        for (JsonElement picture : body.getAsJsonArray("pictures")) {
            JsonObject row = new JsonObject();
            row.add("pictureUri", picture);
            pictures.add(row);
        }
        proof.add("pictures", pictures);
        if (!invitation.has("directPaymentProofs")) {
            invitation.add("directPaymentProofs", new JsonArray());
        }
        invitation.getAsJsonArray("directPaymentProofs").add(proof);
        invitation.addProperty("directPaymentProofsUploaded", true);
        return null;
    }

    /** The accounts whose user has this cellphone, in seed order. */
    static List<JsonObject> byCellphone(JsonObject state, String cellphone) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user");
            if (cellphone != null && user.has("cellphone") && cellphone.equals(user.get("cellphone").getAsString())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** One account as the switch list and the multi-user login answer show it. */
    static JsonObject multiUser(JsonObject account) {
        JsonObject user = account.getAsJsonObject("user");
        JsonObject row = new JsonObject();
        row.addProperty("status", account.has("status") ? account.get("status").getAsString() : "NORMAL");
        for (String key : new String[]{"userId", "cellphone", "nickname", "account", "enableAgent"}) {
            if (user.has(key)) {
                row.add(key, user.get(key));
            }
        }
        row.add("supplier", user.get("supplier"));
        return row;
    }

    /**
     * The login of MallServer, and: a cellphone that several accounts share answers their list (multiUsers) once the
     * password matches; a WeChat login (wechatUnionId) logs in the account bound to it; the registrant flags of the account (offlineRegister, directInvitedRegister, wstAgentRegister)
     * go into the answer.
     */
    static JsonElement login(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        if (MallServer.text(body, "wechatUnionId") != null && MallServer.text(body, "cellphone") == null) {
            JsonObject account = byWechat(state, MallServer.text(body, "wechatUnionId"));
            body = new JsonObject();
            body.add("userId", account.getAsJsonObject("user").get("userId"));
            body.add("password", account.get("password"));
        }
        List<JsonObject> same = byCellphone(state, MallServer.text(body, "cellphone"));
        if (same.size() > 1) {
            if (!same.get(0).get("password").getAsString().equals(MallServer.text(body, "password"))) {
                throw new MallServer.ApiError("400", "wrong password");
            }
            JsonArray users = new JsonArray();
            for (JsonObject account : same) {
                users.add(multiUser(account));
            }
            JsonObject data = new JsonObject();
            data.add("multiUsers", users);
            return data;
        }
        JsonObject data = MallServer.login(state, query, body, me).getAsJsonObject();
        JsonObject account = MallServer.account(state, "userId", data.getAsJsonObject("user").get("userId").getAsString());
        for (String flag : new String[]{"offlineRegister", "directInvitedRegister", "wstAgentRegister"}) {
            data.addProperty(flag, account.has(flag) && account.get(flag).getAsBoolean());
        }
        return data;
    }

    /** The accounts that share the logged-in account's cellphone. */
    static JsonElement switchList(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray users = new JsonArray();
        for (JsonObject account : byCellphone(state, me.getAsJsonObject("user").get("cellphone").getAsString())) {
            users.add(multiUser(account));
        }
        return users;
    }

    /** Logs in as another account of the same cellphone (userId), with a new token. */
    static JsonElement switchUser(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject other = MallServer.account(state, "userId", MallServer.text(body, "userId"));
        if (other == null || !other.getAsJsonObject("user").get("cellphone").equals(me.getAsJsonObject("user").get("cellphone"))) {
            throw new MallServer.ApiError("400", "no such linked account");
        }
        String token = java.util.UUID.randomUUID().toString();
        other.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", other.getAsJsonObject("user"));
        return data;
    }

    /** Sets newPassword when password is the current one. */
    static JsonElement updatePassword(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (!me.get("password").getAsString().equals(MallServer.text(body, "password"))) {
            throw new MallServer.ApiError("400", "wrong password");
        }
        if (MallServer.text(body, "newPassword") == null || MallServer.text(body, "newPassword").isEmpty()) {
            throw new MallServer.ApiError("400", "newPassword missing");
        }
        me.addProperty("password", MallServer.text(body, "newPassword"));
        return null;
    }

    /** Binds the push client id (empty on logout) and device to the logged-in account. */
    static JsonElement bindAppUser(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        me.addProperty("clientId", MallServer.text(body, "clientId"));
        me.addProperty("deviceId", MallServer.text(body, "deviceId"));
        return null;
    }

    /** The cooperation agreements of the account's supplier, agreed ones (true) or the others (false). */
    static List<JsonElement> agreements(JsonObject state, JsonObject me, boolean agreed) {
        JsonArray mine = me.has("agreedAgreements") ? me.getAsJsonArray("agreedAgreements") : new JsonArray();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("cooperationAgreements")) {
            JsonObject article = element.getAsJsonObject();
            if (article.get("supplierId").equals(me.getAsJsonObject("user").get("supplierId"))
                    && mine.contains(article.get("articleId")) == agreed) {
                found.add(article);
            }
        }
        return found;
    }

    static JsonElement disagreedAgreements(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonArray list = new JsonArray();
        for (JsonElement article : agreements(state, me, false)) {
            list.add(article);
        }
        return list;
    }

    /** Records the agreement to each of articleIds, which must be pending agreements of the account's supplier. */
    static JsonElement agreeAgreements(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        List<JsonElement> pending = agreements(state, me, false);
        if (body == null || !body.has("articleIds") || body.getAsJsonArray("articleIds").size() == 0) {
            throw new MallServer.ApiError("400", "articleIds missing");
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("articleIds")) {
            boolean found = false;
            for (JsonElement article : pending) {
                found |= article.getAsJsonObject().get("articleId").getAsLong() == id.getAsLong();
            }
            if (!found) {
                throw new MallServer.ApiError("400", "no pending agreement " + id.getAsString());
            }
            ids.add(id.getAsLong());
        }
        if (!me.has("agreedAgreements")) {
            me.add("agreedAgreements", new JsonArray());
        }
        for (Long id : ids) {
            me.getAsJsonArray("agreedAgreements").add(id);
        }
        return null;
    }

    /** One page of a list for the screens that page by page number (from 1) and limit. */
    static JsonElement byPage(List<JsonElement> all, Map<String, String> query) {
        Map<String, String> paging = new java.util.HashMap<>(query);
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        paging.put("offset", String.valueOf((page - 1) * limit));
        paging.put("limit", String.valueOf(limit));
        return MallServer.page(all, paging);
    }

    /** The agreements the account agreed to, paged by page (from 1) and limit. */
    static JsonElement agreedAgreements(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        return byPage(agreements(state, me, true), query);
    }

    /** The logged-in account, itself invited (inviteCode), asks the agent with that cellphone to take it as apprentice. */
    static JsonElement applyApprentice(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject master = MallServer.account(state, "cellphone", MallServer.text(body, "cellphone"));
        if (master == null || !master.getAsJsonObject("user").get("enableAgent").getAsBoolean() || master == me) {
            throw new MallServer.ApiError("400", "no such agent");
        }
        if (!me.has("inviteCode")) {
            throw new MallServer.ApiError("403", "only invited sales can apply");
        }
        me.add("masterUserId", master.getAsJsonObject("user").get("userId"));
        return null;
    }

    /** The account bound to the WeChat union id; code 1120 when none is, so the app asks to bind one. */
    static JsonObject byWechat(JsonObject state, String unionId) throws MallServer.ApiError {
        JsonObject account = MallServer.account(state, "wechatUnionId", unionId);
        if (account == null) {
            throw new MallServer.ApiError("1120", "wechat account not bound");
        }
        return account;
    }

    /** Binds the WeChat union id (and open id) to the cellphone account whose password matches (one bound to another account is refused), then logs it in. */
    static JsonElement bindWechat(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        if (MallServer.text(body, "wechatUnionId") == null) {
            throw new MallServer.ApiError("400", "wechatUnionId missing");
        }
        JsonObject data = login(state, query, body, me).getAsJsonObject();
        if (!data.has("user")) {
            throw new MallServer.ApiError("400", "cellphone of several accounts");
        }
        PersonalRoutes.bindWechat(state, query, body, MallServer.account(state, "userId", data.getAsJsonObject("user").get("userId").getAsString()));
        return data;
    }
}
