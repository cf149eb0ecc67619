// Stand-in for the shop platform's API, for running and testing the app on this machine:
// the in-memory shop (seed data plus everything the calls change) and the shared answer helpers.
// Every call runs under this object's lock, so the current request is kept here.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

final class Shop {
    static final ZoneId ZONE = ZoneId.of("Asia/Riyadh");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    final Catalog cat;
    final Accounts acc;
    final Carts carts;
    final Orders orders;
    final SecureRandom random = new SecureRandom();
    private final Map<String, Long> counters = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    Req req;

    Shop(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
        cat = new Catalog(this);
        acc = new Accounts(this);
        carts = new Carts(this);
        orders = new Orders(this);
    }

    /** Language (Accept-Language: ar|en) and currency (Currency: SAR|USD..) of the request. */
    void prepare(Req r) {
        req = r;
        String al = r.header("Accept-Language");
        String def = Json.s(Json.o(data, "languages"), "default");
        r.lang = al != null && al.trim().toLowerCase().startsWith("en") ? "en" : al != null && al.trim().toLowerCase().startsWith("ar") ? "ar" : def;
        String cur = r.header("Currency");
        r.currency = currency(cur) != null && "enabled".equals(Json.s(currency(cur), "status")) ? cur.toUpperCase() : "SAR";
    }

    JsonObject currency(String code) {
        if (code == null) return null;
        for (JsonElement c : Json.a(data, "currencies"))
            if (code.equalsIgnoreCase(Json.s(c.getAsJsonObject(), "code"))) return c.getAsJsonObject();
        return null;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A Price in the request's currency from an amount in the store currency. */
    JsonObject price(double sar) {
        return Json.obj("amount", round(sar * Json.d(currency(req.currency), "rate", 1)), "currency", req.currency);
    }

    double inCurrency(double sar) {
        return round(sar * Json.d(currency(req.currency), "rate", 1));
    }

    JsonElement loc(JsonElement e) {
        return Json.loc(e, req.lang);
    }

    String text(JsonElement e) {
        return Json.text(e, req.lang);
    }

    String msg(String key) {
        JsonObject m = Json.o(Json.o(data, "messages"), key);
        return m == null ? key : text(m);
    }

    /** The next id of a kind of record; the first one is {@code first}. */
    long nextId(String kind, long first) {
        long id = Math.max(counters.getOrDefault(kind, 0L) + 1, first);
        counters.put(kind, id);
        return id;
    }

    String token(String prefix) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return prefix + HexFormat.of().formatHex(b);
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    // ---- envelopes -------------------------------------------------------------------------

    JsonObject ok(Object data) {
        return Json.obj("success", true, "status", 200, "data", data);
    }

    JsonObject okMsg(String key, Object data) {
        JsonObject o = Json.obj("success", true, "status", 200, "message", msg(key));
        if (data != null) o.add("data", Json.of(data));
        return o;
    }

    /** One page of a list with its cursor; page and per_page come from the query (default 1 and 20). */
    JsonObject page(List<? extends JsonElement> all) {
        int per = Math.max(1, Math.min(100, req.qi("per_page", 20)));
        int page = Math.max(1, req.qi("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) items.add(all.get(i));
        String next = null;
        if (page * per < all.size()) {
            StringBuilder q = new StringBuilder();
            req.query.forEach((k, vs) -> { if (!k.equals("page")) vs.forEach(v -> q.append(enc(k)).append('=').append(enc(v)).append('&')); });
            next = req.origin() + req.path + "?" + q + "page=" + (page + 1);
        }
        JsonObject o = ok(items);
        o.add("cursor", Json.obj("count", all.size(), "current", page, "next", next));
        return o;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // ---- uploads (option images, avatars, gift images) ------------------------------------

    String saveUpload(Upload u) {
        String name = nextId("upload", 1) + "-" + u.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, u);
        return req.origin() + "/uploads/" + name;
    }

    ShopApiServer.Raw upload(String name) {
        Upload u = uploads.get(name);
        if (u == null) throw ApiError.of(404, msg("not_found"));
        return new ShopApiServer.Raw(200, u.type(), u.bytes());
    }

    Upload firstFile() {
        if (req.files.isEmpty()) throw ApiError.field("image", msg("required"));
        return req.files.get(0);
    }
}
