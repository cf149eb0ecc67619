// Stand-in for the shop platform's API, for running and testing the app on this machine.
// An HTTP server on 127.0.0.1 that answers the app's REST calls under /api/v1/ from the in-memory
// shop (seeded from stubs/store.json), plus the web checkout and payment pages the API links to.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopApiServer {
    static final String PREFIX = "/api/v1/";

    /** One endpoint: method, path pattern relative to /api/v1/ ("cart/{cart}/item/{item_id}"), handler. */
    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, String[] parts, Handler handler) {}

    /** A non-JSON answer (HTML page or uploaded file). */
    record Raw(int status, String type, byte[] bytes) {}

    private final HttpServer server;
    private final ExecutorService threads = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stubs-http");
        t.setDaemon(true);
        return t;
    });
    private final Shop shop;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private ShopApiServer(HttpServer server, Shop shop) {
        this.server = server;
        this.shop = shop;
    }

    /** Starts a server on 127.0.0.1:{port} (0 = any free port), with the data file of {@code stubs.data}. */
    public static ShopApiServer start(int port) throws IOException {
        Path data = Path.of(System.getProperty("stubs.data", "stubs/store.json"));
        Shop shop = new Shop(Files.readString(data, StandardCharsets.UTF_8));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopApiServer s = new ShopApiServer(http, shop);
        Routes.register(s, shop);
        http.createContext("/", s::serve);
        http.setExecutor(s.threads);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The app's API base URL, e.g. http://127.0.0.1:8089/api/v1/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        server.stop(0);
        threads.shutdownNow();
    }

    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                    ex.getRequestBody().readAllBytes(), host == null ? "127.0.0.1:" + port() : host);
            Object result;
            synchronized (shop) {
                shop.prepare(r);
                result = dispatch(r);
            }
            if (result instanceof Raw raw) {
                status = raw.status();
                type = raw.type();
                out = raw.bytes();
            } else {
                status = 200;
                out = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = gson.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(Json.obj("success", false, "status", 500, "error", Json.obj("code", 500, "message", String.valueOf(e))))
                    .getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[stubs] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r) throws Exception {
        if (r.path.startsWith("/checkout/") || r.path.startsWith("/pay/")) return shop.orders.page(r);
        if (r.path.startsWith("/uploads/")) return shop.upload(r.path.substring(9));
        if (!r.path.startsWith(PREFIX)) throw ApiError.of(404, "Not found");
        String[] parts = r.path.substring(PREFIX.length()).replaceAll("/+$", "").split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.parts(), parts, r)) continue;
            pathKnown = true;
            if (!route.method().equals(r.method)) continue;
            Object res = route.handler().handle(r);
            return res instanceof JsonElement || res instanceof Raw ? res : Json.of(res);
        }
        throw ApiError.of(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    private static boolean matches(String[] pattern, String[] parts, Req r) {
        if (pattern.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++)
            if (!pattern[i].startsWith("{") && !pattern[i].equals(parts[i])) return false;
        r.params.clear();
        for (int i = 0; i < parts.length; i++)
            if (pattern[i].startsWith("{")) r.params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
        return true;
    }

    public static void main(String[] args) throws Exception {
        ShopApiServer s = start(Integer.getInteger("stubs.port", 8089));
        System.out.println("[stubs] shop API stand-in listening on " + s.baseUrl());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        done.await();
    }
}
