// Stand-in for the shop platform's API, for running and testing the app on this machine:
// orders — made from a cart at the web checkout (cash on delivery places the order; an online
// payment stays unpaid, as the payment gateway is a billing service this machine does not have),
// price quotes, quick orders, listing, cancelling, re-ordering and rating.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Orders {
    private static final Set<String> CANCELLABLE = Set.of("under_review", "payment_pending", "request_quote");
    private final Shop s;
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();

    Orders(Shop s) {
        this.s = s;
        for (JsonElement e : Json.a(s.data, "orders")) {
            JsonObject seed = e.getAsJsonObject();
            Carts.Cart c = new Carts.Cart();
            c.customerId = Json.optL(seed, "customer_id");
            JsonObject ship = Json.o(seed, "shipping");
            c.shipType = Json.s(ship, "type");
            c.shipId = Json.optL(ship, "address_id") != null ? Json.optL(ship, "address_id") : Json.optL(ship, "branch_id");
            for (JsonElement i : Json.a(seed, "items")) {
                Carts.Item it = new Carts.Item();
                it.id = s.nextId("item", 1);
                it.productId = Json.l(i.getAsJsonObject(), "product_id", 0);
                it.qty = (int) Json.l(i.getAsJsonObject(), "quantity", 1);
                c.items.add(it);
            }
            String pay = Json.s(seed, "payment_method");
            JsonObject o = record(c, s.carts.totals(c, pay), pay, Json.s(seed, "status"), null);
            for (String k : List.of("id", "reference_id", "created_at")) o.add(k, seed.get(k));
            orders.put(Catalog.id(o), o);
        }
    }

    List<JsonObject> ofCustomer(long customerId) {
        return orders.values().stream().filter(o -> Json.l(o, "customer_id", -1) == customerId).toList();
    }

    /** An order of the signed-in customer; an unpaid one past its payment time is cancelled first. */
    private JsonObject mine(long id) {
        JsonObject who = s.acc.need();
        JsonObject o = orders.get(id);
        if (o == null || Json.l(o, "customer_id", -1) != Catalog.id(who)) throw ApiError.of(404, s.msg("not_found"));
        expire(o);
        return o;
    }

    private void expire(JsonObject o) {
        if ("payment_pending".equals(Json.s(o, "status")) && Json.l(o, "pending_until", Long.MAX_VALUE) < System.currentTimeMillis())
            cancel(o);
    }

    // ---- making orders ------------------------------------------------------------------------

    private JsonObject record(Carts.Cart c, Carts.Totals t, String payment, String status, JsonObject contact) {
        JsonArray items = new JsonArray();
        for (Carts.Line l : t.lines) {
            JsonArray opts = new JsonArray();
            for (JsonElement oe : Json.a(l.product, "options")) {
                JsonObject opt = oe.getAsJsonObject();
                JsonElement v = l.item.options.get(Catalog.id(opt));
                if (v == null) continue;
                JsonArray names = new JsonArray();
                for (JsonElement ve : Json.a(opt, "values"))
                    if (v.isJsonArray() && v.getAsJsonArray().contains(ve.getAsJsonObject().get("id"))) names.add(ve.getAsJsonObject().get("name"));
                opts.add(Json.obj("id", Catalog.id(opt), "name", opt.get("name"), "type", Json.s(opt, "type"),
                        "value", v.isJsonArray() ? names : v));
            }
            JsonObject selected = new JsonObject();
            l.item.options.forEach((k, v) -> selected.add(String.valueOf(k), v));
            items.add(Json.obj("id", l.item.id, "product_id", l.item.productId, "sku_id", l.sku == null ? null : Catalog.id(l.sku),
                    "name", l.product.get("name"), "type", Json.s(l.product, "type"), "quantity", l.item.qty, "unit", l.unit,
                    "total", l.total, "discount", l.discount, "notes", l.item.notes, "options", opts, "selected", selected,
                    "free", l.item.free, "gift", l.item.gift, "weight", Json.d(l.product, "weight", 0) * l.item.qty));
        }
        JsonArray discounts = new JsonArray();
        if (t.offers > 0) discounts.add(Json.obj("name", Json.obj("ar", "العروض", "en", "Offers"), "discount", t.offers));
        if (t.coupon > 0) discounts.add(Json.obj("name", c.coupon, "discount", t.coupon));
        if (t.prize > 0) discounts.add(Json.obj("name", t.prizeRec.get("title"), "discount", t.prize));
        if (t.bank > 0) discounts.add(Json.obj("name", Json.obj("ar", "عرض البنك", "en", "Bank offer"), "discount", t.bank));
        JsonObject ship = null;
        if (t.requiresShipping) {
            ship = Json.obj("type", c.shipType == null ? "delivery" : c.shipType, "branch_id", "pickup".equals(c.shipType) ? c.shipId : null);
            JsonObject who = c.customerId == null ? null : s.acc.customers.get(c.customerId);
            if ("delivery".equals(c.shipType) && who != null) ship.add("address", s.acc.addressRecord(who, c.shipId).deepCopy());
        }
        return Json.obj("id", s.nextId("order", 9001), "reference_id", s.nextId("reference", 200001), "customer_id", c.customerId,
                "status", status, "payment_method", payment, "created_at", Shop.now(), "is_price_quote", "request_quote".equals(status),
                "items", items, "discounts", discounts, "shipping", ship, "coupon", t.coupon > 0 || t.freeShipping && t.couponRec != null ? c.coupon : null,
                "prize_points", c.prizePoints, "contact", contact,
                "amounts", Json.obj("sub_total", t.subtotal, "options_total", t.optionsTotal, "shipping_cost", t.shipping,
                        "cash_on_delivery", t.cod, "tax", t.tax, "total", t.total));
    }

    /** Turns the cart into an order: stock is taken, the coupon counted, the cart closed. */
    JsonObject create(Carts.Cart c, String payment, boolean quote, JsonObject contact) {
        if (!quote && (payment == null || !Json.b(Json.o(s.data, "payment_methods"), payment)))
            throw ApiError.field("payment_method", s.msg("payment_invalid"));
        Carts.Totals t = s.carts.totals(c, quote ? null : payment);
        if (c.items.isEmpty()) throw ApiError.field("cart", s.msg("cart_empty"));
        if (t.outOfStock) throw ApiError.field("quantity", s.msg("out_of_stock"));
        if (!quote && contact == null && t.requiresShipping && c.shipType == null) throw ApiError.field("shipping", s.msg("shipping_required"));
        String status = quote ? "request_quote" : "cod".equals(payment) ? "under_review" : "payment_pending";
        JsonObject o = record(c, t, payment, status, contact);
        for (Carts.Line l : t.lines) Catalog.take(l.product, l.sku, l.item.qty);
        if (Json.has(o, "coupon")) t.couponRec.addProperty("usage_times", Json.l(t.couponRec, "usage_times", 0) + 1);
        if ("payment_pending".equals(status)) {
            o.addProperty("pay_key", s.token("pk_"));
            o.addProperty("pending_until", System.currentTimeMillis()
                    + (long) (Json.d(Json.o(s.data, "shipping"), "pending_payment_hours", 24) * 3_600_000));
        }
        orders.put(Catalog.id(o), o);
        c.orderId = Catalog.id(o);
        s.carts.dropKeys(c.id);
        if (c.customerId != null)
            s.acc.notify(c.customerId, Json.o(Json.o(s.data, "messages"), quote ? "quote_requested" : "order_placed"),
                    Json.obj("ar", "رقم الطلب " + Json.l(o, "reference_id", 0), "en", "Order " + Json.l(o, "reference_id", 0)),
                    Json.obj("name", "order", "id", String.valueOf(Catalog.id(o))));
        return o;
    }

    JsonObject priceQuote(Carts.Cart c) {
        if (!Json.b(Json.o(s.data, "settings"), "is_request_offer_price_enabled")) throw ApiError.of(403, s.msg("not_found"));
        JsonObject o = create(c, null, true, null);
        return s.okMsg("quote_requested", Json.obj("message", s.msg("quote_requested"), "order_id", Catalog.id(o)));
    }

    /** checkout/quick-checkout {full_phone, countryCode, email, full_name, product_ids}: a cash-on-delivery order. */
    JsonObject quick() {
        String name = s.req.str("full_name"), phone = s.req.str("full_phone");
        if (name == null || name.isEmpty()) throw ApiError.field("full_name", s.msg("required"));
        if (phone == null || phone.isEmpty()) throw ApiError.field("full_phone", s.msg("required"));
        JsonObject who = s.acc.current();
        Carts.Cart c = s.carts.newCart(who == null ? null : Catalog.id(who));
        for (JsonElement e : Json.a(s.req.body, "product_ids")) {
            JsonObject p = s.cat.product(e.getAsLong());
            if (Json.a(p, "options").asList().stream().anyMatch(x -> Json.b(x.getAsJsonObject(), "required")))
                throw ApiError.field("product_ids", s.msg("option_required"));
            Carts.Item it = new Carts.Item();
            it.id = s.nextId("item", 1);
            it.productId = Catalog.id(p);
            s.carts.checkStock(c, it, 1);
            it.qty = 1;
            c.items.add(it);
        }
        JsonObject o = create(c, "cod", false, Json.obj("name", name, "phone", phone, "email", s.req.str("email"),
                "country", s.req.str("countryCode")));
        JsonObject qc = Json.o(Json.o(Json.o(s.data, "settings"), "quick_checkout"), "data");
        return s.okMsg("order_placed", Json.obj("order_id", Catalog.id(o), "reference_id", Json.l(o, "reference_id", 0),
                "message", s.text(qc.get("thanks_msg"))));
    }

    // ---- reading, cancelling, re-ordering -----------------------------------------------------

    private JsonObject status(String slug) {
        JsonObject st = s.loc(Json.o(Json.o(s.data, "order_statuses"), slug)).getAsJsonObject();
        st.addProperty("slug", slug);
        return st;
    }

    private JsonObject summary(JsonObject o) {
        String st = Json.s(o, "status");
        boolean pending = "payment_pending".equals(st);
        JsonArray items = new JsonArray();
        for (JsonElement i : Json.a(o, "items")) {
            JsonObject it = i.getAsJsonObject();
            JsonObject p = s.cat.products.get(Json.l(it, "product_id", 0));
            items.add(Json.obj("id", Catalog.id(it), "name", s.text(it.get("name")), "quantity", it.get("quantity"),
                    "thumbnail", p == null || Json.a(p, "images").isEmpty() ? null : Json.a(p, "images").get(0)));
        }
        return Json.obj("id", Catalog.id(o), "reference_id", Json.l(o, "reference_id", 0),
                "date", Json.obj("date", Json.s(o, "created_at"), "timezone", Shop.ZONE.getId()), "status", status(st),
                "total", s.price(Json.d(Json.o(o, "amounts"), "total", 0)), "items_count", items.size(), "items", items,
                "payment_method", Json.s(o, "payment_method"), "is_pending_payment", pending,
                "pending_payment_ends_at", pending ? Json.l(o, "pending_until", 0) : 0,
                "checkout_url", pending ? s.req.origin() + "/pay/" + Catalog.id(o) + "?key=" + Json.s(o, "pay_key") : null,
                "can_cancel", CANCELLABLE.contains(st),
                "can_reorder", Json.b(Json.o(s.data, "settings"), "can_re_order") && !"request_quote".equals(st),
                "is_price_quote", Json.b(o, "is_price_quote"));
    }

    /** The order in the app's OrderDetails shape. */
    JsonObject details(JsonObject o) {
        JsonObject r = summary(o);
        JsonObject a = Json.o(o, "amounts");
        double taxPct = Json.d(Json.o(s.data, "store"), "tax_percent", 0);
        JsonArray items = new JsonArray();
        for (JsonElement i : Json.a(o, "items")) {
            JsonObject it = i.getAsJsonObject();
            JsonObject p = s.cat.products.get(Json.l(it, "product_id", 0));
            double total = Json.d(it, "total", 0) - Json.d(it, "discount", 0);
            JsonArray opts = new JsonArray();
            for (JsonElement oe : Json.a(it, "options")) {
                JsonObject op = s.loc(oe).getAsJsonObject();
                JsonElement v = op.get("value");
                if (v.isJsonArray()) op.addProperty("value", String.join(", ", v.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
                opts.add(op);
            }
            items.add(Json.obj("id", Catalog.id(it), "name", s.text(it.get("name")), "quantity", it.get("quantity"), "currency", s.req.currency,
                    "amounts", Json.obj("price_without_tax", s.price(Json.d(it, "unit", 0) * 100 / (100 + taxPct)),
                            "total_discount", s.price(Json.d(it, "discount", 0)),
                            "tax", Json.obj("percent", String.valueOf((long) taxPct), "amount", s.price(total * taxPct / (100 + taxPct))),
                            "total", s.price(total)),
                    "notes", Json.s(it, "notes"), "product", p == null ? null : s.cat.brief(p), "options", opts,
                    "images", p == null ? new JsonArray() : s.cat.images(p), "files", new JsonArray(), "gift", it.get("gift")));
        }
        JsonArray discounts = new JsonArray();
        for (JsonElement d : Json.a(o, "discounts"))
            discounts.add(Json.obj("name", s.text(d.getAsJsonObject().get("name")), "discount", s.inCurrency(Json.d(d.getAsJsonObject(), "discount", 0))));
        JsonObject ship = Json.o(o, "shipping");
        JsonObject company = s.loc(Json.o(Json.o(s.data, "shipping"), "company")).getAsJsonObject();
        JsonObject shipping = null;
        JsonObject pickup = null;
        if (ship != null) {
            JsonObject addr = Json.o(ship, "address");
            JsonObject branch = Json.has(ship, "branch_id") ? s.acc.branchRecord(Json.l(ship, "branch_id", 0)) : null;
            JsonObject to = addr != null ? Json.obj("country", "SA", "city", s.text(addr.get("city")),
                    "address_line", Json.s(s.acc.address(addr).getAsJsonObject("formatted"), "address_one"))
                    : branch != null ? Json.obj("country", "SA", "city", s.text(branch.get("city")), "branch_id", Catalog.id(branch),
                    "address_line", s.text(branch.get("address"))) : null;
            if (branch != null) pickup = Json.obj("id", Catalog.id(branch), "name", s.text(branch.get("name")), "status", "active",
                    "is_default", Json.b(branch, "is_default"));
            shipping = Json.obj("id", String.valueOf(Json.l(company, "id", 0)), "company", Json.s(company, "name"), "pickup_address", to,
                    "shipment", Json.obj("type", Json.s(ship, "type"), "ship_to", to, "courier_id", Json.l(company, "id", 0),
                            "courier_name", Json.s(company, "name"), "courier_logo", Json.s(company, "logo"), "trackable", false,
                            "payment_method", Json.s(o, "payment_method"), "source", "mobile_app", "status", Json.s(o, "status"),
                            "translated_status", s.text(status(Json.s(o, "status")).get("name")),
                            "total", s.price(Json.d(a, "shipping_cost", 0)), "cash_on_delivery", s.price(Json.d(a, "cash_on_delivery", 0)),
                            "is_international", false));
        }
        double weight = Json.a(o, "items").asList().stream().mapToDouble(i -> Json.d(i.getAsJsonObject(), "weight", 0)).sum();
        Json.merge(r, Json.obj("source", "mobile_app", "items", items, "options", new JsonArray(), "shipping", shipping,
                "pickup_branch", pickup, "shipment_branch", pickup == null ? new JsonArray() : List.of(pickup),
                "total_weight", weight + " kg", "invoice_link", null,
                "amounts", Json.obj("sub_total", s.price(Json.d(a, "sub_total", 0)), "options_total", s.price(Json.d(a, "options_total", 0)),
                        "shipping_cost", s.price(Json.d(a, "shipping_cost", 0)), "cash_on_delivery", s.price(Json.d(a, "cash_on_delivery", 0)),
                        "total_weight", weight + " kg", "tax", Json.obj("percent", String.valueOf((long) taxPct), "amount", s.price(Json.d(a, "tax", 0))),
                        "discounts", discounts, "total", s.price(Json.d(a, "total", 0)))));
        return r;
    }

    /** orders?page=&status=pending — the customer's orders, newest first; "pending" are those awaiting payment. */
    JsonObject list(String status) {
        long id = Catalog.id(s.acc.need());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ofCustomer(id)) {
            expire(o);
            if (status == null || ("pending".equals(status) ? "payment_pending" : status).equals(Json.s(o, "status"))) list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> Json.s(o, "created_at")).thenComparingLong(Catalog::id).reversed());
        return s.page(list.stream().map(this::summary).toList());
    }

    JsonObject get(long id) {
        return s.ok(details(mine(id)));
    }

    private void cancel(JsonObject o) {
        if (!"request_quote".equals(Json.s(o, "status")))
            for (JsonElement i : Json.a(o, "items")) {
                JsonObject it = i.getAsJsonObject();
                JsonObject p = s.cat.products.get(Json.l(it, "product_id", 0));
                if (p == null) continue;
                JsonObject sku = Json.has(it, "sku_id") ? Json.a(p, "skus").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(k -> Catalog.id(k) == Json.l(it, "sku_id", 0)).findFirst().orElse(null) : null;
                Catalog.take(p, sku, -(int) Json.l(it, "quantity", 0));
            }
        JsonObject cp = Json.has(o, "coupon") ? s.carts.coupon(Json.s(o, "coupon")) : null;
        if (cp != null) cp.addProperty("usage_times", Math.max(0, Json.l(cp, "usage_times", 0) - 1));
        JsonObject who = s.acc.customers.get(Json.l(o, "customer_id", -1));
        if (who != null) who.addProperty("points", Json.l(who, "points", 0) + Json.l(o, "prize_points", 0));
        o.addProperty("prize_points", 0);
        o.addProperty("status", "canceled");
    }

    JsonObject cancel(long id) {
        JsonObject o = mine(id);
        if (!CANCELLABLE.contains(Json.s(o, "status"))) throw ApiError.field("order", s.msg("order_not_cancellable"));
        cancel(o);
        return s.okMsg("order_cancelled", details(o));
    }

    /** reorder/{id}: the order's products go into the customer's open cart again. */
    JsonObject reorder(long id) {
        JsonObject o = mine(id);
        Carts.Cart c = s.carts.open(Json.optL(o, "customer_id"));
        for (JsonElement i : Json.a(o, "items")) {
            JsonObject it = i.getAsJsonObject();
            if (Json.b(it, "free") || !s.cat.products.containsKey(Json.l(it, "product_id", 0))) continue;
            Carts.Item item = new Carts.Item();
            item.productId = Json.l(it, "product_id", 0);
            item.notes = Json.s(it, "notes") == null ? "" : Json.s(it, "notes");
            Json.o(it, "selected").entrySet().forEach(e -> item.options.put(Long.parseLong(e.getKey()), e.getValue()));
            Carts.Item same = c.items.stream().filter(x -> !x.free && x.productId == item.productId && x.options.equals(item.options)).findFirst().orElse(null);
            if (same != null) same.qty += (int) Json.l(it, "quantity", 1);
            else {
                item.id = s.nextId("item", 1);
                item.qty = (int) Json.l(it, "quantity", 1);
                c.items.add(item);
            }
        }
        return s.okMsg("reordered", Json.obj("cart_id", c.id));
    }

    // ---- ratings ------------------------------------------------------------------------------

    JsonArray ratings() {
        JsonArray r = new JsonArray();
        for (JsonObject o : ofCustomer(Catalog.id(s.acc.need())))
            if ("completed".equals(Json.s(o, "status")))
                r.add(Json.obj("id", Catalog.id(o), "feedback_status", Json.b(Json.o(o, "feedback"), "done") ? "done" : "waiting"));
        return r;
    }

    private JsonObject rateable(long id) {
        JsonObject o = mine(id);
        if (!"completed".equals(Json.s(o, "status"))) throw ApiError.field("order_id", s.msg("rating_not_allowed"));
        if (!o.has("feedback")) o.add("feedback", Json.obj("products", new JsonObject()));
        return o;
    }

    /** rating/{order_id}: what the customer can rate (store, shipping, products) and what they already said. */
    JsonObject rating(long id) {
        JsonObject o = rateable(id);
        JsonObject fb = Json.o(o, "feedback");
        JsonObject settings = Json.o(Json.o(s.data, "settings"), "rating");
        JsonObject company = s.loc(Json.o(Json.o(s.data, "shipping"), "company")).getAsJsonObject();
        JsonArray products = new JsonArray();
        for (JsonElement i : Json.a(o, "items")) {
            long pid = Json.l(i.getAsJsonObject(), "product_id", 0);
            if (s.cat.products.containsKey(pid))
                products.add(Json.obj("product", s.cat.brief(s.cat.products.get(pid)), "feedback", Json.o(Json.o(fb, "products"), String.valueOf(pid))));
        }
        return Json.obj("store", Json.obj("feedback", Json.o(fb, "store")),
                "shipping", Json.obj("id", Json.l(company, "id", 0), "feedback", Json.o(fb, "shipping"), "company", company),
                "products", products, "thanks_message", s.text(Json.o(s.data, "store").get("thanks_message")),
                "testimonials_enabled", Json.b(settings, "testimonials_enabled"), "shipping_enabled", Json.b(settings, "shipping_enabled"),
                "products_enabled", Json.b(settings, "products_enabled"));
    }

    /** rating/store and rating/shipping {order_id, comment, rating}; the first rating of an order earns points. */
    JsonObject rate(String what) {
        JsonObject o = rateable(Json.l(s.req.body, "order_id", -1));
        double stars = Json.d(s.req.body, "rating", 0);
        if (stars < 1 || stars > 5) throw ApiError.field("rating", s.msg("required"));
        Json.o(o, "feedback").add(what, Json.obj("content", s.req.str("comment") == null ? "" : s.req.str("comment"), "rating", stars));
        earn(o);
        return s.okMsg("rating_saved", null);
    }

    /** rating/products {order_id, products: [{product_id, rating, comment}], feedback_status_done}. */
    JsonObject rateProducts() {
        JsonObject o = rateable(Json.l(s.req.body, "order_id", -1));
        JsonObject fb = Json.o(o, "feedback");
        for (JsonElement e : Json.a(s.req.body, "products")) {
            if (!e.isJsonObject()) continue;
            JsonObject pr = e.getAsJsonObject();
            long pid = Json.has(pr, "product_id") ? Json.l(pr, "product_id", 0) : Json.l(pr, "id", 0);
            if (Json.a(o, "items").asList().stream().noneMatch(i -> Json.l(i.getAsJsonObject(), "product_id", -1) == pid)) continue;
            String text = Json.s(pr, "comment") != null ? Json.s(pr, "comment") : Json.s(pr, "content");
            int stars = (int) Math.max(1, Math.min(5, Json.d(pr, "rating", 5)));
            Json.o(fb, "products").add(String.valueOf(pid), Json.obj("content", text == null ? "" : text, "rating", stars));
            s.cat.comments.add(Json.obj("id", s.nextId("comment", 1000), "product_id", pid, "customer_id", Json.l(o, "customer_id", 0),
                    "rating", stars, "content", text == null ? "" : text, "created_at", Shop.now(), "status", "published"));
        }
        if (Json.b(s.req.body, "feedback_status_done")) fb.addProperty("done", true);
        earn(o);
        return s.okMsg("rating_saved", null);
    }

    private void earn(JsonObject o) {
        JsonObject who = s.acc.customers.get(Json.l(o, "customer_id", -1));
        if (who != null && !Json.b(o, "rating_points_given")) {
            o.addProperty("rating_points_given", true);
            s.acc.addPoints(who, "RATING");
        }
    }

    // ---- web checkout and payment pages -------------------------------------------------------

    private String tr(String ar, String en) {
        return s.req.lang.equals("ar") ? ar : en;
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private ShopApiServer.Raw html(int status, String title, String body) {
        String page = "<!doctype html><html dir=\"" + tr("rtl", "ltr") + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px}td{padding:4px 8px}.err{color:#c62828}button{padding:10px 24px}</style>"
                + "</head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        return new ShopApiServer.Raw(status, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private String money(double sar) {
        return String.format("%.2f %s", s.inCurrency(sar), s.req.currency);
    }

    /** GET/POST /checkout/{cart}?key=.. (the page cart/{cart}/status links to) and GET /pay/{order}?key=.. */
    ShopApiServer.Raw page(Req r) {
        String[] parts = r.path.split("/");
        long id;
        try { id = Long.parseLong(parts[2]); } catch (RuntimeException e) { return html(404, s.msg("link_expired"), ""); }
        if (parts[1].equals("pay")) {
            JsonObject o = orders.get(id);
            if (o == null || r.q("key") == null || !r.q("key").equals(Json.s(o, "pay_key"))) return html(404, s.msg("link_expired"), "");
            expire(o);
            return html(200, tr("الدفع", "Payment"), "<p>" + esc(s.msg("payment_unavailable")) + "</p><p>"
                    + tr("رقم الطلب", "Order") + " " + Json.l(o, "reference_id", 0) + " — " + esc(s.text(status(Json.s(o, "status")).get("name")))
                    + " — " + money(Json.d(Json.o(o, "amounts"), "total", 0)) + "</p>");
        }
        Carts.Cart c = s.carts.byKey(id, r.q("key"));
        if (c == null || c.orderId != null || c.customerId == null) return html(404, s.msg("link_expired"), "");
        JsonObject who = s.acc.customers.get(c.customerId);
        String error = null;
        if (r.method.equals("POST")) {
            try {
                String[] recv = String.valueOf(r.str("receive")).split(":");
                if (recv.length == 2) {
                    long rid = Long.parseLong(recv[1]);
                    if (recv[0].equals("branch")) {
                        if (!Accounts.isOpen(s.acc.branchRecord(rid))) throw ApiError.field("branch_id", s.msg("branch_closed"));
                        c.shipType = "pickup";
                    } else {
                        s.acc.addressRecord(who, rid);
                        c.shipType = "delivery";
                    }
                    c.shipId = rid;
                }
                JsonObject o = create(c, r.str("payment"), false, null);
                boolean cod = "under_review".equals(Json.s(o, "status"));
                String link = s.req.origin() + "/pay/" + Catalog.id(o) + "?key=" + Json.s(o, "pay_key");
                return html(200, s.msg(cod ? "order_placed" : "order_pending_payment"), "<p>" + tr("رقم الطلب", "Order number") + ": <b id=\"order\">"
                        + Json.l(o, "reference_id", 0) + "</b></p><p>" + tr("الإجمالي", "Total") + ": " + money(Json.d(Json.o(o, "amounts"), "total", 0))
                        + "</p>" + (cod ? "" : "<p><a href=\"" + esc(link) + "\">" + tr("ادفع الآن", "Pay now") + "</a></p>")
                        // the result to the app that opened the page (its bridge, window.Android)
                        + "<script>if (window.Android) window.Android.postMessage(JSON.stringify("
                        + Json.obj("status", Json.s(o, "status"), "order_id", Catalog.id(o), "reference_id", Json.l(o, "reference_id", 0)) + "))</script>");
            } catch (ApiError e) {
                error = e.getMessage();
            }
        }
        Carts.Totals t = s.carts.totals(c, null);
        StringBuilder b = new StringBuilder(error == null ? "" : "<p class=\"err\">" + esc(error) + "</p>");
        b.append("<table>");
        for (Carts.Line l : t.lines)
            b.append("<tr><td>").append(esc(s.text(l.product.get("name")))).append(" × ").append(l.item.qty).append("</td><td>")
                    .append(money(l.total - l.discount)).append("</td></tr>");
        b.append("<tr><td>").append(tr("المجموع", "Subtotal")).append("</td><td>").append(money(t.itemsTotal)).append("</td></tr></table>");
        b.append("<form method=\"post\"><p>").append(tr("طريقة الاستلام", "Receiving method")).append("<br><select name=\"receive\">");
        for (JsonElement a : Json.a(who, "addresses")) {
            long aid = Catalog.id(a.getAsJsonObject());
            b.append(option("address:" + aid, tr("توصيل إلى ", "Deliver to ") + Json.s(a.getAsJsonObject(), "name"),
                    "delivery".equals(c.shipType) && c.shipId == aid));
        }
        for (JsonObject br : s.acc.branchRecords())
            if (Accounts.isOpen(br)) b.append(option("branch:" + Catalog.id(br), tr("استلام من ", "Pick up at ") + s.text(br.get("name")),
                    "pickup".equals(c.shipType) && c.shipId == Catalog.id(br)));
        b.append("</select></p><p>").append(tr("طريقة الدفع", "Payment method")).append("<br>");
        for (Map.Entry<String, JsonElement> m : Json.o(s.data, "payment_methods").entrySet())
            if (m.getValue().getAsBoolean())
                b.append("<label><input type=\"radio\" name=\"payment\" value=\"").append(esc(m.getKey())).append("\"")
                        .append(m.getKey().equals("cod") ? " checked" : "").append("> ")
                        .append(esc(s.text(Json.o(s.data, "payment_names").get(m.getKey())))).append("</label><br>");
        b.append("</p><button type=\"submit\">").append(tr("إتمام الطلب", "Place order")).append("</button></form>");
        return html(error == null ? 200 : 422, tr("إتمام الطلب", "Checkout"), b.toString());
    }

    private static String option(String value, String label, boolean selected) {
        return "<option value=\"" + esc(value) + "\"" + (selected ? " selected" : "") + ">" + esc(label) + "</option>";
    }
}
