// Stand-in for the app's backend server, which cannot be had here: a plain HTTP server on a loopback port with its
// state in memory, seeded from backend/seed.json. The program's api/*Api endpoints are served at the root, the older
// generation's remote/interfaces/*Service endpoints under /v1/ (BackendUrl maps each base URL's path onto it).
// Payments answer unpaid (PENDING) unless a test's own call to setPaymentOutcome says otherwise. The OTP codes it
// issues are printed to its log. Start alone: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args=8089
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static String baseUrl;
    static Store store;
    static volatile String paymentOutcome = "PENDING";
    private static final List<String> REQUESTS = new ArrayList<>();

    private BackendServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        System.out.println("[backend] serving at " + start(port));
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL, e.g.
     * http://127.0.0.1:8089/. Sets the majorcineplex.backend property to it when the property is unset.
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        if (ROUTES.isEmpty()) {
            ProgramRoutes.register();
            LegacyRoutes.register();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        s.createContext("/", BackendServer::handle);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        if (System.getProperty(BackendUrl.PROPERTY) == null) {
            System.setProperty(BackendUrl.PROPERTY, baseUrl);
        }
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Puts the state back to the seed. */
    public static synchronized void reset() {
        if (baseUrl != null) {
            store = new Store(baseUrl);
        }
        paymentOutcome = "PENDING";
    }

    /** Outcome of every payment made from now on: "PAID", "FAILED" or "PENDING" (the default). For tests. */
    public static void setPaymentOutcome(String outcome) {
        paymentOutcome = Store.checkOutcome(outcome);
    }

    /** Settles the current payment of one order (ticket, M-Gen or top-up) with "PAID", "FAILED" or "PENDING". */
    public static void setPaymentOutcome(String orderId, String outcome) {
        synchronized (store) {
            store.settle(orderId, Store.checkOutcome(outcome));
        }
    }

    /** The last OTP code sent to a phone number (the log prints it too). */
    public static String lastOtp(String phone) {
        synchronized (store) {
            return store.lastOtp.get(phone);
        }
    }

    /** The membership type of the member with this phone number ("M_FREE_ONLINE", ...); null when none has it. */
    public static String memberType(String phone) {
        synchronized (store) {
            JsonObject member = store.memberByPhone(phone);
            return member == null ? null : str(member, "type");
        }
    }

    /** How many payment cards the member with this phone number has saved. */
    public static int cardCount(String phone) {
        synchronized (store) {
            return arr(store.memberByPhone(phone), "cards").size();
        }
    }

    /** A field of the member with this phone number as JSON (favoriteGenres, cinemaBookmarks, address, ...); null when either is missing. For tests. */
    public static String memberField(String phone, String field) {
        synchronized (store) {
            JsonObject member = store.memberByPhone(phone);
            return member == null || !member.has(field) ? null : member.get(field).toString();
        }
    }

    /** The requests served so far, each as "METHOD /path" (no query), oldest first. For tests. */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    /** template: a path without the leading slash, with {name} segments. */
    static void route(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder re = new StringBuilder("^/");
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(template.substring(last))).append("/?$");
        ROUTES.add(new Route(method, Pattern.compile(re.toString()), names, handler));
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError error(int status, String code, String message) {
        return new ApiError(status, code, message);
    }

    /** A response that is not JSON. */
    record Raw(int status, String contentType, byte[] body) {
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final String rawBody;
        JsonElement body;

        Req(HttpExchange ex, String rawBody) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath();
            this.rawBody = rawBody;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String part : q.split("&")) {
                    if (part.isEmpty()) {
                        continue;
                    }
                    int eq = part.indexOf('=');
                    String k = decode(eq < 0 ? part : part.substring(0, eq));
                    String v = eq < 0 ? "" : decode(part.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            try {
                body = rawBody.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(rawBody);
            } catch (RuntimeException e) {
                body = JsonNull.INSTANCE;
            }
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, List.of());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String bearer() {
            String h = header("Authorization");
            if (h == null || h.isBlank()) {
                return null;
            }
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
        }

        boolean thai() {
            String lang = header("Accept-Language");
            return lang != null && lang.toLowerCase().startsWith("th");
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Req req = new Req(ex, raw);
        boolean legacy = req.path.startsWith("/v1/");
        int status;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object result = null;
            boolean found = false;
            // Every GET under /images/ or /videos/ gets the same small PNG, whatever file the path
            // names and even for a video, where the real backend would serve the picture or video
            // itself.
            if (req.method.equals("GET") && (req.path.startsWith("/images/") || req.path.startsWith("/videos/"))) {
                result = new Raw(200, "image/png", PNG);
                found = true;
            }
            for (Route route : ROUTES) {
                if (found) {
                    break;
                }
                Matcher m = route.pattern.matcher(req.path);
                if (!m.matches() || !route.method.equals(req.method)) {
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    req.params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                synchronized (store) {
                    store.expireOrders();
                    result = route.handler.handle(req);
                }
                found = true;
            }
            if (!found) {
                throw error(404, "NOT_FOUND", "No endpoint " + req.method + " " + req.path);
            }
            if (result instanceof Raw r) {
                status = r.status;
                type = r.contentType;
                out = r.body;
            } else {
                status = 200;
                out = result == null ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            if (legacy) {
                status = 200;
                out = GSON.toJson(obj("code", e.status, "msg", e.getMessage(), "msg_alt", e.getMessage(), "error", e.code))
                        .getBytes(StandardCharsets.UTF_8);
            } else {
                status = e.status;
                out = GSON.toJson(obj("message", e.getMessage(), "statusCode", statusName(e.status), "code", e.code))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(obj("message", String.valueOf(e), "statusCode", "INTERNAL_ERROR")).getBytes(StandardCharsets.UTF_8);
        }
        log(req.method + " " + ex.getRequestURI() + " -> " + status);
        synchronized (REQUESTS) {
            REQUESTS.add(req.method + " " + req.path);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String statusName(int status) {
        return switch (status) {
            case 401, 403 -> "UNAUTHORIZED_ACCESS";
            case 404 -> "NOT_FOUND";
            case 500 -> "INTERNAL_ERROR";
            case 503 -> "SERVICE_UNAVAILABLE";
            default -> "BAD_REQUEST";
        };
    }

    // ------------------------------------------------------------------ JSON helpers

    /** An object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], tree(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement e) {
            return e;
        }
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) {
                a.add(tree(x));
            }
            return a;
        }
        if (v instanceof String s) {
            return new JsonPrimitive(s);
        }
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        return GSON.toJsonTree(v);
    }

    /** The first of the keys that holds a non-null primitive, as a string. */
    static String str(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
        }
        return null;
    }

    static double num(JsonObject o, String key, double dflt) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsDouble() : dflt;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
