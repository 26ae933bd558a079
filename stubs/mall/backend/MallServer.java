// Stand-in for the app's backend server (https://www.mall.example): a small HTTP server on 127.0.0.1 that
// serves the PlatformApi paths the jobs call, from in-memory state seeded from seed.json beside this file.
package mall.backend;

import com.google.gson.Gson;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MallServer {
    /** Answers one request: the state, the query parameters and the JSON body (null if none); returns "data". */
    public interface Route {
        JsonElement answer(JsonObject state, Map<String, String> query, JsonObject body) throws ApiError;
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
        route("GET", "/platform/promotion/appstartup", (s, q, b) -> s.get("appStartupPromotions"));
        route("POST", "/platform/auth/v2", MallServer::login);
    }

    /** Logs in by cellphone or user id with the password; answers the user and a new token. */
    static JsonElement login(JsonObject state, Map<String, String> query, JsonObject body) throws ApiError {
        String key = body != null && body.has("cellphone") ? "cellphone" : "userId";
        String id = body == null || !body.has(key) ? null : body.get(key).getAsString();
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            JsonObject user = account.getAsJsonObject("user");
            if (id != null && user.has(key) && id.equals(user.get(key).getAsString())) {
                if (!account.get("password").getAsString().equals(body.has("password") ? body.get("password").getAsString() : null)) {
                    throw new ApiError("400", "wrong password");
                }
                String token = java.util.UUID.randomUUID().toString();
                account.addProperty("token", token);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                data.add("user", user);
                return data;
            }
        }
        throw new ApiError("400", "no such account");
    }

    /** Registers a route for a method and a path. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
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
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        String text = new String(readAll(exchange.getRequestBody()), "UTF-8").trim();
        if (text.startsWith("{")) {
            body = new JsonParser().parse(text).getAsJsonObject();
        }
        JsonObject answer = new JsonObject();
        Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (route == null) {
            answer.addProperty("code", "404");
            answer.addProperty("message", "no such path");
        } else {
            try {
                JsonElement data;
                synchronized (state) {
                    data = route.answer(state, query, body);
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

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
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
