// Stand-in backend (part of BackendServer): the older generation's RxJava services (remote/interfaces/*Service) under
// /v1/, on the same state as the program's endpoints. Answers are {"code":200,"msg":...,"result":...} with the Gson
// field names (@SerializedName) of com/dalnovex/majorcineplex/model/**; request bodies are Gson-written objects.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.arr;
import static backend.BackendServer.child;
import static backend.BackendServer.error;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.route;
import static backend.BackendServer.str;
import static backend.BackendServer.strings;

final class LegacyRoutes {
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm").withZone(Store.ZONE);
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(java.time.ZoneOffset.UTC);

    private LegacyRoutes() {
    }

    private static Store s() {
        return BackendServer.store;
    }

    static JsonObject ok(Object result) {
        return obj("code", 200, "msg", "success", "result", result);
    }

    private static void v1(String method, String path, BackendServer.Handler h) {
        route(method, "v1/" + path, h);
    }

    /** The member of a call: by member_id (query or body), loginToken or authorization header; else a guest per user_session_id. */
    static JsonObject user(BackendServer.Req r, boolean required) {
        String memberId = r.q("member_id") != null ? r.q("member_id") : str(r.obj(), "member_id", "memberId");
        JsonObject u = s().memberById(memberId);
        for (String token : new String[]{r.header("loginToken"), r.bearer()}) {
            if (u == null) {
                u = s().userOrNull(token);
            }
        }
        String session = r.q("user_session_id") != null ? r.q("user_session_id") : str(r.obj(), "user_session_id");
        if (u == null && session != null) {
            u = s().memberById(session);
            if (u == null) {
                u = s().users.get("LS-" + session);
            }
            if (u == null) {
                u = obj("id", "LS-" + session, "type", "GUEST", "username", "guest-" + session, "cashBalance", 0);
                s().users.put("LS-" + session, u);
            }
        }
        if (u == null && required) {
            throw error(401, "FORBIDDEN", "Please sign in");
        }
        return u;
    }

    static void register() {
        registerMovies();
        registerTicketing();
        registerPayments();
        registerPromotions();
        registerRewards();
        registerMembers();
    }

    // ------------------------------------------------------------------ MoviesService

    private static void registerMovies() {
        v1("GET", "movie/list", r -> {
            JsonArray now = new JsonArray();
            JsonArray advance = new JsonArray();
            List<JsonObject> soon = new ArrayList<>();
            for (JsonObject m : s().movies.values()) {
                if ("NOW_SHOWING".equals(str(m, "status"))) {
                    now.add(movie(m, null));
                } else {
                    soon.add(m);
                    if (BackendServer.bool(m, "hasAdvanceTicket")) {
                        advance.add(movie(m, null));
                    }
                }
            }
            JsonArray groups = new JsonArray();
            for (JsonObject m : soon) {
                groups.add(obj("show_date", str(m, "releaseDate"), "movies", List.of(movie(m, null))));
            }
            JsonArray categories = new JsonArray();
            categories.add(obj("id", "now_showing", "category_name", "Now showing", "category_name_alt", "กำลังฉาย", "is_important", true,
                    "is_comingsoon", false, "is_advanceticket", false));
            return ok(obj("categories", categories, "movies", now, "coming_soon", obj("start", LocalDate.now(Store.ZONE).toString(),
                    "end", LocalDate.now(Store.ZONE).plusMonths(3).toString(), "groups", groups), "advance_ticket", advance));
        });
        v1("GET", "movie/details", r -> {
            JsonObject m = s().movie(r.q("movie_id"));
            JsonObject u = s().memberById(r.q("member_id"));
            JsonArray gallery = new JsonArray();
            for (String k : List.of("coverUrl", "widescreenUrl")) {
                if (str(m, k) != null) {
                    gallery.add(obj("type", "image", "image_url", s().img(str(m, k))));
                }
            }
            if (str(m, "trailerUrl") != null) {
                gallery.add(obj("type", "video", "image_url", s().img(str(m, "coverUrl")), "video_url", s().img(str(m, "trailerUrl"))));
            }
            JsonObject d = movie(m, u);
            d.addProperty("distributor", "");
            d.addProperty("background", s().img(str(m, "coverUrl")));
            d.add("gallery", gallery);
            d.addProperty("isRecommended", u != null && strings(arr(u, "recommended")).contains(str(m, "id")));
            return ok(d);
        });
        for (String kind : List.of("showtime", "showtime-default", "showtime-nearby", "showtime-favor", "showtime-other")) {
            v1("POST", "movie/" + kind, r -> movieShowtimes(r, kind));
        }
    }

    private static JsonObject movieShowtimes(BackendServer.Req r, String kind) {
        JsonObject b = r.obj();
        String movieId = str(b, "movie_id", "movieId");
        String date = str(b, "date");
        List<JsonObject> list = new ArrayList<>(s().cinemas.values());
        if (kind.equals("showtime-favor")) {
            List<String> fav = strings(arr(b, "fav"));
            list.removeIf(c -> !fav.contains(str(c, "id")));
        } else if (kind.equals("showtime-other")) {
            List<String> other = strings(arr(b, "other"));
            list.removeIf(c -> !other.isEmpty() && !other.contains(str(c, "id")));
        } else if (kind.equals("showtime-nearby") && str(b, "lat") != null) {
            double lat = Double.parseDouble(str(b, "lat"));
            double lng = Double.parseDouble(str(b, "long", "lng"));
            list.sort((x, y) -> Double.compare(distance(x, lat, lng), distance(y, lat, lng)));
        }
        JsonArray cinemas = new JsonArray();
        for (JsonObject c : list) {
            JsonObject lc = cinema(c, movieId, date);
            if (!arr(lc, "screens").isEmpty()) {
                cinemas.add(lc);
            }
        }
        return ok(obj("movie_id", movieId, "date", date, "cinemas", cinemas));
    }

    private static double distance(JsonObject c, double lat, double lng) {
        JsonObject co = child(c, "coordinates");
        return Math.hypot(num(co, "latitude", 0) - lat, num(co, "longitude", 0) - lng);
    }

