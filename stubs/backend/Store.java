// Stand-in backend's state (part of the BackendServer stand-in): movies, cinemas, showtimes, one seat plan, users and
// their sessions, OTPs, orders with held seats, discounts and payments, all in memory, loaded from backend/seed.json.
// Both generations' endpoints work on this one state. Money is in satang, as the app reads it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.arr;
import static backend.BackendServer.bool;
import static backend.BackendServer.child;
import static backend.BackendServer.error;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;
import static backend.BackendServer.strings;

/**
 * Builds each showtime at start-up from the seed's schedule for scheduleDays local days counted
 * from today in Bangkok time, and places seeded orders on showtimes by their dayOffset. A ticket
 * order starts as DRAFT and holds its seats until expiresOn; seatStatus scans every order for the
 * showtime, so a seat counts as taken while another order there is PAID, RESERVED or an unexpired
 * DRAFT. Each discount entry is tied to one seat of an area through freeSeatIn, and price is the
 * full price less these entries, never below zero. pay records the server's current payment
 * outcome, and complete then marks the order PAID.
 */
final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ID_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final long DAY = 86_400_000L;

    final String base;
    final JsonObject seed;
    final JsonObject config;
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, JsonObject> cinemas = new LinkedHashMap<>();
    final Map<String, JsonObject> movies = new LinkedHashMap<>();
    final Map<String, JsonObject> showtimes = new LinkedHashMap<>();
    final List<JsonObject> seats = new ArrayList<>();
    final Map<String, JsonObject> ticketTypes = new LinkedHashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> promotions = new LinkedHashMap<>();
    final Map<String, JsonObject> packages = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> kioskRedemptions = new ArrayList<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, JsonObject> otps = new HashMap<>();
    final Map<String, String> otpSessions = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<String, String> lastOtpToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        this.seed = loadSeed();
        this.config = seed.getAsJsonObject("configuration");
        for (JsonElement e : arr(seed, "brands")) {
            brands.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "cinemas")) {
            cinemas.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "movies")) {
            movies.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "promotions")) {
            promotions.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "loyaltyPackages")) {
            packages.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "ticketTypes")) {
            ticketTypes.put(str(e.getAsJsonObject(), "areaCode"), e.getAsJsonObject());
        }
        buildSeatPlan(seed.getAsJsonObject("seatPlan"));
        LocalDate today = LocalDate.now(ZONE);
        int days = (int) num(seed, "scheduleDays", 3);
        for (int d = 0; d < days; d++) {
            for (JsonElement e : arr(seed, "schedule")) {
                for (String time : strings(arr(e.getAsJsonObject(), "times"))) {
                    addShowtime(e.getAsJsonObject(), today.plusDays(d), time);
                }
            }
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(str(u, "id"), u);
        }
        for (JsonElement e : arr(seed, "orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonObject st = o.remove("showtime").getAsJsonObject();
            JsonObject show = addShowtime(st, today.plusDays((long) num(st, "dayOffset", 0)), str(st, "time"));
            JsonArray held = new JsonArray();
            for (JsonElement s : arr(o, "seats")) {
                JsonObject seat = seatByName(str(s.getAsJsonObject(), "rowName"), str(s.getAsJsonObject(), "name"));
                held.add(obj("rowIndex", seat.get("rowIndex"), "columnIndex", seat.get("columnIndex")));
            }
            long created = num(show, "start", 0) > 0 ? (long) num(show, "start", 0) - DAY : now();
            o.add("seats", held);
            o.addProperty("kind", "TICKET");
            o.addProperty("showtimeId", str(show, "id"));
            o.addProperty("createdOn", created);
            o.addProperty("expiresOn", created);
            o.add("discounts", new JsonArray());
            child(o, "payment").addProperty("transactionId", "TX" + str(o, "id"));
            orders.put(str(o, "id"), o);
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            Path file = Path.of(System.getProperty("majorcineplex.backend.seed", "stubs/backend/seed.json"));
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not found (class path /backend/seed.json or stubs/backend/seed.json)", e);
        }
    }

    private void buildSeatPlan(JsonObject plan) {
        int row = 0;
        for (JsonElement ae : arr(plan, "areas")) {
            JsonObject area = ae.getAsJsonObject();
            int columns = (int) num(area, "columns", 0);
            boolean pairs = bool(area, "pairs");
            for (String rowName : strings(arr(area, "rows"))) {
                for (int c = 0; c < columns; c++) {
                    // Rows and columns count from 1, as the app's seat map draws and taps them.
                    JsonObject seat = obj("areaCode", str(area, "areaCode"), "seatType", str(area, "seatType"), "rowIndex", row + 1,
                            "columnIndex", c + 1, "rowName", rowName, "name", String.valueOf(c + 1));
                    if (pairs) {
                        int first = c - c % 2 + 1;
                        seat.add("pair", BackendServer.tree(List.of(obj("rowIndex", row + 1, "columnIndex", first),
                                obj("rowIndex", row + 1, "columnIndex", first + 1))));
                    }
                    seats.add(seat);
                }
                row++;
            }
        }
    }

    private JsonObject addShowtime(JsonObject entry, LocalDate day, String time) {
        String id = str(entry, "cinemaId") + "-" + str(entry, "movieId") + "-" + ID_DAY.format(day) + "-" + time.replace(":", "");
        long start = day.atTime(LocalTime.parse(time)).atZone(ZONE).toInstant().toEpochMilli();
        JsonObject show = obj("id", id, "cinemaId", str(entry, "cinemaId"), "movieId", str(entry, "movieId"),
                "theaterName", str(entry, "theaterName"), "systemType", str(entry, "systemType"),
                "audioLanguage", str(entry, "audioLanguage"), "subtitleLanguage", str(entry, "subtitleLanguage"), "start", start);
        showtimes.put(id, show);
        return show;
    }

    // ------------------------------------------------------------------ small helpers

    static long now() {
        return System.currentTimeMillis();
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    /** A seed date (yyyy-MM-dd) or timestamp as an ISO timestamp. */
    static String isoDate(String date) {
        return date == null || date.length() != 10 ? date : date + "T00:00:00.000Z";
    }

    static LocalDate localDay(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
    }

    String img(String path) {
        return path == null || path.contains("://") ? path : base + path;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    static String checkOutcome(String outcome) {
        String o = outcome == null ? "" : outcome.toUpperCase(Locale.ROOT);
        if (!o.equals("PAID") && !o.equals("FAILED") && !o.equals("PENDING")) {
            throw new IllegalArgumentException("payment outcome must be PAID, FAILED or PENDING: " + outcome);
        }
        return o;
    }

    String name(JsonObject withLocaleName, boolean thai) {
        JsonElement n = withLocaleName.get("name");
        if (n != null && n.isJsonObject()) {
            return str(n.getAsJsonObject(), thai ? "th" : "en", "en");
        }
        return n == null ? null : n.getAsString();
    }

    // ------------------------------------------------------------------ catalogue

    JsonObject cinema(String id) {
        JsonObject c = cinemas.get(id);
        if (c == null) {
            throw error(404, "NOT_FOUND", "No cinema " + id);
        }
        return c;
    }

    JsonObject movie(String id) {
        JsonObject m = movies.get(id);
        if (m == null) {
            throw error(404, "NOT_FOUND", "No movie " + id);
        }
        return m;
    }

    JsonObject showtime(String id) {
        JsonObject s = showtimes.get(id);
        if (s == null) {
            throw error(404, "NOT_FOUND", "No showtime " + id);
        }
        return s;
    }

    long start(JsonObject showtime) {
        return (long) num(showtime, "start", 0);
    }

    /** Showtimes still to come, by cinema and/or movie (null: any), on a local date (null: any), in time order. */
    List<JsonObject> upcoming(String cinemaId, String movieId, String date) {
        // The app asks with yyyyMMdd (DateFormats.formatCompactDate); yyyy-MM-dd (and a longer ISO stamp) is read too.
        LocalDate day = date == null ? null : date.matches("\\d{8}") ? LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE)
                : LocalDate.parse(date.substring(0, Math.min(10, date.length())));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : showtimes.values()) {
            if ((cinemaId == null || cinemaId.equals(str(s, "cinemaId"))) && (movieId == null || movieId.equals(str(s, "movieId")))
                    && start(s) > now() && (day == null || day.equals(localDay(start(s))))) {
                out.add(s);
            }
        }
        out.sort((a, b) -> Long.compare(start(a), start(b)));
        return out;
    }

    /** Local dates (yyyy-MM-dd) on which a movie has showtimes to come. */
    List<String> scheduledDays(String movieId) {
        List<String> days = new ArrayList<>();
        for (JsonObject s : upcoming(null, movieId, null)) {
            String d = localDay(start(s)).toString();
            if (!days.contains(d)) {
                days.add(d);
            }
        }
        return days;
    }

    JsonObject seatAt(int rowIndex, int columnIndex) {
        for (JsonObject s : seats) {
            if (num(s, "rowIndex", -1) == rowIndex && num(s, "columnIndex", -1) == columnIndex) {
                return s;
            }
        }
        return null;
    }

    JsonObject seatByName(String rowName, String name) {
        for (JsonObject s : seats) {
            if (rowName.equals(str(s, "rowName")) && name.equals(str(s, "name"))) {
                return s;
            }
        }
        throw error(400, "INVALID_SEAT_SELECTION", "No seat " + rowName + name);
    }

    /** AVAILABLE, BOOKED (sold or held by another order) or UNAVAILABLE; the seats of excludeOrder count as free. */
    String seatStatus(String showtimeId, JsonObject seat, String excludeOrder) {
        String label = str(seat, "rowName") + str(seat, "name");
        JsonObject plan = seed.getAsJsonObject("seatPlan");
        if (strings(arr(plan, "unavailable")).contains(label)) {
            return "UNAVAILABLE";
        }
        if (strings(arr(plan, "booked")).contains(label)) {
            return "BOOKED";
        }
        for (JsonObject o : orders.values()) {
            if (!showtimeId.equals(str(o, "showtimeId")) || str(o, "id").equals(excludeOrder) || !holdsSeats(o)) {
                continue;
            }
            for (JsonElement h : arr(o, "seats")) {
                if (h.getAsJsonObject().get("rowIndex").getAsInt() == seat.get("rowIndex").getAsInt()
                        && h.getAsJsonObject().get("columnIndex").getAsInt() == seat.get("columnIndex").getAsInt()) {
                    return "BOOKED";
                }
            }
        }
        return "AVAILABLE";
    }

    static boolean holdsSeats(JsonObject order) {
        String s = str(order, "status");
        return "PAID".equals(s) || "RESERVED".equals(s) || ("DRAFT".equals(s) && num(order, "expiresOn", 0) > now());
    }

    /** Drafts past their time give their seats back. */
    void expireOrders() {
        for (JsonObject o : orders.values()) {
            if ("DRAFT".equals(str(o, "status")) && num(o, "expiresOn", 0) <= now()) {
                o.addProperty("status", "EXPIRED");
                BackendServer.log("order " + str(o, "id") + " expired");
            }
        }
    }

    // ------------------------------------------------------------------ users, sessions, OTP

    JsonObject userOrNull(String bearer) {
        String id = bearer == null ? null : sessions.get(bearer);
        return id == null ? null : users.get(id);
    }

    JsonObject user(String bearer) {
        JsonObject u = userOrNull(bearer);
        if (u == null) {
            throw error(401, "TOKEN_EXPIRED", "Sign in first");
        }
        return u;
    }

    JsonObject issueSession(JsonObject user) {
        String token = token();
        String refresh = token();
        sessions.put(token, str(user, "id"));
        refreshTokens.put(refresh, str(user, "id"));
        return obj("expiresAt", iso(now() + 7 * DAY), "sessionToken", token, "refreshToken", refresh);
    }

    JsonObject refresh(String refreshToken) {
        String id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (id == null) {
            throw error(401, "TOKEN_EXPIRED", "The refresh token is not valid");
        }
        return issueSession(users.get(id));
    }

    void revoke(String token) {
        sessions.remove(token);
        refreshTokens.remove(token);
    }

    JsonObject createGuest(String password, String language) {
        String id = nextId("G");
        JsonObject u = obj("id", id, "type", "GUEST", "username", "guest-" + id.substring(1), "password", password,
                "preferredLanguage", language == null ? "en" : language, "cashBalance", 0);
        users.put(id, u);
        return u;
    }

    JsonObject login(String username, String password) {
        for (JsonObject u : users.values()) {
            if ((username != null) && (username.equals(str(u, "username")) || username.equals(str(u, "phone")) || username.equals(str(u, "email")))
                    && password != null && password.equals(str(u, "password"))) {
                return u;
            }
        }
        throw error(401, "FORBIDDEN", "Wrong username or password");
    }

    JsonObject memberByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(str(u, "phone")) && !"GUEST".equals(str(u, "type"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject memberById(String memberId) {
        for (JsonObject u : users.values()) {
            if (memberId != null && (memberId.equals(str(u, "memberId")) || memberId.equals(str(u, "id")))) {
                return u;
            }
        }
        return null;
    }

    /** Issues a 6-digit code for a phone number; the log shows it. Returns the OTP token. */
    String sendOtp(String phone) {
        if (phone == null || !phone.replaceAll("[^0-9]", "").matches("\\d{9,12}")) {
            throw error(400, "INVALID_CODE", "Not a phone number: " + phone);
        }
        String code = digits(6);
        String token = token();
        otps.put(token, obj("phone", phone, "code", code, "expires", now() + 5 * 60_000L));
        lastOtp.put(phone, code);
        lastOtpToken.put(phone, token);
        BackendServer.log("OTP for " + phone + ": " + code + " (otpToken " + token + ")");
        return token;
    }

    /** Checks a code against its token; returns the phone number it was sent to. */
    String checkOtp(String code, String token) {
        JsonObject otp = token == null ? null : otps.get(token);
        if (otp == null || num(otp, "expires", 0) < now()) {
            throw error(400, "TOKEN_EXPIRED", "The OTP has expired; ask for a new one");
        }
        if (!str(otp, "code").equals(code)) {
            throw error(400, "INVALID_CODE", "Wrong OTP");
        }
        otps.remove(token);
        return str(otp, "phone");
    }

    String otpSession(String phone) {
        String t = token();
        otpSessions.put(t, phone);
        return t;
    }

    String phoneOfOtpSession(String otpSessionToken) {
        String phone = otpSessionToken == null ? null : otpSessions.get(otpSessionToken);
        if (phone == null) {
            throw error(400, "INVALID_OTP_SESSION_TOKEN", "The OTP session is not valid");
        }
        return phone;
    }

    /** Turns a user (a guest) into a free online member with this phone number. */
    JsonObject register(JsonObject user, String phone) {
        user.addProperty("type", "M_FREE_ONLINE");
        user.addProperty("membershipName", "M Free Online");
        user.addProperty("phone", phone);
        if (str(user, "memberId") == null) {
            user.addProperty("memberId", "88" + digits(8));
            user.addProperty("cardNumber", "6011" + digits(9));
        }
        if (!user.has("mGen")) {
            user.add("mGen", obj("status", "NONE"));
            user.add("mPass", obj("status", "NONE"));
        }
        BackendServer.log("registered member " + str(user, "memberId") + " for " + phone);
        return user;
    }

    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static void toggle(JsonArray a, String value, boolean present) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(value)) {
                a.remove(i);
            }
        }
        if (present) {
            a.add(value);
        }
    }

    JsonObject card(JsonObject user, String cardId) {
        for (JsonElement c : arr(user, "cards")) {
            if (str(c.getAsJsonObject(), "id").equals(cardId)) {
                return c.getAsJsonObject();
            }
        }
        throw error(404, "NOT_FOUND", "No saved card " + cardId);
    }

    // ------------------------------------------------------------------ ticket orders

    JsonObject order(String id, JsonObject user) {
        JsonObject o = orders.get(id);
        if (o == null || (user != null && !str(user, "id").equals(str(o, "userId")))) {
            throw error(404, "NOT_FOUND", "No order " + id);
        }
        return o;
    }

    /** Validates a seat selection for a showtime: seats exist, are free (own order aside) and pairs are whole. */
    JsonArray pickSeats(String showtimeId, JsonArray positions, String ownOrder) {
        if (positions.isEmpty() || positions.size() > 10) {
            throw error(400, "INVALID_SEAT_SELECTION", "Pick 1 to 10 seats");
        }
        JsonArray held = new JsonArray();
        List<String> keys = new ArrayList<>();
        for (JsonElement p : positions) {
            JsonObject pos = p.getAsJsonObject();
            JsonObject seat = seatAt((int) num(pos, "rowIndex", -1), (int) num(pos, "columnIndex", -1));
            if (seat == null) {
                throw error(400, "INVALID_SEAT_SELECTION", "No seat at " + pos);
            }
            if (!"AVAILABLE".equals(seatStatus(showtimeId, seat, ownOrder))) {
                throw error(409, "SEATS_SELECTED_NOT_AVAILABLE", "Seat " + str(seat, "rowName") + str(seat, "name") + " is taken");
            }
            keys.add(seat.get("rowIndex") + ":" + seat.get("columnIndex"));
            held.add(obj("rowIndex", seat.get("rowIndex"), "columnIndex", seat.get("columnIndex")));
        }
        for (JsonElement p : positions) {
            JsonObject seat = seatAt(p.getAsJsonObject().get("rowIndex").getAsInt(), p.getAsJsonObject().get("columnIndex").getAsInt());
            for (JsonElement mate : arr(seat, "pair")) {
                if (!keys.contains(mate.getAsJsonObject().get("rowIndex") + ":" + mate.getAsJsonObject().get("columnIndex"))) {
                    throw error(400, "INVALID_SEAT_SELECTION", "Pair seats are sold together");
                }
            }
        }
        return held;
    }

    JsonObject createTicketOrder(JsonObject user, String showtimeId, JsonArray positions) {
        JsonObject show = showtime(showtimeId);
        if (start(show) <= now()) {
            throw error(400, "TICKET_SALES_NOT_OPEN", "The showtime has started");
        }
        for (JsonObject o : orders.values()) {
            if (str(user, "id").equals(str(o, "userId")) && "DRAFT".equals(str(o, "status"))) {
                o.addProperty("status", "CANCELLED");
            }
        }
        JsonArray held = pickSeats(showtimeId, positions, null);
        long minutes = (long) num(seed, "orderMinutes", 10);
        JsonObject o = obj("id", nextId("O"), "kind", "TICKET", "userId", str(user, "id"), "showtimeId", showtimeId, "seats", held,
                "status", "DRAFT", "createdOn", now(), "expiresOn", now() + minutes * 60_000L, "discounts", new JsonArray());
        orders.put(str(o, "id"), o);
        BackendServer.log("order " + str(o, "id") + " holds " + held.size() + " seat(s) of " + showtimeId);
        return o;
    }

    void requireDraft(JsonObject o) {
        String status = str(o, "status");
        switch (status) {
            case "DRAFT" -> {
            }
            case "PAID" -> throw error(409, "ORDER_ALREADY_COMPLETED", "The order is paid");
            case "EXPIRED" -> throw error(409, "ORDER_EXPIRED", "The order has expired");
            default -> throw error(409, "ORDER_EXPIRED", "The order is " + status);
        }
    }

    void updateSeats(JsonObject o, JsonArray positions) {
        requireDraft(o);
        o.add("seats", pickSeats(str(o, "showtimeId"), positions, str(o, "id")));
        JsonArray kept = new JsonArray();
        for (JsonElement d : arr(o, "discounts")) {
            if (freeSeatIn(o, str(d.getAsJsonObject(), "areaCode"), kept) != null) {
                kept.add(d);
            }
        }
        o.add("discounts", kept);
    }

    void cancel(JsonObject o) {
        if ("PAID".equals(str(o, "status"))) {
            throw error(409, "ORDER_ALREADY_COMPLETED", "A paid order cannot be cancelled");
        }
        o.addProperty("status", "CANCELLED");
        BackendServer.log("order " + str(o, "id") + " cancelled");
    }

    List<JsonObject> orderSeats(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement h : arr(o, "seats")) {
            out.add(seatAt(h.getAsJsonObject().get("rowIndex").getAsInt(), h.getAsJsonObject().get("columnIndex").getAsInt()));
        }
        return out;
    }

    double seatPrice(JsonObject seat) {
        JsonObject tt = ticketTypes.get(str(seat, "areaCode"));
        return num(tt, "price", 0) / Math.max(1, num(tt, "seatQuantity", 1));
    }

    double fullPrice(JsonObject o) {
        if (!"TICKET".equals(str(o, "kind"))) {
            return num(o, "price", 0);
        }
        double sum = 0;
        for (JsonObject s : orderSeats(o)) {
            sum += seatPrice(s);
        }
        for (JsonElement s : arr(o, "snacks")) {
            sum += num(s.getAsJsonObject(), "PriceInCents", 0) * num(s.getAsJsonObject(), "Quantity", 1);
        }
        return sum;
    }

    double discountTotal(JsonObject o, String kind) {
        double sum = 0;
        for (JsonElement d : arr(o, "discounts")) {
            if (kind == null || kind.equals(str(d.getAsJsonObject(), "kind"))) {
                sum += num(d.getAsJsonObject(), "amount", 0);
            }
        }
        return sum;
    }

    double price(JsonObject o) {
        return Math.max(0, fullPrice(o) - discountTotal(o, null));
    }

    /** A seat of the area that no discount (of the order, or in taken) is on yet, or null. */
    private JsonObject freeSeatIn(JsonObject o, String areaCode, JsonArray taken) {
        int used = 0;
        for (JsonElement d : taken == null ? arr(o, "discounts") : taken) {
            if (areaCode == null || areaCode.equals(str(d.getAsJsonObject(), "areaCode"))) {
                used++;
            }
        }
        for (JsonObject s : orderSeats(o)) {
            if (areaCode == null || areaCode.equals(str(s, "areaCode"))) {
                if (used-- == 0) {
                    return s;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ discounts

    JsonObject promotion(String id, String kind) {
        JsonObject p = id == null ? null : promotions.get(id);
        if (p == null || (kind != null && !kind.equals(str(p, "kind")))) {
            throw error(404, "COUPON".equals(kind) ? "INVALID_COUPON" : "INVALID_PROMOTION", "No " + (kind == null ? "discount" : kind.toLowerCase()) + " " + id);
        }
        return p;
    }

    JsonObject promotionByCode(String code) {
        for (JsonObject p : promotions.values()) {
            if (code != null && code.equalsIgnoreCase(str(p, "code"))) {
                return p;
            }
        }
        throw error(404, "INVALID_CODE", "No discount has the code " + code);
    }

    boolean valid(JsonObject p) {
        long since = Instant.parse(isoDate(str(p, "validSince"))).toEpochMilli();
        long until = Instant.parse(isoDate(str(p, "validUntil"))).toEpochMilli() + DAY;
        return since <= now() && now() < until;
    }

    /** Uses of a discount in paid orders and kiosk redemptions: by the user (null: anyone), today only or ever. */
    int uses(String promotionId, String userId, boolean today) {
        int n = 0;
        LocalDate day = LocalDate.now(ZONE);
        for (JsonObject o : orders.values()) {
            if (!"PAID".equals(str(o, "status")) || (userId != null && !userId.equals(str(o, "userId")))
                    || (today && !day.equals(localDay((long) num(o, "completedOn", 0))))) {
                continue;
            }
            for (JsonElement d : arr(o, "discounts")) {
                if (promotionId.equals(str(d.getAsJsonObject(), "id"))) {
                    n++;
                }
            }
        }
        for (JsonObject k : kioskRedemptions) {
            if (promotionId.equals(str(k, "id")) && (userId == null || userId.equals(str(k, "userId")))
                    && (!today || day.equals(localDay((long) num(k, "createdOn", 0))))) {
                n++;
            }
        }
        return n;
    }

    int remaining(JsonObject p, String quota, String userId, boolean today) {
        return Math.max(0, (int) num(p, quota, 0) - uses(str(p, "id"), userId, today));
    }

    /** Checks the conditions and quotas of a discount for a user (and an order's seat area, when given). */
    void checkDiscount(JsonObject p, JsonObject user, JsonObject order, String areaCode) {
        String kind = str(p, "kind");
        String invalid = "COUPON".equals(kind) ? "INVALID_COUPON" : "VOUCHER".equals(kind) ? "INVALID_DISCOUNT" : "INVALID_PROMOTION";
        if (!valid(p)) {
            throw error(400, invalid, str(p, "name") + " is not valid today");
        }
        int mine = order == null ? 0 : countOn(order, str(p, "id"));
        if ("COUPON".equals(kind) && mine > 0) {
            throw error(409, "COUPON_ALREADY_APPLIED", str(p, "name") + " is already applied");
        }
        if (remaining(p, "totalQuota", null, false) == 0) {
            throw error(400, "FULLY_REDEEMED", str(p, "name") + " is fully redeemed");
        }
        if (remaining(p, "quotaPerDay", null, true) == 0) {
            throw error(400, "REDEMPTION_LIMIT_PER_DAY_EXCEEDED", "Today's quota of " + str(p, "name") + " is used up");
        }
        if (remaining(p, "quotaPerCustomer", str(user, "id"), false) - mine <= 0) {
            throw error(400, "REDEMPTION_LIMIT_PER_CUSTOMER_EXCEEDED", "You have used " + str(p, "name") + " as often as allowed");
        }
        if (order == null) {
            return;
        }
        JsonObject show = showtime(str(order, "showtimeId"));
        List<String> days = strings(arr(p, "days"));
        if (!days.isEmpty() && !days.contains(DayOfWeek.from(localDay(start(show))).name())) {
            throw error(400, "CONDITION_WEEKDAY_FAILED", str(p, "name") + " is only for " + days);
        }
        if (!arr(p, "cinemas").isEmpty() && !strings(arr(p, "cinemas")).contains(str(show, "cinemaId"))) {
            throw error(400, "CONDITION_CINEMA_FAILED", str(p, "name") + " is not for this cinema");
        }
        if (!arr(p, "movies").isEmpty() && !strings(arr(p, "movies")).contains(str(show, "movieId"))) {
            throw error(400, "CONDITION_MOVIE_FAILED", str(p, "name") + " is not for this movie");
        }
        JsonObject seat = freeSeatIn(order, areaCode, null);
        if (seat == null || (!arr(p, "seatTypes").isEmpty() && !strings(arr(p, "seatTypes")).contains(str(seat, "seatType")))) {
            throw error(400, "INVALID_DISCOUNT_APPLICATION", str(p, "name") + " does not fit the chosen seats");
        }
    }

    private int countOn(JsonObject order, String id) {
        int n = 0;
        for (JsonElement d : arr(order, "discounts")) {
            if (id.equals(str(d.getAsJsonObject(), "id"))) {
                n++;
            }
        }
        return n;
    }

    /** The discount entry a promotion, coupon or voucher would put on one seat of the area. */
    JsonObject discountEntry(JsonObject p, JsonObject order, String areaCode) {
        JsonObject seat = freeSeatIn(order, areaCode, null);
        return obj("kind", str(p, "kind"), "id", str(p, "id"), "name", str(p, "name"), "code", str(p, "code"),
                "areaCode", str(seat, "areaCode"), "amount", Math.min(num(p, "amount", 0), seatPrice(seat)));
    }

    JsonObject applyDiscount(JsonObject user, JsonObject order, JsonObject p, String areaCode, String code) {
        requireDraft(order);
        if (code != null && str(p, "code") != null && !code.equalsIgnoreCase(str(p, "code"))) {
            throw error(400, "INVALID_CODE", "Wrong code for " + str(p, "name"));
        }
        checkDiscount(p, user, order, areaCode);
        JsonObject entry = discountEntry(p, order, areaCode);
        list(order, "discounts").add(entry);
        return entry;
    }

    void removeDiscount(JsonObject order, String id, String areaCode) {
        requireDraft(order);
        JsonArray d = list(order, "discounts");
        for (int i = d.size() - 1; i >= 0; i--) {
            JsonObject e = d.get(i).getAsJsonObject();
            if ((id == null || id.equals(str(e, "id"))) && (areaCode == null || areaCode.equals(str(e, "areaCode")))) {
                d.remove(i);
                return;
            }
        }
        throw error(404, "INVALID_DISCOUNT", "No such discount on the order");
    }

    /** M-Pass: an active subscription takes one seat's price off, up to the seed's mPassDiscount; else an error code. */
    String applyMpass(JsonObject user, JsonObject order) {
        requireDraft(order);
        String status = str(child(user, "mPass"), "status");
        if (!"ACTIVE".equals(status)) {
            return status == null || "NONE".equals(status) ? "NOT_SUBSCRIBED" : status;
        }
        if (countOn(order, "MPASS") > 0) {
            return "ALREADY_APPLIED";
        }
        JsonObject seat = freeSeatIn(order, null, null);
        if (seat == null) {
            return "NO_SEAT";
        }
        list(order, "discounts").add(obj("kind", "MPASS", "id", "MPASS", "name", "M Pass", "areaCode", str(seat, "areaCode"),
                "amount", Math.min(num(seed, "mPassDiscount", 0), seatPrice(seat))));
        return null;
    }

    JsonObject redeemAtKiosk(JsonObject user, JsonObject p) {
        checkDiscount(p, user, null, null);
        long minutes = (long) num(child(config, "discounts"), "kioskRedemptionExpirationTime", 10);
        JsonObject k = obj("id", str(p, "id"), "userId", str(user, "id"), "code", digits(8), "createdOn", now(),
                "expiresOn", iso(now() + minutes * 60_000L));
        kioskRedemptions.add(k);
        BackendServer.log("kiosk code " + str(k, "code") + " for " + str(p, "id"));
        return k;
    }

    // ------------------------------------------------------------------ payments

    JsonObject pay(JsonObject user, JsonObject order, String type, String cardId) {
        requireDraft(order);
        // An order with nothing to pay goes with no method: an empty payment, and complete takes it as it is.
        if (type == null && cardId == null && price(order) == 0) {
            return new JsonObject();
        }
        if (type == null || !strings(arr(config, "paymentTypes")).contains(type)) {
            throw error(400, "UNAVAILABLE_PAYMENT_TYPE", "Payment type " + type + " is not offered");
        }
        JsonObject current = child(order, "payment");
        if (current != null && "PAID".equals(str(current, "outcome"))) {
            throw error(409, "ORDER_HAS_BEEN_PAID", "The order is already paid");
        }
        if (cardId != null) {
            card(user, cardId);
        }
        if ("M_CASH".equals(type) && num(user, "cashBalance", 0) < price(order)) {
            throw error(400, "PAYMENT_FAILED", "The M Cash balance is too low");
        }
        String gateway = switch (type) {
            case "CARD" -> "PG_KASIKORN";
            case "THAI_QR" -> "PROMPTPAY";
            case "M_CASH" -> "M_CASH";
            default -> type;
        };
        JsonObject payment = obj("type", type, "transactionId", nextId("TX"), "paymentToken", token(), "gateway", gateway,
                "cardId", cardId, "outcome", BackendServer.paymentOutcome, "amount", price(order));
        order.add("payment", payment);
        BackendServer.log("payment " + str(payment, "transactionId") + " (" + type + ") for order " + str(order, "id")
                + " is " + str(payment, "outcome"));
        return payment;
    }

    void cancelPayment(JsonObject order) {
        JsonObject p = child(order, "payment");
        if (p != null && "PAID".equals(str(p, "outcome"))) {
            throw error(409, "ORDER_HAS_BEEN_PAID", "A completed payment cannot be cancelled");
        }
        order.remove("payment");
    }

    void settle(String orderId, String outcome) {
        JsonObject o = orders.get(orderId);
        JsonObject p = o == null ? null : child(o, "payment");
        if (p == null) {
            throw new IllegalArgumentException("order " + orderId + " has no payment to settle");
        }
        p.addProperty("outcome", outcome);
        BackendServer.log("payment of order " + orderId + " set to " + outcome);
    }

    /** Completes an order whose payment went through; unpaid payments give WAITING_FOR_PAYMENT or PAYMENT_FAILED. */
    JsonObject complete(JsonObject user, JsonObject order) {
        if ("PAID".equals(str(order, "status"))) {
            return order;
        }
        requireDraft(order);
        JsonObject p = child(order, "payment");
        String outcome = p == null ? null : str(p, "outcome");
        if (outcome == null && price(order) > 0) {
            throw error(400, "MISSING_PAYMENT", "The order has no payment");
        }
        if ("PENDING".equals(outcome)) {
            throw error(400, "WAITING_FOR_PAYMENT", "The payment has not gone through yet");
        }
        if ("FAILED".equals(outcome)) {
            throw error(400, "PAYMENT_FAILED", "The payment failed");
        }
        double price = price(order);
        if (p != null && "M_CASH".equals(str(p, "type"))) {
            if (num(user, "cashBalance", 0) < price) {
                throw error(400, "PAYMENT_FAILED", "The M Cash balance is too low");
            }
            user.addProperty("cashBalance", (long) (num(user, "cashBalance", 0) - price));
        }
        order.addProperty("price", price);
        order.addProperty("status", "PAID");
        order.addProperty("completedOn", now());
        switch (str(order, "kind")) {
            case "TICKET" -> {
                order.addProperty("bookingNumber", "BK" + digits(6));
                user.addProperty("points", num(user, "points", 0) + Math.floor(price / 2500));
            }
            case "LOYALTY" -> {
                JsonObject pk = packages.get(str(order, "packageId"));
                user.addProperty("type", str(pk, "membershipType"));
                user.addProperty("membershipName", str(pk, "name"));
                user.add("mGen", obj("status", "ACTIVE", "expiresOn", packageExpiresOn(order),
                        "remainingDiscounts", (int) num(pk, "discounts", 0), "purchaseFlow", "PURCHASE", "packageId", str(pk, "id")));
            }
            default -> {
                JsonObject mGen = child(user, "mGen");
                JsonObject pk = packages.get(str(order, "packageId"));
                mGen.addProperty("remainingDiscounts", (int) num(mGen, "remainingDiscounts", 0) + (int) num(pk, "discounts", 0));
            }
        }
        BackendServer.log("order " + str(order, "id") + " completed (" + str(order, "kind") + ")");
        return order;
    }

    // ------------------------------------------------------------------ M-Gen packages

    /** The package whose age range fits the date of birth. */
    JsonObject packageFor(String dateOfBirth) {
        int age;
        try {
            age = Period.between(LocalDate.parse(dateOfBirth.substring(0, 10)), LocalDate.now(ZONE)).getYears();
        } catch (RuntimeException e) {
            throw error(400, "INVALID_REQUIREMENT_AGE", "A date of birth (yyyy-MM-dd) is needed");
        }
        for (JsonObject pk : packages.values()) {
            JsonObject range = child(child(pk, "requirement"), "age");
            if (age >= num(range, "minimum", 0) && age <= num(range, "maximum", 200)) {
                return pk;
            }
        }
        throw error(400, "INVALID_REQUIREMENT_AGE", "No package for age " + age);
    }

    /**
     * When the package an order buys ends: a top-up adds to the member's running package and ends with it; a purchase
     * runs a year from today.
     */
    String packageExpiresOn(JsonObject order) {
        JsonObject mGen = "TOPUP".equals(str(order, "kind")) ? child(users.get(str(order, "userId")), "mGen") : null;
        return mGen != null ? str(mGen, "expiresOn") : iso(LocalDate.now(ZONE).plusYears(1).atStartOfDay(ZONE).toInstant().toEpochMilli());
    }

    JsonObject createPackageOrder(JsonObject user, JsonObject pk, String kind) {
        long minutes = (long) num(seed, "orderMinutes", 10);
        JsonObject o = obj("id", nextId("L"), "kind", kind, "userId", str(user, "id"), "packageId", str(pk, "id"),
                "price", num(pk, "price", 0), "status", "DRAFT", "createdOn", now(), "expiresOn", now() + minutes * 60_000L);
        orders.put(str(o, "id"), o);
        return o;
    }
}
