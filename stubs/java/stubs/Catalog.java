// Stand-in for the shop platform's API, for running and testing the app on this machine:
// the catalog — products (prices, SKUs, options, stock), categories, brands, offers, comments and
// the product lists (sorting, search, pages) — answered in the models' JSON shape.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Catalog {
    private final Shop s;
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();

    Catalog(Shop s) {
        this.s = s;
        for (JsonElement e : Json.a(s.data, "products")) products.put(Json.l(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        for (JsonElement e : Json.a(s.data, "comments")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("status", "published");
            comments.add(c);
        }
    }

    JsonObject product(long id) {
        JsonObject p = products.get(id);
        if (p == null) throw ApiError.of(404, s.msg("not_found"));
        return p;
    }

    static long id(JsonObject o) {
        return Json.l(o, "id", 0);
    }

    // ---- prices and stock -------------------------------------------------------------------

    static boolean saleActive(JsonObject p) {
        String end = Json.s(p, "sale_end");
        return Json.has(p, "sale_price") && (end == null || !LocalDate.parse(end).isBefore(LocalDate.now(Shop.ZONE)));
    }

    /** Price to pay for one unit of the product, or of the SKU when one is given. */
    static double unit(JsonObject p, JsonObject sku) {
        if (sku != null) return Json.has(sku, "sale_price") && saleActive(p) ? Json.d(sku, "sale_price", 0) : Json.d(sku, "price", 0);
        return saleActive(p) ? Json.d(p, "sale_price", 0) : Json.d(p, "price", 0);
    }

    static double regular(JsonObject p, JsonObject sku) {
        return Json.d(sku != null ? sku : p, "price", 0);
    }

    /** The SKU made of the chosen option values, or null. */
    static JsonObject sku(JsonObject p, Collection<Long> valueIds) {
        for (JsonElement e : Json.a(p, "skus")) {
            JsonObject k = e.getAsJsonObject();
            boolean all = true;
            for (JsonElement v : Json.a(k, "values")) all &= valueIds.contains(v.getAsLong());
            if (all) return k;
        }
        return null;
    }

    static Set<Long> skuValues(JsonObject p) {
        return Json.a(p, "skus").asList().stream().flatMap(k -> Json.a(k.getAsJsonObject(), "values").asList().stream())
                .map(JsonElement::getAsLong).collect(Collectors.toSet());
    }

    /** Units in stock of the product or SKU; null when unlimited. */
    static Integer stock(JsonObject p, JsonObject sku) {
        if (sku != null) return Json.has(sku, "stock") ? (int) Json.l(sku, "stock", 0) : null;
        if (Json.a(p, "skus").size() > 0) {
            int sum = 0;
            for (JsonElement k : Json.a(p, "skus")) {
                if (!Json.has(k.getAsJsonObject(), "stock")) return null;
                sum += Json.l(k.getAsJsonObject(), "stock", 0);
            }
            return sum;
        }
        return Json.has(p, "stock") ? (int) Json.l(p, "stock", 0) : null;
    }

    /** Takes units out of (negative: puts back into) the stock and counts them as sold. */
    static void take(JsonObject p, JsonObject sku, int qty) {
        JsonObject holder = sku != null ? sku : p;
        if (Json.has(holder, "stock")) holder.addProperty("stock", Json.l(holder, "stock", 0) - qty);
        p.addProperty("sold", Json.l(p, "sold", 0) + qty);
    }

    static boolean requiresShipping(JsonObject p) {
        return !Json.has(p, "requires_shipping") || Json.b(p, "requires_shipping");
    }

    // ---- JSON of products ---------------------------------------------------------------------

    String url(char kind, long id) {
        return Json.s(Json.o(s.data, "store"), "url") + "/" + kind + "/" + kind + Long.toString(id, 36);
    }

    /** Reverses {@link #url}: "p2t" or a whole product/category/brand link. */
    JsonObject decode(String code) {
        String c = code == null ? "" : code.replaceAll(".*/", "");
        try {
            String type = switch (c.charAt(0)) { case 'p' -> "product"; case 'c' -> "category"; case 'b' -> "brand"; default -> null; };
            if (type != null) return Json.obj("id", Long.parseLong(c.substring(1), 36), "type", type);
        } catch (RuntimeException ignored) { }
        throw ApiError.field("id", s.msg("not_found"));
    }

    JsonArray images(JsonObject p) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement u : Json.a(p, "images"))
            a.add(Json.obj("id", id(p) * 10 + i++, "url", u, "alt", s.text(p.get("name")), "type", "image"));
        for (JsonElement u : Json.a(p, "three_d_images"))
            a.add(Json.obj("id", id(p) * 10 + i++, "three_d_image_url", u, "alt", s.text(p.get("name")), "type", "3d-image"));
        return a;
    }

    JsonObject rating(JsonObject p) {
        List<JsonObject> rated = comments.stream().filter(c -> "published".equals(Json.s(c, "status"))
                && Json.l(c, "product_id", -1) == id(p) && Json.has(c, "rating")).toList();
        double avg = rated.stream().mapToDouble(c -> Json.d(c, "rating", 0)).average().orElse(0);
        return Json.obj("total", rated.size(), "count", rated.size(), "rate", Math.round(avg * 10) / 10.0);
    }

    /** A product as the lists show it (the app's Product model). */
    JsonObject brief(JsonObject p) {
        long id = id(p);
        double unit = unit(p, null), reg = regular(p, null);
        boolean special = unit < reg;
        Integer stock = stock(p, null);
        boolean available = stock == null || stock > 0;
        double from = Json.a(p, "skus").asList().stream().mapToDouble(k -> unit(p, k.getAsJsonObject())).min().orElse(unit);
        JsonObject features = Json.obj("show_you_may_like", true, "show_rating", true,
                "quick-buy", Json.b(p, "quick_buy"),
                "availability_notify", Json.obj("email", true, "sms", true, "mobile", true),
                "show_remaining_quantity", stock != null, "buy_as_gift", Json.b(p, "buy_as_gift"),
                "upload_file", false, "note", Json.b(p, "note"));
        return Json.obj("id", id, "type", Json.s(p, "type"), "name", s.text(p.get("name")), "sku", Json.s(p, "sku"),
                "url", url('p', id), "thumbnail", Json.a(p, "images").size() > 0 ? Json.a(p, "images").get(0) : null,
                "images", images(p), "currency", s.req.currency,
                "price", s.price(unit), "regular_price", s.price(reg), "sale_price", special ? s.price(unit) : null,
                "has_special_price", special, "discount_percent", special ? Math.round((reg - unit) / reg * 100) + "%" : null,
                "starting_price", from < unit ? s.price(from) : null,
                "is_available", available, "isAvailable", available, "quantity", stock,
                "max_items_per_user", Json.optL(p, "max_per_user"), "promotion", s.loc(p.get("promotion")),
                "rating", rating(p), "calories", p.get("calories"), "favorite", s.acc.favorite(id), "features", features);
    }

    /** A product with everything its details page shows (the app's ProductDetails model). */
    JsonObject details(JsonObject p) {
        JsonObject o = brief(p);
        long id = id(p);
        Integer stock = stock(p, null);
        JsonArray options = new JsonArray();
        for (JsonElement e : Json.a(p, "options")) options.add(option(p, e.getAsJsonObject()));
        JsonArray skus = new JsonArray();
        for (JsonElement e : Json.a(p, "skus")) {
            JsonObject k = e.getAsJsonObject();
            double unit = unit(p, k), reg = regular(p, k);
            skus.add(Json.obj("id", id(k), "price", s.price(unit), "regular_price", s.price(reg),
                    "sale_price", unit < reg ? s.price(unit) : null, "has_special_price", unit < reg,
                    "stock_quantity", stock(p, k), "related_option_values", Json.a(k, "values"),
                    "is_user_subscribed_to_sku", s.acc.subscribed(id, id(k))));
        }
        JsonArray tags = new JsonArray();
        for (JsonElement t : Json.a(s.data, "tags"))
            if (Json.a(p, "tags").contains(t.getAsJsonObject().get("id"))) tags.add(s.loc(t));
        List<JsonElement> latest = productComments(id).stream().limit(3).map(this::comment).collect(Collectors.toList());
        JsonArray bank = new JsonArray();
        offers().stream().filter(f -> "bank".equals(Json.s(f, "type"))).forEach(f -> bank.add(offer(f)));
        Json.merge(o, Json.obj("product_id", id, "description", s.loc(p.get("description")),
                "sale_end", saleActive(p) ? Json.s(p, "sale_end") : null, "require_shipping", requiresShipping(p),
                "included_tax", true, "weight_label", Json.has(p, "weight") ? Json.d(p, "weight", 0) + " kg" : null,
                "has_size_guide", Json.a(p, "size_guides").size() > 0, "sold_quantity", Json.l(p, "sold", 0),
                "sold_quantity_desc", Json.l(p, "sold", 0) + (s.req.lang.equals("ar") ? " قطعة مباعة" : " sold"),
                "show_purchase_count", true, "hide_quantity", false, "options", options,
                "brand", Json.has(p, "brand") ? brand(Json.l(p, "brand", 0)) : null,
                "comments", latest, "image", o.get("thumbnail"), "tags", tags, "skus", skus,
                "available_quantity", stock, "unlimited_quantity", stock == null,
                "has_offer", !offersFor(p).isEmpty(), "has_notify", s.acc.subscribed(id, null), "bankoffers", bank,
                "services_blocks", Json.obj("installments", installments(p))));
        return o;
    }

    /** The installment plans whose amount range holds the product's price, each with its share of the price. */
    private JsonArray installments(JsonObject p) {
        JsonArray plans = new JsonArray();
        double price = unit(p, null);
        for (JsonElement e : Json.a(s.data, "installments")) {
            JsonObject i = e.getAsJsonObject();
            int n = (int) Json.l(i, "payments", 1);
            if (price < Json.d(i, "min_amount", 0) || price > Json.d(i, "max_amount", Double.MAX_VALUE)) continue;
            String share = s.inCurrency(price / n) + " " + s.req.currency;
            plans.add(Json.obj("name", Json.s(i, "name"), "logo", Json.s(i, "logo"),
                    "title", String.format(Locale.ROOT, s.text(i.get("title")), n, share), "details", String.format(Locale.ROOT, s.text(i.get("details")), n, share)));
        }
        return plans;
    }

    private JsonObject option(JsonObject p, JsonObject opt) {
        Set<Long> withSku = skuValues(p);
        JsonArray values = new JsonArray();
        for (JsonElement e : Json.a(opt, "values")) {
            JsonObject v = e.getAsJsonObject();
            long vid = id(v);
            Integer qty = stock(p, null);
            if (withSku.contains(vid)) {
                qty = 0;
                for (JsonElement k : Json.a(p, "skus"))
                    if (Json.a(k.getAsJsonObject(), "values").contains(v.get("id"))) {
                        Integer st = stock(p, k.getAsJsonObject());
                        qty = st == null || qty == null ? null : qty + st;
                    }
            }
            values.add(Json.obj("id", vid, "name", s.text(v.get("name")), "price", s.price(Json.d(v, "price", 0)),
                    "display_value", Json.s(v, "display_value"), "quantity", qty, "image_url", Json.s(v, "image"),
                    "is_out_of_stock", qty != null && qty <= 0));
        }
        boolean conditional = "on_condition".equals(Json.s(opt, "visibility"));
        return Json.obj("id", id(opt), "name", s.text(opt.get("name")), "description", s.loc(opt.get("description")),
                "type", Json.s(opt, "type"), "required", Json.b(opt, "required"), "display_type", Json.s(opt, "display_type"),
                "visibility", conditional ? "on_condition" : "always",
                "visibility_condition_option", Json.optL(opt, "visibility_condition_option"),
                "visibility_condition_value", Json.optL(opt, "visibility_condition_value"),
                "visibility_condition_type", conditional ? Json.s(opt, "visibility_condition_type") : "=",
                "advance", true, "values", values);
    }

    // ---- lists --------------------------------------------------------------------------------

    /** The products in a sort order: suggested (default), latest, best_sellers, top_rated, price_asc, price_desc. */
    List<JsonObject> sorted(List<JsonObject> list, String sortBy) {
        List<JsonObject> sorted = new ArrayList<>(list);
        Comparator<JsonObject> byId = Comparator.comparingLong(Catalog::id);
        Comparator<JsonObject> order = switch (sortBy == null ? "" : sortBy) {
            case "latest" -> Comparator.comparing((JsonObject p) -> Json.s(p, "created_at")).reversed();
            case "best_sellers" -> Comparator.comparingLong((JsonObject p) -> Json.l(p, "sold", 0)).reversed();
            case "top_rated" -> Comparator.comparingDouble((JsonObject p) -> Json.d(rating(p), "rate", 0)).reversed();
            case "price_asc" -> Comparator.comparingDouble(p -> unit(p, null));
            case "price_desc" -> Comparator.comparingDouble((JsonObject p) -> unit(p, null)).reversed();
            default -> byId;
        };
        sorted.sort(order.thenComparing(byId));
        return sorted;
    }

    /** A page of products in the ProductsCategory shape: data, cursor, sort options and list features. */
    JsonObject listing(List<JsonObject> list, String sortBy, JsonObject extra) {
        JsonObject o = s.page(sorted(list, sortBy).stream().map(this::brief).toList());
        o.add("sort_options", s.loc(s.data.get("sort_options")));
        o.add("features", Json.obj("sorting", true, "testimonials",
                Json.b(Json.o(Json.o(s.data, "settings"), "rating"), "testimonials_enabled")));
        if (extra != null) Json.merge(o, extra);
        return o;
    }

    List<JsonObject> all() {
        return new ArrayList<>(products.values());
    }

    List<JsonObject> inCategory(long cat) {
        return products.values().stream().filter(p -> Json.a(p, "categories").contains(Json.of(cat))).toList();
    }

    List<JsonObject> onOffer() {
        return products.values().stream().filter(p -> saleActive(p) || !offersFor(p).isEmpty()).toList();
    }

    /** Products whose name, description, SKU, brand or tags hold every word of the query. */
    List<JsonObject> search(String query) {
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return products.values().stream().filter(p -> {
            StringBuilder hay = new StringBuilder(p.get("name") + " " + p.get("description") + " " + Json.s(p, "sku"));
            if (Json.has(p, "brand")) hay.append(' ').append(brandRecord(Json.l(p, "brand", 0)));
            for (JsonElement t : Json.a(s.data, "tags"))
                if (Json.a(p, "tags").contains(t.getAsJsonObject().get("id"))) hay.append(' ').append(t);
            String h = hay.toString().toLowerCase(Locale.ROOT);
            for (String w : words) if (!w.isEmpty() && !h.contains(w)) return false;
            return true;
        }).toList();
    }

    // ---- categories and brands ----------------------------------------------------------------

    JsonArray categories() {
        JsonArray a = new JsonArray();
        if (!onOffer().isEmpty())
            a.add(Json.obj("id", "offers", "id_", null, "name", s.text(Json.obj("ar", "العروض", "en", "Offers")),
                    "url", Json.s(Json.o(s.data, "store"), "url") + "/offers", "items", new JsonArray()));
        for (JsonElement c : Json.a(s.data, "categories")) a.add(category(c.getAsJsonObject()));
        return a;
    }

    private JsonObject category(JsonObject c) {
        JsonArray items = new JsonArray();
        for (JsonElement sub : Json.a(c, "items")) items.add(category(sub.getAsJsonObject()));
        return Json.obj("id", String.valueOf(id(c)), "id_", id(c), "name", s.text(c.get("name")),
                "url", url('c', id(c)), "image", Json.s(c, "image"), "items", items);
    }

    JsonObject categoryRecord(long id) {
        for (JsonElement c : Json.a(s.data, "categories")) {
            if (id(c.getAsJsonObject()) == id) return c.getAsJsonObject();
            for (JsonElement sub : Json.a(c.getAsJsonObject(), "items"))
                if (id(sub.getAsJsonObject()) == id) return sub.getAsJsonObject();
        }
        throw ApiError.of(404, s.msg("not_found"));
    }

    JsonObject brandRecord(long id) {
        for (JsonElement b : Json.a(s.data, "brands")) if (id(b.getAsJsonObject()) == id) return b.getAsJsonObject();
        throw ApiError.of(404, s.msg("not_found"));
    }

    JsonObject brand(long id) {
        JsonObject b = s.loc(brandRecord(id)).getAsJsonObject();
        b.addProperty("url", url('b', id));
        return b;
    }

    // ---- offers -------------------------------------------------------------------------------

    List<JsonObject> offers() {
        long now = System.currentTimeMillis();
        return Json.a(s.data, "offers").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(o -> Json.l(Json.o(o, "details"), "ends_at", Long.MAX_VALUE) > now).toList();
    }

    /** Active offers of the product itself (percentage on its categories/products, buy X get Y). */
    List<JsonObject> offersFor(JsonObject p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : offers()) {
            JsonObject d = Json.o(o, "details");
            String to = Json.s(d, "apply_to");
            JsonArray targets = Json.a(d, "targets");
            boolean hit = switch (to == null ? "" : to) {
                case "product", "products" -> targets.contains(p.get("id"));
                case "category", "categories" -> Json.a(p, "categories").asList().stream().anyMatch(targets::contains);
                default -> false;
            };
            if (hit && !"bank".equals(Json.s(o, "type"))) r.add(o);
        }
        return r;
    }

    /** An offer in the OfferModel shape, with the products it names. */
    JsonObject offer(JsonObject o) {
        JsonObject r = s.loc(o).getAsJsonObject();
        JsonObject d = Json.o(o, "details");
        JsonArray ps = new JsonArray();
        if (List.of("product", "products").contains(Json.s(d, "apply_to")))
            for (JsonElement t : Json.a(d, "targets")) if (products.containsKey(t.getAsLong())) ps.add(brief(products.get(t.getAsLong())));
        r.add("products", ps);
        return r;
    }

    // ---- comments -----------------------------------------------------------------------------

    List<JsonObject> productComments(long productId) {
        return published(c -> Json.l(c, "product_id", -1) == productId);
    }

    List<JsonObject> pageComments(String pageId) {
        return published(c -> pageId.equals(Json.s(c, "page_id")));
    }

    private List<JsonObject> published(java.util.function.Predicate<JsonObject> of) {
        List<JsonObject> r = new ArrayList<>(comments.stream().filter(c -> "published".equals(Json.s(c, "status")) && of.test(c)).toList());
        r.sort(Comparator.comparing((JsonObject c) -> Json.s(c, "created_at")).reversed());
        return r;
    }

    JsonObject comment(JsonObject c) {
        JsonObject who = Json.has(c, "customer_id") ? s.acc.customers.get(Json.l(c, "customer_id", 0)) : null;
        String name = who != null ? Json.s(who, "first_name") + " " + Json.s(who, "last_name") : Json.s(c, "name");
        JsonObject reply = Json.o(c, "reply");
        return Json.obj("id", id(c), "created_at", Json.obj("date", Json.s(c, "created_at")), "rating", Json.optL(c, "rating"),
                "content", Json.s(c, "content"),
                "customer", Json.obj("id", who == null ? null : id(who), "name", name, "avatar", who == null ? null : Json.s(who, "avatar")),
                "reply", reply == null ? null : Json.obj("content", Json.s(reply, "content"), "created_at", Json.obj("date", Json.s(reply, "created_at"))));
    }

    /** Adds a comment (with an optional rating) to a product or page; returns the SendCommentResponse. */
    JsonObject addComment(String key, Object target, Integer rating) {
        JsonObject settings = Json.o(s.data, "settings");
        JsonObject who = s.acc.current();
        String content = s.req.str("comment");
        for (String k : List.of("content", "text", "body")) if (content == null) content = s.req.str(k);
        if (content == null || content.isEmpty()) throw ApiError.field("comment", s.msg("required"));
        if (who == null && !Json.b(Json.o(settings, "guest"), "can_add_feedback")) throw ApiError.of(401, s.msg("unauthenticated"));
        boolean publish = who != null || Json.b(Json.o(settings, "guest"), "can_directly_publish_comments");
        JsonObject c = Json.obj("id", s.nextId("comment", 1000), key, Json.of(target), "content", content, "created_at", Shop.now(),
                "status", publish ? "published" : "pending", "rating", rating);
        if (who != null) c.addProperty("customer_id", id(who));
        else c.addProperty("name", s.req.str("name"));
        comments.add(c);
        return Json.obj("case", publish ? "published" : "pending", "msg", s.msg(publish ? "comment_published" : "comment_pending"));
    }

    JsonObject report(long commentId) {
        JsonObject c = comments.stream().filter(x -> id(x) == commentId).findFirst()
                .orElseThrow(() -> ApiError.of(404, s.msg("not_found")));
        c.addProperty("reports", Json.l(c, "reports", 0) + 1);
        return s.okMsg("comment_reported", null);
    }
}
