// Stand-in for the link server of the Branch SDK (io.branch.sdk.android 5.2.0, api2.branch.io), which cannot be reached
// from here: an HTTPS server on loopback (the SDK takes only an https API URL and opens HttpsURLConnections). It starts
// the SDK's sessions (POST v1/install, v1/open; v1/profile and v1/logout set and clear the user) and makes links
// (POST v1/url): each link is a URL on this server built from the request, its alias or else its data's
// $canonical_identifier (e.g. https://127.0.0.1:8443/l/movie/M100/cinema/C01); a GET of the link answers the data it was
// made with, and a session opened by one of its links gets that link's data. Events (v2/event/...) are acknowledged.
// Each request served is printed: "[link server] POST /v1/url -> 200 <link>".
// Its one setting: the system property majorcineplex.links (e.g. https://127.0.0.1:8443/), which start() sets when unset;
// given, the app hands it to Branch.setAPIUrl. Its certificate is made at start by the JDK's keytool, and start() has
// HttpsURLConnection trust it in this JVM, as a test device has the stand-in's certificate installed.
// Start alone: java -cp "target/classes:$(cat target/classpath-main.txt)" backend.LinkServer 8443
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class LinkServer {
    public static final String PROPERTY = "majorcineplex.links";
    private static final List<String> REQUESTS = new ArrayList<>();
    /** The links made, by their path on this server, with the data each was made with. */
    private static final Map<String, JsonObject> LINKS = new LinkedHashMap<>();
    private static HttpsServer server;
    private static String baseUrl;

    private LinkServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        System.out.println("[link server] serving at " + start(port));
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL, e.g. https://127.0.0.1:8443/.
     * Sets the majorcineplex.links property to it when the property is unset, and trusts its certificate in this JVM.
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        try {
            char[] password = UUID.randomUUID().toString().toCharArray();
            KeyStore keys = selfSigned(password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
            keyManagers.init(keys, password);
            // The JVM's own TLS provider (Conscrypt under Robolectric, which puts it first; SunJSSE alone).
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            baseUrl = "https://127.0.0.1:" + s.getAddress().getPort() + "/";
            s.createContext("/", LinkServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(2, r -> {
                Thread t = new Thread(r, "link-server-stand-in");
                t.setDaemon(true);
                return t;
            }));
            trust((X509Certificate) keys.getCertificate("link-server"));
            s.start();
            server = s;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException("link server: " + e, e);
        }
        if (System.getProperty(PROPERTY) == null) {
            System.setProperty(PROPERTY, baseUrl);
        }
        return baseUrl;
    }

    /** The requests served so far, each as "METHOD /path" (no query), oldest first. For tests. */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    /** A key pair and certificate for 127.0.0.1, made by the JDK's keytool. */
    private static KeyStore selfSigned(char[] password) throws IOException, GeneralSecurityException, InterruptedException {
        Path dir = Files.createTempDirectory("link-server");
        Path file = dir.resolve("link-server.p12");
        String pass = new String(password);
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "link-server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", pass, "-keypass", pass).redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + output);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(file)) {
            keys.load(in, password);
        }
        Files.delete(file);
        Files.delete(dir);
        return keys;
    }

    /** HttpsURLConnection trusts this server's certificate from now on, and the JDK's own authorities as before. */
    private static void trust(X509Certificate certificate) throws GeneralSecurityException {
        TrustManagerFactory jdk = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        jdk.init((KeyStore) null);
        X509TrustManager authorities = (X509TrustManager) jdk.getTrustManagers()[0];
        X509TrustManager trusting = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                authorities.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (chain.length == 0 || !chain[0].equals(certificate)) {
                    authorities.checkServerTrusted(chain, authType);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return authorities.getAcceptedIssuers();
            }
        };
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, new TrustManager[] {trusting}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        JsonObject body = object(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        synchronized (REQUESTS) {
            REQUESTS.add(method + " " + path);
        }
        int status = 200;
        String note = "";
        JsonObject answer = new JsonObject();
        synchronized (LINKS) {
            if (method.equals("POST") && path.equals("/v1/url")) {
                note = makeLink(body);
                answer.addProperty("url", note);
            } else if (method.equals("POST") && (path.equals("/v1/install") || path.equals("/v1/open"))) {
                answer = session(body, path.equals("/v1/install"));
            } else if (method.equals("POST") && (path.equals("/v1/profile") || path.equals("/v1/logout"))) {
                answer = identity(body);
            } else if (method.equals("POST") && path.startsWith("/v2/event/")) {
                note = "event acknowledged";
            } else if (method.equals("GET") && LINKS.containsKey(path)) {
                answer = LINKS.get(path).deepCopy();
                answer.addProperty("url", baseUrl + path.substring(1));
            } else {
                status = 404;
                JsonObject error = new JsonObject();
                error.addProperty("code", 404);
                error.addProperty("message", "The link server stand-in has no " + method + " " + path);
                answer.add("error", error);
            }
        }
        byte[] bytes = BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("[link server] " + method + " " + path + " -> " + status + (note.isEmpty() ? "" : " " + note));
    }

    /** Makes the link a v1/url request asks for: named by its alias, else by its data's canonical identifier. */
    private static String makeLink(JsonObject request) {
        JsonElement sent = request.get("data");
        JsonObject data = sent == null ? new JsonObject()
                : sent.isJsonObject() ? sent.getAsJsonObject().deepCopy() : object(sent.getAsString());
        for (String key : List.of("feature", "channel", "campaign", "stage", "tags", "alias")) {
            if (request.has(key)) {
                data.add("~" + key, request.get(key));
            }
        }
        String name = text(request, "alias");
        if (name.isEmpty()) {
            name = text(data, "$canonical_identifier");
        }
        if (name.isEmpty()) {
            name = String.valueOf(LINKS.size() + 1);
        }
        StringBuilder path = new StringBuilder("/l");
        for (String segment : name.split("/")) {
            path.append('/').append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        LINKS.put(path.toString(), data);
        return baseUrl + path.substring(1);
    }

    /** A new session; opened by one of this server's links (the app's link), it carries that link's data. */
    private static JsonObject session(JsonObject request, boolean install) {
        JsonObject params = new JsonObject();
        String opened = text(request, "android_app_link_url");
        if (opened.isEmpty()) {
            opened = text(request, "external_intent_uri");
        }
        String openedPath = opened.startsWith(baseUrl) ? "/" + opened.substring(baseUrl.length()).replaceAll("[?#].*", "") : "";
        if (LINKS.containsKey(openedPath)) {
            params = LINKS.get(openedPath).deepCopy();
            params.addProperty("~referring_link", opened);
        }
        params.addProperty("+clicked_branch_link", LINKS.containsKey(openedPath));
        params.addProperty("+is_first_session", install);
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", UUID.randomUUID().toString());
        answer.addProperty("randomized_bundle_token", orNew(text(request, "randomized_bundle_token")));
        answer.addProperty("randomized_device_token", orNew(text(request, "randomized_device_token")));
        answer.addProperty("link", baseUrl + "a/" + text(request, "branch_key"));
        answer.addProperty("data", params.toString());
        return answer;
    }

    /** The answer to setting the user's identity (v1/profile) or logging out (v1/logout): the identity's tokens and link. */
    private static JsonObject identity(JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", orNew(text(request, "session_id")));
        answer.addProperty("randomized_bundle_token", orNew(text(request, "randomized_bundle_token")));
        answer.addProperty("link", baseUrl + "a/" + text(request, "branch_key"));
        if (request.has("identity")) {
            answer.add("identity", request.get("identity"));
        }
        return answer;
    }

    private static String orNew(String token) {
        return token.isEmpty() ? UUID.randomUUID().toString() : token;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject object(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
