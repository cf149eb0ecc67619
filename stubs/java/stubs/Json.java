// Stand-in for the shop platform's API, for running and testing the app on this machine:
// small helpers to read and build Gson trees.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.Map;

final class Json {
    private Json() {}

    /** An object from key/value pairs; values go through {@link #of}. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], of(kv[i + 1]));
        return o;
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(of(x));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), of(x)));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k, double def) {
        try { return has(o, k) ? o.get(k).getAsDouble() : def; } catch (RuntimeException e) { return def; }
    }

    static long l(JsonObject o, String k, long def) {
        return (long) d(o, k, def);
    }

    static Long optL(JsonObject o, String k) {
        return has(o, k) ? l(o, k, 0) : null;
    }

    static boolean b(JsonObject o, String k) {
        if (!has(o, k)) return false;
        JsonElement e = o.get(k);
        String v = e.getAsString();
        return v.equals("true") || v.equals("1");
    }

    static JsonArray a(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonObject o(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    /** Deep copy in which every {"ar": .., "en": ..} object becomes the string of the given language. */
    static JsonElement loc(JsonElement e, String lang) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) return e == null ? JsonNull.INSTANCE : e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(loc(x, lang));
            return a;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 2 && o.has("ar") && o.has("en")) return o.get(o.has(lang) ? lang : "ar");
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> en : o.entrySet()) r.add(en.getKey(), loc(en.getValue(), lang));
        return r;
    }

    /** Text of a localized value ({"ar","en"} object or plain string). */
    static String text(JsonElement e, String lang) {
        JsonElement l = loc(e, lang);
        return l == null || l.isJsonNull() ? null : l.getAsString();
    }

    /** Copies the keys of {@code patch} onto {@code target}, merging nested objects. */
    static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> en : patch.entrySet()) {
            JsonElement cur = target.get(en.getKey());
            if (cur != null && cur.isJsonObject() && en.getValue().isJsonObject())
                merge(cur.getAsJsonObject(), en.getValue().getAsJsonObject());
            else target.add(en.getKey(), en.getValue().deepCopy());
        }
    }
}
