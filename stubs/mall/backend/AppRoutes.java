// Part of the backend replacement (see MallServer): the routes of push, web pages, sharing, update and tracking.
package mall.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Push client bindings (pushBindings: one per device, with the logged-in userId), app versions (appVersions: the
 * newest one above the caller's version code for its platform is offered), shares logged per user (userFavorites)
 * and tracked events (historyRecords). The files the answers name (a version's update package at its downloadPath,
 * pictures (any .png/.jpg path), the H5 pages under /h5/) are made here and served by a small file host beside the JSON
 * server, on localhost (any free port; its address is the state's fileHost, named "localhost" so that only the app's
 * own links contain 127.0.0.1). A seeded address written "{files}/..."
 * points at that host, and so does each account's supplier logo (supplierLogoUrl). An uploaded file is served there as it
 * was sent (uploadedFiles).
 */
final class AppRoutes {
    private AppRoutes() {
    }

    static void register(MallServer server) {
        pointAtFiles(server.state(), files(server.state()));
        supplierLogos(server.state());
        server.route("POST", "/platform/app/user/bind", AppRoutes::bind);
        server.route("GET", "/platform/app/version/check", AppRoutes::checkVersion);
        server.route("PUT", "/platform/v3/userFavorite", AppRoutes::share);
        server.route("POST", "/datacenter/history/record", AppRoutes::record);
    }

    /** Binds the device to its push client id and to the logged-in user (none after a logout). */
    static JsonElement bind(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        String clientId = MallServer.text(body, "clientId");
        String deviceId = MallServer.text(body, "deviceId");
        if (me != null) {
            AccountRoutes.bindAppUser(state, query, body, me);
        }
        JsonArray bindings = MallServer.list(state, "pushBindings");
        for (int i = bindings.size() - 1; i >= 0; i--) {
            if (String.valueOf(deviceId).equals(MallServer.text(bindings.get(i).getAsJsonObject(), "deviceId"))) {
                bindings.remove(i);
            }
        }
        if (clientId == null || clientId.isEmpty()) {
            // an empty client id (at logout) unbinds the device
            return null;
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("clientId", clientId);
        binding.addProperty("deviceId", deviceId);
        if (me != null) {
            binding.addProperty("userId", MallServer.userId(me));
        }
        bindings.add(binding);
        return null;
    }

    /** The newest version for the platform whose versionCode is above vc; no data when the app is up to date. */
    static JsonElement checkVersion(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) {
        int vc = query.get("vc") == null ? 0 : Integer.parseInt(query.get("vc"));
        JsonObject newest = null;
        boolean force = false;
        for (JsonElement e : MallServer.list(state, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("platform").getAsString().equals(query.get("platform")) && v.get("versionCode").getAsInt() > vc) {
                force |= v.get("forceUpdate").getAsBoolean();
                if (newest == null || v.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) {
                    newest = v;
                }
            }
        }
        if (newest == null) {
            return null;
        }
        JsonObject answer = new com.google.gson.JsonParser().parse(newest.toString()).getAsJsonObject();
        answer.addProperty("forceUpdate", force);
        answer.addProperty("downloadUrl", files(state) + newest.get("downloadPath").getAsString());
        return answer;
    }

    /** The base address of the file host of this state (started on first use; its threads don't keep the JVM alive). */
    static String files(JsonObject state) {
        if (!state.has("fileHost")) {
            try {
                HttpServer host = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
                host.createContext("/", exchange -> serveFile(state, exchange));
                // started from a daemon thread, whose daemon state its dispatcher thread takes
                Thread starter = new Thread(host::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                state.addProperty("fileHost", "http://localhost:" + host.getAddress().getPort());
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return state.get("fileHost").getAsString();
    }

    /** Puts the file host's address in place of "{files}" at the start of every string in the element. */
    private static void pointAtFiles(JsonElement element, String files) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (onFileHost(array.get(i))) {
                    array.set(i, new JsonPrimitive(files + array.get(i).getAsString().substring(7)));
                } else {
                    pointAtFiles(array.get(i), files);
                }
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (onFileHost(entry.getValue())) {
                    entry.setValue(new JsonPrimitive(files + entry.getValue().getAsString().substring(7)));
                } else {
                    pointAtFiles(entry.getValue(), files);
                }
            }
        }
    }

    /** Every account's settings name its supplier's logo (a picture on the file host) where the seed names none. */
    private static void supplierLogos(JsonObject state) {
        for (JsonElement e : state.getAsJsonArray("accounts")) {
            JsonObject user = e.getAsJsonObject().getAsJsonObject("user");
            if (!user.has("systemConfig")) {
                user.add("systemConfig", new JsonObject());
            }
            if (!user.getAsJsonObject("systemConfig").has("supplierLogoUrl") && user.has("supplier")) {
                user.getAsJsonObject("systemConfig").addProperty("supplierLogoUrl", files(state) + "/img/supplier"
                        + user.getAsJsonObject("supplier").get("userId").getAsLong() + ".png");
            }
        }
    }

    private static boolean onFileHost(JsonElement value) {
        return value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("{files}");
    }

    /** An H5 page: a plain page whose title names it (the path after /h5/). */
    static byte[] page(String path) {
        String name = path.substring("/h5/".length());
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The update package of the version at the path: made from its record (name and code, then filler to 64 KB). */
    static byte[] updatePackage(JsonObject version) {
        byte[] out = new byte[64 * 1024];
        byte[] head = ("Jalnetia update " + version.get("versionName").getAsString() + " (versionCode "
                + version.get("versionCode").getAsInt() + ")\n").getBytes(StandardCharsets.UTF_8);
        System.arraycopy(head, 0, out, 0, head.length);
        for (int i = head.length; i < out.length; i++) {
            out[i] = (byte) (i % 251);
        }
        return out;
    }

    /** A picture: a 120 x 120 PNG in one colour made from its name. */
    static byte[] picture(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static boolean isPicture(String path) {
        return path.matches("(?i).+\\.(png|jpe?g)");
    }

    /** Keeps an uploaded file's bytes (Base64) to serve at the path on the file host, and answers its address. */
    static String keep(JsonObject state, String path, String bytes) {
        if (!state.has("uploadedFiles")) {
            state.add("uploadedFiles", new JsonObject());
        }
        state.getAsJsonObject("uploadedFiles").addProperty(path, bytes);
        return files(state) + path;
    }

    static void serveFile(JsonObject state, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean picture = isPicture(path);
        byte[] out = null;
        synchronized (state) {
            if (state.has("uploadedFiles") && state.getAsJsonObject("uploadedFiles").has(path)) {
                // an upload is served as it was sent
                out = java.util.Base64.getDecoder().decode(state.getAsJsonObject("uploadedFiles").get(path).getAsString());
            }
            for (JsonElement e : MallServer.list(state, "appVersions")) {
                if (e.getAsJsonObject().get("downloadPath").getAsString().equals(exchange.getRequestURI().getPath())) {
                    out = updatePackage(e.getAsJsonObject());
                }
            }
        }
        if (out == null) {
            out = picture ? picture(path) : path.startsWith("/h5/") ? page(path) : null;
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", picture ? "image/png" : path.startsWith("/h5/") ? "text/html; charset=utf-8"
                : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Logs one share of a product / article / ... by the logged-in user: its sharedCount grows. */
    static JsonElement share(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        MallServer.account(me);
        if (body == null || !body.has("sharedCount")) {
            // favourites and saved counts are the discovery and personal areas'
            return DiscoveryRoutes.favorite(state, query, body, me);
        }
        long userId = MallServer.userId(me);
        for (JsonElement e : MallServer.list(state, "userFavorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsLong() == userId && f.get("extId").getAsLong() == body.get("extId").getAsLong()
                    && f.get("favoriteType").getAsString().equals(MallServer.text(body, "favoriteType"))) {
                f.addProperty("sharedCount", f.get("sharedCount").getAsInt() + body.get("sharedCount").getAsInt());
                return null;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty("extId", body.get("extId").getAsLong());
        f.addProperty("favoriteType", MallServer.text(body, "favoriteType"));
        f.addProperty("clientType", body.get("clientType").getAsInt());
        f.addProperty("sharedCount", body.get("sharedCount").getAsInt());
        MallServer.list(state, "userFavorites").add(f);
        return null;
    }

    /** Keeps one tracked event as it was sent. */
    static JsonElement record(JsonObject state, Map<String, String> query, JsonObject body, JsonObject me) throws MallServer.ApiError {
        if (body == null || !body.has("eventId")) {
            throw new MallServer.ApiError("400", "eventId is empty");
        }
        MallServer.list(state, "historyRecords").add(body);
        return null;
    }
}
