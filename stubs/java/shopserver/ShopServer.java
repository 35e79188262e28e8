package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's HTTP server, for tests and runs by hand: not the real one.
 *
 * It listens on 127.0.0.1 only and answers the app's POST calls (JSON body in, flat JSON object
 * out, ResultInt 0 = success) from state loaded fresh from data/shop.json at each start() and kept
 * in memory. Handlers sit in one registry keyed by the last path segments ("System/Login"), so any
 * prefix the app's base URLs carry is ignored. GET /files/NAME serves data/files/NAME (ad images,
 * avatars); relative urls stored in the data are answered as urls on this server. GET /pages/NAME
 * serves pages that routes render (print pages).
 *
 * The data folder is the system property shopserver.data, else stubs/data or data under the
 * working directory.
 */
public final class ShopServer {
    public static final int FAILED = 1;
    /** Missing or unknown Token; the app's older response handler sends the user back to login on it. */
    public static final int TOKEN_INVALID = 9999;

    static final Gson GSON = new Gson();

    /** Computes one answer from the request and the stored state. */
    public interface Handler {
        JsonObject handle(Call call);
    }

    /** One request: the server, its JSON body and the caller's session (null on public routes). */
    public record Call(ShopServer server, JsonObject body, Session session) {
        public String text(String key) {
            return ShopData.text(body, key);
        }

        public int number(String key, int fallback) {
            return ShopData.number(body, key, fallback);
        }
    }

    /** What login issued to one user. */
    public record Session(String token, String companyCode, String storeCode, String userCode) {
    }

    /** Thrown by a handler to answer with a non-zero ResultInt and a message. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private record Route(Handler handler, boolean needsToken) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> pages = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Path dataDir;
    private final ShopData data;
    private final HttpServer http;

    private ShopServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.data = ShopData.load(dataDir.resolve("shop.json"));
        SystemRoutes.register(this);
        CommonRoutes.register(this);
        ShopManagerRoutes.register(this);
        OldGoldRoutes.register(this);
        PrintRoutes.register(this);
        StockRoutes.register(this);
        ProductRoutes.register(this);
        CartRoutes.register(this);
        FilterRoutes.register(this);
        OrderRoutes.register(this);
        DataCenterRoutes.register(this);
        DepositRoutes.register(this);
        OriginRoutes.register(this);
        MemberRoutes.register(this);
        AfterSaleRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port, findDataDir());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public ShopData data() {
        return data;
    }

    Path dataDir() {
        return dataDir;
    }

    /** Registers a handler under the last path segments it answers, e.g. "Common/AdvListNew". */
    void route(String path, boolean needsToken, Handler handler) {
        routes.put(path, new Route(handler, needsToken));
    }

    /** Keeps an HTML page a route rendered and returns its url on this server, GET /pages/NAME. */
    String publish(String name, String html) {
        pages.put(name, html);
        return url() + "pages/" + name;
    }