    static JsonObject movie(JsonObject m, JsonObject u) {
        List<String> crew = new ArrayList<>();
        for (JsonElement p : arr(m, "crew")) {
            crew.add(str(p.getAsJsonObject(), "name"));
        }
        List<String> cast = new ArrayList<>();
        for (JsonElement p : arr(m, "casts")) {
            cast.add(str(p.getAsJsonObject(), "name"));
        }
        boolean soon = "COMING_SOON".equals(str(m, "status"));
        return obj("id", str(m, "id"), "name", str(m, "title"), "name_alt", str(m, "titleTh"), "name_eng", str(m, "title"),
                "category", soon ? List.of() : List.of("now_showing"), "directors", String.join(", ", crew), "actors", String.join(", ", cast),
                "genres", String.join("/", strings(arr(m, "genres"))), "rating", str(m, "rating"), "language", "TH",
                "release_date", str(m, "releaseDate"), "duration", String.valueOf((int) num(m, "runtime", 0)),
                "thumbnail", s().img(str(m, "posterUrl")), "synopsis", str(m, "synopsis"),
                "synopsis_alt", str(m, "synopsis"), "trailer", s().img(str(m, "trailerUrl")), "trailer_thumbnail", s().img(str(m, "coverUrl")),
                "is_advanceticket", BackendServer.bool(m, "hasAdvanceTicket"), "is_comingsoon", soon,
                "have_showtime", !s().upcoming(null, str(m, "id"), null).isEmpty(), "recommend_num", 0,
                "isInterested", u != null && strings(arr(u, "movieBookmarks")).contains(str(m, "id")),
                "isWatched", u != null && strings(arr(u, "watched")).contains(str(m, "id")));
    }

    /** CinemaModel; with a movie (or null for all) and a date, its screens and showtimes to come. */
    static JsonObject cinema(JsonObject c, String movieId, String date) {
        JsonObject co = child(c, "coordinates");
        JsonObject brand = s().brands.get(str(c, "brand"));
        JsonArray screens = new JsonArray();
        if (date != null || movieId != null) {
            for (JsonObject sh : s().upcoming(str(c, "id"), movieId, date)) {
                JsonObject screen = null;
                for (JsonElement e : screens) {
                    JsonObject x = e.getAsJsonObject();
                    if (str(x, "screen_name").equals(str(sh, "theaterName")) && str(child(x, "movie"), "id").equals(str(sh, "movieId"))) {
                        screen = x;
                    }
                }
                if (screen == null) {
                    screen = obj("showtimes", new JsonArray(), "language", str(sh, "audioLanguage") + "/" + str(sh, "subtitleLanguage"),
                            "screen_name", str(sh, "theaterName"), "movie", movie(s().movie(str(sh, "movieId")), null),
                            "system", obj("code", str(sh, "systemType"), "name", str(sh, "systemType")),
                            "screen_number", Integer.parseInt(str(sh, "theaterName").replaceAll("\\D", "0")));
                    screens.add(screen);
                }
                int free = 0;
                for (JsonObject seat : s().seats) {
                    if ("AVAILABLE".equals(s().seatStatus(str(sh, "id"), seat, null))) {
                        free++;
                    }
                }
                arr(screen, "showtimes").add(obj("session_id", str(sh, "id"), "total_seats", s().seats.size(), "seats_available", free,
                        "time", HM.format(java.time.Instant.ofEpochMilli(s().start(sh))), "isOld", false, "isActive", true,
                        "language", List.of(str(sh, "audioLanguage"), str(sh, "subtitleLanguage"))));
            }
        }
        return obj("id", str(c, "id"), "name", s().name(c, false), "name_alt", s().name(c, true), "address", str(c, "address"),
                "address_alt", str(c, "address"), "tel", str(c, "phone"), "brand_id", str(c, "brand"), "brand_icon", s().img(str(brand, "logoUrl")),
                "system_type", arr(c, "systemTypes"), "latitude", String.valueOf(num(co, "latitude", 0)),
                "longitude", String.valueOf(num(co, "longitude", 0)), "city", str(c, "region"), "screens", screens,
                "Zone", obj("zone_id", str(c, "region"), "zone_name", str(c, "region")), "BranchID", c.get("branchId"),
                "CinemaTaxId", "0105500000001", "OperatorCode", str(c, "operatorCode"), "payment_v2", true);
    }

    // ------------------------------------------------------------------ TicketingsService

    private static JsonObject legacyOrder(BackendServer.Req r) {
        JsonObject b = r.obj();
        String id = str(b, "order_object_id", "order_id", "orderId");
        JsonObject u = user(r, false);
        if (id != null) {
            return s().order(id, null);
        }
        String session = str(b, "vista_session_id", "user_session_id");
        JsonObject found = null;
        for (JsonObject o : s().orders.values()) {
            boolean mine = session != null && (session.equals(str(o, "legacySession")) || session.equals(str(o, "vistaSession")))
                    || u != null && str(u, "id").equals(str(o, "userId"));
            if (mine && "TICKET".equals(str(o, "kind")) && !"CANCELLED".equals(str(o, "status")) && !"EXPIRED".equals(str(o, "status"))) {
                found = o;
            }
        }
        if (found == null) {
            throw error(404, "NOT_FOUND", "No booking for this session");
        }
        return found;
    }

    private static JsonObject legacySeat(JsonObject seat) {
        return obj("area_number", areaNumber(str(seat, "areaCode")), "row_index", seat.get("rowIndex"), "column_index", seat.get("columnIndex"));
    }

    private static int areaNumber(String areaCode) {
        return new ArrayList<>(s().ticketTypes.keySet()).indexOf(areaCode) + 1;
    }

    private static JsonObject ticketType(JsonObject tt, int qty) {
        return obj("ticket_type_code", str(tt, "code"), "qty", qty, "price_in_cents", (int) num(tt, "price", 0),
                "optional_area_category_code", str(tt, "areaCode"), "description", str(tt, "name"), "is_package_ticket", num(tt, "seatQuantity", 1) > 1,
                "ticket_type", str(tt, "category"), "display", true, "display_sequence", areaNumber(str(tt, "areaCode")),
                "original_price", (int) num(tt, "price", 0), "seat_label", str(tt, "seatName"));
    }

    private static JsonArray legacyTicketTypes() {
        JsonArray out = new JsonArray();
        for (JsonObject tt : s().ticketTypes.values()) {
            out.add(ticketType(tt, 0));
        }
        return out;
    }

