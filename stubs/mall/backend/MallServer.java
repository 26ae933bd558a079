// Stand-in for the app's backend server (https://www.mall.example): a small HTTP server on 127.0.0.1 that
// serves the PlatformApi paths the jobs call, from in-memory state seeded from seed.json beside this file.
package mall.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class MallServer {
    /**
     * Answers one request: the state, the query parameters, the JSON body (null if none) and the account whose token
     * the request carries (null if none); returns "data".
     */
    public interface Route {
        JsonElement answer(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError;
    }

    /** A failed request: the code and message go back in the answer. */
    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final JsonObject state;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public MallServer() {
        InputStream seed = MallServer.class.getResourceAsStream("seed.json");
        state = new JsonParser().parse(new InputStreamReader(seed, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        route("GET", "/platform/promotion/appstartup", (s, q, b, me) -> s.get("appStartupPromotions"));
        route("POST", "/platform/auth/v2", MallServer::login);
        route("POST", "/platform/phoneCode/v2", MallServer::sendPhoneCode);
        route("PUT", "/platform/account/resetPassword", MallServer::resetPassword);
        route("POST", "/platform/chat", MallServer::sendChat);
        route("GET", "/platform/chat", MallServer::chatLog);
        route("GET", "/platform/article/search", MallServer::searchArticles);
        route("GET", "/platform/inventoryOrder/list", MallServer::searchOrders);
        route("POST", "/platform/pay/ALI_APP/sign", MallServer::signAlipay);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        StockRoutes.register(this);
        WalletRoutes.register(this);
        InviteRoutes.register(this);
        PersonalRoutes.register(this);
        ChatRoutes.register(this);
        DiscoveryRoutes.register(this);
        CouponRoutes.register(this);
        AppRoutes.register(this);
        LegacyRoutes.register(this);
    }

    static long userId(JsonObject account) {
        return account.getAsJsonObject("user").get("userId").getAsLong();
    }

    /** The logged-in account's orders (as buyer or provider) whose products or counterpart match nickname, paged. */
    static JsonElement searchOrders(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError {
        account(me);
        String keyword = query.get("nickname");
        java.util.List<JsonElement> found = new java.util.ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            boolean mine = order.get("userId").getAsLong() == userId(me) || order.get("providerId").getAsLong() == userId(me);
            if (mine && (keyword == null || order.toString().contains(keyword))) {
                found.add(order);
            }
        }
        return page(found, query);
    }

    /** Signs an Alipay charge for the logged-in buyer's unpaid orders; the charge string names them and their total. */
    static JsonElement signAlipay(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError {
        account(me);
        long total = 0;
        StringBuilder ids = new StringBuilder();
        for (JsonElement id : body == null || !body.has("orderIds") ? new com.google.gson.JsonArray() : body.getAsJsonArray("orderIds")) {
            JsonObject order = null;
            for (JsonElement element : state.getAsJsonArray("orders")) {
                if (element.getAsJsonObject().get("orderId").getAsString().equals(id.getAsString())) {
                    order = element.getAsJsonObject();
                }
            }
            if (order == null || order.get("userId").getAsLong() != userId(me)
                    || order.getAsJsonObject("paymentStatus").get("code").getAsInt() != 210) {
                throw new ApiError("400", "order " + id.getAsString() + " can't be paid");
            }
            total += order.get("totalAmount").getAsLong();
            ids.append(ids.length() == 0 ? "" : ",").append(id.getAsString());
        }
        if (ids.length() == 0) {
            throw new ApiError("400", "no orders");
        }
        JsonObject charge = new JsonObject();
        charge.addProperty("param", "out_trade_no=" + ids + "&total_amount=" + total + "&subject=orders");
        return charge;
    }

    /** The state's array under the key, made empty on first use. */
    static JsonArray list(JsonObject state, String key) {
        if (!state.has(key)) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    /** One page (offset, limit) of a list, in the app's paging shape. */
    static JsonObject page(java.util.List<JsonElement> all, Map<String, String> query) {
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            items.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("total", all.size());
        page.addProperty("offset", offset);
        page.addProperty("limit", limit);
        page.addProperty("end", offset + limit >= all.size());
        return page;
    }

    /** Articles of the articleType whose title holds the keywords, newest first, paged. */
    static JsonElement searchArticles(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) {
        java.util.List<JsonElement> found = new java.util.ArrayList<>();
        String type = query.get("articleType"), keywords = query.get("keywords");
        for (JsonElement element : state.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            if ((type == null || type.equals(article.get("articleType").getAsString()))
                    && (keywords == null || article.get("title").getAsString().contains(keywords))) {
                found.add(article);
            }
        }
        found.sort((a, b) -> Long.compare(HomeRoutes.time(b.getAsJsonObject()), HomeRoutes.time(a.getAsJsonObject())));
        return page(found, query);
    }

    static String account(JsonObject me) throws ApiError {
        if (me == null) {
            throw new ApiError("401", "not logged in");
        }
        return me.getAsJsonObject("user").get("account").getAsString();
    }

    /** Keeps a message from the logged-in account to each receiver. */
    static JsonElement sendChat(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError {
        String from = account(me);
        if (body == null || !body.has("receivers") || text(body, "msgContent") == null) {
            throw new ApiError("400", "receivers and msgContent needed");
        }
        if (!state.has("chats")) {
            state.add("chats", new com.google.gson.JsonArray());
        }
        com.google.gson.JsonArray chats = state.getAsJsonArray("chats");
        for (JsonElement receiver : body.getAsJsonArray("receivers")) {
            JsonObject message = new JsonObject();
            message.addProperty("msgId", chats.size() + 1);
            message.addProperty("sendId", from);
            message.addProperty("toUser", receiver.getAsString());
            message.addProperty("msgType", text(body, "msgType"));
            message.addProperty("msgContent", text(body, "msgContent"));
            message.addProperty("extContent", text(body, "extContent"));
            message.addProperty("createTime", System.currentTimeMillis());
            chats.add(message);
        }
        return null;
    }

    /** Pages (offset, limit) through the messages between the logged-in account and toUser, newest first. */
    static JsonElement chatLog(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError {
        String self = account(me);
        String other = query.get("toUser");
        java.util.List<JsonObject> between = new java.util.ArrayList<>();
        if (state.has("chats")) {
            for (JsonElement element : state.getAsJsonArray("chats")) {
                JsonObject m = element.getAsJsonObject();
                String from = m.get("sendId").getAsString(), to = m.get("toUser").getAsString();
                if (from.equals(self) && to.equals(other) || from.equals(other) && to.equals(self)) {
                    JsonObject row = m.deepCopy();
                    row.addProperty("ownMsg", from.equals(self));
                    between.add(0, row);
                }
            }
        }
        // Pages go from the newest back (the chat screen puts an older page above), each page oldest first.
        JsonObject page = page(new java.util.ArrayList<JsonElement>(between), query);
        JsonArray items = new JsonArray();
        for (int i = page.getAsJsonArray("items").size() - 1; i >= 0; i--) {
            items.add(page.getAsJsonArray("items").get(i));
        }
        page.add("items", items);
        return page;
    }

    private JsonObject byToken(String token) {
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (token != null && account.has("token") && token.equals(account.get("token").getAsString())) {
                return account;
            }
        }
        return null;
    }

    static String text(JsonObject body, String key) {
        return body == null || !body.has(key) || body.get(key).isJsonNull() ? null : body.get(key).getAsString();
    }

    static JsonObject account(JsonObject state, String key, String id) {
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user");
            if (id != null && user.has(key) && id.equals(user.get(key).getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Makes a six-digit code for the cellphone; it stands where the SMS would go, in phoneCodes. */
    static JsonElement sendPhoneCode(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError {
        String cellphone = text(body, "cellphone");
        if (cellphone == null) {
            throw new ApiError("400", "cellphone missing");
        }
        if (!state.has("phoneCodes")) {
            state.add("phoneCodes", new JsonObject());
        }
        state.getAsJsonObject("phoneCodes").addProperty(cellphone, String.format("%06d", new java.util.Random().nextInt(1000000)));
        return null;
    }

    /** Sets a new password when the phone code sent to that cellphone matches. */
    static JsonElement resetPassword(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError {
        String cellphone = text(body, "cellphone");
        JsonObject codes = state.getAsJsonObject("phoneCodes");
        if (cellphone == null || codes == null || !codes.has(cellphone) || !codes.get(cellphone).getAsString().equals(text(body, "phoneCode"))) {
            throw new ApiError("400", "wrong phone code");
        }
        JsonObject account = account(state, "cellphone", cellphone);
        if (account == null || text(body, "newPassword") == null) {
            throw new ApiError("400", "no such account");
        }
        account.addProperty("password", text(body, "newPassword"));
        codes.remove(cellphone);
        return null;
    }

    /** Logs in by cellphone or user id with the password; answers the user and a new token. */
    static JsonElement login(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws ApiError {
        String key = body != null && body.has("cellphone") ? "cellphone" : "userId";
        JsonObject account = account(state, key, text(body, key));
        if (account != null) {
            if (!account.get("password").getAsString().equals(text(body, "password"))) {
                throw new ApiError("400", "wrong password");
            }
            String token = java.util.UUID.randomUUID().toString();
            account.addProperty("token", token);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.add("user", account.getAsJsonObject("user"));
            return data;
        }
        throw new ApiError("400", "no such account");
    }

    /** Registers a route for a method and a path. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** The route registered so far for a method and a path, or null. */
    Route routeOf(String method, String path) {
        return routes.get(method + " " + path);
    }

    /** Each request served so far, as "METHOD /path". */
    public List<String> requests() {
        return requests;
    }

    public JsonObject state() {
        return state;
    }

    /** Starts on 127.0.0.1 at the port (0: any free one) and returns the base address, e.g. http://127.0.0.1:8080. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (AppRoutes.isPicture(exchange.getRequestURI().getPath())) {
            // the app's own art on the backend's host (e.g. /img/app/...): served as the file host serves pictures
            AppRoutes.serveFile(state, exchange);
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        byte[] raw = readAll(exchange.getRequestBody());
        String text = new String(raw, "UTF-8").trim();
        if (text.startsWith("{")) {
            body = new JsonParser().parse(text).getAsJsonObject();
        } else if (text.contains("filename=\"")) {
            // A multipart upload: the routes see the bytes of each file part it carried (Base64).
            body = new JsonObject();
            body.add("fileParts", fileParts(raw, exchange.getRequestHeaders().getFirst("Content-Type")));
        }
        JsonObject answer = new JsonObject();
        Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (route == null) {
            // A path with ids in it: the route registered with {} in their place (the one with fewest {}); the ids go in the query as {0}, {1}, ...
            String[] segments = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()).split("/", -1);
            int fewest = Integer.MAX_VALUE;
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                String[] pattern = entry.getKey().split("/", -1);
                List<String> ids = new ArrayList<>();
                for (int i = 0; pattern.length == segments.length && i < pattern.length && ids != null; i++) {
                    if (pattern[i].equals("{}")) {
                        ids.add(segments[i]);
                    } else if (!pattern[i].equals(segments[i])) {
                        ids = null;
                    }
                }
                if (pattern.length == segments.length && ids != null && ids.size() < fewest) {
                    fewest = ids.size();
                    route = entry.getValue();
                    for (int i = 0; i < ids.size(); i++) {
                        query.put("{" + i + "}", URLDecoder.decode(ids.get(i), "UTF-8"));
                    }
                }
            }
        }
        if (route == null) {
            answer.addProperty("code", "404");
            answer.addProperty("message", "no such path");
        } else {
            try {
                JsonElement data;
                synchronized (state) {
                    data = route.answer(state, query, body, byToken(exchange.getRequestHeaders().getFirst("token")));
                }
                answer.addProperty("code", "200");
                answer.addProperty("message", "success");
                if (data != null) {
                    answer.add("data", data);
                }
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("message", e.getMessage());
            }
        }
        byte[] out = new Gson().toJson(answer).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The content of each part of a multipart body that carries a file, Base64-encoded, in order. */
    private static JsonArray fileParts(byte[] raw, String contentType) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 keeps one char a byte, so the parts split and come back byte for byte
        String body = "\r\n" + new String(raw, StandardCharsets.ISO_8859_1);
        JsonArray parts = new JsonArray();
        for (String part : body.split(Pattern.quote("\r\n--" + boundary))) {
            int headers = part.indexOf("\r\n\r\n");
            if (headers > 0 && part.substring(0, headers).contains("filename=\"")) {
                parts.add(Base64.getEncoder().encodeToString(part.substring(headers + 4).getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return parts;
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    // a repeated key (a list) keeps all its values, joined by commas
                    query.merge(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"), (a, b) -> a + "," + b);
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server until the process ends: java mall.backend.MallServer [port]. */
    public static void main(String[] args) throws IOException {
        System.out.println(new MallServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