    Session openSession(String companyCode, String storeCode, String userCode) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""), companyCode, storeCode, userCode);
        sessions.put(session.token(), session);
        return session;
    }

    /** A url stored in the data: kept if absolute, else taken as a path on this server. */
    String resolve(String url) {
        if (url.isEmpty() || url.contains("://")) return url;
        return url() + url.replaceFirst("^/+", "");
    }

    static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("ResultInt", 0);
        out.addProperty("ResultString", "成功");
        return out;
    }

    static JsonObject failure(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("ResultInt", code);
        out.addProperty("ResultString", message);
        return out;
    }

    /** A success answer with rows in DataLine, paged by PageIndex (from 1) and PageSize when the request has them. */
    static JsonObject page(List<JsonObject> rows, Call call) {
        int size = call.number("PageSize", 0);
        int index = Math.max(1, call.number("PageIndex", 1));
        int from = size > 0 ? Math.min(rows.size(), (index - 1) * size) : 0;
        int to = size > 0 ? Math.min(rows.size(), from + size) : rows.size();
        JsonArray line = new JsonArray();
        rows.subList(from, to).forEach(line::add);
        JsonObject out = ok();
        out.add("DataLine", line);
        out.addProperty("TotalCount", rows.size());
        out.addProperty("LastPage", to >= rows.size() ? "Y" : "N");
        return out;
    }

    /**
     * Whether a row passes the list filters of the request: each DataLineFileterParam entry names a
     * row field (FilterTypeCode) and the values it may have (FilterCode, several joined by commas),
     * entries of one field allowing any of their values, a code ALL or All (the filter screens' 全部)
     * any value; each DataLineFileterParam2 entry bounds a field (a date) from Value1 to
     * Value2, either bound left empty for none.
     */
    static boolean passesFilters(JsonObject row, Call call) {
        Map<String, List<String>> allowed = new HashMap<>();
        if (call.body().get("DataLineFileterParam") instanceof JsonArray conditions) {
            for (JsonElement c : conditions) {
                JsonObject cond = c.getAsJsonObject();
                String codes = ShopData.text(cond, "FilterCode");
                List<String> each = Arrays.asList(codes.split(","));
                if (codes.isEmpty() || codes.equalsIgnoreCase("ALL") || each.contains("All")) continue;
                allowed.computeIfAbsent(ShopData.text(cond, "FilterTypeCode"), k -> new ArrayList<>()).addAll(each);
            }
        }
        for (Map.Entry<String, List<String>> field : allowed.entrySet()) {
            if (!field.getValue().contains(ShopData.text(row, field.getKey()))) return false;
        }
        if (call.body().get("DataLineFileterParam2") instanceof JsonArray ranges) {
            for (JsonElement r : ranges) {
                JsonObject range = r.getAsJsonObject();
                String value = ShopData.text(row, ShopData.text(range, "FilterTypeCode"));
                String from = ShopData.text(range, "Value1");
                String to = ShopData.text(range, "Value2");
                if (!from.isEmpty() && value.compareTo(from) < 0) return false;
                if (!to.isEmpty() && value.substring(0, Math.min(value.length(), to.length())).compareTo(to) > 0) return false;
            }
        }
        return true;
    }

    private static Path findDataDir() {
        String set = System.getProperty("shopserver.data");
        if (set != null) return Paths.get(set);
        Path stubs = Paths.get("stubs", "data");
        return Files.isDirectory(stubs) ? stubs : Paths.get("data");
    }

    private Route find(String path) {
        List<String> segments = Arrays.asList(path.replaceAll("^/+|/+$", "").split("/+"));
        for (int i = 0; i < segments.size(); i++) {
            Route route = routes.get(String.join("/", segments.subList(i, segments.size())));
            if (route != null) return route;
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/pages/")) {
                String page = pages.get(path.substring("/pages/".length()));
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = find(path);
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String body = type.startsWith("multipart/form-data")
                    ? formParts(bytes, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).toString()
                    : new String(bytes, StandardCharsets.UTF_8);
            JsonObject out = route == null ? failure(404, "接口不存在：" + path) : answer(route, body);
            send(exchange, route == null ? 404 : 200, "application/json; charset=utf-8",
                    out.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * A multipart/form-data body as a JSON object: each text part under its name; each file part
     * under its name as base64, with its file name under NAME + "Name".
     */
    private static JsonObject formParts(byte[] bytes, String boundary) {
        JsonObject out = new JsonObject();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                out.addProperty(name.group(1), Base64.getEncoder().encodeToString(value));
                out.addProperty(name.group(1) + "Name", file.group(1));
            } else {
                out.addProperty(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** Keeps an uploaded file, served back at GET /files/uploads/NAME; returns that path. */
    String storeUpload(String name, byte[] bytes) {
        uploads.put(name, bytes);
        return "files/uploads/" + name;
    }

    /** One request at a time, so handlers read and change the state without further locking. */
    private synchronized JsonObject answer(Route route, String text) {
        try {
            JsonObject body = text.isBlank() ? null : GSON.fromJson(text, JsonObject.class);
            if (body == null) body = new JsonObject();
            Session session = null;
            if (route.needsToken()) {
                session = sessions.get(ShopData.text(body, "Token"));
                if (session == null) throw new Failure(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return route.handler().handle(new Call(this, body, session));
        } catch (Failure f) {
            return failure(f.code, f.getMessage());
        } catch (JsonParseException | ClassCastException e) {
            return failure(FAILED, "请求格式错误");
        } catch (RuntimeException e) {
            e.printStackTrace();
            return failure(500, "服务器内部错误：" + e);
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        if (name.startsWith("uploads/") && uploads.containsKey(name.substring("uploads/".length()))) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(exchange, 200, type != null ? type : "application/octet-stream", uploads.get(name.substring("uploads/".length())));
            return;
        }
        Path root = dataDir.resolve("files").toAbsolutePath().normalize();
        Path file = root.resolve(name).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