    private static void registerTicketing() {
        v1("POST", "ticketing/seatplan", r -> {
            JsonObject b = r.obj();
            JsonObject sh = s().showtime(str(b, "showtime_session_id", "showtimeSessionId"));
            JsonObject u = user(r, true);
            String session = str(b, "user_session_id");
            String own = null;
            for (JsonObject o : s().orders.values()) {
                if (str(u, "id").equals(str(o, "userId")) && "DRAFT".equals(str(o, "status")) && str(sh, "id").equals(str(o, "showtimeId"))) {
                    own = str(o, "id");
                }
            }
            JsonArray areas = new JsonArray();
            int totalRow = 0;
            int totalColumn = 0;
            for (JsonObject tt : s().ticketTypes.values()) {
                JsonArray rows = new JsonArray();
                JsonObject row = null;
                int count = 0;
                for (JsonObject seat : s().seats) {
                    if (!str(tt, "areaCode").equals(str(seat, "areaCode"))) {
                        continue;
                    }
                    if (row == null || !str(row, "physical_name").equals(str(seat, "rowName"))) {
                        row = obj("physical_name", str(seat, "rowName"), "seats", new JsonArray());
                        rows.add(row);
                    }
                    String status = s().seatStatus(str(sh, "id"), seat, own);
                    JsonArray group = new JsonArray();
                    for (JsonElement p : arr(seat, "pair")) {
                        group.add(legacySeat(s().seatAt(p.getAsJsonObject().get("rowIndex").getAsInt(), p.getAsJsonObject().get("columnIndex").getAsInt())));
                    }
                    int code = "AVAILABLE".equals(status) ? 0 : "UNAVAILABLE".equals(status) ? 5 : 1;
                    arr(row, "seats").add(obj("position", legacySeat(seat), "id", str(seat, "name"), "status", code, "original_status", code,
                            "seat_style", group.isEmpty() ? 0 : 1, "seats_in_group", group, "priority", 0));
                    count++;
                    totalRow = Math.max(totalRow, seat.get("rowIndex").getAsInt() + 1);
                    totalColumn = Math.max(totalColumn, seat.get("columnIndex").getAsInt() + 1);
                }
                areas.add(obj("number", areaNumber(str(tt, "areaCode")), "area_category_code", str(tt, "areaCode"), "description", str(tt, "seatName"),
                        "description_alt", str(tt, "seatName"), "number_of_seats", count, "is_allocated_seating", true,
                        "has_sofa_seating_enabled", num(tt, "seatQuantity", 1) > 1, "rows", rows, "row_count", rows.size(), "column_count", totalColumn));
            }
            JsonObject movie = s().movie(str(sh, "movieId"));
            JsonObject cinema = s().cinema(str(sh, "cinemaId"));
            return ok(obj("cinema_id", str(sh, "cinemaId"), "showtime_session_id", str(sh, "id"), "session_id", str(sh, "id"),
                    "user_session_id", session, "user_id", session, "vista_session_id", own, "student_quota", 0,
                    "seat_layout_data", obj("areas", areas, "total_row", totalRow, "total_column", totalColumn),
                    "ticket_types", legacyTicketTypes(), "user_info", obj("username", str(u, "username")),
                    "session_info", obj("movie_id", str(movie, "id"), "movie_name_en", str(movie, "title"), "movie_name_th", str(movie, "titleTh"),
                            "showtime", UTC.format(java.time.Instant.ofEpochMilli(s().start(sh))), "theatre_name", str(sh, "theaterName"),
                            "cinema_name_en", s().name(cinema, false), "cinema_name_th", s().name(cinema, true), "system_type", str(sh, "systemType"))));
        });
        v1("POST", "ticketing/setseat", r -> {
            JsonObject b = r.obj();
            JsonObject u = user(r, true);
            String showId = str(b, "showtime_session_id", "session_id");
            JsonArray positions = new JsonArray();
            for (JsonElement e : arr(b, "seat_selected")) {
                JsonObject p = e.getAsJsonObject();
                positions.add(obj("rowIndex", (int) num(p, "RowIndex", num(p, "row_index", -1)),
                        "columnIndex", (int) num(p, "ColumnIndex", num(p, "column_index", -1))));
            }
            JsonObject o = s().createTicketOrder(u, showId, positions);
            o.addProperty("legacySession", str(b, "user_session_id"));
            o.addProperty("vistaSession", str(o, "id"));
            return ok(setSeatModel(o));
        });
        for (String path : List.of("ticketing/complete", "ticket/complete")) {
            v1("POST", path, r -> {
                JsonObject o = legacyOrder(r);
                JsonObject u = s().users.get(str(o, "userId"));
                s().complete(u, o);
                return ok(obj("paid", true, "HistoryID", str(o, "id"), "VistaBookingId", str(o, "bookingNumber"),
                        "VistaBookingNumber", str(o, "bookingNumber"), "VistaTransNumber", str(child(o, "payment"), "transactionId"),
                        "order_id", str(o, "id"), "movie_id", str(s().showtime(str(o, "showtimeId")), "movieId"),
                        "cinema_id", str(s().showtime(str(o, "showtimeId")), "cinemaId"), "friends", new JsonArray(), "banner_list", new JsonArray()));
            });
        }
        v1("POST", "ticketing/cancel", r -> {
            JsonObject o = legacyOrder(r);
            s().cancel(o);
            return ok(obj("user_session_id", str(o, "legacySession"), "cancelled", true));
        });
        v1("GET", "snack_or_others/list", r -> ok(arr(s().seed, "snacks")));
        v1("POST", "snack_or_others/add", r -> {
            JsonObject o = legacyOrder(r);
            s().requireDraft(o);
            JsonArray picked = new JsonArray();
            for (JsonElement e : arr(r.obj(), "item_selected")) {
                String id = str(e.getAsJsonObject(), "ItemId");
                for (JsonElement sn : arr(s().seed, "snacks")) {
                    if (str(sn.getAsJsonObject(), "ItemId").equals(id)) {
                        JsonObject item = sn.getAsJsonObject().deepCopy();
                        item.addProperty("Quantity", (int) num(e.getAsJsonObject(), "Quantity", 1));
                        picked.add(item);
                    }
                }
            }
            o.add("snacks", picked);
            return ok(obj("user_session_id", str(o, "legacySession"), "cinema_id", str(s().showtime(str(o, "showtimeId")), "cinemaId"),
                    "total_value_cents", String.valueOf((long) s().price(o))));
        });
        v1("POST", "ticketing/student", r -> ok(new JsonArray()));
        v1("POST", "ticketing/status", r -> {
            JsonObject u = user(r, true);
            JsonArray out = new JsonArray();
            for (JsonObject o : s().orders.values()) {
                if (str(u, "id").equals(str(o, "userId")) && "TICKET".equals(str(o, "kind"))) {
                    JsonObject sh = s().showtime(str(o, "showtimeId"));
                    out.add(obj("order_id", str(o, "id"), "payment_gateway", str(child(o, "payment"), "gateway"), "status", str(o, "status"),
                            "amount", (int) s().price(o), "movie_name", str(s().movie(str(sh, "movieId")), "title"),
                            "cinema_name", s().name(s().cinema(str(sh, "cinemaId")), false), "theatre_name", str(sh, "theaterName"),
                            "showtime", UTC.format(java.time.Instant.ofEpochMilli(s().start(sh))), "system_type", str(sh, "systemType"),
                            "last_update", UTC.format(java.time.Instant.ofEpochMilli((long) num(o, "completedOn", num(o, "createdOn", 0))))));
                }
            }
            return ok(out);
        });
    }

    static JsonObject setSeatModel(JsonObject o) {
        JsonArray tickets = new JsonArray();
        for (JsonObject seat : s().orderSeats(o)) {
            JsonObject tt = s().ticketTypes.get(str(seat, "areaCode"));
            tickets.add(obj("TicketTypeCode", str(tt, "code"), "PriceCents", (int) s().seatPrice(seat), "SeatData", str(seat, "rowName") + str(seat, "name"),
                    "Description", str(tt, "name"), "SeatAreaCatCode", str(seat, "areaCode")));
        }
        return obj("Result", 0, "errorCode", 0, "Order", obj("ExpiryDateUtc", UTC.format(java.time.Instant.ofEpochMilli((long) num(o, "expiresOn", 0))),
                "TotalValueCents", (int) s().price(o), "ticket_limit", 10, "Sessions", List.of(obj("Tickets", tickets))),
                "total_price", (int) s().price(o), "order_object_id", str(o, "id"));
    }

