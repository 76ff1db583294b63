// Stand-in for Braze's SDK server (the REST endpoint of the Braze Android SDK 30.4.0, sdk.iad-01.braze.com/api/v3/),
// which cannot be reached from here: a plain HTTP server on loopback. The SDK's data requests (POST api/v3/data) get a
// server configuration with Content Cards on; a Content Cards sync (POST api/v3/content_cards/sync) gets its cards, two
// captioned-image news cards (extras feed=news) whose pictures it serves (GET images/...); any other request of the SDK
// gets an empty answer. Each request served is printed: "[braze server] POST /api/v3/content_cards/sync -> 200".
// Its settings: the system properties majorcineplex.braze (the SDK's custom endpoint, e.g. http://127.0.0.1:8090) and
// majorcineplex.braze.key (its API key), which start() sets when unset; given, MajorApplication configures the SDK with
// them before it starts.
// Start alone: java -cp "target/classes:$(cat target/classpath-main.txt)" backend.BrazeServer 8090
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class BrazeServer {
    public static final String PROPERTY = "majorcineplex.braze";
    public static final String KEY_PROPERTY = "majorcineplex.braze.key";
    /** The cards' picture: a plain blue 16x9 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mOQ63hKEmIY1TAoNAAA/UPeMSDGzhcAAAAASUVORK5CYII=");
    private static HttpServer server;
    private static String baseUrl;

    private BrazeServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        System.out.println("[braze server] serving at " + start(port));
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL, e.g. http://127.0.0.1:8090.
     * Sets the majorcineplex.braze and majorcineplex.braze.key properties when they are unset.
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
        s.createContext("/", BrazeServer::handle);
        s.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "braze-server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        if (System.getProperty(PROPERTY) == null) {
            System.setProperty(PROPERTY, baseUrl);
        }
        if (System.getProperty(KEY_PROPERTY) == null) {
            System.setProperty(KEY_PROPERTY, "braze-stand-in");
        }
        return baseUrl;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try (InputStream body = exchange.getRequestBody()) {
            InputStream in = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(body) : body;
            in.readAllBytes();
        }
        byte[] answer;
        if (method.equals("GET") && path.startsWith("/images/")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            answer = PNG;
        } else {
            JsonObject json = new JsonObject();
            long now = System.currentTimeMillis() / 1000;
            if (path.endsWith("/content_cards/sync")) {
                json.addProperty("full_sync", true);
                json.addProperty("last_full_sync_at", now);
                json.addProperty("last_card_updated_at", now);
                JsonArray cards = new JsonArray();
                cards.add(newsCard("news-1", "Summer movie marathon",
                        "Five classics back on the big screen, every Saturday in July.", "summer-marathon", now));
                cards.add(newsCard("news-2", "New IMAX screen opens",
                        "Cineplex Riverside opens its IMAX screen with laser projection this Friday.", "imax-riverside", now));
                json.add("cards", cards);
            } else if (path.endsWith("/data")) {
                JsonObject contentCards = new JsonObject();
                contentCards.addProperty("enabled", true);
                JsonObject config = new JsonObject();
                config.addProperty("time", now);
                config.add("content_cards", contentCards);
                json.add("config", config);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            answer = json.toString().getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[braze server] " + method + " " + path + " -> 200");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A captioned-image Content Card in the SDK's short keys, for the app's news list (extras feed=news). */
    private static JsonObject newsCard(String id, String title, String description, String slug, long created) {
        JsonObject extras = new JsonObject();
        extras.addProperty("feed", "news");
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("tp", "captioned_image");
        card.addProperty("ca", created);
        card.addProperty("ea", -1);
        card.add("e", extras);
        card.addProperty("tt", title);
        card.addProperty("ds", description);
        card.addProperty("i", baseUrl + "/images/" + id + ".png");
        card.addProperty("ar", 1.78);
        card.addProperty("u", "https://cinema-app.example/news/" + slug);
        card.addProperty("dm", "cinema-app.example");
        card.addProperty("db", true);
        return card;
    }
}
