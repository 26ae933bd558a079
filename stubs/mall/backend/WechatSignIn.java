// Stand-in for WeChat's sign-in server (https://api.weixin.qq.com, the /sns/ paths WXEntryActivity calls): a small
// HTTP server on 127.0.0.1 beside MallServer, answering from its state in WeChat's own flat JSON.
package mall.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The WeChat users are the state's wechatUsers (openid, unionid, nickname). A login code is issued for one of them by
 * issueCode (what the WeChat app asks for when its user agrees to sign in) and is good for one exchange at
 * /sns/oauth2/access_token; the access and refresh tokens it gives are kept in the state (wechatCodes, wechatTokens).
 * A code, token or refresh token it did not issue gets WeChat's error answer (errcode, errmsg).
 */
public final class WechatSignIn {
    private WechatSignIn() {
    }

    /** The base address of the stand-in of this state (started on first use; its threads don't keep the JVM alive). */
    public static String address(JsonObject state) {
        synchronized (state) {
            if (!state.has("wechatHost")) {
                try {
                    HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                    host.createContext("/sns/", exchange -> serve(state, exchange));
                    // started from a daemon thread, whose daemon state its dispatcher thread takes
                    Thread starter = new Thread(host::start);
                    starter.setDaemon(true);
                    starter.start();
                    starter.join();
                    state.addProperty("wechatHost", "http://127.0.0.1:" + host.getAddress().getPort());
                } catch (IOException | InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            return state.get("wechatHost").getAsString();
        }
    }

    /** A new login code for the WeChat user with the openid, as WeChat gives the app once its user agrees. */
    public static String issueCode(JsonObject state, String openid) {
        synchronized (state) {
            user(state, "openid", openid);
            String code = UUID.randomUUID().toString().replace("-", "");
            MallServer.list(state, "wechatCodes").add(object("code", code, "openid", openid));
            return code;
        }
    }

    private static void serve(JsonObject state, HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject answer;
        synchronized (state) {
            answer = answer(state, exchange.getRequestURI().getPath(), query);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; encoding=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject answer(JsonObject state, String path, Map<String, String> query) {
        switch (path) {
            case "/sns/oauth2/access_token": {
                JsonObject code = take(state, "wechatCodes", "code", query.get("code"));
                if (query.get("appid") == null || code == null) {
                    return status(40029, "invalid code");
                }
                return token(state, code.get("openid").getAsString());
            }
            case "/sns/oauth2/refresh_token": {
                JsonObject old = take(state, "wechatTokens", "refresh_token", query.get("refresh_token"));
                if (old == null) {
                    return status(40030, "invalid refresh_token");
                }
                return token(state, old.get("openid").getAsString());
            }
            case "/sns/auth":
            case "/sns/userinfo": {
                JsonObject token = find(state, "wechatTokens", "access_token", query.get("access_token"));
                if (token == null) {
                    return status(40001, "invalid credential, access_token is invalid or not latest");
                }
                if (!token.get("openid").getAsString().equals(query.get("openid"))) {
                    return status(40003, "invalid openid");
                }
                if (path.equals("/sns/auth")) {
                    return status(0, "ok");
                }
                JsonObject user = user(state, "openid", query.get("openid"));
                JsonObject info = object("openid", user.get("openid").getAsString(), "nickname", user.get("nickname").getAsString());
                info.addProperty("sex", 0);
                info.addProperty("headimgurl", AppRoutes.files(state) + "/img/" + user.get("openid").getAsString() + ".png");
                info.addProperty("unionid", user.get("unionid").getAsString());
                return info;
            }
            default:
                return status(40066, "invalid url");
        }
    }

    /** New access and refresh tokens for the openid (the answer carries no unionid; /sns/userinfo gives it). */
    private static JsonObject token(JsonObject state, String openid) {
        JsonObject token = object("access_token", UUID.randomUUID().toString(), "refresh_token", UUID.randomUUID().toString());
        token.addProperty("expires_in", 7200);
        token.addProperty("openid", openid);
        token.addProperty("scope", "snsapi_userinfo");
        MallServer.list(state, "wechatTokens").add(token);
        return token;
    }

    private static JsonObject user(JsonObject state, String key, String value) {
        JsonObject user = find(state, "wechatUsers", key, value);
        if (user == null) {
            throw new IllegalArgumentException("no WeChat user with " + key + " " + value);
        }
        return user;
    }

    private static JsonObject find(JsonObject state, String list, String key, String value) {
        for (JsonElement e : MallServer.list(state, list)) {
            if (value != null && value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Finds the item and takes it out of the list (a code or refresh token is good once). */
    private static JsonObject take(JsonObject state, String list, String key, String value) {
        JsonObject found = find(state, list, key, value);
        if (found != null) {
            MallServer.list(state, list).remove(found);
        }
        return found;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static JsonObject object(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    private static JsonObject status(int errcode, String errmsg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", errcode);
        o.addProperty("errmsg", errmsg);
        return o;
    }
}