    // ------------------------------------------------------------------ PaymentsService

    private static JsonObject legacyPay(BackendServer.Req r, String type) {
        JsonObject o = legacyOrder(r);
        JsonObject p = child(o, "payment");
        if (p == null || !"PAID".equals(str(p, "outcome"))) {
            s().requireDraft(o);
            p = obj("type", type, "transactionId", s().nextId("TX"), "paymentToken", s().token(), "gateway", type,
                    "outcome", BackendServer.paymentOutcome, "amount", s().price(o));
            o.add("payment", p);
            BackendServer.log("payment " + str(p, "transactionId") + " (" + type + ") for order " + str(o, "id") + " is " + str(p, "outcome"));
        }
        return o;
    }

    private static String outcome(JsonObject o) {
        JsonObject p = child(o, "payment");
        return p == null ? "NONE" : str(p, "outcome");
    }

    private static void registerPayments() {
        v1("POST", "payments/create", r -> {
            String type = str(child(r.obj(), "payment_info"), "type");
            JsonObject o = legacyPay(r, type == null ? "CARD" : type);
            JsonObject p = child(o, "payment");
            return ok(obj("message", "created", "order_id", str(o, "id"), "email", str(r.obj(), "email"), "phone", str(r.obj(), "phone"),
                    "ticket_status", str(o, "status"), "payment_status", str(p, "outcome"),
                    "payment_info", obj("type", str(p, "type"), "amount", String.valueOf((long) s().price(o)),
                            "payment_url_landing", s().base + "v1/pay/" + str(p, "transactionId"),
                            "payment_credential", obj("paymentToken", str(p, "paymentToken")))));
        });
        v1("POST", "payments/status", r -> {
            JsonObject o = legacyOrder(r);
            JsonObject sh = s().showtime(str(o, "showtimeId"));
            return ok(obj("created_time", Store.iso((long) num(o, "createdOn", 0)), "order_id", str(o, "id"), "paid", "PAID".equals(str(o, "status")),
                    "payment_status", outcome(o), "ticket_status", str(o, "status"), "message", outcome(o),
                    "movie_info", obj("movie_id", str(sh, "movieId"), "showtime", UTC.format(java.time.Instant.ofEpochMilli(s().start(sh))),
                            "showtime_session_id", str(sh, "id"), "theatre_name", str(sh, "theaterName"), "language", str(sh, "audioLanguage"))));
        });
        v1("POST", "payments/cancel", r -> {
            s().cancelPayment(legacyOrder(r));
            return ok(null);
        });
        v1("POST", "payments/callback", r -> {
            JsonObject o = legacyOrder(r);
            BackendServer.log("payment callback for order " + str(o, "id") + " says " + str(r.obj(), "payment_status")
                    + "; the stand-in gateway's outcome stays " + outcome(o));
            return ok(null);
        });
        v1("POST", "payment/2c2p/create_payment", r -> {
            JsonObject o = legacyPay(r, "CARD");
            return ok(obj("merchant_id", "MERCHANT-001", "payment_token", str(child(o, "payment"), "paymentToken"), "signature", s().token(),
                    "order_id", str(o, "id"), "merchant_key", "stand-in"));
        });
        v1("POST", "payment/2c2p/inquiry_payment", r -> {
            JsonObject o = legacyOrder(r);
            String out = outcome(o);
            return ok(obj("amount", String.valueOf((long) s().price(o)), "invoice_no", str(o, "id"), "resp_code", "PAID".equals(out) ? "00" : "FAILED".equals(out) ? "99" : "01",
                    "resp_desc", out, "transaction_status", out, "card_number", "411111******1111"));
        });
        v1("POST", "payment/kbankpayplus/create", r -> {
            JsonObject o = legacyPay(r, "MOBILE_BANKING_PAYPLUS");
            return ok(obj("kbankTxNo", str(child(o, "payment"), "transactionId"), "reasonCode", "00", "reasonDesc", "created", "txType", "PAYPLUS",
                    "order_id", str(o, "id")));
        });
        v1("POST", "payment/kbankpayplus/status", r -> {
            JsonObject o = legacyOrder(r);
            return ok(obj("type", str(child(o, "payment"), "type"), "order_id", str(o, "id"), "transaction_status", outcome(o)));
        });
        v1("POST", "payment/line/create_payment", r -> {
            JsonObject o = legacyPay(r, "LINE");
            String tx = str(child(o, "payment"), "transactionId");
            return ok(obj("order_id", str(o, "id"), "payment_url_web", s().base + "v1/pay/" + tx, "payment_url", s().base + "v1/pay/" + tx,
                    "transaction_id", tx, "access_token", str(child(o, "payment"), "paymentToken")));
        });
        for (String path : List.of("payment/kbank/store_payment", "payment/kbank/create_payment", "payment/kbank/process_payment")) {
            v1("POST", path, r -> {
                JsonObject o = legacyPay(r, "CARD");
                return ok(obj("user_session_id", str(o, "legacySession"), "customer_id", str(o, "userId"), "merchant_id", "MERCHANT-001",
                        "merchant_name", "Cineplex", "order_id", str(o, "id"), "amount", String.valueOf((long) s().price(o)),
                        "description", outcome(o)));
            });
        }
        v1("GET", "payment_card", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : arr(user(r, true), "cards")) {
                out.add(legacyCard(c.getAsJsonObject()));
            }
            return ok(out);
        });
        v1("POST", "payment_card", r -> {
            JsonObject u = user(r, true);
            String pan = str(r.obj(), "pan");
            if (pan == null || pan.length() < 10) {
                throw error(400, "BAD_REQUEST", "A card number is needed");
            }
            JsonObject card = obj("id", (int) num(u, "nextCard", 600) + 1, "number", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4),
                    "brand", pan.startsWith("4") ? "VISA" : "MASTERCARD", "funding", "CREDIT", "isDefault", arr(u, "cards").isEmpty(),
                    "holderName", str(r.obj(), "holder_name"), "bankName", str(r.obj(), "bank_name"));
            u.addProperty("nextCard", (int) num(card, "id", 0));
            Store.list(u, "cards").add(card);
            return ok(legacyCard(card));
        });
        v1("DELETE", "payment_card", r -> {
            JsonObject u = user(r, true);
            Store.list(u, "cards").remove(s().card(u, str(r.obj(), "id")));
            return ok(null);
        });
    }

    private static JsonObject legacyCard(JsonObject c) {
        return obj("bank_name", str(c, "bankName"), "id", str(c, "id"), "store_unique_id", str(c, "id"), "uid", str(c, "id"), "pan", str(c, "number"),
                "card_type", obj("key", str(c, "brand"), "title", str(c, "brand")), "holder_name", str(c, "holderName"));
    }

    // ------------------------------------------------------------------ PromotionService

    private static JsonObject ticketPromotion(JsonObject p, JsonObject u) {
        return obj("group_id", str(p, "type"), "group_name", str(p, "type"), "master_id", str(p, "id"), "master_name", str(p, "name"),
                "promotion_id", str(p, "id"), "promotion_name", str(p, "name"), "promotion_type", str(p, "kind"), "quota_per_seat", 1,
                "quota_use", u == null ? 0 : s().uses(str(p, "id"), str(u, "id"), false), "image", s().img(str(p, "coverUrl")),
                "remain_seat", s().remaining(p, "totalQuota", null, false));
    }

    private static JsonObject applyLegacyPromotion(BackendServer.Req r) {
        JsonObject b = r.obj();
        JsonObject o = legacyOrder(r);
        JsonObject u = s().users.get(str(o, "userId"));
        JsonObject promo = child(b, "promotion");
        String id = str(promo, "PromotionID", "promotion_id", "MasterID");
        if (id == null) {
            id = str(b, "promotion_id");
        }
        String code = str(b, "code", "voucher_barcode");
        JsonObject p = id != null ? s().promotion(id, null) : s().promotionByCode(code);
        double before = s().price(o);
        JsonObject entry = s().applyDiscount(u, o, p, null, code);
        return ok(obj("total_value_cents", (int) s().price(o), "change_value_cents", (int) (before - s().price(o)),
                "promotion_name", str(entry, "name"), "is_can_cancel", true, "is_mgen_nomal_ticket", false));
    }

    private static void registerPromotions() {
        v1("GET", "promotion/ticket", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s().promotions.values()) {
                List<String> cinemas = strings(arr(p, "cinemas"));
                if ("PROMOTION".equals(str(p, "kind")) && s().valid(p) && (r.q("cinema_id") == null || cinemas.isEmpty() || cinemas.contains(r.q("cinema_id")))) {
                    out.add(ticketPromotion(p, user(r, false)));
                }
            }
            return ok(out);
        });
        v1("GET", "ticket/promotion/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s().promotions.values()) {
                if (!"VOUCHER".equals(str(p, "kind")) && s().valid(p) && (r.q("code") == null || r.q("code").equalsIgnoreCase(str(p, "code")))) {
                    out.add(ticketPromotion(p, user(r, false)));
                }
            }
            return ok(out);
        });
        v1("GET", "ticket/promotion/detail/{code}", r -> ok(ticketPromotion(s().promotionByCode(r.p("code")), user(r, false))));
        v1("POST", "promotion/ticket", LegacyRoutes::applyLegacyPromotion);
        v1("POST", "promotion/bank/apply", LegacyRoutes::applyLegacyPromotion);
        v1("POST", "ticket/promotion/apply", r -> {
            applyLegacyPromotion(r);
            JsonObject o = legacyOrder(r);
            JsonArray shown = new JsonArray();
            for (JsonElement d : arr(o, "discounts")) {
                JsonObject e = d.getAsJsonObject();
                shown.add(obj("allow_cancel", true, "name", str(e, "name"), "code", str(e, "code"), "discount", (int) num(e, "amount", 0)));
            }
            JsonArray types = new JsonArray();
            for (JsonObject tt : s().ticketTypes.values()) {
                int qty = 0;
                for (JsonObject seat : s().orderSeats(o)) {
                    qty += str(tt, "areaCode").equals(str(seat, "areaCode")) ? 1 : 0;
                }
                if (qty > 0) {
                    types.add(ticketType(tt, qty));
                }
            }
            return ok(obj("cinema_id", str(s().showtime(str(o, "showtimeId")), "cinemaId"), "session_id", str(o, "showtimeId"),
                    "user_session_id", str(o, "legacySession"), "vista_session_id", str(o, "id"), "ticket_types", types,
                    "summary", obj("total", (int) s().price(o), "subtotal", (int) s().fullPrice(o), "discount", (int) s().discountTotal(o, null)),
                    "promotions", shown));
        });
        v1("GET", "promotion/restaurant", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s().promotions.values()) {
                if ("COUPON".equals(str(p, "kind")) && s().valid(p)) {
                    out.add(obj("file", s().img(str(p, "coverUrl")), "title", str(p, "name"), "description", str(p, "description"),
                            "start_date", Store.isoDate(str(p, "validSince")), "end_date", Store.isoDate(str(p, "validUntil"))));
                }
            }
            return ok(out);
        });
        for (String path : List.of("promotion/cancel", "promotion/cancel/all", "promotion/bank/cancel")) {
            v1("POST", path, r -> {
                JsonObject o = legacyOrder(r);
                List<String> codes = new ArrayList<>(strings(arr(r.obj(), "code")));
                if (str(r.obj(), "code") != null) {
                    codes.add(str(r.obj(), "code"));
                }
                String name = null;
                JsonArray d = Store.list(o, "discounts");
                for (int i = d.size() - 1; i >= 0; i--) {
                    JsonObject e = d.get(i).getAsJsonObject();
                    if (path.endsWith("all") || codes.contains(str(e, "code")) || codes.contains(str(e, "id"))) {
                        name = str(e, "name");
                        d.remove(i);
                    }
                }
                return ok(obj("TotalValueCents", (int) s().price(o), "PromotionName", name));
            });
        }
    }

    // ------------------------------------------------------------------ RewardService

    private static void registerRewards() {
        v1("GET", "reward/list", r -> ok(obj("category", arr(s().seed, "rewardCategories"), "rewards", rewards())));
        v1("POST", "reward/redeem", r -> {
            JsonObject u = user(r, true);
            String id = str(r.obj(), "strRewardID", "str_reward_i_d", "reward_id");
            JsonObject reward = null;
            for (JsonElement e : arr(s().seed, "rewards")) {
                if (str(e.getAsJsonObject(), "strRewardID").equals(id)) {
                    reward = e.getAsJsonObject();
                }
            }
            if (reward == null) {
                throw error(404, "NOT_FOUND", "No reward " + id);
            }
            double cost = num(reward, "decPoint", 0);
            if (num(u, "points", 0) < cost) {
                throw error(400, "REDEMPTION_FAILED", "Not enough points");
            }
            if (num(reward, "intStockBalance", 0) < 1) {
                throw error(400, "FULLY_REDEEMED", "The reward is out of stock");
            }
            reward.addProperty("intStockBalance", (int) num(reward, "intStockBalance", 0) - 1);
            u.addProperty("points", num(u, "points", 0) - cost);
            String redeemId = s().nextId("RD");
            String code = s().digits(10);
            Store.list(u, "redeemed").add(obj("strRedeemID", redeemId, "strRewardID", id, "strRewardName", str(reward, "strRewardName"),
                    "strDueDate", LocalDate.now(Store.ZONE).plusDays(30).toString(), "decRedemmPoint", str(reward, "decPoint"),
                    "strRedeemStatus", "VALID", "strCardNo", str(u, "cardNumber"), "strRewardImage1", s().img(str(reward, "strRewardImage1")),
                    "strRewardDetail", str(reward, "description"), "strCampaignContentData", code, "status", 1));
            BackendServer.log("reward " + id + " redeemed by " + str(u, "id") + ", code " + code);
            return ok(obj("mgenpoint", num(u, "points", 0), "strRedeemID", redeemId, "strCampaignContentType", "BARCODE",
                    "strCampaignContentData", code, "tc", str(reward, "description")));
        });
        v1("GET", "reward/myreward", r -> ok(obj("expired", new JsonArray(), "valid", arr(user(r, true), "redeemed"))));
    }

    private static JsonArray rewards() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(s().seed, "rewards")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("strRewardImage1", s().img(str(x, "strRewardImage1")));
            out.add(x);
        }
        return out;
    }

    // ------------------------------------------------------------------ MembersService

    static JsonObject profile(JsonObject u, String loginToken) {
        JsonObject mGen = child(u, "mGen");
        JsonArray fav = new JsonArray();
        for (String c : strings(arr(u, "cinemaBookmarks"))) {
            fav.add(obj("cinema_id", c, "operator_code", str(s().cinemas.get(c), "operatorCode")));
        }
        int tickets = 0;
        for (JsonObject o : s().orders.values()) {
            tickets += str(u, "id").equals(str(o, "userId")) && "PAID".equals(str(o, "status")) && "TICKET".equals(str(o, "kind")) ? 1 : 0;
        }
        JsonObject address = child(u, "address");
        return obj("member_id", str(u, "memberId"), "username", str(u, "username"), "phone", str(u, "phone"), "phone_prefill", str(u, "phone"),
                "id_or_passport", str(u, "citizenId"), "loginToken", loginToken, "member_type", str(u, "type"), "isConfirm", true,
                "favoriteCinema", arr(u, "cinemaBookmarks"), "favorite_cinema", fav, "no_of_unread", 0, "no_of_tickets", tickets,
                "mcash_total", num(u, "cashBalance", 0) / 100, "follower", new JsonArray(), "following", new JsonArray(),
                "profile", obj("email", str(u, "email"), "firstname", str(u, "firstName"), "lastname", str(u, "lastName"),
                        "date_of_birth", str(u, "dateOfBirth"), "addresses", address == null ? null : obj("address", str(address, "address1"),
                                "district", str(address, "district"), "sub_district", str(address, "subDistrict"), "post_code", str(address, "postalCode"))),
                "mgen", obj("MemberId", str(u, "memberId"), "CardNumber", str(u, "cardNumber"), "MembershipActivated",
                        mGen != null && "ACTIVE".equals(str(mGen, "status")), "ExpiryDate", str(mGen, "expiresOn"), "type", str(u, "type"),
                        "mgenpoint", num(u, "points", 0)));
    }

    private static JsonArray watchItems(JsonObject u, String key) {
        JsonArray out = new JsonArray();
        for (String id : strings(arr(u, key))) {
            JsonObject m = s().movies.get(id);
            if (m != null) {
                out.add(obj("id", id, "name", str(m, "title"), "thumbnail", s().img(str(m, "posterUrl")), "release_date", str(m, "releaseDate")));
            }
        }
        return out;
    }

    private static String key(String type) {
        String t = type == null ? "" : type.toLowerCase();
        return t.startsWith("watch") ? "watched" : t.startsWith("recommend") ? "recommended" : "movieBookmarks";
    }

    private static JsonObject watchState(JsonObject u) {
        return obj("recommended", arr(u, "recommended"), "interested", arr(u, "movieBookmarks"), "watched", arr(u, "watched"));
    }

    private static void registerMembers() {
        v1("POST", "member/login", r -> {
            JsonObject u = s().login(str(r.obj(), "username"), str(r.obj(), "password"));
            return ok(profile(u, str(s().issueSession(u), "sessionToken")));
        });
        v1("POST", "member/mgen/login", r -> {
            JsonObject u = s().login(str(r.obj(), "username", "member_id"), str(r.obj(), "password"));
            return ok(profile(u, str(s().issueSession(u), "sessionToken")));
        });
        for (String path : List.of("member/facebook/login", "member/apple/login", "member/facebook/link", "member/facebook/unlink")) {
            v1("POST", path, r -> ok(obj("needRegister", true)));
        }
        v1("POST", "member/logout", r -> {
            s().revoke(r.header("loginToken"));
            s().revoke(r.bearer());
            return ok(null);
        });
        v1("POST", "member/auto_register", r -> {
            String phone = str(r.obj(), "phone");
            JsonObject u = s().memberByPhone(phone);
            if (u == null) {
                u = s().register(s().createGuest(s().token(), "th"), phone);
                copyKeys(r.obj(), u, "email", "email");
            }
            return ok(obj("member_id", str(u, "memberId"), "phone", str(u, "phone")));
        });
        v1("POST", "member/verify", r -> {
            JsonObject u = user(r, true);
            boolean right = str(r.obj(), "password") != null && str(r.obj(), "password").equals(str(u, "password"));
            return ok(obj("correct_password", right, "error", right ? null : "Wrong password"));
        });
        v1("POST", "member/verify_password", r -> {
            JsonObject u = user(r, true);
            if (str(r.obj(), "password") == null || !str(r.obj(), "password").equals(str(u, "password"))) {
                throw error(400, "FORBIDDEN", "Wrong password");
            }
            return ok(null);
        });
        v1("POST", "member/check_email_phone", r -> {
            String phone = str(r.obj(), "phone");
            String email = str(r.obj(), "email");
            boolean phoneUsed = s().memberByPhone(phone) != null;
            boolean emailUsed = false;
            for (JsonObject u : s().users.values()) {
                emailUsed |= email != null && email.equalsIgnoreCase(str(u, "email"));
            }
            return ok(obj("code", phoneUsed || emailUsed ? "USED" : "FREE", "smsSend", false, "useEmail", emailUsed, "usePhone", phoneUsed));
        });
        v1("POST", "member/sms/send", r -> {
            JsonObject b = r.obj();
            JsonObject u = s().memberById(str(b, "member_id"));
            String phone = str(b, "phone") != null ? str(b, "phone") : str(u, "phone");
            s().sendOtp(phone);
            return ok(obj("code", "SENT", "member_id", u == null ? null : str(u, "memberId")));
        });
        v1("POST", "member/sms/verify", r -> {
            JsonObject b = r.obj();
            JsonObject u = s().memberById(str(b, "member_id"));
            String phone = str(b, "phone") != null ? str(b, "phone") : str(u, "phone");
            s().checkOtp(str(b, "code"), s().lastOtpToken.get(phone));
            if (u == null) {
                u = s().memberByPhone(phone);
            }
            if (u != null && str(b, "new_password") != null) {
                u.addProperty("password", str(b, "new_password"));
            }
            return ok(obj("member_id", u == null ? null : str(u, "memberId")));
        });
        v1("POST", "member/password/reset", r -> {
            JsonObject u = user(r, true);
            String password = str(r.obj(), "new_password", "password");
            if (password == null || password.length() < 6) {
                throw error(400, "BAD_REQUEST", "The new password is too short");
            }
            u.addProperty("password", password);
            return ok(null);
        });
        v1("POST", "member/mgen/register", r -> {
            JsonObject b = r.obj();
            String phone = str(b, "phone");
            JsonObject u = s().memberByPhone(phone);
            if (u == null) {
                u = s().register(s().createGuest(str(b, "password"), "th"), phone);
            }
            copyKeys(b, u, "firstname", "firstName", "lastname", "lastName", "email", "email", "username", "username", "password", "password");
            s().sendOtp(phone);
            return ok(obj("code", "SENT", "member_id", str(u, "memberId")));
        });
        v1("POST", "member/mgen/confirm", r -> {
            JsonObject u = user(r, true);
            copyKeys(r.obj(), u, "password", "password");
            return ok(null);
        });
        v1("GET", "member/profile", r -> ok(profile(user(r, true), r.header("loginToken"))));
        v1("POST", "member/profile/update", r -> {
            JsonObject u = user(r, true);
            JsonObject b = r.obj();
            copyKeys(b, u, "phone", "phone", "id_or_passport", "citizenId", "email", "email", "password", "password");
            JsonObject p = child(b, "profile");
            if (p != null) {
                copyKeys(p, u, "firstname", "firstName", "lastname", "lastName", "email", "email", "date_of_birth", "dateOfBirth");
                JsonObject a = child(p, "addresses");
                if (a != null) {
                    u.add("address", obj("address1", str(a, "address"), "district", str(a, "district"), "subDistrict", str(a, "sub_district"),
                            "postalCode", str(a, "post_code"), "province", str(child(u, "address"), "province")));
                }
            }
            return ok(profile(u, r.header("loginToken")));
        });
        v1("POST", "member/notify", r -> {
            JsonObject u = user(r, false);
            if (u != null) {
                u.add("notify", r.obj().deepCopy());
            }
            return ok(obj("_id", s().nextId("N"), "member_id", u == null ? null : str(u, "memberId"), "token", str(r.obj(), "token"),
                    "type", str(r.obj(), "type"), "enable_push", String.valueOf(BackendServer.bool(r.obj(), "enable_push"))));
        });
        v1("POST", "member/notification/read", r -> ok(null));
        v1("GET", "member/cards", r -> {
            JsonObject u = user(r, true);
            return ok(List.of(obj("card_number", str(u, "cardNumber"), "member_id", str(u, "memberId"), "club_id", r.q("club_id"))));
        });
        v1("GET", "member/ticket", r -> {
            JsonObject u = user(r, true);
            JsonArray valid = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonObject o : s().orders.values()) {
                if (!str(u, "id").equals(str(o, "userId")) || !"PAID".equals(str(o, "status")) || !"TICKET".equals(str(o, "kind"))) {
                    continue;
                }
                JsonObject t = myTicket(o, u);
                all.add(t);
                if (s().start(s().showtime(str(o, "showtimeId"))) > Store.now()) {
                    valid.add(t);
                }
            }
            return ok(obj("collection", all, "valid", valid));
        });
        v1("POST", "member/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : arr(r.obj(), "contact_list")) {
                JsonObject u = s().memberByPhone(str(c.getAsJsonObject(), "phone"));
                if (u != null) {
                    out.add(member(u));
                }
            }
            return ok(out);
        });
        v1("GET", "friend/search", r -> {
            String key = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject u : s().users.values()) {
                String text = (str(u, "username") + " " + str(u, "firstName") + " " + str(u, "lastName")).toLowerCase();
                if (!key.isEmpty() && !"GUEST".equals(str(u, "type")) && text.contains(key)) {
                    out.add(profile(u, null));
                }
            }
            return ok(obj("search_key", r.q("keyword"), "search_result", out));
        });
        v1("GET", "friend/follower", r -> ok(people(user(r, true), "followers")));
        v1("GET", "friend/following", r -> ok(people(user(r, true), "following")));
        v1("POST", "friend/add", r -> follow(r, true));
        v1("POST", "friend/delete", r -> follow(r, false));
        v1("POST", "friend/add_push", r -> {
            JsonObject u = user(r, true);
            for (String id : strings(arr(r.obj(), "follow_user_id"))) {
                Store.toggle(Store.list(u, "following"), id, true);
            }
            return ok(null);
        });
        v1("GET", "member/watchlist", r -> {
            JsonObject u = user(r, true);
            return ok(obj("watched", watchItems(u, "watched"), "interested", watchItems(u, "movieBookmarks"), "recommended", watchItems(u, "recommended")));
        });
        v1("POST", "member/watchlist/add", r -> {
            JsonObject u = user(r, true);
            s().movie(str(r.obj(), "movie_id"));
            Store.toggle(Store.list(u, key(str(r.obj(), "type"))), str(r.obj(), "movie_id"), true);
            return ok(watchState(u));
        });
        v1("POST", "member/watchlist/delete", r -> {
            JsonObject u = user(r, true);
            Store.toggle(Store.list(u, key(str(r.obj(), "type"))), str(r.obj(), "movie_id"), false);
            return ok(watchState(u));
        });
        v1("POST", "member/recommend", r -> {
            JsonObject u = user(r, true);
            s().movie(str(r.obj(), "movie_id"));
            Store.toggle(Store.list(u, "recommended"), str(r.obj(), "movie_id"), true);
            return ok(watchState(u));
        });
        v1("POST", "movie/recommend", r -> {
            JsonObject u = user(r, true);
            Store.toggle(Store.list(u, "recommended"), str(r.obj(), "movie_id"), true);
            return ok(null);
        });
        v1("POST", "member/cinema/favourite/add", r -> {
            JsonObject u = user(r, true);
            for (String id : strings(arr(r.obj(), "favorite_cinema"))) {
                s().cinema(id);
                Store.toggle(Store.list(u, "cinemaBookmarks"), id, true);
            }
            return ok(obj("favoriteCinema", arr(u, "cinemaBookmarks")));
        });
        v1("POST", "member/cinema/favourite/delete", r -> {
            JsonObject u = user(r, true);
            Store.toggle(Store.list(u, "cinemaBookmarks"), str(r.obj(), "delete_cinema"), false);
            return ok(obj("favoriteCinema", arr(u, "cinemaBookmarks")));
        });
        v1("GET", "mcash", r -> {
            JsonObject u = user(r, true);
            return ok(List.of(obj("name", "M Cash", "image", s().img("images/mcash.png"), "isDefault", true,
                    "strBalance", num(u, "cashBalance", 0) / 100, "strCardNo", str(u, "cardNumber"), "strCardType", "MCASH", "strStatus", "ACTIVE")));
        });
        v1("POST", "mcash/add", r -> {
            JsonObject u = user(r, true);
            return ok(obj("card_list", List.of(mcash(u)), "new_card", mcash(u)));
        });
        v1("POST", "mcash/default", r -> {
            JsonObject u = user(r, true);
            JsonObject c = mcash(u);
            c.addProperty("str_balance", String.valueOf(num(u, "cashBalance", 0) / 100));
            return ok(c);
        });
        v1("POST", "mcash/transfer", r -> {
            JsonObject u = user(r, true);
            JsonObject to = s().memberById(str(r.obj(), "to"));
            int value = (int) num(r.obj(), "value", 0) * 100;
            if (to == null || value <= 0 || num(u, "cashBalance", 0) < value) {
                throw error(400, "BAD_REQUEST", "The transfer cannot be made");
            }
            u.addProperty("cashBalance", (long) num(u, "cashBalance", 0) - value);
            to.addProperty("cashBalance", (long) num(to, "cashBalance", 0) + value);
            return ok(obj("from", mcash(u), "to", str(to, "cardNumber")));
        });
        v1("POST", "mcash/topup", r -> {
            JsonObject u = user(r, true);
            BackendServer.log("M Cash top-up for " + str(u, "id") + " stays unpaid (" + BackendServer.paymentOutcome + ")");
            if (!"PAID".equals(BackendServer.paymentOutcome)) {
                throw error(400, "WAITING_FOR_PAYMENT", "The top-up payment has not gone through");
            }
            u.addProperty("cashBalance", (long) num(u, "cashBalance", 0) + (long) num(r.obj(), "value", 0) * 100);
            return ok(mcash(u));
        });
        v1("GET", "mcash/history", r -> ok(history(user(r, true), true)));
        v1("GET", "member/point/history", r -> ok(history(user(r, true), false)));
    }

    private static void copyKeys(JsonObject from, JsonObject to, String... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String v = str(from, pairs[i]);
            if (v != null && !v.isEmpty()) {
                to.addProperty(pairs[i + 1], v);
            }
        }
    }

    private static JsonObject member(JsonObject u) {
        return obj("member_id", str(u, "memberId"), "username", str(u, "username"), "firstname", str(u, "firstName"),
                "lastname", str(u, "lastName"), "email", str(u, "email"), "phone", str(u, "phone"));
    }

    private static JsonArray people(JsonObject u, String key) {
        JsonArray out = new JsonArray();
        for (String id : strings(arr(u, key))) {
            JsonObject f = s().memberById(id);
            if (f != null) {
                out.add(profile(f, null));
            }
        }
        return out;
    }

    private static JsonObject follow(BackendServer.Req r, boolean add) {
        JsonObject u = user(r, true);
        JsonElement ids = r.obj().get("follower_member_id");
        List<String> list = ids == null ? List.of() : ids.isJsonArray() ? strings(ids.getAsJsonArray()) : List.of(ids.getAsString());
        for (String id : list) {
            JsonObject f = s().memberById(id);
            if (f == null) {
                throw error(404, "NOT_FOUND", "No member " + id);
            }
            Store.toggle(Store.list(u, "following"), str(f, "memberId"), add);
            Store.toggle(Store.list(f, "followers"), str(u, "memberId"), add);
        }
        return ok(obj("following", add));
    }

    private static JsonObject mcash(JsonObject u) {
        return obj("name", "M Cash", "image", s().img("images/mcash.png"), "is_default", true, "str_balance", num(u, "cashBalance", 0) / 100,
                "str_card_no", str(u, "cardNumber"), "str_card_type", "MCASH", "str_status", "ACTIVE");
    }

    private static JsonArray history(JsonObject u, boolean cash) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s().orders.values()) {
            if (!str(u, "id").equals(str(o, "userId")) || !"PAID".equals(str(o, "status"))) {
                continue;
            }
            JsonObject p = child(o, "payment");
            if (cash && (p == null || !"M_CASH".equals(str(p, "type")))) {
                continue;
            }
            long at = (long) num(o, "completedOn", num(o, "createdOn", 0));
            double value = cash ? -s().price(o) / 100 : Math.floor(s().price(o) / 2500);
            out.add(obj("pointChange", cash ? null : value, "date", String.valueOf(at / 1000), "description", "Order " + str(o, "id"),
                    "Amount", cash ? String.valueOf(value) : null, "CardNo", cash ? str(u, "cardNumber") : null,
                    "Date", String.valueOf(at / 1000), "Type", cash ? "PAYMENT" : "EARN"));
        }
        return out;
    }

    private static JsonObject myTicket(JsonObject o, JsonObject u) {
        JsonObject sh = s().showtime(str(o, "showtimeId"));
        JsonObject c = s().cinema(str(sh, "cinemaId"));
        JsonArray seats = new JsonArray();
        for (JsonObject seat : s().orderSeats(o)) {
            JsonObject tt = s().ticketTypes.get(str(seat, "areaCode"));
            seats.add(obj("SeatAreaCatCode", str(seat, "areaCode"), "ticketName", str(tt, "name"), "TicketTypeCode", str(tt, "code"),
                    "seatNumber", str(seat, "rowName") + str(seat, "name"), "price", (long) s().seatPrice(seat),
                    "position", List.of(obj("AreaNumber", String.valueOf(areaNumber(str(seat, "areaCode"))), "RowIndex", seat.get("rowIndex"),
                            "ColumnIndex", seat.get("columnIndex")))));
        }
        return obj("user_session_id", str(o, "legacySession") != null ? str(o, "legacySession") : str(u, "memberId"),
                "showtime_session_id", str(sh, "id"), "order_id", str(o, "id"), "language", str(sh, "audioLanguage"),
                "showtime", UTC.format(java.time.Instant.ofEpochMilli(s().start(sh))), "seats", seats, "movie", movie(s().movie(str(sh, "movieId")), u),
                "cinema_id", str(c, "id"), "cinema_name", s().name(c, false), "theatre_name", str(sh, "theaterName"), "cinema_address", str(c, "address"),
                "phone", str(u, "phone"), "email", str(u, "email"), "system_type", str(sh, "systemType"), "PrintStream", str(o, "bookingNumber"),
                "HistoryID", str(o, "id"), "VistaBookingId", str(o, "bookingNumber"), "VistaBookingNumber", str(o, "bookingNumber"),
                "VistaTransNumber", str(child(o, "payment"), "transactionId"), "snack_or_others", arr(o, "snacks"), "paid", true);
    }
}
