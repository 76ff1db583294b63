// Stand-in backend (part of BackendServer): the endpoints of the program's Retrofit interfaces (api/*Api), in the
// JSON shapes their kotlinx.serialization models read (app/api/models, api/request). Calls for one user carry
// "Authorization: Bearer <sessionToken>" from a session this server issued.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

final class ProgramRoutes {
    private ProgramRoutes() {
    }

    private static Store s() {
        return BackendServer.store;
    }

    private static JsonObject me(BackendServer.Req r) {
        return s().user(r.bearer());
    }

    static void register() {
        // ConfigurationApi, CityApi (ads by slot through @Url), FaqApi, ContactsApi, LegalDocumentsApi, MembershipApi
        route("GET", "configuration", r -> s().config);
        route("GET", "ads", r -> {
            List<String> slots = r.qs("slot");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s().seed, "ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (slots.isEmpty() || slots.contains(str(ad, "slot"))) {
                    String url = s().img(str(ad, "bannerUrl"));
                    out.add(obj("slot", str(ad, "slot"), "bannerUrl", url, "imageUrl", url, "linkUrl", str(ad, "linkUrl"),
                            "linkTarget", str(ad, "linkTarget")));
                }
            }
            return out;
        });
        route("GET", "faqs", r -> arr(s().seed, "faqs"));
        route("GET", "contacts", r -> arr(s().seed, "contacts"));
        for (String doc : List.of("discounts", "m-free-online", "m-gen", "pet-cinema")) {
            route("GET", "legal-documents/" + doc, r -> obj("content", arr(child(s().seed, "legal"), doc)));
        }
        route("GET", "consent/membership", r -> child(s().seed, "consent"));

        // AuthApi and UserApi: sessions, OTP, guests and members
        route("POST", "users", r -> {
            JsonObject b = r.obj();
            if (str(b, "password") == null) {
                throw error(400, "BAD_REQUEST", "A password is needed");
            }
            return s().issueSession(s().createGuest(str(b, "password"), str(b, "preferredLanguage")));
        });
        route("POST", "authentication/login", r -> {
            JsonObject b = r.obj();
            if (b.has("otpSessionToken")) {
                String phone = s().phoneOfOtpSession(str(b, "otpSessionToken"));
                JsonObject member = s().memberByPhone(phone);
                if (member == null) {
                    throw error(404, "MEMBERSHIP_NUMBER_MISSING", "No member has the phone number " + phone);
                }
                String number = str(b, "memberId", "cardNumber");
                if (number != null && !number.equals(str(member, "memberId")) && !number.equals(str(member, "cardNumber"))) {
                    throw error(400, "INVALID_MEMBERSHIP_CARD_NUMBER", "The membership number does not match");
                }
                return s().issueSession(member);
            }
            return s().issueSession(s().login(str(b, "username"), str(b, "password")));
        });
        route("POST", "authentication/refresh", r -> s().refresh(str(r.obj(), "token")));
        route("POST", "authentication/revoke", r -> {
            s().revoke(str(r.obj(), "token"));
            s().revoke(r.bearer());
            return null;
        });
        route("POST", "authentication/otp/send", r -> {
            String token = s().sendOtp(str(r.obj(), "phone", "mobileNumber"));
            return obj("otpToken", token, "value", token);
        });
        route("POST", "authentication/otp/validate", r -> {
            String phone = s().checkOtp(str(r.obj(), "otpCode", "otp"), str(r.obj(), "otpToken"));
            JsonObject member = s().memberByPhone(phone);
            JsonArray memberships = new JsonArray();
            if (member != null) {
                memberships.add(obj("memberId", str(member, "memberId"), "type", str(member, "type"), "cardNumber", str(member, "cardNumber")));
            }
            // A member with an online account (a username) has its membership linked already.
            boolean unlinked = member != null && str(member, "username") == null;
            return obj("otpSessionToken", s().otpSession(phone), "hasUnlinkedMemberships", unlinked, "memberships", memberships);
        });
        route("POST", "users/me/member", r -> {
            JsonObject user = me(r);
            String phone = s().phoneOfOtpSession(str(r.obj(), "otpSessionToken"));
            List<String> agreed = strings(arr(child(r.obj(), "consent"), "purposes"));
            for (JsonElement p : arr(child(s().seed, "consent"), "purposes")) {
                if (BackendServer.bool(p.getAsJsonObject(), "isRequired") && !agreed.contains(str(p.getAsJsonObject(), "purposeId"))) {
                    throw error(400, "BAD_REQUEST", "Consent " + str(p.getAsJsonObject(), "purposeId") + " is required");
                }
            }
            JsonObject existing = s().memberByPhone(phone);
            return s().issueSession(existing != null ? existing : s().register(user, phone));
        });
        route("GET", "users/me", r -> userInfo(me(r)));
        route("GET", "users/me/contact", r -> contact(me(r)));
        route("PUT", "users/me/contact", r -> {
            JsonObject user = me(r);
            JsonObject b = r.obj();
            JsonObject address = child(b, "address");
            if (address != null) {
                user.add("address", address.deepCopy());
            }
            JsonObject comm = child(b, "communication");
            if (comm != null) {
                copy(comm, user, "email", "phone");
            }
            JsonObject profile = child(b, "profile");
            if (profile != null) {
                copy(profile, user, "firstName", "lastName", "dateOfBirth");
            }
            return contact(user);
        });
        route("POST", "users/me/contact/phone", r -> {
            JsonObject user = me(r);
            String phone = s().checkOtp(str(r.obj(), "otpCode", "otp"), str(r.obj(), "otpToken"));
            JsonObject other = s().memberByPhone(phone);
            if (other != null && other != user) {
                throw error(409, "FORBIDDEN", "Another member has this phone number");
            }
            user.addProperty("phone", phone);
            return s().issueSession(user);
        });
        route("GET", "users/me/favorites/genres", r -> arr(me(r), "favoriteGenres"));
        route("POST", "users/me/favorites/genres", r -> {
            JsonObject user = me(r);
            user.add("favoriteGenres", r.body.isJsonArray() ? r.body.deepCopy() : new JsonArray());
            return user.get("favoriteGenres");
        });
        route("GET", "users/me/payment/cards", r -> cards(me(r)));
        route("PUT", "users/me/payment/cards/{cardId}", r -> {
            JsonObject user = me(r);
            JsonObject card = s().card(user, r.p("cardId"));
            if (BackendServer.bool(r.obj(), "isDefault")) {
                for (JsonElement c : arr(user, "cards")) {
                    c.getAsJsonObject().addProperty("isDefault", false);
                }
            }
            card.addProperty("isDefault", BackendServer.bool(r.obj(), "isDefault"));
            return card;
        });
        route("DELETE", "users/me/payment/cards/{cardId}", r -> {
            JsonObject user = me(r);
            JsonArray cards = arr(user, "cards");
            cards.remove(s().card(user, r.p("cardId")));
            return null;
        });
        route("GET", "users/me/transactions", r -> {
            JsonObject user = me(r);
            JsonArray out = new JsonArray();
            for (JsonObject o : s().orders.values()) {
                if (str(user, "id").equals(str(o, "userId")) && "PAID".equals(str(o, "status"))) {
                    boolean ticket = "TICKET".equals(str(o, "kind"));
                    String cinema = ticket ? s().name(s().cinema(str(s().showtime(str(o, "showtimeId")), "cinemaId")), r.thai()) : null;
                    long at = (long) num(o, "completedOn", num(o, "createdOn", 0));
                    out.add(obj("description", ticket ? "Tickets " + str(o, "bookingNumber") : "M GEN " + str(o, "packageId"),
                            "date", Store.iso(at), "cinema", cinema, "value", (int) s().price(o), "type", "PAYMENT"));
                }
            }
            return out;
        });

        // CardApi is above (users/me/payment/cards/{cardId}); bookmarks of CinemaApi and MovieApi
        route("GET", "users/me/bookmarks/cinemas", r -> idList(arr(me(r), "cinemaBookmarks"), false));
        route("POST", "users/me/bookmarks/cinemas", r -> {
            JsonObject user = me(r);
            String id = str(r.obj(), "id");
            s().cinema(id);
            Store.toggle(Store.list(user, "cinemaBookmarks"), id, true);
            return idList(arr(user, "cinemaBookmarks"), false);
        });
        route("DELETE", "users/me/bookmarks/cinemas/{id}", r -> {
            Store.toggle(Store.list(me(r), "cinemaBookmarks"), r.p("id"), false);
            return null;
        });
        route("GET", "users/me/bookmarks/movies", r -> idList(arr(me(r), "movieBookmarks"), true));
        route("POST", "users/me/bookmarks/movies", r -> {
            JsonObject user = me(r);
            String id = str(r.obj(), "id");
            s().movie(id);
            Store.toggle(Store.list(user, "movieBookmarks"), id, true);
            return idList(arr(user, "movieBookmarks"), true);
        });
        route("DELETE", "users/me/bookmarks/movies/{movieId}", r -> {
            Store.toggle(Store.list(me(r), "movieBookmarks"), r.p("movieId"), false);
            return null;
        });

        // MovieApi
        route("GET", "movies", r -> {
            String status = r.q("status");
            boolean featuredOnly = "true".equals(r.q("featured"));
            String query = r.q("query") != null ? r.q("query") : r.q("q");
            JsonArray out = new JsonArray();
            for (JsonObject m : s().movies.values()) {
                boolean statusOk = status == null || "HOME".equals(status) || status.equals(str(m, "status"));
                boolean match = query == null || (str(m, "title") + " " + str(m, "titleTh")).toLowerCase().contains(query.toLowerCase());
                if (statusOk && match && (!featuredOnly || BackendServer.bool(m, "featured"))) {
                    out.add(movie(m, r.thai()));
                }
            }
            return out;
        });
        route("GET", "movies/{movieId}", r -> movieDetails(s().movie(r.p("movieId")), r.thai()));
        route("GET", "movies/{movieId}/showtimes", r -> {
            s().movie(r.p("movieId"));
            JsonArray out = new JsonArray();
            for (JsonObject c : s().cinemas.values()) {
                // cinemaId may list several cinemas, comma-joined (the fast booking screen asks for its favourites).
                if (r.q("cinemaId") != null && !java.util.Arrays.asList(r.q("cinemaId").split(",")).contains(str(c, "id"))) {
                    continue;
                }
                JsonArray shows = new JsonArray();
                for (JsonObject sh : s().upcoming(str(c, "id"), r.p("movieId"), r.q("date"))) {
                    shows.add(show(sh, true));
                }
                if (!shows.isEmpty()) {
                    out.add(obj("cinema", cinemaInfo(c, r.thai()), "showtimes", shows));
                }
            }
            return out;
        });

        // CinemaApi
        route("GET", "cinemas/{cinemaId}", r -> cinema(s().cinema(r.p("cinemaId")), r.thai()));
        route("GET", "cinema-brands", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : s().brands.values()) {
                JsonArray list = new JsonArray();
                for (JsonObject c : s().cinemas.values()) {
                    if (str(b, "id").equals(str(c, "brand"))) {
                        list.add(obj("id", str(c, "id"), "name", c.get("name"), "logoUrl", s().img(str(b, "logoUrl")),
                                "coordinates", c.get("coordinates"), "address", str(c, "address"), "systemTypes", c.get("systemTypes"),
                                "region", str(c, "region"), "isMaintenance", false, "websiteUrl", str(c, "websiteUrl")));
                    }
                }
                out.add(obj("id", str(b, "id"), "name", str(b, "name"), "logoUrl", s().img(str(b, "logoUrl")), "cinemas", list));
            }
            return out;
        });
        route("GET", "cinemas/{cinemaId}/showtimes", r -> {
            s().cinema(r.p("cinemaId"));
            JsonArray out = new JsonArray();
            for (JsonObject m : s().movies.values()) {
                JsonArray shows = new JsonArray();
                for (JsonObject sh : s().upcoming(r.p("cinemaId"), str(m, "id"), r.q("date"))) {
                    shows.add(show(sh, true));
                }
                if (!shows.isEmpty()) {
                    out.add(obj("movie", movieInfo(m, r.thai(), false), "showtimes", shows));
                }
            }
            return out;
        });
        route("GET", "cinemas/{cinemaId}/showtimes/{showtimeId}/seat-maps", r -> {
            JsonObject sh = s().showtime(r.p("showtimeId"));
            if (!r.p("cinemaId").equals(str(sh, "cinemaId"))) {
                throw error(404, "NOT_FOUND", "The showtime is not at this cinema");
            }
            JsonObject user = s().userOrNull(r.bearer());
            String own = null;
            for (JsonObject o : s().orders.values()) {
                if (user != null && str(user, "id").equals(str(o, "userId")) && "DRAFT".equals(str(o, "status"))
                        && str(sh, "id").equals(str(o, "showtimeId"))) {
                    own = str(o, "id");
                }
            }
            JsonArray seats = new JsonArray();
            int rows = 0;
            int cols = 0;
            for (JsonObject seat : s().seats) {
                String status = s().seatStatus(str(sh, "id"), seat, own);
                seats.add(obj("areaCode", str(seat, "areaCode"), "columnIndex", seat.get("columnIndex"), "rowIndex", seat.get("rowIndex"),
                        "rowName", str(seat, "rowName"), "name", str(seat, "name"), "status", status,
                        "groupedPurchaseSeats", arr(seat, "pair"), "associatedSeats", arr(seat, "pair"), "isReservable", false));
                rows = Math.max(rows, seat.get("rowIndex").getAsInt());
                cols = Math.max(cols, seat.get("columnIndex").getAsInt());
            }
            return obj("theater", obj("totalColumn", cols, "totalRow", rows, "seats", seats), "ticketTypes", s().ticketTypes.values());
        });

        // OrderApi, OrdersListApi
        route("POST", "orders", r -> {
            JsonObject user = me(r);
            JsonObject o = s().createTicketOrder(user, str(r.obj(), "showtimeId"), arr(r.obj(), "seats"));
            JsonObject discount = child(r.obj(), "discount");
            if (discount != null) {
                String kind = "COUPON".equals(str(discount, "type")) ? "COUPON" : "VOUCHER".equals(str(discount, "type")) ? "VOUCHER" : "PROMOTION";
                try {
                    s().applyDiscount(user, o, s().promotion(str(discount, "id"), kind), str(discount, "areaCode"), str(discount, "code"));
                } catch (BackendServer.ApiError e) {
                    o.addProperty("status", "CANCELLED");
                    throw e;
                }
            }
            return order(o, user, r.thai());
        });
        route("PUT", "orders/{orderId}", r -> {
            JsonObject user = me(r);
            JsonObject o = s().order(r.p("orderId"), user);
            s().updateSeats(o, arr(r.obj(), "seats"));
            return order(o, user, r.thai());
        });
        route("DELETE", "orders/{orderId}", r -> {
            s().cancel(s().order(r.p("orderId"), me(r)));
            return null;
        });
        route("GET", "orders", r -> {
            JsonObject user = me(r);
            boolean active = "true".equals(r.q("isActive"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s().orders.values()) {
                if (!str(user, "id").equals(str(o, "userId")) || !"TICKET".equals(str(o, "kind"))) {
                    continue;
                }
                String status = str(o, "status");
                boolean shown = "PAID".equals(status) || "RESERVED".equals(status) || "CANCELLED".equals(status) && child(o, "payment") != null;
                long end = s().start(s().showtime(str(o, "showtimeId")))
                        + (long) num(s().movie(str(s().showtime(str(o, "showtimeId")), "movieId")), "runtime", 120) * 60_000L;
                if (shown && (!active || (!"CANCELLED".equals(status) && end > Store.now()))) {
                    list.add(o);
                }
            }
            list.sort((a, b) -> active ? Long.compare(s().start(s().showtime(str(a, "showtimeId"))), s().start(s().showtime(str(b, "showtimeId"))))
                    : Double.compare(num(b, "createdOn", 0), num(a, "createdOn", 0)));
            int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
            int limit = r.q("limit") == null ? list.size() : Integer.parseInt(r.q("limit"));
            JsonArray out = new JsonArray();
            for (int i = offset; i < Math.min(list.size(), offset + limit); i++) {
                out.add(ticket(list.get(i), r.thai()));
            }
            return out;
        });

        // PaymentApi (ticket orders and M-Gen orders) and TopUpApi
        for (String prefix : List.of("orders", "loyalty/orders", "mgen-topup/orders")) {
            boolean ticket = prefix.equals("orders");
            route("GET", prefix + "/{orderId}/payment-options", r -> {
                JsonObject user = me(r);
                s().order(r.p("orderId"), user);
                return paymentOptions(user);
            });
            route("POST", prefix + "/{orderId}/payments", r -> {
                JsonObject user = me(r);
                JsonObject o = s().order(r.p("orderId"), user);
                JsonObject comm = child(r.obj(), "communication");
                if (comm != null) {
                    o.add("communication", comm.deepCopy());
                }
                JsonObject p = s().pay(user, o, str(r.obj(), "type"), str(r.obj(), "cardId"));
                return obj("type", str(p, "type"), "transactionId", str(p, "transactionId"), "paymentToken", str(p, "paymentToken"),
                        "gateway", str(p, "gateway"));
            });
            route("POST", prefix + "/{orderId}/payments/cancel", r -> {
                s().cancelPayment(s().order(r.p("orderId"), me(r)));
                return obj("code", "CANCELLED");
            });
            route("POST", prefix + "/{orderId}/complete", r -> {
                JsonObject user = me(r);
                JsonObject o = s().order(r.p("orderId"), user);
                // A payment that has not gone through yet leaves the order DRAFT: the program polls complete while it is.
                if (!"DRAFT".equals(str(o, "status")) || !"PENDING".equals(str(child(o, "payment"), "outcome"))) {
                    o = s().complete(user, o);
                }
                return ticket ? orderConfirm(o, user, r.thai()) : packageConfirm(o, user);
            });
        }
        route("GET", "loyalty/packages", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject pk : s().packages.values()) {
                out.add(obj("id", str(pk, "id"), "name", str(pk, "name"), "periodicity", str(pk, "periodicity"),
                        "requirement", pk.get("requirement"), "price", pk.get("price"), "details", pk.get("details"),
                        "membershipType", str(pk, "membershipType")));
            }
            return out;
        });
        route("POST", "loyalty/orders", r -> {
            JsonObject user = me(r);
            JsonObject member = child(r.obj(), "member");
            if (member == null) {
                throw error(400, "BAD_REQUEST", "Member details are needed");
            }
            JsonObject pk = s().packageFor(str(member, "dateOfBirth"));
            copy(member, user, "firstName", "lastName", "dateOfBirth", "email");
            if (child(member, "address") != null) {
                user.add("address", child(member, "address").deepCopy());
            }
            return packageOrder(s().createPackageOrder(user, pk, "LOYALTY"));
        });
        route("DELETE", "loyalty/orders/{orderId}", r -> {
            s().cancel(s().order(r.p("orderId"), me(r)));
            return null;
        });
        route("POST", "mgen-topup/orders", r -> {
            JsonObject user = me(r);
            JsonObject mGen = child(user, "mGen");
            if (mGen == null || !"ACTIVE".equals(str(mGen, "status"))) {
                throw error(403, "FORBIDDEN", "Top-up needs an active M GEN package");
            }
            return packageOrder(s().createPackageOrder(user, s().packages.get(str(mGen, "packageId")) != null
                    ? s().packages.get(str(mGen, "packageId")) : s().packageFor(str(user, "dateOfBirth")), "TOPUP"));
        });
        route("DELETE", "mgen-topup/orders/{orderId}", r -> {
            s().cancel(s().order(r.p("orderId"), me(r)));
            return obj("code", "CANCELLED");
        });

        // PromotionApi
        route("GET", "discounts", r -> {
            JsonObject user = s().userOrNull(r.bearer());
            List<String> targeted = r.q("targetedCouponIds") == null ? null : List.of(r.q("targetedCouponIds").split(","));
            boolean featured = "true".equals(r.q("isFeatured"));
            JsonArray out = new JsonArray();
            for (JsonObject p : s().promotions.values()) {
                if (!"VOUCHER".equals(str(p, "kind")) && s().valid(p) && (targeted == null || targeted.contains(str(p, "id")))
                        && (!featured || BackendServer.bool(p, "featured"))) {
                    out.add(promotion(p, user));
                }
            }
            return out;
        });
        route("GET", "partners", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s().seed, "partners")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("logoUrl", s().img(str(p, "logoUrl")));
                out.add(p);
            }
            return out;
        });
        route("GET", "promotions/{promotionId}", r -> promotion(s().promotion(r.p("promotionId"), null), s().userOrNull(r.bearer())));
        route("GET", "coupons/{couponId}", r -> promotion(s().promotion(r.p("couponId"), "COUPON"), s().userOrNull(r.bearer())));
        route("POST", "discounts/lookup", r -> {
            JsonObject p = s().promotionByCode(str(r.obj(), "code"));
            JsonObject full = promotion(p, s().userOrNull(r.bearer()));
            full.addProperty("type", "COUPON".equals(str(p, "kind")) ? "COUPON" : "PROMOTION");
            return full;
        });
        route("POST", "discounts/redeem", r -> {
            JsonObject k = s().redeemAtKiosk(me(r), s().promotion(str(r.obj(), "id"), null));
            return obj("code", str(k, "code"), "expiresOn", str(k, "expiresOn"));
        });
        for (String kind : List.of("coupons", "promotions", "vouchers")) {
            String k = kind.equals("coupons") ? "COUPON" : kind.equals("vouchers") ? "VOUCHER" : "PROMOTION";
            route("POST", "orders/{orderId}/" + kind + "/apply", r -> {
                JsonObject user = me(r);
                JsonObject o = s().order(r.p("orderId"), user);
                s().applyDiscount(user, o, discountOf(r.obj(), k), str(r.obj(), "areaCode"), str(r.obj(), "code"));
                return order(o, user, r.thai());
            });
            route("POST", "orders/{orderId}/" + kind + "/remove", r -> {
                JsonObject user = me(r);
                JsonObject o = s().order(r.p("orderId"), user);
                s().removeDiscount(o, str(r.obj(), "id"), str(r.obj(), "areaCode"));
                return order(o, user, r.thai());
            });
            route("POST", "orders/{orderId}/" + kind + "/quote", r -> {
                JsonObject user = me(r);
                JsonObject o = s().order(r.p("orderId"), user);
                JsonObject p = discountOf(r.obj(), k);
                s().requireDraft(o);
                s().checkDiscount(p, user, o, str(r.obj(), "areaCode"));
                JsonObject entry = s().discountEntry(p, o, str(r.obj(), "areaCode"));
                JsonArray types = new JsonArray();
                for (JsonObject tt : s().ticketTypes.values()) {
                    boolean hit = str(tt, "areaCode").equals(str(entry, "areaCode"));
                    double price = num(tt, "price", 0) - (hit ? num(entry, "amount", 0) * num(tt, "seatQuantity", 1) : 0);
                    if (hasArea(o, str(tt, "areaCode"))) {
                        types.add(obj("code", str(tt, "code"), "areaCode", str(tt, "areaCode"), "seatName", str(tt, "seatName"),
                                "seatType", str(tt, "seatType"), "seatQuantity", tt.get("seatQuantity"), "price", Math.max(0, price)));
                    }
                }
                return obj("ticketTypes", types, "discount", promotion(p, user));
            });
        }
        route("POST", "orders/{orderId}/mpass/apply", r -> {
            JsonObject user = me(r);
            JsonObject o = s().order(r.p("orderId"), user);
            String err = s().applyMpass(user, o);
            if (err == null) {
                o.remove("mPassError");
            } else {
                o.addProperty("mPassError", err);
            }
            return order(o, user, r.thai());
        });
        route("POST", "orders/{orderId}/mpass/remove", r -> {
            JsonObject user = me(r);
            JsonObject o = s().order(r.p("orderId"), user);
            s().removeDiscount(o, "MPASS", null);
            return order(o, user, r.thai());
        });
    }

    private static JsonObject discountOf(JsonObject body, String kind) {
        String id = str(body, "id", "couponId");
        if (id == null && str(body, "code") != null) {
            return s().promotionByCode(str(body, "code"));
        }
        return s().promotion(id, kind);
    }

    private static boolean hasArea(JsonObject order, String areaCode) {
        for (JsonObject seat : s().orderSeats(order)) {
            if (areaCode.equals(str(seat, "areaCode"))) {
                return true;
            }
        }
        return false;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k).deepCopy());
            }
        }
    }

    // ------------------------------------------------------------------ shapes

    static JsonObject userInfo(JsonObject u) {
        JsonObject mGen = child(u, "mGen");
        JsonObject pending = mGen == null || !"ACTIVE".equals(str(mGen, "status")) ? pendingMgen(u) : null;
        if (pending != null) {
            mGen = pending;
        }
        JsonObject mPass = child(u, "mPass");
        return obj("id", str(u, "id"), "memberId", str(u, "memberId"), "type", str(u, "type"), "membershipName", str(u, "membershipName"),
                "cardNumber", str(u, "cardNumber"), "preferredLanguage", str(u, "preferredLanguage"), "username", str(u, "username"),
                "firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "citizenId", str(u, "citizenId"),
                "dateOfBirth", str(u, "dateOfBirth"), "address", child(u, "address"),
                "communication", obj("email", str(u, "email"), "phone", str(u, "phone")), "cashBalance", (int) num(u, "cashBalance", 0),
                "mPass", mPass, "mGen", mGen == null ? null : obj("status", str(mGen, "status"), "expiresOn", str(mGen, "expiresOn"),
                        "remainingDiscounts", mGen.get("remainingDiscounts"), "purchaseFlow", str(mGen, "purchaseFlow")));
    }

    /**
     * The M GEN membership of a member without an active one whose M GEN order is paid for but not through:
     * PROCESSING while its payment is pending, FAILED once it failed; null when there is none.
     */
    private static JsonObject pendingMgen(JsonObject u) {
        for (JsonObject o : s().orders.values()) {
            JsonObject p = child(o, "payment");
            String outcome = p == null ? null : str(p, "outcome");
            if ("LOYALTY".equals(str(o, "kind")) && java.util.Objects.equals(str(u, "id"), str(o, "userId"))
                    && "DRAFT".equals(str(o, "status")) && ("PENDING".equals(outcome) || "FAILED".equals(outcome))) {
                return obj("status", "PENDING".equals(outcome) ? "PROCESSING" : "FAILED");
            }
        }
        return null;
    }

    static JsonObject contact(JsonObject u) {
        return obj("address", child(u, "address"), "communication", obj("email", str(u, "email"), "phone", str(u, "phone")),
                "profile", obj("firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "dateOfBirth", str(u, "dateOfBirth")));
    }

    static JsonArray cards(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement c : arr(user, "cards")) {
            out.add(c.deepCopy());
        }
        return out;
    }

    static JsonObject paymentOptions(JsonObject user) {
        return obj("paymentTypes", arr(s().config, "paymentTypes"), "cards", cards(user),
                "cashBalance", (int) num(user, "cashBalance", 0), "cardNumberPattern", "^(4\\d{15}|5[1-5]\\d{14}|35\\d{14})$");
    }

    static JsonArray idList(JsonArray ids, boolean movies) {
        JsonArray out = new JsonArray();
        for (String id : strings(ids)) {
            out.add(movies ? obj("id", id, "posterUrl", s().img(str(s().movies.get(id), "posterUrl"))) : obj("id", id));
        }
        return out;
    }

    static String title(JsonObject m, boolean thai) {
        return thai && str(m, "titleTh") != null ? str(m, "titleTh") : str(m, "title");
    }

    static JsonObject movieInfo(JsonObject m, boolean thai, boolean flags) {
        JsonObject o = obj("id", str(m, "id"), "title", title(m, thai), "posterUrl", s().img(str(m, "posterUrl")), "genres", arr(m, "genres"),
                "runtime", m.get("runtime"), "systemTypes", arr(m, "systemTypes"), "rating", str(m, "rating"));
        if (flags) {
            o.addProperty("hasSneakPreview", BackendServer.bool(m, "hasSneakPreview"));
            o.addProperty("hasAdvanceTicket", BackendServer.bool(m, "hasAdvanceTicket"));
        }
        return o;
    }

    static JsonObject movie(JsonObject m, boolean thai) {
        JsonObject o = movieInfo(m, thai, true);
        o.addProperty("coverUrl", s().img(str(m, "coverUrl")));
        o.addProperty("widescreenUrl", s().img(str(m, "widescreenUrl")));
        o.addProperty("releaseDate", Store.isoDate(str(m, "releaseDate")));
        o.add("scheduledDays", BackendServer.tree(s().scheduledDays(str(m, "id"))));
        o.addProperty("isCoverFeatured", BackendServer.bool(m, "isCoverFeatured"));
        o.addProperty("featured", BackendServer.bool(m, "featured"));
        o.addProperty("status", str(m, "status"));
        return o;
    }

    static JsonObject movieDetails(JsonObject m, boolean thai) {
        JsonObject o = movieInfo(m, thai, true);
        JsonArray casts = new JsonArray();
        for (JsonElement p : arr(m, "casts")) {
            JsonObject c = p.getAsJsonObject().deepCopy();
            if (c.has("photoUrl")) {
                c.addProperty("photoUrl", s().img(str(c, "photoUrl")));
            }
            casts.add(c);
        }
        List<String> images = new ArrayList<>();
        for (String k : List.of("coverUrl", "widescreenUrl")) {
            if (str(m, k) != null) {
                images.add(s().img(str(m, k)));
            }
        }
        o.addProperty("releaseDate", Store.isoDate(str(m, "releaseDate")));
        o.addProperty("featured", BackendServer.bool(m, "featured"));
        o.addProperty("trailerUrl", s().img(str(m, "trailerUrl")));
        o.addProperty("synopsis", str(m, "synopsis"));
        o.addProperty("country", str(m, "country"));
        o.add("casts", casts);
        o.add("crew", arr(m, "crew"));
        o.add("videoUrls", BackendServer.tree(str(m, "trailerUrl") == null ? List.of() : List.of(s().img(str(m, "trailerUrl")))));
        o.add("imageUrls", BackendServer.tree(images));
        o.add("scheduledDays", BackendServer.tree(s().scheduledDays(str(m, "id"))));
        return o;
    }

    static JsonObject cinemaInfo(JsonObject c, boolean thai) {
        return obj("id", str(c, "id"), "name", s().name(c, thai), "logoUrl", s().img(str(s().brands.get(str(c, "brand")), "logoUrl")),
                "coordinates", c.get("coordinates"), "isMaintenance", false, "websiteUrl", str(c, "websiteUrl"));
    }

    static JsonObject cinema(JsonObject c, boolean thai) {
        JsonObject o = cinemaInfo(c, thai);
        JsonArray photos = new JsonArray();
        for (String p : strings(arr(c, "photoUrls"))) {
            photos.add(s().img(p));
        }
        o.add("photoUrls", photos);
        o.addProperty("address", str(c, "address"));
        o.add("systemTypes", arr(c, "systemTypes"));
        for (String k : List.of("boxOfficeLocation", "description", "region")) {
            o.addProperty(k, str(c, k));
        }
        // The hours go out as timestamps of today, as the app reads them (DateFormats.parseDateTime), from the seed's Bangkok HH:mm.
        for (String k : List.of("openingTime", "closingTime")) {
            String[] hm = str(c, k).split(":");
            o.addProperty(k, Store.iso(java.time.LocalDate.now(Store.ZONE).atStartOfDay(Store.ZONE)
                    .plusMinutes(Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])).toInstant().toEpochMilli()));
        }
        o.addProperty("brand", str(s().brands.get(str(c, "brand")), "name"));
        return o;
    }

    /** A showtime as CinemaShowTimeJson / MovieShowTimeJson (withSales) or OrderShowJson / TicketShowTimeJson. */
    static JsonObject show(JsonObject sh, boolean withSales) {
        JsonObject o = obj("id", str(sh, "id"), "time", Store.iso(s().start(sh)), "theaterName", str(sh, "theaterName"),
                "audioLanguage", str(sh, "audioLanguage"), "subtitleLanguage", str(sh, "subtitleLanguage"), "systemType", str(sh, "systemType"));
        if (withSales) {
            o.addProperty("ticketSalesOpeningDate", Store.iso(s().start(sh) - 14 * 86_400_000L));
        }
        return o;
    }

    private static JsonObject ticketCinema(JsonObject c, boolean thai) {
        return obj("id", str(c, "id"), "name", s().name(c, thai), "logoUrl", s().img(str(s().brands.get(str(c, "brand")), "logoUrl")),
                "coordinates", c.get("coordinates"));
    }

    private static JsonArray seatLines(JsonObject o, String status) {
        JsonArray out = new JsonArray();
        for (JsonObject seat : s().orderSeats(o)) {
            out.add(obj("areaCode", str(seat, "areaCode"), "status", status, "rowName", str(seat, "rowName"), "name", str(seat, "name"),
                    "rowIndex", seat.get("rowIndex"), "columnIndex", seat.get("columnIndex"),
                    "ticketTypeCode", str(s().ticketTypes.get(str(seat, "areaCode")), "code")));
        }
        return out;
    }

    private static JsonArray usedTicketTypes(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonObject tt : s().ticketTypes.values()) {
            if (hasArea(o, str(tt, "areaCode"))) {
                out.add(tt);
            }
        }
        return out;
    }

    private static JsonArray applied(JsonObject o, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement d : arr(o, "discounts")) {
            JsonObject e = d.getAsJsonObject();
            if (kind.equals(str(e, "kind"))) {
                out.add(obj("id", str(e, "id"), "name", str(e, "name"), "areaCode", str(e, "areaCode"), "discount", e.get("amount")));
            }
        }
        return out;
    }

    static JsonObject order(JsonObject o, JsonObject user, boolean thai) {
        JsonObject sh = s().showtime(str(o, "showtimeId"));
        JsonObject mPass = child(user, "mPass");
        JsonObject mPassJson = mPass == null || "NONE".equals(str(mPass, "status")) && !o.has("mPassError") ? null
                : obj("errorCode", o.has("mPassError") ? str(o, "mPassError") : "ACTIVE".equals(str(mPass, "status")) ? null : str(mPass, "status"));
        double application = s().discountTotal(o, "PROMOTION") + s().discountTotal(o, "COUPON") + s().discountTotal(o, "VOUCHER");
        return obj("id", str(o, "id"), "createdOn", Store.iso((long) num(o, "createdOn", 0)),
                "cinema", ticketCinema(s().cinema(str(sh, "cinemaId")), thai), "movie", movieInfo(s().movie(str(sh, "movieId")), thai, true),
                "showtime", show(sh, false), "price", s().price(o), "fullPrice", s().fullPrice(o),
                "expiresOn", Store.iso((long) num(o, "expiresOn", 0)), "ticketTypes", usedTicketTypes(o), "seats", seatLines(o, "RESERVED"),
                "promotions", applied(o, "PROMOTION"), "vouchers", applied(o, "VOUCHER"), "coupons", applied(o, "COUPON"),
                "discount", obj("application", application, "member", 0.0, "mPass", s().discountTotal(o, "MPASS")),
                "isReservable", false, "mPass", mPassJson);
    }

    private static JsonObject paymentInfo(JsonObject o, JsonObject user) {
        JsonObject p = child(o, "payment");
        if (p == null) {
            return null;
        }
        JsonObject card = null;
        if (str(p, "cardId") != null) {
            for (JsonElement c : arr(user, "cards")) {
                if (str(c.getAsJsonObject(), "id").equals(str(p, "cardId"))) {
                    card = obj("number", str(c.getAsJsonObject(), "number"), "brand", str(c.getAsJsonObject(), "brand"),
                            "funding", str(c.getAsJsonObject(), "funding"));
                }
            }
        }
        return obj("invoiceNumber", "INV-" + str(o, "id"), "transactionId", str(p, "transactionId"), "type", str(p, "type"),
                "card", card != null ? card : obj("brand", "NONE"));
    }

    private static JsonObject tax(JsonObject o, JsonObject cinema) {
        return obj("taxId", "0105500000001", "taxInvoiceABB", "ABB" + str(o, "id"), "pointOfSaleId", "POS-" + str(cinema, "operatorCode"));
    }

    static JsonObject orderConfirm(JsonObject o, JsonObject user, boolean thai) {
        JsonObject sh = s().showtime(str(o, "showtimeId"));
        JsonObject c = s().cinema(str(sh, "cinemaId"));
        return obj("id", str(o, "id"), "createdOn", Store.iso((long) num(o, "createdOn", 0)), "cinema", ticketCinema(c, thai),
                "showtime", show(sh, false), "seats", seatLines(o, "BOOKED"), "ticketTypes", usedTicketTypes(o), "price", s().price(o),
                "fullPrice", s().fullPrice(o), "status", str(o, "status"), "tax", tax(o, c),
                "movie", movieInfo(s().movie(str(sh, "movieId")), thai, true), "promotions", applied(o, "PROMOTION"),
                "bookingNumber", str(o, "bookingNumber"), "payment", paymentInfo(o, user), "coupons", applied(o, "COUPON"));
    }

    static JsonObject ticket(JsonObject o, boolean thai) {
        JsonObject sh = s().showtime(str(o, "showtimeId"));
        JsonObject c = s().cinema(str(sh, "cinemaId"));
        JsonObject t = tax(o, c);
        JsonArray seats = new JsonArray();
        for (JsonElement e : seatLines(o, "BOOKED")) {
            JsonObject seat = e.getAsJsonObject();
            seat.remove("ticketTypeCode");
            seats.add(seat);
        }
        return obj("id", str(o, "id"), "bookingNumber", str(o, "bookingNumber"), "cinema", ticketCinema(c, thai),
                "movie", movieInfo(s().movie(str(sh, "movieId")), thai, true), "showtime", show(sh, false), "seats", seats,
                "tax", t, "status", str(o, "status"), "price", s().price(o), "createdOn", Store.iso((long) num(o, "createdOn", 0)));
    }

    static JsonObject promotion(JsonObject p, JsonObject user) {
        JsonArray cinemas = new JsonArray();
        for (String id : strings(arr(p, "cinemas"))) {
            cinemas.add(obj("id", id, "name", s().name(s().cinema(id), false)));
        }
        JsonArray movies = new JsonArray();
        for (String id : strings(arr(p, "movies"))) {
            movies.add(obj("id", id, "name", str(s().movie(id), "title")));
        }
        JsonObject partner = null;
        for (JsonElement e : arr(s().seed, "partners")) {
            if (str(e.getAsJsonObject(), "name").equals(str(p, "partner"))) {
                partner = obj("name", str(e.getAsJsonObject(), "name"), "logoUrl", s().img(str(e.getAsJsonObject(), "logoUrl")));
            }
        }
        JsonArray kiosk = new JsonArray();
        for (JsonObject k : s().kioskRedemptions) {
            if (user != null && str(p, "id").equals(str(k, "id")) && str(user, "id").equals(str(k, "userId"))
                    && java.time.Instant.parse(str(k, "expiresOn")).toEpochMilli() > Store.now()) {
                kiosk.add(obj("expiresOn", str(k, "expiresOn"), "code", str(k, "code")));
            }
        }
        return obj("id", str(p, "id"), "name", str(p, "name"), "coverUrl", s().img(str(p, "coverUrl")),
                "validSince", Store.isoDate(str(p, "validSince")), "validUntil", Store.isoDate(str(p, "validUntil")), "partner", partner,
                "description", str(p, "description"), "type", str(p, "kind"), "cinemas", cinemas, "movies", movies, "days", arr(p, "days"),
                "redemptionChannels", arr(p, "redemptionChannels"),
                "activeKioskRedemptions", kiosk, "seatTypes", arr(p, "seatTypes"),
                "quotaPerCustomerRemaining", user == null ? null : s().remaining(p, "quotaPerCustomer", str(user, "id"), false),
                "quotaPerDayRemaining", s().remaining(p, "quotaPerDay", null, true), "totalQuotaRemaining", s().remaining(p, "totalQuota", null, false));
    }

    static JsonObject packageOrder(JsonObject o) {
        JsonObject pk = s().packages.get(str(o, "packageId"));
        return obj("id", str(o, "id"), "createdOn", Store.iso((long) num(o, "createdOn", 0)), "expiresOn", Store.iso((long) num(o, "expiresOn", 0)),
                "status", str(o, "status"), "price", s().price(o),
                "package", obj("id", str(pk, "id"), "name", str(pk, "name"), "periodicity", str(pk, "periodicity"), "price", pk.get("price"),
                        "requirement", pk.get("requirement"), "details", pk.get("details"), "expiresOn", s().packageExpiresOn(o)),
                "discounts", pk.get("discounts"));
    }

    static JsonObject packageConfirm(JsonObject o, JsonObject user) {
        return obj("id", str(o, "id"), "createdOn", Store.iso((long) num(o, "createdOn", 0)), "price", s().price(o),
                "status", str(o, "status"), "payment", paymentInfo(o, user));
    }
}
