// Stand-in for the shop platform's API, for running and testing the app on this machine:
// the endpoints of the app's Retrofit interfaces (src/main/java/app/api/*.kt), relative to /api/v1/,
// each answered from the in-memory shop. Envelope: {success, status, message?, data, cursor?}.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Routes {
    private Routes() {}

    static void register(ShopApiServer http, Shop s) {
        Catalog cat = s.cat;
        Accounts acc = s.acc;
        Carts carts = s.carts;
        Orders orders = s.orders;

        // AddressApi
        http.on("GET", "branches", r -> s.ok(acc.branchRecords().stream().map(acc::branch).toList()));
        http.on("GET", "address", r -> s.ok(acc.addresses(acc.need())));
        http.on("POST", "address/location", r -> acc.saveAddress(null));
        http.on("PUT", "address/location/{location_id}", r -> acc.saveAddress(r.pl("location_id")));
        http.on("DELETE", "address/{location_id}", r -> acc.deleteAddress(r.pl("location_id")));
        http.on("POST", "cart/{cart}/assign-shipping", r -> carts.assignShipping(carts.get(r.p("cart"))));

        // AppVersionApi
        http.on("GET", "version", r -> s.ok(Json.a(s.data, "app_versions").asList().stream()
                .filter(v -> Json.s(v.getAsJsonObject(), "platform").equalsIgnoreCase(r.q("platform") == null ? "android" : r.q("platform"))).toList()));

        // AuthApi
        http.on("GET", "auth/user", r -> s.ok(acc.user(acc.need())));
        http.on("POST", "profile/update", r -> acc.updateProfile());
        http.on("POST", "profile/contacts/update", r -> acc.updateContacts());
        http.on("POST", "auth/register", r -> acc.register());
        http.on("POST", "auth/refresh", r -> acc.refresh());
        http.on("POST", "auth/resend_verification", r -> acc.sendCode(r.str("email") != null ? "email" : "mobile"));
        http.on("POST", "auth/{type}/verify", r -> acc.verify(r.p("type")));
        http.on("POST", "auth/{type}/send_verification", r -> acc.sendCode(r.p("type")));
        http.on("POST", "customers/delete_account", r -> acc.deleteAccount());

        // CartApi
        http.on("GET", "cart/generate", r -> carts.generate());
        http.on("GET", "cart/booking/product/{product_id}", r -> {
            JsonObject p = cat.product(r.pl("product_id"));
            if (!Json.has(p, "booking")) throw ApiError.of(404, s.msg("not_found"));
            JsonObject b = s.loc(p.get("booking")).getAsJsonObject();
            for (JsonElement slot : Json.a(b, "slots")) slot.getAsJsonObject().add("seats_count", slot.getAsJsonObject().remove("seats"));
            b.addProperty("product_id", Catalog.id(p));
            b.add("price", s.price(Catalog.unit(p, null)));
            return s.ok(b);
        });
        http.on("GET", "cart/{cart}", r -> carts.getCart(carts.get(r.p("cart"))));
        http.on("GET", "cart/{cart}/status", r -> carts.status(carts.get(r.p("cart")), "true".equals(r.q("validate_cart")) || "1".equals(r.q("validate_cart"))));
        http.on("GET", "cart/{cart_id}/assign", r -> carts.assign(r.p("cart_id")));
        http.on("POST", "cart/{cart_id}/coupon", r -> carts.addCoupon(carts.get(r.p("cart_id"))));
        http.on("PUT", "cart/{cart_id}/coupon", r -> carts.removeCoupon(carts.get(r.p("cart_id"))));
        http.on("POST", "cart/{cart_id}/price-quote", r -> orders.priceQuote(carts.own(r.p("cart_id"))));
        http.on("POST", "cart/{cart_id}/item/{product_id}/add", r -> carts.addItem(carts.get(r.p("cart_id")), r.pl("product_id")));
        http.on("POST", "cart/{cart}/item/{product_id}/quick-add", r -> carts.addItem(carts.get(r.p("cart")), r.pl("product_id")));
        http.on("PUT", "cart/{cart_id}/item/{item_id}", r -> carts.updateItem(carts.get(r.p("cart_id")), r.pl("item_id")));
        http.on("DELETE", "cart/{cart_id}/item/{item_id}", r -> carts.deleteItem(carts.get(r.p("cart_id")), r.pl("item_id")));
        http.on("POST", "cart/{cart_id}/exchange_loyalty_point", r -> carts.exchange(carts.own(r.p("cart_id")), false));
        http.on("PUT", "cart/{cart_id}/exchange_loyalty_point", r -> carts.exchange(carts.own(r.p("cart_id")), true));
        http.on("POST", "cart/{cart}/image", r -> carts.uploadItemImage(carts.get(r.p("cart"))));
        http.on("POST", "cart/{cart}/option-image", r -> carts.upload(carts.get(r.p("cart"))));
        http.on("GET", "loyalty", r -> s.ok(acc.program()));
        http.on("GET", "offers/cart/{cart_id}", r -> carts.offers(carts.get(r.p("cart_id"))));

        // OrderApi
        http.on("GET", "orders", r -> orders.list(r.q("status")));
        http.on("GET", "orders/{order_id}", r -> orders.get(r.pl("order_id")));
        http.on("POST", "orders/cancel/{order_id}", r -> orders.cancel(r.pl("order_id")));
        http.on("GET", "reorder/{order_id}", r -> orders.reorder(r.pl("order_id")));
        http.on("POST", "checkout/quick-checkout", r -> orders.quick());

        // ProductApi: lists
        http.on("GET", "products", r -> products(s, r));
        http.on("GET", "products/latest", r -> cat.listing(cat.all(), sort(r, "latest"), null));
        http.on("GET", "products/offers", r -> cat.listing(cat.onOffer(), sort(r, null), null));
        http.on("GET", "products/most-sales", r -> cat.listing(cat.all(), sort(r, "best_sellers"), null));
        http.on("GET", "products/search", r -> cat.listing(cat.search(r.q("query")), sort(r, null), null));
        http.on("GET", "products/category/{category_id}", r -> {
            if ("offers".equals(r.p("category_id"))) return cat.listing(cat.onOffer(), sort(r, null), null);
            Set<JsonObject> found = new LinkedHashSet<>();
            JsonObject first = null;
            for (String id : r.p("category_id").split(",")) {
                long cid;
                try { cid = Long.parseLong(id.trim()); } catch (NumberFormatException e) { throw ApiError.of(404, s.msg("not_found")); }
                JsonObject c = cat.categoryRecord(cid);
                if (first == null) first = c;
                found.addAll(cat.inCategory(cid));
            }
            String name = s.text(first.get("name"));
            return cat.listing(new ArrayList<>(found), sort(r, null),
                    Json.obj("category", Json.obj("category_name", name, "category_id", Catalog.id(first), "page_title", name)));
        });
        http.on("GET", "products/maybe-you-like/{product_id}", r -> {
            JsonObject p = cat.product(r.pl("product_id"));
            JsonArray cats = Json.a(p, "categories");
            JsonElement own = cats.isEmpty() ? null : cats.get(cats.size() - 1);
            return s.ok(cat.sorted(cat.all(), "best_sellers").stream()
                    .filter(x -> x != p && (own == null || Json.a(x, "categories").contains(own))).limit(6).map(cat::brief).toList());
        });
        http.on("GET", "products/categories", r -> s.ok(cat.categories()));
        http.on("GET", "brands", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase(Locale.ROOT).trim();
            return s.page(Json.a(s.data, "brands").asList().stream().filter(b -> b.toString().toLowerCase(Locale.ROOT).contains(k))
                    .map(b -> (JsonElement) cat.brand(Catalog.id(b.getAsJsonObject()))).toList());
        });
        http.on("GET", "brands/{brand_id}", r -> {
            long id = r.pl("brand_id");
            JsonObject brand = cat.brand(id);
            JsonObject o = cat.listing(cat.all().stream().filter(p -> Json.l(p, "brand", -1) == id).toList(), sort(r, null), null);
            o.add("brand", brand);
            return o;
        });

        // ProductApi: one product
        http.on("GET", "products/{product_id}/details", r -> s.ok(cat.details(cat.product(r.pl("product_id")))));
        http.on("GET", "products/{product_id}/size-guides", r -> s.ok(s.loc(Json.a(cat.product(r.pl("product_id")), "size_guides"))));
        http.on("GET", "offers/product/{product_id}", r -> {
            JsonObject p = cat.product(r.pl("product_id"));
            List<JsonElement> list = new ArrayList<>(cat.offersFor(p).stream().map(cat::offer).toList());
            cat.offers().stream().filter(o -> "bank".equals(Json.s(o, "type"))).forEach(o -> list.add(cat.offer(o)));
            return s.ok(list);
        });
        http.on("GET", "products/{product_id}/comments", r -> {
            cat.product(r.pl("product_id"));
            return s.page(cat.productComments(r.pl("product_id")).stream().map(cat::comment).toList());
        });
        http.on("POST", "products/{product_id}/comments", r -> {
            cat.product(r.pl("product_id"));
            Long stars = Json.optL(r.body, "rating");
            return s.ok(cat.addComment("product_id", r.pl("product_id"), stars == null ? null : (int) Math.max(1, Math.min(5, stars))));
        });
        http.on("GET", "products/favorites", r -> acc.favorites());
        http.on("POST", "products/favorites/{product_id}", r -> acc.setFavorite(r.pl("product_id"), true));
        http.on("DELETE", "products/favorites/{product_id}", r -> acc.setFavorite(r.pl("product_id"), false));
        http.on("GET", "metadata/values", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (String e : r.query.getOrDefault("entities[]", List.of())) {
                JsonObject p;
                try { p = cat.products.get(Long.parseLong(e)); } catch (NumberFormatException x) { p = null; }
                if (p == null) continue;
                for (JsonElement f : Json.a(p, "custom_fields")) {
                    JsonObject o = s.loc(f).getAsJsonObject();
                    o.addProperty("entity_id", Catalog.id(p));
                    o.addProperty("entity_type", r.q("type"));
                    list.add(o);
                }
            }
            return s.ok(list);
        });
        http.on("GET", "products/{product_id}/buy-as-gift", r -> {
            JsonObject p = cat.product(r.pl("product_id"));
            if (!Json.b(p, "buy_as_gift")) throw ApiError.of(404, s.msg("not_found"));
            JsonObject g = s.loc(p.get("gift")).getAsJsonObject();
            return s.ok(Json.obj("images", g.get("images"), "texts", g.get("texts")));
        });
        http.on("POST", "products/{product_id}/buy-as-gift", r -> {
            JsonObject who = acc.need();
            JsonObject p = cat.product(r.pl("product_id"));
            if (!Json.b(p, "buy_as_gift")) throw ApiError.of(404, s.msg("not_found"));
            Carts.Cart c = carts.open(Catalog.id(who));
            carts.addGift(c, Catalog.id(p), r.body.deepCopy());
            return s.okMsg("gift_saved", Json.obj("cart_id", c.id, "url", carts.checkoutUrl(c)));
        });
        http.on("POST", "products/buy-as-gift/image", r -> s.okMsg("uploaded", Json.obj("url", s.saveUpload(s.firstFile()))));
        http.on("POST", "products/{product_id}/availability-notify", r -> acc.notifyMe(r.pl("product_id")));

        // StoreApi
        http.on("GET", "store/about", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : Json.a(s.data, "store_about")) {
                JsonObject sec = s.loc(e).getAsJsonObject();
                if (sec.has("pages")) {
                    JsonArray items = new JsonArray();
                    for (JsonElement id : sec.remove("pages").getAsJsonArray()) items.add(page(s, id.getAsString()));
                    sec.add("items", items);
                }
                list.add(sec);
            }
            return s.ok(list);
        });
        http.on("GET", "store/pages/{page_id}", r -> s.ok(page(s, r.p("page_id"))));
        http.on("GET", "store/pages/{page_id}/comments", r -> {
            page(s, r.p("page_id"));
            return s.page(cat.pageComments(r.p("page_id")).stream().map(cat::comment).toList());
        });
        http.on("POST", "store/pages/{page_id}/comments", r -> {
            page(s, r.p("page_id"));
            if (!Json.b(Json.o(s.data, "settings"), "is_page_feedback_enabled")) throw ApiError.of(403, s.msg("not_found"));
            return s.ok(cat.addComment("page_id", r.p("page_id"), null));
        });
        http.on("POST", "feedback/{comment_id}/report", r -> cat.report(r.pl("comment_id")));
        http.on("GET", "blog", r -> {
            JsonObject b = Json.o(s.data, "blog");
            return s.ok(Json.obj("categories", blogGroups(s, "categories", "blog_categories"), "tags", blogGroups(s, "tags", "blog_tags"),
                    "articles", articles(s, null).stream().limit(5).map(a -> article(s, a, false)).toList()));
        });
        http.on("GET", "articles", r -> s.page(articles(s, null).stream().map(a -> (JsonElement) article(s, a, false)).toList()));
        http.on("GET", "articles/{id}", r -> {
            String id = r.p("id");
            for (JsonObject a : articles(s, null)) if (id.equals(Json.s(a, "id"))) return s.ok(article(s, a, true));
            List<JsonObject> list = articles(s, id);
            if (list == null) throw ApiError.of(404, s.msg("not_found"));
            return s.page(list.stream().map(a -> (JsonElement) article(s, a, false)).toList());
        });
        http.on("GET", "component/homepage", r -> s.ok(home(s)));
        http.on("GET", "component/classifications", r -> s.ok(s.loc(s.data.get("classifications"))));
        http.on("GET", "translations/{file}", r -> {
            String lang = r.p("file").replaceAll("\\.json$", "");
            JsonObject words = Json.o(Json.o(s.data, "translations"), lang);
            if (words == null) throw ApiError.of(404, s.msg("not_found"));
            return words;
        });
        http.on("GET", "payment/methods", r -> s.ok(s.data.get("payment_methods")));
        http.on("GET", "rating", r -> s.ok(orders.ratings()));
        http.on("GET", "rating/{order_id}", r -> s.ok(orders.rating(r.pl("order_id"))));
        http.on("POST", "rating/products", r -> orders.rateProducts());
        http.on("POST", "rating/store", r -> orders.rate("store"));
        http.on("POST", "rating/shipping", r -> orders.rate("shipping"));
        http.on("GET", "advertisements", r -> {
            String now = Shop.now();
            return s.ok(Json.a(s.data, "advertisements").asList().stream()
                    .filter(a -> Json.s(Json.o(a.getAsJsonObject(), "expire_date"), "date").substring(0, 19).compareTo(now) > 0)
                    .map(s::loc).toList());
        });
        http.on("GET", "mobile-app/schema", r -> s.ok(schema(s, null)));
        http.on("GET", "mobile-app/preview/verify/{code}", r -> {
            for (JsonElement p : Json.a(s.data, "previews"))
                if (r.p("code").equals(Json.s(p.getAsJsonObject(), "code"))) return s.ok(schema(s, Json.o(p.getAsJsonObject(), "schema")));
            throw ApiError.of(404, s.msg("preview_invalid"));
        });
        http.on("GET", "notifications", r -> acc.notificationsPage());
        http.on("POST", "notifications", r -> acc.markRead(r.q("id") != null ? r.q("id") : r.str("id")));
        http.on("GET", "profile/loyalty/points", r -> acc.points());
        http.on("POST", "onesignal", r -> acc.registerPush());
        http.on("GET", "scopes", r -> s.ok(acc.scopes()));
        http.on("POST", "scopes", r -> acc.chooseScope());
        http.on("GET", "scopes/availability", r -> {
            long id;
            try { id = Long.parseLong(String.valueOf(r.q("product_id"))); } catch (NumberFormatException e) { throw ApiError.field("product_id", s.msg("required")); }
            return s.ok(acc.availability(id));
        });
        http.on("POST", "decode-id", r -> s.ok(cat.decode(r.str("id"))));

        // Not in app/api: the wallet screen's data (its view model is built on the cart API's client).
        http.on("GET", "wallet", r -> acc.wallet());
    }

    private static String sort(Req r, String def) {
        String v = r.q("sort_by");
        return v == null || v.isEmpty() ? def : v;
    }

    /** products?source=..&limit=..&{name}={id}: latest, offers, most_sales, categories/brands (ids), or the given products. */
    private static JsonObject products(Shop s, Req r) {
        Set<Long> ids = new LinkedHashSet<>();
        r.query.forEach((k, vs) -> {
            if (!List.of("source", "limit", "page", "per_page", "sort_by").contains(k))
                for (String v : vs) for (String x : v.split(",")) try { ids.add(Long.parseLong(x.trim())); } catch (NumberFormatException ignored) { }
        });
        String source = r.q("source") == null ? "" : r.q("source").toLowerCase(Locale.ROOT).replace('-', '_');
        List<JsonObject> all = s.cat.all();
        List<JsonObject> list = switch (source) {
            case "latest" -> s.cat.sorted(all, "latest");
            case "offers" -> s.cat.onOffer();
            case "most_sales", "best_sellers" -> s.cat.sorted(all, "best_sellers");
            case "categories", "category" -> all.stream().filter(p -> Json.a(p, "categories").asList().stream().anyMatch(c -> ids.contains(c.getAsLong()))).toList();
            case "brands", "brand" -> all.stream().filter(p -> ids.contains(Json.l(p, "brand", -1))).toList();
            case "tags", "tag" -> all.stream().filter(p -> Json.a(p, "tags").asList().stream().anyMatch(t -> ids.contains(t.getAsLong()))).toList();
            default -> ids.isEmpty() ? all : all.stream().filter(p -> ids.contains(Catalog.id(p))).toList();
        };
        return s.ok(list.stream().limit(Math.max(1, r.qi("limit", 20))).map(s.cat::brief).toList());
    }

    private static JsonObject page(Shop s, String id) {
        for (JsonElement p : Json.a(s.data, "pages"))
            if (id.equals(Json.s(p.getAsJsonObject(), "id"))) {
                JsonObject o = s.loc(p).getAsJsonObject();
                o.addProperty("url", Json.s(Json.o(s.data, "store"), "url") + "/page/" + id);
                return o;
            }
        throw ApiError.of(404, s.msg("not_found"));
    }

    private static JsonArray blogGroups(Shop s, String key, String path) {
        JsonArray r = new JsonArray();
        for (JsonElement g : Json.a(Json.o(s.data, "blog"), key)) {
            JsonObject o = s.loc(g).getAsJsonObject();
            o.addProperty("url", Json.s(Json.o(s.data, "store"), "url") + "/" + path + "/" + Json.s(o, "id"));
            r.add(o);
        }
        return r;
    }

    /** Articles newest first; with a tag or category id only theirs (null when no such tag or category). */
    private static List<JsonObject> articles(Shop s, String group) {
        JsonObject blog = Json.o(s.data, "blog");
        if (group != null && (blog.get("tags") + "" + blog.get("categories")).indexOf("\"id\":\"" + group + "\"") < 0) return null;
        return Json.a(blog, "articles").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(a -> group == null || Json.a(a, "tags").contains(Json.of(group)) || Json.a(a, "categories").contains(Json.of(group)))
                .sorted(Comparator.comparing((JsonObject a) -> Json.s(a, "created_at")).reversed()).toList();
    }

    /** BlogArticle for lists; ArticleModel (with related articles and categories) when full. */
    private static JsonObject article(Shop s, JsonObject a, boolean full) {
        JsonArray tags = new JsonArray(), cats = new JsonArray();
        for (JsonElement t : blogGroups(s, "tags", "blog_tags")) if (Json.a(a, "tags").contains(t.getAsJsonObject().get("id"))) tags.add(t);
        for (JsonElement c : blogGroups(s, "categories", "blog_categories")) if (Json.a(a, "categories").contains(c.getAsJsonObject().get("id"))) cats.add(c);
        JsonObject o = Json.obj("id", Json.s(a, "id"), "name", s.text(a.get("name")), "summary", s.text(a.get("summary")),
                "image", Json.s(a, "image"), "author", Json.s(a, "author"), "created_at", Json.s(a, "created_at"), "tags", tags);
        if (full) {
            List<JsonObject> related = articles(s, null).stream().filter(x -> x != a
                    && Json.a(x, "categories").asList().stream().anyMatch(Json.a(a, "categories")::contains)).toList();
            Json.merge(o, Json.obj("promotion_title", s.text(a.get("promotion_title")), "description", s.text(a.get("description")),
                    "url", Json.s(Json.o(s.data, "store"), "url") + "/blog/" + Json.s(a, "id"), "categories", cats,
                    "related", related.stream().map(x -> article(s, x, false)).toList()));
        }
        return o;
    }

    /** The home page components, their product, category and article items filled from the catalog. */
    private static JsonArray home(Shop s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.a(s.data, "home")) {
            JsonObject c = s.loc(e).getAsJsonObject();
            JsonObject set = Json.o(c, "settings");
            String source = Json.s(set, "source");
            long limit = Json.l(set, "limit", 10);
            set.remove("source");
            set.remove("limit");
            if (source != null) switch (source) {
                case "categories" -> set.add("items", s.cat.categories());
                case "articles" -> set.add("articles", Json.of(articles(s, null).stream().limit(limit).map(a -> article(s, a, false)).toList()));
                default -> {
                    List<JsonObject> ps = switch (source) {
                        case "offers" -> s.cat.onOffer();
                        case "most_sales" -> s.cat.sorted(s.cat.all(), "best_sellers");
                        default -> s.cat.sorted(s.cat.all(), "latest");
                    };
                    set.add("items", Json.of(ps.stream().limit(limit).map(s.cat::brief).toList()));
                }
            }
            out.add(c);
        }
        return out;
    }

    /** The app schema (theme, tab bar, components style), settings, currencies and languages; a preview patches the schema. */
    private static JsonObject schema(Shop s, JsonObject patch) {
        JsonObject app = Json.o(s.data, "schema").deepCopy();
        if (patch != null) Json.merge(app, patch);
        app.addProperty("base_url", s.req.origin() + ShopApiServer.PREFIX);
        JsonArray currencies = new JsonArray();
        for (JsonElement c : Json.a(s.data, "currencies")) {
            JsonObject o = s.loc(c).getAsJsonObject();
            o.remove("rate");
            currencies.add(o);
        }
        return Json.obj("schema", s.loc(app), "settings", s.loc(s.data.get("settings")), "currencies", currencies,
                "languages", s.data.get("languages"));
    }
}
