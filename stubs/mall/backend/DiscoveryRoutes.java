// Part of the backend replacement (see MallServer): the routes of discovery.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DiscoveryRoutes {
    private DiscoveryRoutes() {
    }

    static void register(MallServer server) {
        server.route("GET", "/platform/productDocument/tag", (s, q, b, me) -> s.get("documentTags"));
        server.route("GET", "/platform/productDocument", DiscoveryRoutes::documents);
        server.route("POST", "/platform/productDocument", DiscoveryRoutes::saveDocument);
        server.route("DELETE", "/platform/productDocument/{}", DiscoveryRoutes::deleteDocument);
        server.route("GET", "/platform/v3/broadcast/live/list", DiscoveryRoutes::liveBroadcasts);
        server.route("GET", "/platform/article/merchantsAndStickMessage", DiscoveryRoutes::adAttracts);
        server.route("GET", "/platform/article/{}", DiscoveryRoutes::article);
    }

    /** One page (page from 1, limit) of a list, in the app's paging shape. */
    static JsonObject page(List<JsonElement> all, Map<String, String> query) {
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        query.put("offset", String.valueOf((page - 1) * limit));
        query.put("limit", String.valueOf(limit));
        JsonObject answer = MallServer.page(all, query);
        answer.addProperty("page", page);
        return answer;
    }

    static JsonObject document(JsonObject state, String id) throws MallServer.ApiError {
        for (JsonElement element : state.getAsJsonArray("documents")) {
            if (element.getAsJsonObject().get("documentId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new MallServer.ApiError("404", "no such document");
    }

    /** The document as the logged-in account sees it: favorited by it, and the counts. */
    static JsonObject seen(JsonObject document, long me) {
        JsonObject row = document.deepCopy();
        JsonArray by = (JsonArray) row.remove("favoritedBy");
        row.addProperty("favorited", by.toString().matches(".*\\b" + me + "\\b.*"));
        row.addProperty("favoriteUserNum", by.size());
        return row;
    }

    /**
     * Documents filtered by tagId / tagIds (any of them), productId, keywords, startTime-endTime (yyyy-MM-dd) and viewDocumentStatus:
     * RECOMMEND, NORMAL (approved, not recommended), OWN_PUBLISH (mine, in any audit state), OWN_FAVORITE; none: all
     * approved. Newest first, paged.
     */
    static JsonElement documents(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        long self = MallServer.userId(me);
        String status = query.getOrDefault("viewDocumentStatus", "");
        String tag = query.containsKey("tagId") ? query.get("tagId") : query.get("tagIds");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("documents")) {
            JsonObject row = seen(element.getAsJsonObject(), self);
            boolean approved = row.getAsJsonObject("auditStatus").get("name").getAsString().equals("APPROVED");
            boolean recommend = row.get("recommend").getAsBoolean();
            boolean keep = status.equals("OWN_PUBLISH") ? row.get("createBy").getAsLong() == self
                    : status.equals("OWN_FAVORITE") ? row.get("favorited").getAsBoolean()
                    : approved && (status.equals("RECOMMEND") ? recommend : !status.equals("NORMAL") || !recommend);
            boolean tagged = tag == null;
            for (String one : tag == null ? new String[0] : tag.split(",")) {
                tagged |= row.getAsJsonArray("tagList").toString().contains("\"tagId\":" + one + ",");
            }
            keep &= tagged;
            if (query.containsKey("productId") && !query.get("productId").equals(row.get("productId").getAsString())) {
                keep = false;
            }
            if (query.containsKey("keywords") && !(row.get("title").getAsString() + row.get("description").getAsString()).contains(query.get("keywords"))) {
                keep = false;
            }
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(row.get("publishTime").getAsLong()));
            if (query.containsKey("startTime") && day.compareTo(query.get("startTime")) < 0
                    || query.containsKey("endTime") && day.compareTo(query.get("endTime")) > 0) {
                keep = false;
            }
            if (keep) {
                found.add(row);
            }
        }
        found.sort((a, c) -> Long.compare(c.getAsJsonObject().get("publishTime").getAsLong(), a.getAsJsonObject().get("publishTime").getAsLong()));
        return page(found, query);
    }

    /** Keeps a new document of the logged-in account, waiting for audit; its product and tags come from the state. */
    static JsonElement saveDocument(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        String description = MallServer.text(body, "description");
        if (description == null || description.trim().isEmpty()) {
            throw new MallServer.ApiError("400", "description needed");
        }
        JsonObject user = me.getAsJsonObject("user");
        JsonObject document = new JsonObject();
        long now = System.currentTimeMillis();
        long id = 190001;
        for (JsonElement element : state.getAsJsonArray("documents")) {
            id = Math.max(id, element.getAsJsonObject().get("documentId").getAsLong() + 1);
        }
        document.addProperty("documentId", id);
        document.addProperty("createBy", MallServer.userId(me));
        document.addProperty("createTime", now);
        document.addProperty("publishTime", now);
        document.addProperty("auditTime", 0);
        document.addProperty("title", MallServer.text(body, "title") == null ? "" : MallServer.text(body, "title"));
        document.addProperty("description", description);
        document.addProperty("recommend", false);
        document.addProperty("savedUserNum", 0);
        document.addProperty("isExpand", false);
        document.add("favoritedBy", new JsonArray());
        JsonObject audit = new JsonObject();
        audit.addProperty("code", 1);
        audit.addProperty("name", "PENDING");
        audit.addProperty("text", "待审核");
        document.add("auditStatus", audit);
        JsonObject owner = new JsonObject();
        for (String key : new String[]{"userId", "cellphone", "name", "nickname", "photo"}) {
            owner.add(key, user.get(key));
        }
        document.add("owner", owner);
        JsonArray pictures = new JsonArray();
        if (body.has("pictures") && body.get("pictures").isJsonArray()) {
            for (JsonElement picture : body.getAsJsonArray("pictures")) {
                JsonObject row = new JsonObject();
                row.addProperty("pictureId", id * 10 + pictures.size());
                row.addProperty("extType", "DOCUMENT");
                row.addProperty("extId", id);
                row.add("pictureUri", picture.getAsJsonObject().get("pictureUri"));
                pictures.add(row);
            }
        }
        document.add("pictures", pictures);
        document.addProperty("pictureNum", pictures.size());
        JsonArray tags = new JsonArray();
        if (body.has("tagIds") && body.get("tagIds").isJsonArray()) {
            for (JsonElement tagId : body.getAsJsonArray("tagIds")) {
                for (JsonElement tag : state.getAsJsonArray("documentTags")) {
                    if (tag.getAsJsonObject().get("tagId").getAsString().equals(tagId.getAsString())) {
                        tags.add(tag);
                    }
                }
            }
        }
        document.add("tagList", tags);
        document.addProperty("productId", 0);
        if (MallServer.text(body, "productId") != null) {
            for (JsonElement element : state.getAsJsonArray("documents")) {
                JsonObject other = element.getAsJsonObject();
                if (other.get("productId").getAsString().equals(MallServer.text(body, "productId")) && other.has("productVo")) {
                    for (String key : new String[]{"productId", "productCode", "productName", "productVo"}) {
                        document.add(key, other.get(key));
                    }
                    break;
                }
            }
        }
        state.getAsJsonArray("documents").add(document);
        return null;
    }

    /** Deletes a document the logged-in account published. */
    static JsonElement deleteDocument(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        JsonObject document = document(state, query.get("{0}"));
        if (document.get("createBy").getAsLong() != MallServer.userId(me)) {
            throw new MallServer.ApiError("403", "not your document");
        }
        state.getAsJsonArray("documents").remove(document);
        return null;
    }

    /** Favourites a DOCUMENT (favorited "true"/"false") or, with savedCount, counts its saving by the account. */
    static JsonElement favorite(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (!"DOCUMENT".equals(MallServer.text(body, "favoriteType"))) {
            // other favourites (messages, articles) are the personal area's
            return PersonalRoutes.favorite(state, query, body, me);
        }
        JsonObject document = document(state, MallServer.text(body, "extId"));
        if (body.has("savedCount")) {
            document.addProperty("savedUserNum", document.get("savedUserNum").getAsLong() + body.get("savedCount").getAsLong());
            return null;
        }
        JsonArray by = document.getAsJsonArray("favoritedBy");
        JsonElement self = new com.google.gson.JsonPrimitive(MallServer.userId(me));
        while (by.remove(self)) {
            // drop each earlier mark
        }
        if ("true".equals(MallServer.text(body, "favorited"))) {
            by.add(self);
        }
        return null;
    }

    /** Live broadcasts, of one activityStatus (TBA, ACTIVE, CLOSED) when given, newest first, by offset. */
    static JsonElement liveBroadcasts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("liveBroadcasts")) {
            String status = element.getAsJsonObject().getAsJsonObject("activityStatus").get("name").getAsString();
            if (query.get("activityStatus") == null || query.get("activityStatus").equals(status)) {
                found.add(element);
            }
        }
        found.sort((a, c) -> Long.compare(c.getAsJsonObject().get("startTime").getAsLong(), a.getAsJsonObject().get("startTime").getAsLong()));
        return MallServer.page(found, query);
    }

    /** The MERCHANTS articles, and a page (page, limit) of the STICK_MESSAGE ones. */
    static JsonElement adAttracts(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) {
        JsonArray merchants = new JsonArray();
        List<JsonElement> stick = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("articles")) {
            String type = element.getAsJsonObject().get("articleType").getAsString();
            if (type.equals("MERCHANTS")) {
                merchants.add(element);
            } else if (type.equals("STICK_MESSAGE")) {
                stick.add(element);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("merchantsList", merchants);
        answer.add("stickMessagePage", page(stick, query));
        return answer;
    }

    /** One article by its id. */
    static JsonElement article(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        for (JsonElement element : state.getAsJsonArray("articles")) {
            if (element.getAsJsonObject().get("articleId").getAsString().equals(query.get("{0}"))) {
                return element;
            }
        }
        throw new MallServer.ApiError("404", "no such article");
    }
}
