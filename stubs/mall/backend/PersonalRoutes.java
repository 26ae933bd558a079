// Part of the backend replacement (see MallServer): the routes of personal tab.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PersonalRoutes {
    private PersonalRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/profile", (s, q, b, me) -> profile(me));
        server.route("POST", "/platform/profile/myInfo", PersonalRoutes::updateMyInfo);
        server.route("GET", "/platform/home/badge", PersonalRoutes::badge);
        server.route("GET", "/platform/authorizationLetter/parsedLetters", PersonalRoutes::letters);
        server.route("POST", "/platform/authorizationLetter/image/update", PersonalRoutes::updateAuthorizationImage);
        server.route("POST", "/platform/file", PersonalRoutes::upload);
        server.route("GET", "/platform/area", (s, q, b, me) -> areas(s, 0));
        server.route("GET", "/platform/area/{}", (s, q, b, me) -> {
            JsonObject items = new JsonObject();
            items.add("items", areas(s, Integer.parseInt(q.get("{0}"))));
            return items;
        });
        server.route("POST", "/platform/account/wechat/bind", PersonalRoutes::bindWechat);
        server.route("POST", "/platform/account/wechat/unbind", PersonalRoutes::unbindWechat);
        server.route("GET", "/platform/profile/personality", (s, q, b, me) -> personality(s, me));
        server.route("PUT", "/platform/profile/personality", PersonalRoutes::updatePersonality);
        server.route("POST", "/platform/profile/personality/tag", PersonalRoutes::addTags);
        server.route("GET", "/platform/profile/personality/tag/{}", PersonalRoutes::deleteTag);
        server.route("DELETE", "/platform/profile/personality/tag/{}", PersonalRoutes::deleteTag);
        server.route("GET", "/platform/points/rules", PersonalRoutes::pointRules);
        server.route("GET", "/platform/points/logs", PersonalRoutes::pointLogs);
        server.route("GET", "/platform/notification/search", PersonalRoutes::notifications);
        server.route("POST", "/platform/notification/readTime", PersonalRoutes::readTime);
        server.route("GET", "/platform/contract/list", PersonalRoutes::contracts);
        server.route("GET", "/platform/file/signedUrl", PersonalRoutes::signedUrl);
        server.route("GET", "/platform/contract/checkCode", PersonalRoutes::contractCode);
        server.route("POST", "/platform/contract/sign", PersonalRoutes::signContract);
    }

    private static JsonObject user(JsonObject me) {
        return me.getAsJsonObject("user");
    }

    /** The logged-in account's user. */
    static JsonElement profile(JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        return user(me);
    }

    /** Keeps the fields sent; commonAreaId sets the common address from the area and its parents. */
    static JsonElement updateMyInfo(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (body == null) {
            throw new MallServer.ApiError("400", "nothing to update");
        }
        JsonObject user = user(me);
        for (String key : new String[]{"nickname", "wechat", "name", "identity", "photo", "qrCode", "agreement"}) {
            if (body.has(key)) {
                if (key.equals("nickname") && MallServer.text(body, key).trim().isEmpty()) {
                    throw new MallServer.ApiError("400", "nickname missing");
                }
                user.add(key, body.get(key));
            }
        }
        if (body.has("commonAreaId")) {
            JsonObject area = area(state, body.get("commonAreaId").getAsInt());
            JsonObject city = area == null ? null : area(state, area.get("parentId").getAsInt());
            JsonObject province = city == null ? null : area(state, city.get("parentId").getAsInt());
            if (province == null) {
                throw new MallServer.ApiError("400", "no such area");
            }
            JsonObject address = new JsonObject();
            address.add("province", province);
            address.add("city", city);
            address.add("area", area);
            address.addProperty("addressDetail", province.get("name").getAsString() + " " + city.get("name").getAsString()
                    + " " + area.get("name").getAsString());
            user.add("commonAddress", address);
        }
        return null;
    }

    private static JsonObject area(JsonObject state, int id) {
        for (JsonElement element : state.getAsJsonArray("areas")) {
            if (element.getAsJsonObject().get("areaId").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The areas under parentId (0: the provinces). */
    static JsonArray areas(JsonObject state, int parentId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("areas")) {
            if (element.getAsJsonObject().get("parentId").getAsInt() == parentId) {
                found.add(element);
            }
        }
        return found;
    }

    private static List<JsonObject> mine(JsonObject state, String key, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        return HomeRoutes.mine(state, key, "userId", MallServer.userId(me));
    }

    private static long readTime(JsonObject state, JsonObject me, int type) {
        JsonObject times = state.has("notificationReadTimes") ? state.getAsJsonObject("notificationReadTimes") : new JsonObject();
        String key = MallServer.userId(me) + "-" + type;
        return times.has(key) ? times.get(key).getAsLong() : 0;
    }

    private static int unread(JsonObject state, JsonObject me, int type) throws MallServer.ApiError {
        int count = 0;
        for (JsonObject notification : mine(state, "notifications", me)) {
            if (notification.get("type").getAsInt() == type && notification.get("createTime").getAsLong() > readTime(state, me, type)) {
                count++;
            }
        }
        return count;
    }

    /** The home badges, plus counts from the state: unread order (type 2) and wallet (type 3) notifications, unsigned contracts. */
    static JsonElement badge(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject badge = HomeRoutes.badge(state, me);
        badge.addProperty("orderNotificationNum", unread(state, me, 2));
        badge.addProperty("walletNotificationNum", unread(state, me, 3));
        int unsigned = 0;
        for (JsonObject contract : mine(state, "contracts", me)) {
            unsigned += "UNSIGNED".equals(contract.get("signmentStatus").getAsString()) ? 1 : 0;
        }
        badge.addProperty("unsignedContractNum", unsigned);
        return badge;
    }

    /** The logged-in account's authorization letters; none: no data. */
    static JsonElement letters(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonArray letters = new JsonArray();
        for (JsonObject letter : mine(state, "authorizationLetters", me)) {
            letters.add(letter);
        }
        return letters.size() == 0 ? null : letters;
    }

    /** A stored upload gets the next file id; the answer names its address. */
    static JsonElement upload(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (!state.has("uploads")) {
            state.add("uploads", new JsonArray());
        }
        JsonArray uploads = state.getAsJsonArray("uploads");
        JsonArray urls = new JsonArray();
        // one address a file part of the multipart upload, serving that part's bytes
        for (JsonElement part : body != null && body.has("fileParts") ? body.getAsJsonArray("fileParts") : new JsonArray()) {
            String url = AppRoutes.keep(state, "/files/" + (170500 + uploads.size()) + ".jpg", part.getAsString());
            uploads.add(url);
            urls.add(url);
        }
        return urls;
    }

    /** Binds a WeChat open id (and union id) to the logged-in account's user, unless another account has it. */
    static JsonElement bindWechat(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String openId = MallServer.text(body, "wechatOpenId"), unionId = MallServer.text(body, "wechatUnionId");
        if (openId == null || openId.isEmpty()) {
            throw new MallServer.ApiError("400", "wechatOpenId missing");
        }
        JsonObject other = MallServer.account(state, "wechatOpenId", openId);
        other = other != null ? other : MallServer.account(state, "wechatUnionId", unionId);
        if (other != null && other != me) {
            throw new MallServer.ApiError("400", "this WeChat is bound to another account");
        }
        user(me).addProperty("wechatOpenId", openId);
        if (unionId != null) {
            user(me).addProperty("wechatUnionId", unionId);
        }
        return null;
    }

    private static void checkPhoneCode(JsonObject state, String cellphone, String code) throws MallServer.ApiError {
        JsonObject codes = state.getAsJsonObject("phoneCodes");
        if (cellphone == null || codes == null || !codes.has(cellphone) || !codes.get(cellphone).getAsString().equals(code)) {
            throw new MallServer.ApiError("400", "wrong phone code");
        }
        codes.remove(cellphone);
    }

    /** Unbinds WeChat when the phone code sent to the account's own cellphone matches. */
    static JsonElement unbindWechat(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String cellphone = user(me).get("cellphone").getAsString();
        if (!cellphone.equals(MallServer.text(body, "cellphone"))) {
            throw new MallServer.ApiError("400", "not your cellphone");
        }
        checkPhoneCode(state, cellphone, MallServer.text(body, "phoneCode"));
        user(me).remove("wechatOpenId");
        user(me).remove("wechatUnionId");
        return null;
    }

    private static JsonObject personalityOf(JsonObject state, JsonObject me) throws MallServer.ApiError {
        List<JsonObject> found = mine(state, "personalities", me);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject personality = new JsonObject();
        personality.addProperty("userId", MallServer.userId(me));
        personality.add("personalityTags", new JsonArray());
        state.getAsJsonArray("personalities").add(personality);
        return personality;
    }

    static JsonElement personality(JsonObject state, JsonObject me) throws MallServer.ApiError {
        return personalityOf(state, me);
    }

    static JsonElement updatePersonality(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonObject personality = personalityOf(state, me);
        for (String key : new String[]{"intro", "voiceRecordUrl", "voiceRecordLength"}) {
            personality.add(key, body == null || !body.has(key) ? JsonNull.INSTANCE : body.get(key));
        }
        return null;
    }

    static JsonElement updateAuthorizationImage(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String url = MallServer.text(body, "authorizationImageUrl");
        if (url == null || url.isEmpty()) {
            throw new MallServer.ApiError("400", "authorizationImageUrl missing");
        }
        personalityOf(state, me).addProperty("authorizationImageUrl", url);
        return null;
    }

    /** Adds the tags named (new ids from 170610 on) and answers the tags added. */
    static JsonElement addTags(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonArray tags = personalityOf(state, me).getAsJsonArray("personalityTags");
        if (body == null || !body.has("tagNames") || body.getAsJsonArray("tagNames").size() == 0) {
            throw new MallServer.ApiError("400", "tagNames missing");
        }
        long next = state.has("nextTagId") ? state.get("nextTagId").getAsLong() : 170610;
        JsonArray added = new JsonArray();
        for (JsonElement name : body.getAsJsonArray("tagNames")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tagId", next);
            tag.addProperty("tagName", name.getAsString());
            tag.addProperty("likedCount", 0);
            tag.addProperty("userId", MallServer.userId(me));
            tags.add(tag);
            added.add(tag);
            next++;
        }
        state.addProperty("nextTagId", next);
        return added;
    }

    /** The delete of one tag (sent as a GET with a JSON body by ApiClient.getMap, or as DELETE). */
    static JsonElement deleteTag(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonArray tags = personalityOf(state, me).getAsJsonArray("personalityTags");
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getAsJsonObject().get("tagId").getAsString().equals(query.get("{0}"))) {
                tags.remove(i);
                return null;
            }
        }
        throw new MallServer.ApiError("404", "no such tag");
    }

    private static long points(JsonObject state, JsonObject me) throws MallServer.ApiError {
        long total = 0;
        for (JsonObject log : mine(state, "pointLogs", me)) {
            total += log.get("point").getAsLong();
        }
        return total;
    }

    /** The account's points and the supplier's rules (each with the points earned by it). */
    static JsonElement pointRules(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        JsonArray rules = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("pointRules")) {
            JsonObject rule = element.getAsJsonObject().deepCopy();
            long earned = 0;
            for (JsonObject log : mine(state, "pointLogs", me)) {
                if (log.getAsJsonObject("pointChangeType").get("name").equals(rule.getAsJsonObject("pointChangeType").get("name"))) {
                    earned += log.get("point").getAsLong();
                }
            }
            rule.addProperty("point", earned);
            rules.add(rule);
        }
        JsonObject logs = new JsonObject();
        logs.add("items", rules);
        logs.addProperty("total", rules.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("point", points(state, me));
        answer.add("userPointLogs", logs);
        return answer;
    }

    private static JsonObject pageByNumber(List<JsonElement> all, Map<String, String> query) {
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 15;
        Map<String, String> window = new java.util.HashMap<>();
        window.put("offset", String.valueOf((page - 1) * limit));
        window.put("limit", String.valueOf(limit));
        JsonObject answer = MallServer.page(all, window);
        answer.addProperty("page", page);
        return answer;
    }

    /** The account's point logs, newest first: ALL, IN (gained) or OUT (spent), by page. */
    static JsonElement pointLogs(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String viewType = query.getOrDefault("viewType", "ALL");
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject log : mine(state, "pointLogs", me)) {
            long point = log.get("point").getAsLong();
            if (viewType.equals("ALL") || viewType.equals("IN") && point > 0 || viewType.equals("OUT") && point < 0) {
                found.add(0, log);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("point", points(state, me));
        answer.add("userPointLogs", pageByNumber(found, query));
        return answer;
    }

    /** The account's notifications of the type, newest first, each marked read if not newer than its read time. */
    static JsonElement notifications(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        int type = Integer.parseInt(query.getOrDefault("type", "0"));
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject notification : mine(state, "notifications", me)) {
            if (notification.get("type").getAsInt() == type) {
                JsonObject row = notification.deepCopy();
                row.addProperty("markRead", row.get("createTime").getAsLong() <= readTime(state, me, type));
                found.add(0, row);
            }
        }
        return MallServer.page(found, query);
    }

    /** Marks the account's notifications of the type read up to now. */
    static JsonElement readTime(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (body == null || !body.has("type")) {
            throw new MallServer.ApiError("400", "type missing");
        }
        if (!state.has("notificationReadTimes")) {
            state.add("notificationReadTimes", new JsonObject());
        }
        state.getAsJsonObject("notificationReadTimes").addProperty(MallServer.userId(me) + "-" + body.get("type").getAsInt(), System.currentTimeMillis());
        return null;
    }

    /** Keeps (or drops, when favorited is false) a favourite of the logged-in account: favoriteType and extId. */
    static JsonElement favorite(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String type = MallServer.text(body, "favoriteType"), extId = MallServer.text(body, "extId");
        if (type == null || extId == null) {
            throw new MallServer.ApiError("400", "favoriteType and extId needed");
        }
        if (!state.has("userFavorites")) {
            state.add("userFavorites", new JsonArray());
        }
        JsonArray favorites = state.getAsJsonArray("userFavorites");
        for (int i = favorites.size() - 1; i >= 0; i--) {
            JsonObject f = favorites.get(i).getAsJsonObject();
            if (f.get("userId").getAsLong() == MallServer.userId(me) && type.equals(MallServer.text(f, "favoriteType"))
                    && extId.equals(MallServer.text(f, "extId"))) {
                favorites.remove(i);
            }
        }
        boolean favorited = !body.has("favorited") || !body.get("favorited").getAsString().matches("false|0");
        if (favorited) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", MallServer.userId(me));
            f.addProperty("favoriteType", type);
            f.add("extId", new JsonPrimitive(extId));
            favorites.add(f);
        }
        return null;
    }

    /** The account's contracts, filtered by signmentStatus, by page. */
    static JsonElement contracts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String status = query.get("signmentStatus");
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject contract : mine(state, "contracts", me)) {
            if (status == null || status.equals(contract.get("signmentStatus").getAsString())) {
                found.add(contract);
            }
        }
        return pageByNumber(found, query);
    }

    /** A signed address for a contract file of the logged-in account. */
    static JsonElement signedUrl(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String fileUrl = query.get("fileUrl");
        for (JsonObject contract : mine(state, "contracts", me)) {
            if (contract.get("fileUrl").getAsString().equals(fileUrl)) {
                return new JsonPrimitive(fileUrl + "?signature=" + Integer.toHexString((me.get("token").getAsString() + fileUrl).hashCode()));
            }
        }
        throw new MallServer.ApiError("403", "not your file");
    }

    /** Sends a signing code to the account's own cellphone (kept in phoneCodes, where the SMS would go). */
    static JsonElement contractCode(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String cellphone = query.get("cellphone");
        if (cellphone == null || !cellphone.equals(user(me).get("cellphone").getAsString())) {
            throw new MallServer.ApiError("400", "not your cellphone");
        }
        JsonObject target = new JsonObject();
        target.addProperty("cellphone", cellphone);
        return MallServer.sendPhoneCode(state, query, target, me);
    }

    /** Signs an unsigned contract of the account when the code sent to its cellphone matches. */
    static JsonElement signContract(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        for (JsonObject contract : mine(state, "contracts", me)) {
            if (body != null && body.has("contractId") && contract.get("id").getAsInt() == body.get("contractId").getAsInt()) {
                if (!"UNSIGNED".equals(contract.get("signmentStatus").getAsString())) {
                    throw new MallServer.ApiError("400", "already signed");
                }
                checkPhoneCode(state, user(me).get("cellphone").getAsString(), MallServer.text(body, "checkCode"));
                contract.addProperty("signmentStatus", "SIGNED");
                return null;
            }
        }
        throw new MallServer.ApiError("404", "no such contract");
    }
}
