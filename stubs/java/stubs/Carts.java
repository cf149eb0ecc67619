// Stand-in for the shop platform's API, for running and testing the app on this machine:
// carts by cart id — items with quantities, options, notes; offers, coupons, loyalty prizes,
// free shipping; the receiving method; totals; and the status that leads to the web checkout.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Carts {
    static final class Item {
        long id;
        long productId;
        int qty;
        String notes = "";
        Map<Long, JsonElement> options = new LinkedHashMap<>();
        boolean free;
        JsonObject gift;
        String file;
    }

    static final class Cart {
        long id;
        Long customerId;
        final List<Item> items = new ArrayList<>();
        String coupon;
        Long prizeId;
        long prizePoints;
        String shipType;
        Long shipId;
        Long orderId;
    }

    /** One priced cart line. */
    static final class Line {
        Item item;
        JsonObject product, sku;
        double unit, regularUnit, total, discount;
        JsonElement offer;
        boolean freeUnits;
    }

    static final class Totals {
        final List<Line> lines = new ArrayList<>();
        double subtotal, optionsTotal, offers, coupon, prize, bank, shipping, cod, itemsTotal, total, tax, remainingFree;
        boolean requiresShipping, freeShipping, outOfStock;
        JsonObject couponRec, prizeRec;
    }

    private final Shop s;
    final Map<Long, Cart> carts = new LinkedHashMap<>();
    private final Map<String, Long> checkoutKeys = new HashMap<>();

    Carts(Shop s) {
        this.s = s;
    }

    Cart newCart(Long customerId) {
        Cart c = new Cart();
        c.id = s.nextId("cart", 5001);
        c.customerId = customerId;
        carts.put(c.id, c);
        return c;
    }

    /**
     * The cart of a path id. A cart already ordered, unknown (e.g. after a restart) or another customer's
     * answers 303 with the id of the caller's open cart.
     */
    Cart get(String idText) {
        JsonObject who = s.acc.current();
        Long whoId = who == null ? null : Catalog.id(who);
        Cart c = null;
        try { c = carts.get(Long.parseLong(idText)); } catch (NumberFormatException ignored) { }
        if (c == null || c.orderId != null || (c.customerId != null && !c.customerId.equals(whoId)))
            throw new ApiError(303, s.msg("cart_replaced"), null, Json.obj("cart_id", open(whoId).id));
        return c;
    }

    /** The customer's latest open cart, or a new one (always new for guests). */
    Cart open(Long customerId) {
        Cart found = null;
        if (customerId != null)
            for (Cart c : carts.values()) if (customerId.equals(c.customerId) && c.orderId == null) found = c;
        return found != null ? found : newCart(customerId);
    }

    /** A cart that must belong to the signed-in customer; an unowned cart becomes theirs. */
    Cart own(String idText) {
        JsonObject who = s.acc.need();
        Cart c = get(idText);
        c.customerId = Catalog.id(who);
        return c;
    }

    JsonObject generate() {
        JsonObject who = s.acc.current();
        return s.ok(Json.obj("cart_id", open(who == null ? null : Catalog.id(who)).id));
    }

    JsonObject assign(String idText) {
        JsonObject who = s.acc.need();
        Cart c;
        try { c = carts.get(Long.parseLong(idText)); } catch (NumberFormatException e) { c = null; }
        if (c == null || c.orderId != null) throw ApiError.of(404, s.msg("not_found"));
        if (c.customerId != null && c.customerId != Catalog.id(who)) throw ApiError.of(403, s.msg("cart_taken"));
        c.customerId = Catalog.id(who);
        carts.remove(c.id);
        carts.put(c.id, c);
        return s.ok(Json.obj("cart_id", c.id));
    }

    void forget(long customerId) {
        carts.values().removeIf(c -> Objects.equals(c.customerId, customerId) && c.orderId == null);
    }

    void addressRemoved(long addressId) {
        for (Cart c : carts.values())
            if ("delivery".equals(c.shipType) && Objects.equals(c.shipId, addressId)) { c.shipType = null; c.shipId = null; }
    }

    // ---- items --------------------------------------------------------------------------------

    /** The body's "options" ({optionId: value} or [{id|option_id, value}]) checked against the product. */
    private Map<Long, JsonElement> readOptions(JsonObject p) {
        Map<Long, JsonElement> sel = new LinkedHashMap<>();
        JsonElement raw = s.req.body.get("options");
        if (raw != null && raw.isJsonPrimitive()) {
            try { raw = com.google.gson.JsonParser.parseString(raw.getAsString()); } catch (RuntimeException e) { raw = null; }
        }
        if (raw != null && raw.isJsonObject())
            for (Map.Entry<String, JsonElement> e : raw.getAsJsonObject().entrySet()) {
                try { sel.put(Long.parseLong(e.getKey()), e.getValue()); } catch (NumberFormatException ignored) { }
            }
        else if (raw != null && raw.isJsonArray())
            for (JsonElement e : raw.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject o = e.getAsJsonObject();
                Long id = Json.has(o, "id") ? Json.optL(o, "id") : Json.optL(o, "option_id");
                JsonElement v = o.has("value") ? o.get("value") : o.has("values") ? o.get("values") : o.get("value_id");
                if (id != null && v != null) sel.put(id, v);
            }
        Map<Long, JsonElement> out = new LinkedHashMap<>();
        for (JsonElement oe : Json.a(p, "options")) {
            JsonObject opt = oe.getAsJsonObject();
            long oid = Catalog.id(opt);
            if (!visible(opt, sel)) continue;
            JsonElement v = sel.get(oid);
            boolean choice = Json.a(opt, "values").size() > 0;
            Set<Long> ids = ids(v);
            boolean empty = v == null || v.isJsonNull() || (choice ? ids.isEmpty() : v.isJsonArray() ? v.getAsJsonArray().isEmpty() : v.getAsString().trim().isEmpty());
            if (empty) {
                if (Json.b(opt, "required")) throw ApiError.field("options", s.msg("option_required") + ": " + s.text(opt.get("name")));
                continue;
            }
            if (choice) {
                Set<Long> allowed = new HashSet<>();
                for (JsonElement x : Json.a(opt, "values")) allowed.add(Catalog.id(x.getAsJsonObject()));
                if (!allowed.containsAll(ids)) throw ApiError.field("options", s.msg("option_required") + ": " + s.text(opt.get("name")));
                out.put(oid, Json.of(new ArrayList<>(ids)));
            } else out.put(oid, v.isJsonArray() && v.getAsJsonArray().size() > 1 ? v : new JsonPrimitive(v.getAsString()));
        }
        if (Json.a(p, "skus").size() > 0 && Catalog.sku(p, valueIds(out)) == null) throw ApiError.field("options", s.msg("option_required"));
        return out;
    }

    private boolean visible(JsonObject opt, Map<Long, JsonElement> sel) {
        if (!"on_condition".equals(Json.s(opt, "visibility"))) return true;
        boolean has = ids(sel.get(Json.l(opt, "visibility_condition_option", 0))).contains(Json.l(opt, "visibility_condition_value", 0));
        return "!=".equals(Json.s(opt, "visibility_condition_type")) != has;
    }

    private static Set<Long> ids(JsonElement v) {
        Set<Long> r = new HashSet<>();
        if (v == null || v.isJsonNull()) return r;
        for (JsonElement x : v.isJsonArray() ? v.getAsJsonArray().asList() : List.of(v))
            try { r.add(Long.parseLong(x.getAsString().trim())); } catch (RuntimeException ignored) { }
        return r;
    }

    static Set<Long> valueIds(Map<Long, JsonElement> options) {
        Set<Long> r = new HashSet<>();
        options.values().forEach(v -> { if (v.isJsonArray()) r.addAll(ids(v)); });
        return r;
    }

    private int quantity(int def) {
        int q = (int) Json.l(s.req.body, "quantity", def);
        if (q < 1) throw ApiError.field("quantity", s.msg("required"));
        return q;
    }

    /** Checks that the cart, with the item at {@code qty} units, stays within stock and the per-customer limit. */
    void checkStock(Cart c, Item it, int qty) {
        JsonObject p = s.cat.product(it.productId);
        JsonObject sku = Catalog.sku(p, valueIds(it.options));
        int same = 0, ofProduct = qty;
        for (Item o : c.items) {
            if (o == it || o.productId != it.productId) continue;
            ofProduct += o.qty;
            if (Objects.equals(Catalog.sku(p, valueIds(o.options)), sku)) same += o.qty;
        }
        Integer stock = Catalog.stock(p, sku);
        if (stock != null && same + qty > stock) throw ApiError.field("quantity", s.msg("out_of_stock"));
        Long max = Json.optL(p, "max_per_user");
        if (max != null && ofProduct > max) throw ApiError.field("quantity", s.msg("max_per_user"));
    }

    /** cart/{cart}/item/{product_id}/add and .../quick-add ({quantity, notes, options}). */
    JsonObject addItem(Cart c, long productId) {
        JsonObject p = s.cat.product(productId);
        Item it = new Item();
        it.productId = productId;
        it.options = readOptions(p);
        it.notes = s.req.str("notes") == null ? "" : s.req.str("notes");
        Item same = c.items.stream().filter(o -> !o.free && o.gift == null && o.productId == productId
                && o.options.equals(it.options) && o.notes.equals(it.notes)).findFirst().orElse(null);
        Item target = same != null ? same : it;
        int qty = (same != null ? same.qty : 0) + quantity(1);
        checkStock(c, target, qty);
        target.qty = qty;
        if (same == null) {
            it.id = s.nextId("item", 1);
            c.items.add(it);
        }
        Totals t = totals(c, null);
        Line line = t.lines.stream().filter(l -> l.item == target).findFirst().orElseThrow();
        return s.okMsg("added_to_cart", Json.obj("cart", Json.obj("id", c.id, "count", c.items.size(), "total", s.price(t.itemsTotal)),
                "item", item(line)));
    }

    /** Adds a gift item (buy-as-gift) with the gift's details kept on the line. */
    Item addGift(Cart c, long productId, JsonObject gift) {
        Item it = new Item();
        it.id = s.nextId("item", 1);
        it.productId = productId;
        it.gift = gift;
        checkStock(c, it, 1);
        it.qty = 1;
        c.items.add(it);
        return it;
    }

    private Item item(Cart c, long itemId) {
        return c.items.stream().filter(i -> i.id == itemId).findFirst().orElseThrow(() -> ApiError.of(404, s.msg("not_found")));
    }

    JsonObject updateItem(Cart c, long itemId) {
        Item it = item(c, itemId);
        if (it.free) throw ApiError.field("quantity", s.msg("out_of_stock"));
        JsonObject p = s.cat.product(it.productId);
        Map<Long, JsonElement> old = it.options;
        if (s.req.body.has("options")) it.options = readOptions(p);
        int qty = quantity(it.qty);
        try { checkStock(c, it, qty); } catch (ApiError e) { it.options = old; throw e; }
        it.qty = qty;
        if (s.req.str("notes") != null) it.notes = s.req.str("notes");
        return s.okMsg("cart_updated", cart(c));
    }

    JsonObject deleteItem(Cart c, long itemId) {
        Item it = item(c, itemId);
        if (it.free && c.prizeId != null) refundPrize(c);
        c.items.remove(it);
        return s.okMsg("cart_updated", cart(c));
    }

    /** cart/{cart}/option-image and cart/{cart}/image: keeps the file and answers its URL. */
    JsonObject upload(Cart c) {
        String url = s.saveUpload(s.firstFile());
        return s.okMsg("uploaded", Json.obj("url", url, "option_id", Json.optL(s.req.body, "option_id"), "cart_id", c.id));
    }

    /** cart/{cart}/image with an item_id: the file is kept on that cart item (its url names it); answers the cart. */
    JsonObject uploadItemImage(Cart c) {
        Long itemId = Json.optL(s.req.body, "item_id");
        if (itemId == null) return upload(c);
        Item it = item(c, itemId);
        it.file = s.saveUpload(s.firstFile());
        return s.okMsg("uploaded", cart(c));
    }

    // ---- pricing ------------------------------------------------------------------------------

    Totals totals(Cart c, String payment) {
        Totals t = new Totals();
        JsonObject ship = Json.o(s.data, "shipping");
        for (Item it : c.items) {
            Line l = new Line();
            l.item = it;
            l.product = s.cat.product(it.productId);
            l.sku = Catalog.sku(l.product, valueIds(it.options));
            double extras = 0;
            Set<Long> skuValues = Catalog.skuValues(l.product);
            for (JsonElement oe : Json.a(l.product, "options"))
                for (JsonElement ve : Json.a(oe.getAsJsonObject(), "values")) {
                    long vid = Catalog.id(ve.getAsJsonObject());
                    JsonElement chosen = it.options.get(Catalog.id(oe.getAsJsonObject()));
                    if (!skuValues.contains(vid) && ids(chosen).contains(vid)) extras += Json.d(ve.getAsJsonObject(), "price", 0);
                }
            l.unit = it.free ? 0 : Catalog.unit(l.product, l.sku) + extras;
            l.regularUnit = it.free ? 0 : Catalog.regular(l.product, l.sku) + extras;
            l.total = l.unit * it.qty;
            t.optionsTotal += extras * it.qty;
            Integer stock = Catalog.stock(l.product, l.sku);
            t.outOfStock |= stock != null && stock < it.qty;
            t.requiresShipping |= Catalog.requiresShipping(l.product);
            t.lines.add(l);
        }
        for (Line l : t.lines) {
            if (l.item.free) continue;
            for (JsonObject o : s.cat.offersFor(l.product)) {
                JsonObject d = Json.o(o, "details");
                double off = switch (Json.s(o, "type")) {
                    case "percentage" -> l.total * Json.d(d, "discount_value", 0) / 100;
                    case "fixed_amount" -> Math.min(l.total, Json.d(d, "discount_value", 0) * l.item.qty);
                    case "buy_x_get_y" -> buyXGetY(t, l, d);
                    default -> 0;
                };
                if (off > l.discount) {
                    l.discount = off;
                    l.offer = o.get("title");
                    l.freeUnits = "buy_x_get_y".equals(Json.s(o, "type"));
                }
            }
            t.subtotal += l.total;
            t.offers += l.discount;
        }
        t.offers += conditional(t);
        double after = t.subtotal - t.offers;
        t.couponRec = c.coupon == null ? null : coupon(c.coupon);
        if (t.couponRec != null && after >= Json.d(t.couponRec, "minimum", 0)) {
            double v = Json.d(t.couponRec, "value", 0);
            t.coupon = "percentage".equals(Json.s(t.couponRec, "type")) ? after * v / 100 : Math.min(v, after);
            t.freeShipping = Json.b(t.couponRec, "free_shipping");
        }
        t.prizeRec = c.prizeId == null ? null : prize(c.prizeId);
        if (t.prizeRec != null) {
            if ("coupon_discount".equals(Json.s(t.prizeRec, "type"))) t.prize = Math.min(Json.d(t.prizeRec, "discount", 0), after - t.coupon);
            t.freeShipping |= "free_shipping".equals(Json.s(t.prizeRec, "type"));
        }
        t.itemsTotal = Math.max(0, after - t.coupon - t.prize);
        double minimum = Json.d(ship, "free_shipping_minimum", Double.MAX_VALUE);
        t.freeShipping |= t.itemsTotal >= minimum;
        t.remainingFree = t.freeShipping ? 0 : minimum - t.itemsTotal;
        t.shipping = t.requiresShipping && !"pickup".equals(c.shipType) && !t.freeShipping ? Json.d(ship, "delivery_fee", 0) : 0;
        if ("cod".equals(payment)) t.cod = Json.d(ship, "cod_fee", 0);
        for (JsonObject o : s.cat.offers()) {
            JsonObject d = Json.o(o, "details");
            if ("bank".equals(Json.s(o, "type")) && payment != null && Json.a(d, "payments").contains(new JsonPrimitive(payment))
                    && t.itemsTotal >= Json.d(d, "minimum_spend", 0))
                t.bank = Math.max(t.bank, t.itemsTotal * Json.d(d, "discount_value", 0) / 100);
        }
        t.total = Shop.round(t.itemsTotal - t.bank + t.shipping + t.cod);
        double taxPct = Json.d(Json.o(s.data, "store"), "tax_percent", 0);
        t.tax = Shop.round(t.total * taxPct / (100 + taxPct));
        return t;
    }

    /** A conditional offer on the cart's products: the last of its discounts the cart's total (or count) reaches, off the order. */
    private double conditional(Totals t) {
        double off = 0;
        for (JsonObject o : s.cat.offers()) {
            if (!"conditional".equals(Json.s(o, "type")) || t.lines.stream().noneMatch(l -> s.cat.offersFor(l.product).contains(o))) continue;
            JsonObject d = Json.o(o, "details");
            double reached = "products_count".equals(Json.s(d, "based_on")) ? t.lines.stream().mapToLong(l -> l.item.qty).sum() : t.subtotal;
            for (JsonElement e : Json.a(d, "discounts")) {
                JsonObject x = e.getAsJsonObject();
                if (reached < Json.d(x, "min_spend", 0)) continue;
                double v = Json.d(x, "value", 0);
                off = "percentage".equals(Json.s(x, "type")) ? t.subtotal * v / 100 : "fixed".equals(Json.s(x, "type")) ? Math.min(v, t.subtotal) : 0;
            }
        }
        return off;
    }

    /** Units given free by a buy-X-get-Y offer on this line, priced. */
    private double buyXGetY(Totals t, Line l, JsonObject d) {
        JsonObject buy = Json.o(d, "buy"), get = Json.o(d, "get");
        if (!Json.a(get, "source_value").contains(l.product.get("id"))) return 0;
        int bq = Integer.parseInt(Json.s(buy, "quantity")), gq = Integer.parseInt(Json.s(get, "quantity"));
        long free;
        if (Json.a(buy, "source_value").contains(l.product.get("id"))) free = (long) l.item.qty / (bq + gq) * gq;
        else {
            long bought = t.lines.stream().filter(x -> Json.a(buy, "source_value").contains(x.product.get("id"))).mapToLong(x -> x.item.qty).sum();
            free = Math.min(l.item.qty, bought / bq * gq);
        }
        return free * l.unit * Json.d(get, "value", 100) / 100;
    }

    JsonObject coupon(String code) {
        for (JsonElement e : Json.a(s.data, "coupons"))
            if (Json.s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    /** The prize {id}, or the prize holding the item {id} (the app sends the item's). */
    JsonObject prize(long id) {
        for (JsonElement e : Json.a(Json.o(s.data, "loyalty"), "prizes")) {
            if (Catalog.id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
            for (JsonElement i : Json.a(e.getAsJsonObject(), "items")) if (Catalog.id(i.getAsJsonObject()) == id) return e.getAsJsonObject();
        }
        throw ApiError.of(404, s.msg("not_found"));
    }

    // ---- JSON of a cart -----------------------------------------------------------------------

    JsonObject item(Line l) {
        Item it = l.item;
        JsonObject o = s.cat.details(l.product);
        Integer stock = Catalog.stock(l.product, l.sku);
        JsonArray selected = new JsonArray();
        it.options.forEach((k, v) -> selected.add(Json.obj("id", k, "value", given(l.product, k, v))));
        Json.merge(o, Json.obj("id", it.id, "product_id", it.productId, "quantity", it.qty, "notes", it.notes,
                "price", s.price(l.unit), "regular_price", s.price(l.regularUnit), "sale_price", l.unit < l.regularUnit ? s.price(l.unit) : null,
                "has_special_price", l.unit < l.regularUnit, "selected_options", selected,
                "available_quantity", stock, "unlimited_quantity", stock == null,
                "is_available", stock == null || stock >= it.qty, "isAvailable", stock == null || stock >= it.qty,
                "discount_details", Json.obj("item_total_price", s.price(l.total), "special_price", s.price(l.total - l.discount),
                        "is_free", it.free, "has_free_items", l.freeUnits && l.discount > 0, "name", l.offer == null ? null : s.text(l.offer)),
                "gift", it.gift, "uploaded_files", it.file == null ? List.of() : List.of(Json.obj("url", it.file))));
        o.remove("comments");
        return o;
    }

    /** A chosen option's value in selected_options as the platform gives it (the app's normaliser reads it so): a radio's or a number's is a number, any other's a list. */
    private static JsonElement given(JsonObject product, long optionId, JsonElement v) {
        String type = null;
        for (JsonElement e : Json.a(product, "options")) if (Catalog.id(e.getAsJsonObject()) == optionId) type = Json.s(e.getAsJsonObject(), "type");
        JsonElement one = v.isJsonArray() && v.getAsJsonArray().size() == 1 ? v.getAsJsonArray().get(0) : v;
        if (("radio".equals(type) || "number".equals(type)) && one.isJsonPrimitive())
            try { return new JsonPrimitive(new java.math.BigDecimal(one.getAsString().trim())); } catch (NumberFormatException ignored) { }
        return v.isJsonArray() ? v : Json.of(List.of(v));
    }

    /** The cart in the app's CartModel shape. */
    JsonObject cart(Cart c) {
        Totals t = totals(c, null);
        JsonArray items = new JsonArray();
        t.lines.forEach(l -> items.add(item(l)));
        JsonObject cp = t.couponRec == null ? null : Json.obj("name", Json.s(t.couponRec, "code"), "type", Json.s(t.couponRec, "type"),
                "value", Json.d(t.couponRec, "value", 0), "amount", s.inCurrency(t.coupon), "usage_limit", Json.optL(t.couponRec, "usage_limit"),
                "usage_times", Json.optL(t.couponRec, "usage_times"), "expiry_date", Json.s(t.couponRec, "expiry_date"));
        JsonObject lp = t.prizeRec == null ? null : Json.obj("points", c.prizePoints, "prize", Json.obj("id", c.prizeId,
                "name", s.text(t.prizeRec.get("title")), "type", Json.s(t.prizeRec, "type"), "discount_amount", s.inCurrency(t.prize), "points", c.prizePoints));
        return Json.obj("id", c.id, "count", c.items.size(), "items", items, "require_shipping", t.requiresShipping,
                "cart_total", s.price(t.itemsTotal), "total_before_discount", s.price(t.subtotal), "coupon", cp,
                "free_shipping", Json.obj("remaining_to_free_shipping", s.price(t.remainingFree), "has_free_shipping", t.freeShipping),
                "loyalty_program", lp, "has_out_of_stock_item", t.outOfStock, "shipping", shipping(c));
    }

    /** The chosen receiving method: the address (delivery) or branch (pickup), or null. */
    JsonObject shipping(Cart c) {
        if (c.shipType == null) return null;
        JsonObject place;
        if ("pickup".equals(c.shipType)) place = s.acc.branch(s.acc.branchRecord(c.shipId));
        else {
            JsonObject who = c.customerId == null ? null : s.acc.customers.get(c.customerId);
            if (who == null) return null;
            place = s.acc.address(s.acc.addressRecord(who, c.shipId));
        }
        return Json.obj("type", c.shipType, "place", place);
    }

    JsonObject getCart(Cart c) {
        JsonArray list = new JsonArray();
        list.add(cart(c));
        return s.ok(list);
    }

    // ---- coupons, prizes, offers, receiving method, status --------------------------------------

    JsonObject addCoupon(Cart c) {
        String code = s.req.str("coupon");
        JsonObject cp = code == null ? null : coupon(code);
        if (!Json.b(Json.o(s.data, "settings"), "apply_coupon_on_carts") || cp == null
                || LocalDate.parse(Json.s(cp, "expiry_date")).isBefore(LocalDate.now(Shop.ZONE))
                || Json.l(cp, "usage_times", 0) >= Json.l(cp, "usage_limit", Long.MAX_VALUE))
            throw ApiError.field("coupon", s.msg("coupon_invalid"));
        String old = c.coupon;
        c.coupon = Json.s(cp, "code");
        Totals t = totals(c, null);
        if (t.subtotal - t.offers < Json.d(cp, "minimum", 0)) {
            c.coupon = old;
            throw ApiError.field("coupon", s.msg("coupon_min"));
        }
        return s.okMsg("coupon_applied", cart(c));
    }

    JsonObject removeCoupon(Cart c) {
        c.coupon = null;
        return s.okMsg("coupon_removed", cart(c));
    }

    private void refundPrize(Cart c) {
        JsonObject who = s.acc.customers.get(c.customerId);
        if (who != null) who.addProperty("points", Json.l(who, "points", 0) + c.prizePoints);
        c.items.removeIf(i -> i.free);
        c.prizeId = null;
        c.prizePoints = 0;
    }

    /** POST exchanges the customer's points for {loyalty_prize_id} on this cart; PUT cancels the exchange. */
    JsonObject exchange(Cart c, boolean cancel) {
        JsonObject who = s.acc.need();
        if (c.prizeId != null) refundPrize(c);
        if (cancel) return s.okMsg("prize_removed", withMessage(c, "prize_removed"));
        JsonObject prize = prize(Json.l(s.req.body, "loyalty_prize_id", -1));
        long cost = Json.l(prize, "cost_points", 0);
        if (Json.l(who, "points", 0) < cost) throw ApiError.field("loyalty_prize_id", s.msg("points_low"));
        if ("free_product".equals(Json.s(prize, "type"))) {
            Item it = new Item();
            it.id = s.nextId("item", 1);
            it.productId = Json.l(prize, "product_id", 0);
            it.qty = 1;
            it.free = true;
            checkStock(c, it, 1);
            c.items.add(it);
        }
        who.addProperty("points", Json.l(who, "points", 0) - cost);
        c.prizeId = Catalog.id(prize);
        c.prizePoints = cost;
        return s.okMsg("prize_exchanged", withMessage(c, "prize_exchanged"));
    }

    private JsonObject withMessage(Cart c, String key) {
        JsonObject o = cart(c);
        o.addProperty("message", s.msg(key));
        return o;
    }

    /** offers/cart/{cart}: the offers on the cart's products and the bank offers. */
    JsonObject offers(Cart c) {
        JsonArray list = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (Item it : c.items)
            for (JsonObject o : s.cat.offersFor(s.cat.product(it.productId))) if (seen.add(Catalog.id(o))) list.add(s.cat.offer(o));
        for (JsonObject o : s.cat.offers()) if ("bank".equals(Json.s(o, "type")) && seen.add(Catalog.id(o))) list.add(s.cat.offer(o));
        return s.ok(list);
    }

    /** cart/{cart}/assign-shipping: {address_id} (delivery: a customer's), {branch_id} (pickup, a guest's cart too), or {type, id}. */
    JsonObject assignShipping(Cart c) {
        JsonObject who = s.acc.current();
        if (who != null) c.customerId = Catalog.id(who);
        String type = s.req.str("type");
        Long id = Json.optL(s.req.body, "id");
        if (Json.has(s.req.body, "branch_id")) { type = "pickup"; id = Json.optL(s.req.body, "branch_id"); }
        if (Json.has(s.req.body, "address_id")) { type = "delivery"; id = Json.optL(s.req.body, "address_id"); }
        if (id == null) throw ApiError.field("id", s.msg("required"));
        if ("pickup".equals(type) || "branch".equals(type)) {
            if (!Accounts.isOpen(s.acc.branchRecord(id))) throw ApiError.field("branch_id", s.msg("branch_closed"));
            type = "pickup";
        } else {
            s.acc.addressRecord(s.acc.need(), id);
            type = "delivery";
        }
        c.shipType = type;
        c.shipId = id;
        return s.okMsg("shipping_assigned", Json.o(shipping(c), "place"));
    }

    /** cart/{cart}/status: whether the cart can go on, and where — the web checkout for a signed-in customer. */
    JsonObject status(Cart c, boolean validate) {
        JsonObject who = s.acc.current();
        Totals t = totals(c, null);
        String to;
        String url = null;
        if (c.items.isEmpty() || (validate && t.outOfStock)) to = "cart";
        else if (who == null) to = "login";
        else {
            c.customerId = Catalog.id(who);
            to = "checkout";
            url = checkoutUrl(c);
        }
        return s.ok(Json.obj("active", c.orderId == null, "next_step", Json.obj("to", to, "url", url),
                "message", t.outOfStock ? s.msg("out_of_stock") : null));
    }

    String checkoutUrl(Cart c) {
        String key = s.token("ck_");
        checkoutKeys.put(key, c.id);
        return s.req.origin() + "/checkout/" + c.id + "?key=" + key;
    }

    /** The cart a checkout page key was issued for, or null. */
    Cart byKey(long cartId, String key) {
        Long id = key == null ? null : checkoutKeys.get(key);
        return id != null && id == cartId ? carts.get(id) : null;
    }

    void dropKeys(long cartId) {
        checkoutKeys.values().removeIf(v -> v == cartId);
    }
}
