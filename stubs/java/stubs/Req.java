// Stand-in for the shop platform's API, for running and testing the app on this machine:
// one request as the handlers see it (path, query, JSON/form/multipart body, headers).
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Headers headers;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();
    JsonObject body = new JsonObject();
    final String host;
    String lang;
    String currency;

    Req(String method, String path, String rawQuery, Headers headers, byte[] raw, String host) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.host = host;
        parseForm(rawQuery, query);
        String type = headers.getFirst("Content-Type");
        if (raw.length > 0 && type != null) parseBody(type, raw);
    }

    private void parseBody(String type, byte[] raw) {
        String lower = type.toLowerCase();
        if (lower.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
            else body.add("items", e);
        } else if (lower.contains("x-www-form-urlencoded")) {
            Map<String, List<String>> form = new LinkedHashMap<>();
            parseForm(new String(raw, StandardCharsets.UTF_8), form);
            form.forEach((k, v) -> body.add(k, Json.of(v.size() == 1 && !k.endsWith("[]") ? v.get(0) : v)));
        } else if (lower.startsWith("multipart/")) {
            parseMultipart(type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), raw);
        }
    }

    private static void parseForm(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Splits the body on the boundary; bytes are kept 1:1 by reading them as ISO-8859-1. */
    private void parseMultipart(String boundary, byte[] raw) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String ct = head.toLowerCase().contains("content-type:")
                        ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                files.add(new Upload(name, file, ct, content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    String q(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    int qi(String k, int def) {
        try { return q(k) == null ? def : Integer.parseInt(q(k).trim()); } catch (NumberFormatException e) { return def; }
    }

    String p(String k) {
        return params.get(k);
    }

    /** A numeric path parameter; anything else is a 404, as no such record exists. */
    long pl(String k) {
        try { return Long.parseLong(params.get(k)); } catch (NumberFormatException e) { throw ApiError.of(404, "Not found"); }
    }

    String str(String k) {
        String v = Json.s(body, k);
        return v == null ? null : v.trim();
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The token of an "Authorization: Bearer ..." header, or null. */
    String bearer() {
        String a = header("Authorization");
        if (a == null || !a.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String t = a.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    /** Where this server is reached, as the client called it (for links back to it). */
    String origin() {
        return "http://" + host;
    }
}
