// Stand-in for the shop platform's API, for running and testing the app on this machine:
// customers — sign-in and registration by a verification code (printed to stdout instead of sent by
// SMS/email), tokens, profile, addresses and branches, wallet, loyalty points, wishlist, notify-me,
// notifications and push registrations.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {
    private static final long CODE_TTL_MS = 10 * 60_000;
    private final Shop s;
    final Map<Long, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    /** refresh token -> the access token issued with it */
    private final Map<String, String> pairs = new HashMap<>();
    /** contact ("phone:555555555", "email:a@b.c") -> {code, expires} */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<Long, Set<Long>> favorites = new HashMap<>();
    private final Map<Long, Set<Long>> readNotifications = new HashMap<>();
    private final List<JsonObject> notifyRequests = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    private final Map<String, Long> scopes = new HashMap<>();
    private final Map<String, Long> pushTokens = new HashMap<>();

    Accounts(Shop s) {
        this.s = s;
        for (JsonElement c : Json.a(s.data, "customers")) customers.put(Catalog.id(c.getAsJsonObject()), c.getAsJsonObject());
        for (JsonElement n : Json.a(s.data, "notifications")) notifications.add(n.getAsJsonObject());
    }

    // ---- tokens -------------------------------------------------------------------------------

    /** The customer of the request's bearer token, or null for a guest. */
    JsonObject current() {
        Long id = s.req.bearer() == null ? null : tokens.get(s.req.bearer());
        return id == null ? null : customers.get(id);
    }

    /** The customer of the request; a 401 when the token is missing or unknown. */
    JsonObject need() {
        JsonObject c = current();
        if (c == null) throw ApiError.of(401, s.msg("unauthenticated"));
        return c;
    }

    private JsonObject login(JsonObject c) {
        String token = s.token("at_"), refresh = s.token("rt_");
        tokens.put(token, Catalog.id(c));
        refreshTokens.put(refresh, Catalog.id(c));
        pairs.put(refresh, token);
        return Json.obj("case", "authenticated", "token", token, "refresh_token", refresh, "token_type", "Bearer");
    }

    /** auth/refresh: the bearer is the refresh token; the old tokens of the pair stop working. */
    JsonObject refresh() {
        Long id = s.req.bearer() == null ? null : refreshTokens.remove(s.req.bearer());
        if (id != null) tokens.remove(pairs.remove(s.req.bearer()));
        if (id == null || !customers.containsKey(id)) throw ApiError.of(401, s.msg("unauthenticated"));
        return s.ok(login(customers.get(id)));
    }

    // ---- verification codes -------------------------------------------------------------------

    /** "phone:<national number>" or "email:<address>" from the body's fields. */
    private String contact(String type) {
        if ("email".equals(type)) {
            String e = s.req.str("email");
            if (e == null || !e.contains("@")) throw ApiError.field("email", s.msg("required"));
            return "email:" + e.toLowerCase();
        }
        String phone = s.req.str("phone");
        if (phone == null || phone.replaceAll("\\D", "").isEmpty()) throw ApiError.field("phone", s.msg("required"));
        String digits = phone.replaceAll("\\D", "").replaceFirst("^0+", "");
        String key = s.req.str("country_key") == null ? "" : s.req.str("country_key").replaceAll("\\D", "");
        if (!key.isEmpty() && digits.startsWith(key) && digits.length() - key.length() >= 7) digits = digits.substring(key.length());
        return "phone:" + digits;
    }

    private static String typeOf(String authType) {
        return authType != null && authType.toLowerCase().startsWith("email") ? "email" : "phone";
    }

    /** Makes a new code and prints it, as the platform would send it by SMS or email. */
    JsonObject sendCode(String authType) {
        String contact = contact(typeOf(authType));
        String code = String.format("%04d", s.random.nextInt(10000));
        codes.put(contact, new String[] {code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        String via = s.req.str("resend_by") != null ? s.req.str("resend_by") : contact.startsWith("email") ? "email" : "sms";
        String key = contact.startsWith("phone:") && s.req.str("country_key") != null && s.req.str("country_key").startsWith("+") ? s.req.str("country_key") + " " : "";
        System.out.println("[stubs] verification code for " + key + contact.substring(contact.indexOf(':') + 1) + " (by " + via + "): " + code);
        return s.okMsg("code_sent", Json.obj("resend_after", 30));
    }

    private String checkCode(String contact, boolean consume) {
        String[] c = codes.get(contact);
        String given = s.req.str("code");
        if (c == null || given == null || !c[0].equals(given) || Long.parseLong(c[1]) < System.currentTimeMillis())
            throw ApiError.field("code", s.msg("code_invalid"));
        if (consume) codes.remove(contact);
        return contact;
    }

    private JsonObject byContact(String contact) {
        String v = contact.substring(contact.indexOf(':') + 1);
        for (JsonObject c : customers.values()) {
            if (contact.startsWith("email:") && v.equalsIgnoreCase(Json.s(c, "email"))) return c;
            if (contact.startsWith("phone:") && v.equals(String.valueOf(Json.l(Json.o(c, "phone"), "number", -1)))) return c;
        }
        return null;
    }

    /** auth/{type}/verify: a known customer is signed in; a new one is told to register (the code stays valid). */
    JsonObject verify(String authType) {
        String contact = contact(typeOf(authType));
        checkCode(contact, false);
        JsonObject c = byContact(contact);
        if (c == null) return s.ok(Json.obj("case", "new_customer"));
        codes.remove(contact);
        return s.ok(login(c));
    }

    JsonObject register() {
        String type = "email".equals(s.req.str("verified_by")) ? "email" : "phone";
        String contact = checkCode(contact(type), false);
        String first = s.req.str("first_name"), last = s.req.str("last_name");
        if (first == null || first.isEmpty()) throw ApiError.field("first_name", s.msg("required"));
        if (byContact(contact) != null || (s.req.str("email") != null && byContact("email:" + s.req.str("email").toLowerCase()) != null))
            throw ApiError.field(type, s.msg("customer_exists"));
        codes.remove(contact);
        long id = s.nextId("customer", 2);
        JsonObject c = Json.obj("id", id, "first_name", first, "last_name", last == null ? "" : last,
                "email", s.req.str("email") == null || s.req.str("email").isEmpty() ? null : s.req.str("email"), "points", 0, "addresses", new JsonArray(), "wallet", new JsonArray());
        String phone = s.req.str("phone") == null ? "" : s.req.str("phone").replaceAll("\\D", "").replaceFirst("^0+", "");
        if (!phone.isEmpty()) {
            String digits = contact.startsWith("phone:") ? contact.substring(6) : phone;
            String key = s.req.str("country_key");
            c.add("phone", Json.obj("code", key != null && key.startsWith("+") ? key : "+966", "number", Long.parseLong(digits),
                    "country", s.req.str("country_code") == null ? "SA" : s.req.str("country_code")));
        }
        customers.put(id, c);
        return s.ok(login(c));
    }

    JsonObject deleteAccount() {
        long id = Catalog.id(need());
        customers.remove(id);
        tokens.values().removeIf(v -> v == id);
        refreshTokens.values().removeIf(v -> v == id);
        pairs.keySet().retainAll(refreshTokens.keySet());
        s.carts.forget(id);
        return s.okMsg("account_deleted", null);
    }

    // ---- profile ------------------------------------------------------------------------------

    /** The customer in the app's User shape. */
    JsonObject user(JsonObject c) {
        long unread = notificationsOf(c).stream().filter(n -> !isRead(c, n)).count();
        return Json.obj("id", Catalog.id(c), "first_name", Json.s(c, "first_name"), "last_name", Json.s(c, "last_name"),
                "loyalty_program_points", Json.l(c, "points", 0), "avatar", Json.s(c, "avatar"), "email", Json.s(c, "email"),
                "notifications", unread, "phone", c.get("phone"), "gender", Json.s(c, "gender"), "birthday", Json.s(c, "birthday"));
    }

    JsonObject updateProfile() {
        JsonObject c = need();
        for (String k : List.of("first_name", "last_name", "gender", "birthday")) if (s.req.str(k) != null) c.addProperty(k, s.req.str(k));
        if (s.req.str("email") != null && !s.req.str("email").equalsIgnoreCase(String.valueOf(Json.s(c, "email")))) {
            JsonObject other = byContact("email:" + s.req.str("email").toLowerCase());
            if (other != null && other != c) throw ApiError.field("email", s.msg("customer_exists"));
            c.addProperty("email", s.req.str("email"));
        }
        for (Upload u : s.req.files) c.addProperty("avatar", s.saveUpload(u));
        boolean complete = List.of("first_name", "last_name", "email", "gender", "birthday").stream().allMatch(k -> Json.has(c, k) && !Json.s(c, k).isEmpty());
        if (complete && !Json.b(c, "profile_points_given")) {
            c.addProperty("profile_points_given", true);
            addPoints(c, "COMPLETE_PERSONAL_INFORMATION");
        }
        return s.okMsg("profile_updated", user(c));
    }

    /** profile/contacts/update: without a code a code is sent to the new contact; with it the contact changes. */
    JsonObject updateContacts() {
        JsonObject c = need();
        String type = "email".equals(s.req.str("type")) ? "email" : "phone";
        String code = s.req.str("code");
        if (code == null || code.isEmpty()) return sendCode(type);
        String contact = checkCode(contact(type), true);
        JsonObject other = byContact(contact);
        if (other != null && other != c) throw ApiError.field(type, s.msg("customer_exists"));
        String v = contact.substring(contact.indexOf(':') + 1);
        if (type.equals("email")) c.addProperty("email", v);
        else c.add("phone", Json.obj("code", "+966", "number", Long.parseLong(v), "country", s.req.str("country_code") == null ? "SA" : s.req.str("country_code")));
        return s.okMsg("profile_updated", user(c));
    }

    // ---- addresses, branches, scopes ----------------------------------------------------------

    /** An address as a delivery choice: open (is_open, asked as of a branch) while one of the branches is. */
    JsonObject address(JsonObject a) {
        String line = Json.s(a, "address_line") != null ? Json.s(a, "address_line")
                : String.format("%.5f, %.5f", Json.d(a, "lat", 0), Json.d(a, "lng", 0));
        return Json.obj("id", Catalog.id(a), "type", "address", "name", Json.s(a, "name"), "city", s.text(a.get("city")),
                "formatted", Json.obj("address_one", line, "address_two", s.text(a.get("city"))),
                "location", Json.obj("lat", Json.d(a, "lat", 0), "lng", Json.d(a, "lng", 0)),
                "lat", Json.d(a, "lat", 0), "lng", Json.d(a, "lng", 0), "is_open", branchRecords().stream().anyMatch(Accounts::isOpen));
    }

    JsonArray addresses(JsonObject c) {
        JsonArray r = new JsonArray();
        for (JsonElement a : Json.a(c, "addresses")) r.add(address(a.getAsJsonObject()));
        return r;
    }

    JsonObject addressRecord(JsonObject c, long id) {
        for (JsonElement a : Json.a(c, "addresses")) if (Catalog.id(a.getAsJsonObject()) == id) return a.getAsJsonObject();
        throw ApiError.of(404, s.msg("not_found"));
    }

    /** address/location (new) and address/location/{id} (update) with {name, lat, lng}. */
    JsonObject saveAddress(Long id) {
        JsonObject c = need();
        if (!Json.has(s.req.body, "lat") || !Json.has(s.req.body, "lng")) throw ApiError.field("lat", s.msg("required"));
        JsonObject a;
        if (id == null) {
            a = Json.obj("id", s.nextId("address", 1000));
            if (!c.has("addresses")) c.add("addresses", new JsonArray());
            c.getAsJsonArray("addresses").add(a);
        } else a = addressRecord(c, id);
        a.addProperty("name", s.req.str("name") == null ? "" : s.req.str("name"));
        a.addProperty("lat", Json.d(s.req.body, "lat", 0));
        a.addProperty("lng", Json.d(s.req.body, "lng", 0));
        a.remove("address_line");
        return s.okMsg("address_saved", address(a));
    }

    JsonObject deleteAddress(long id) {
        JsonObject c = need();
        Json.a(c, "addresses").remove(addressRecord(c, id));
        s.carts.addressRemoved(id);
        return s.okMsg("address_deleted", Json.obj("addresses", addresses(c)));
    }

    List<JsonObject> branchRecords() {
        return Json.a(s.data, "branches").asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    JsonObject branchRecord(long id) {
        return branchRecords().stream().filter(b -> Catalog.id(b) == id).findFirst().orElseThrow(() -> ApiError.of(404, s.msg("not_found")));
    }

    static boolean isOpen(JsonObject b) {
        LocalTime now = LocalTime.now(Shop.ZONE), opens = LocalTime.parse(Json.s(b, "opens")), closes = LocalTime.parse(Json.s(b, "closes"));
        boolean afterOpen = !now.isBefore(opens), beforeClose = !now.isAfter(closes);
        return closes.isBefore(opens) ? afterOpen || beforeClose : afterOpen && beforeClose;
    }

    JsonObject branch(JsonObject b) {
        return Json.obj("id", Catalog.id(b), "type", "branch", "name", s.text(b.get("name")), "city", s.text(b.get("city")),
                "is_open", isOpen(b), "preparation_time", s.text(b.get("preparation_time")),
                "closest_time", Json.obj("from", Json.s(b, "opens"), "to", Json.s(b, "closes")),
                "formatted", Json.obj("address_one", s.text(b.get("address")), "address_two", s.text(b.get("city"))),
                "location", Json.obj("lat", b.get("lat"), "lng", b.get("lng")), "lat", b.get("lat"), "lng", b.get("lng"),
                "phone", Json.s(b, "phone"), "is_default", Json.b(b, "is_default"));
    }

    private String scopeKey() {
        JsonObject c = current();
        return c != null ? "customer:" + Catalog.id(c) : "guest";
    }

    JsonObject scopes() {
        Long chosen = scopes.get(scopeKey());
        JsonArray list = new JsonArray();
        for (JsonObject b : branchRecords())
            list.add(Json.obj("id", Catalog.id(b), "name", s.text(b.get("name")), "type", "branch", "is_open", isOpen(b),
                    "selected", chosen != null ? chosen == Catalog.id(b) : Json.b(b, "is_default")));
        return Json.obj("scopes", list);
    }

    JsonObject chooseScope() {
        long id = Json.l(s.req.body, "id", -1);
        branchRecord(id);
        scopes.put(scopeKey(), id);
        return s.okMsg("scope_saved", scopes());
    }

    /** scopes/availability: the product's availability at each branch (stock is shared by the branches). */
    JsonArray availability(long productId) {
        JsonObject p = s.cat.product(productId);
        Integer stock = Catalog.stock(p, null);
        String key = stock == null || stock > 5 ? "available" : stock > 0 ? "limited_quantity" : "not_available";
        Map<String, String[]> labels = Map.of("available", new String[] {"متوفر", "Available", "#43a047"},
                "limited_quantity", new String[] {"كمية محدودة", "Limited quantity", "#f9a825"},
                "not_available", new String[] {"غير متوفر", "Not available", "#e53935"});
        String[] l = labels.get(key);
        JsonArray r = new JsonArray();
        for (JsonObject b : branchRecords())
            r.add(Json.obj("id", Catalog.id(b), "name", s.text(b.get("name")), "type", "branch", "is_open", isOpen(b),
                    "availability", Json.obj("label", s.req.lang.equals("ar") ? l[0] : l[1], "key", key, "color", l[2])));
        return r;
    }

    // ---- wallet and loyalty points ------------------------------------------------------------

    JsonObject wallet() {
        JsonObject c = need();
        double balance = 0;
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Json.a(c, "wallet")) {
            JsonObject t = e.getAsJsonObject();
            boolean credit = "credit".equals(Json.s(t, "transaction_type"));
            if (!credit || Json.l(t, "expired_at", Long.MAX_VALUE) > now) balance += (credit ? 1 : -1) * Json.d(t, "amount", 0);
            JsonObject out = s.loc(t).getAsJsonObject();
            out.addProperty("amount", s.inCurrency(Json.d(t, "amount", 0)));
            list.add(out);
        }
        list.sort(Comparator.comparingLong((JsonObject t) -> Json.l(t, "created_at", 0)).reversed());
        return s.ok(Json.obj("balance", s.inCurrency(Math.max(0, balance)), "currency", s.req.currency, "transactions", list));
    }

    void addPoints(JsonObject c, String ruleKey) {
        for (JsonElement r : Json.a(Json.o(s.data, "loyalty"), "points"))
            if (ruleKey.equals(Json.s(r.getAsJsonObject(), "key")))
                c.addProperty("points", Json.l(c, "points", 0) + Json.l(r.getAsJsonObject(), "points", 0));
    }

    /** The loyalty program with the signed-in customer's points and which ways of earning are done. */
    JsonObject program() {
        JsonObject lp = Json.o(s.data, "loyalty");
        JsonObject c = current();
        JsonObject r = Json.obj("loyalty_program_id", Json.l(lp, "id", 0), "name", s.text(lp.get("name")),
                "description", s.text(lp.get("description")), "image", Json.s(lp, "image"), "status", Json.b(lp, "status"),
                "customer", c == null ? null : user(c), "prizes", s.loc(lp.get("prizes")));
        JsonArray points = new JsonArray();
        for (JsonElement e : Json.a(lp, "points")) {
            JsonObject p = s.loc(e).getAsJsonObject();
            boolean done = c != null && switch (Json.s(p, "key")) {
                case "COMPLETE_PERSONAL_INFORMATION" -> Json.b(c, "profile_points_given");
                case "BUY_FROM_STORE" -> s.orders.ofCustomer(Catalog.id(c)).stream().anyMatch(o -> "completed".equals(Json.s(o, "status")));
                default -> false;
            };
            p.addProperty("status", true);
            p.addProperty("is_completed", done);
            p.addProperty("share_store_url", Json.s(Json.o(s.data, "store"), "url"));
            points.add(p);
        }
        r.add("points", points);
        return r;
    }

    JsonObject points() {
        JsonObject c = need();
        return s.ok(Json.obj("points", Json.l(c, "points", 0), "customer_id", Catalog.id(c)));
    }

    // ---- wishlist and notify-me ---------------------------------------------------------------

    /** The product's wishlist state for the signed-in customer (null for guests). */
    JsonObject favorite(long productId) {
        JsonObject c = current();
        return c == null ? null : Json.obj("id", productId, "status", favorites.getOrDefault(Catalog.id(c), Set.of()).contains(productId));
    }

    /** The wishlist: one entry a product ({id, status, product}, the app's Product.Favorite). */
    JsonObject favorites() {
        JsonObject c = need();
        List<JsonObject> list = new ArrayList<>();
        for (long id : favorites.getOrDefault(Catalog.id(c), Set.of())) if (s.cat.products.containsKey(id)) list.add(Json.obj("id", id, "status", true, "product", s.cat.brief(s.cat.products.get(id))));
        return s.page(list);
    }

    JsonObject setFavorite(long productId, boolean on) {
        JsonObject c = need();
        s.cat.product(productId);
        Set<Long> set = favorites.computeIfAbsent(Catalog.id(c), k -> new LinkedHashSet<>());
        if (on) set.add(productId); else set.remove(productId);
        return s.okMsg(on ? "favorite_added" : "favorite_removed", Json.obj("id", productId, "status", on));
    }

    /** products/{id}/availability-notify {email | mobile + country_code, options: sku id}. */
    JsonObject notifyMe(long productId) {
        JsonObject p = s.cat.product(productId);
        JsonObject c = current();
        Long skuId = Json.optL(s.req.body, "options");
        JsonObject sku = skuId == null ? null : Json.a(p, "skus").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(k -> Catalog.id(k) == skuId).findFirst().orElse(null);
        Integer stock = Catalog.stock(p, sku);
        if (stock == null || stock > 0) return s.okMsg("notify_available", null);
        String email = s.req.str("email"), mobile = s.req.str("mobile");
        if (c == null && email == null && mobile == null) throw ApiError.field("email", s.msg("required"));
        notifyRequests.add(Json.obj("product_id", productId, "sku_id", skuId, "customer_id", c == null ? null : Catalog.id(c),
                "email", email, "mobile", mobile, "country_code", s.req.str("country_code")));
        return s.okMsg("notify_saved", null);
    }

    boolean subscribed(long productId, Long skuId) {
        JsonObject c = current();
        if (c == null) return false;
        String email = Json.s(c, "email");
        String mobile = String.valueOf(Json.l(Json.o(c, "phone"), "number", -1));
        return notifyRequests.stream().anyMatch(r -> Json.l(r, "product_id", 0) == productId
                && (skuId == null || skuId.equals(Json.optL(r, "sku_id")))
                && (Json.l(r, "customer_id", -1) == Catalog.id(c) || (email != null && email.equalsIgnoreCase(Json.s(r, "email")))
                    || (Json.s(r, "mobile") != null && Json.s(r, "mobile").replaceAll("\\D", "").endsWith(mobile))));
    }

    // ---- notifications and push tokens --------------------------------------------------------

    private List<JsonObject> notificationsOf(JsonObject c) {
        return notifications.stream().filter(n -> !Json.has(n, "customer_id") || Json.l(n, "customer_id", 0) == Catalog.id(c)).toList();
    }

    private boolean isRead(JsonObject c, JsonObject n) {
        return readNotifications.getOrDefault(Catalog.id(c), Set.of()).contains(Catalog.id(n));
    }

    void notify(long customerId, JsonObject title, JsonObject message, JsonObject type) {
        notifications.add(Json.obj("id", s.nextId("notification", 1000), "customer_id", customerId, "title", title,
                "message", message, "type", type, "created_at", Shop.now()));
    }

    JsonObject notificationsPage() {
        JsonObject c = need();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notificationsOf(c)) {
            JsonObject o = s.loc(n).getAsJsonObject();
            o.remove("customer_id");
            o.addProperty("is_read", isRead(c, n));
            JsonObject camp = Json.o(o, "campaign");
            if (camp != null && Json.has(camp, "target_product") && s.cat.products.containsKey(Json.l(camp, "target_product", 0)))
                camp.add("target_product", s.cat.brief(s.cat.products.get(Json.l(camp, "target_product", 0))));
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject n) -> Json.s(n, "created_at")).reversed());
        return s.page(list);
    }

    JsonObject markRead(String id) {
        JsonObject c = need();
        long nid;
        try { nid = Long.parseLong(id == null ? "" : id.trim()); } catch (NumberFormatException e) { throw ApiError.field("id", s.msg("required")); }
        if (notificationsOf(c).stream().noneMatch(n -> Catalog.id(n) == nid)) throw ApiError.of(404, s.msg("not_found"));
        readNotifications.computeIfAbsent(Catalog.id(c), k -> new LinkedHashSet<>()).add(nid);
        return s.okMsg("notification_read", null);
    }

    JsonObject registerPush() {
        String token = s.req.str("token");
        if (token == null || token.isEmpty()) throw ApiError.field("token", s.msg("required"));
        JsonObject c = current();
        pushTokens.put(token, c == null ? null : Catalog.id(c));
        return s.okMsg("subscribed", null);
    }
}
