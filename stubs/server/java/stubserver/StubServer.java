// Stand-in for the app's real backend, written for local runs and tests. It serves the REST
// paths of api/ApiService.java and api/TokenRefreshService.java from the data in
// stubserver/data/*.json and keeps every user's state in memory, per server instance.
//
// Build and run (from the repository root, with a Gson jar):
//   javac -d /tmp/stubbuild -cp gson.jar stubs/server/java/stubserver/*.java
//   java -cp /tmp/stubbuild:stubs/server/data:gson.jar stubserver.StubServer [port, default 8080]
// Sign-in codes are printed to standard output ("code for +1555... is 12345").
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One request: path arguments, query, body and (for authorised routes) the user. */
    static final class Call {
        final String method;
        final String path;
        final String base;
        final List<String> args = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, List<String>> headers;
        final byte[] body;
        Store.User user;
        Store.Session session;

        Call(HttpExchange ex, byte[] body, String base) {
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.headers = ex.getRequestHeaders();
            this.body = body;
            this.base = base;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decode(key), decode(value));
                }
            }
        }

        String arg(int i) {
            return args.get(i);
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        int intQuery(String name, int fallback) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "query parameter " + name + " must be a whole number");
            }
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the 400 below
            }
            throw new ApiError(400, "the body must be a JSON object");
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** What goes back: a status and either JSON or raw bytes. */
    static final class Reply {
        final int status;
        final JsonElement json;
        final byte[] bytes;
        final String type;

        private Reply(int status, JsonElement json, byte[] bytes, String type) {
            this.status = status;
            this.json = json;
            this.bytes = bytes;
            this.type = type;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, body, null, "application/json; charset=utf-8");
        }

        static Reply ok(JsonElement body) {
            return json(200, body);
        }

        static Reply empty(int status) {
            return new Reply(status, null, null, null);
        }

        static Reply bytes(String type, byte[] data) {
            return new Reply(200, null, data, type);
        }
    }

    /** An HTTP error with a {"detail": ...} body, plus any extra fields. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        ApiError(int status, String detail, Object... extra) {
            super(detail);
            this.status = status;
            this.body = obj(extra);
            this.body.addProperty("detail", detail);
        }
    }

    interface Handler {
        Reply handle(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            // "{name}" is one path segment; a trailing slash is optional either way.
            String regex = path.replaceAll("\\{[a-zA-Z_]+\\}", "([^/]+)").replaceAll("/$", "");
            this.pattern = Pattern.compile(regex + "/?");
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Set<String> URL_KEYS =
            Set.of("url", "icon", "cover", "img", "photo", "locked", "unlocked", "avatar", "subtitle");

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        Account account = new Account(store);
        Learn learn = new Learn(store);
        Shop shop = new Shop(store);

        route("GET", "/v1/config", false, account::config);
        route("POST", "/v1/auth/verify-mobile/", false, account::verifyMobile);
        route("POST", "/v1/auth/verify-code/", false, account::verifyCode);
        route("POST", "/v1/auth/refresh-token/", false, account::refreshToken);
        route("POST", "/v1/auth/logout/", true, account::logout);
        route("GET", "/v1/user/me/", true, account::me);
        route("PATCH", "/v1/user/me/", true, account::updateMe);
        route("POST", "/v1/user/me/device/", true, account::device);
        route("POST", "/v1/user/notification/status/", true, account::notificationStatus);
        route("POST", "/v1/cdn/", true, account::upload);
        route("GET", "/media/.+", false, account::media);

        route("GET", "/v1/home", true, learn::home);
        route("GET", "/v1/course/", true, learn::courses);
        route("GET", "/v1/course/{id}/lesson", true, learn::lessons);
        route("GET", "/v1/course/{id}/lesson/first", true, learn::firstLesson);
        route("GET", "/v1/course/{id}/subscribe/", true, learn::canSubscribe);
        route("POST", "/v1/course/{id}/subscribe/", true, learn::subscribe);
        route("GET", "/v1/lesson/{id}/quiz/interaction", true, learn::interactionQuiz);
        route("POST", "/v1/quiz/interaction/{id}", true, learn::submitInteraction);
        route("POST", "/v1/lesson/{id}/progress", true, learn::lessonProgress);
        route("GET", "/v1/lesson/{id}/quiz/lesson", true, learn::lessonQuiz);
        route("POST", "/v1/quiz/lesson/{id}", true, learn::submitLessonQuiz);
        route("GET", "/v1/lesson/{id}/quiz/result", true, learn::quizResult);
        route("GET", "/v1/daily-video/", true, learn::dailyVideos);
        route("GET", "/v1/daily-video/{id}", true, learn::dailyVideo);
        route("POST", "/v1/daily-video/{id}/progress/", true, learn::dailyVideoProgress);
        route("GET", "/v1/achievement/", true, learn::achievements);
        route("GET", "/v1/horoscope/{sign}", true, learn::horoscope);
        route("GET", "/v1/live/upcoming/", true, learn::upcomingLive);
        route("GET", "/v1/live/history/", true, learn::liveHistory);

        route("GET", "/v1/plan/lists/", true, shop::planList);
        route("POST", "/v1/plan/detail/", true, shop::planDetail);
        route("POST", "/v1/plan/subscribe/", true, shop::subscribePlan);
        route("POST", "/v1/plan/switch/", true, shop::switchPlan);
        route("GET", "/v1/plan/", true, shop::myPlans);
        route("GET", "/v1/shop/(?i:google)/point-package", true, shop::packages);
        route("POST", "/v1/shop/(?i:google)/point-package/{id}/purchase/", true, shop::purchase);
        route("GET", "/v1/shop/point-package/history/", true, shop::purchaseHistory);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    private void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    // ---- public API for tests and other local tools ----

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live config object served by GET /v1/config; changes to it show in the next reply. */
    public JsonObject config() {
        synchronized (store) {
            return store.config;
        }
    }

    /** Replaces the config served by GET /v1/config (server_time is still filled in per request). */
    public void setConfig(JsonObject config) {
        synchronized (store) {
            store.config = config.deepCopy();
        }
    }

    /**
     * Adds a live quiz to the schedule that GET /v1/live/upcoming/ reads (no quiz host plays it;
     * LiveHost.schedule does both).
     */
    public void addLive(String id, Instant start, long lengthSeconds, int prize) {
        synchronized (store) {
            store.lives.add(new Store.Live(id, start, start.plusSeconds(lengthSeconds), prize));
            store.lives.sort((a, b) -> a.start.compareTo(b.start));
        }
    }

    /** Serves only the newest count daily videos from now on (0 serves none). */
    public void keepDailyVideos(int count) {
        synchronized (store) {
            while (store.videos.size() > count) store.videos.remove(store.videos.size() - 1);
        }
    }

    /** The last verification code made for this phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            Store.Code code = store.codes.get(phone);
            return code == null ? null : code.code;
        }
    }

    /** Makes every access token issued so far answer 401; refresh tokens keep working. */
    public void expireAccessTokens() {
        synchronized (store) {
            for (Store.Session s : store.byAccess.values()) s.expired = true;
        }
    }

    /**
     * Records one user's result in a live quiz (replacing an earlier result of the same user in
     * the same quiz) and credits earnedPoints to the user's live-quiz points. Returns the user's
     * rank among everyone recorded for that quiz (more points first, then less response time).
     */
    public int recordLiveResult(String phone, String quizId, int questionCount, int correctAnswers,
                                int earnedPoints, long responseSeconds) {
        synchronized (store) {
            Store.User user = store.users.get(phone);
            if (user == null) throw new IllegalArgumentException("no user with phone " + phone);
            return store.recordLive(user, quizId, questionCount, correctAnswers, earnedPoints, responseSeconds);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stub backend on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- request handling ----

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String base = baseUrl();
        try (InputStream in = ex.getRequestBody()) {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host != null && !host.isBlank()) base = "http://" + host + "/";
            Call c = new Call(ex, in.readAllBytes(), base);
            reply = dispatch(c);
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, obj("detail", "stub error: " + e));
        }
        System.out.println("stub: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        send(ex, reply, base);
    }

    private Reply dispatch(Call c) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(c.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) c.args.add(m.group(i));
            synchronized (store) {
                if (r.auth) authorise(c);
                return r.handler.handle(c);
            }
        }
        if (pathKnown) throw new ApiError(405, "method " + c.method + " is not allowed on " + c.path);
        throw new ApiError(404, "not found: " + c.path);
    }

    private void authorise(Call c) {
        String header = c.header("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
        Store.Session session = store.byAccess.get(token);
        if (session == null || session.expired) throw new ApiError(401, "access token is missing, unknown or expired");
        c.session = session;
        c.user = session.user;
    }

    private static void send(HttpExchange ex, Reply reply, String base) throws IOException {
        byte[] data = reply.bytes;
        if (reply.json != null) data = GSON.toJson(absolute(reply.json.deepCopy(), base)).getBytes(StandardCharsets.UTF_8);
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        if (data == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, data.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
        ex.close();
    }

    /** Turns the "media/..." paths kept in the data into URLs on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) absolute(item, base);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (URL_KEYS.contains(entry.getKey()) && v.isJsonPrimitive() && v.getAsString().startsWith("media/")) {
                    entry.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    absolute(v, base);
                }
            }
        }
        return e;
    }

    // ---- small helpers shared by the handlers ----

    static String time(Instant t) {
        return TIME.format(t);
    }

    /** A JSON object from key/value pairs; values may be strings, numbers, booleans, JSON or lists. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) a.add(el(item));
            return a;
        }
        throw new IllegalArgumentException("no JSON form for " + v.getClass());
    }

    /** {"meta": {"total", "server_time"}, "results": [...]} for the page and size of the query. */
    static JsonObject page(Call c, List<? extends JsonElement> all) {
        JsonArray results = new JsonArray();
        for (int i = pageStart(c, all.size()); i < pageEnd(c, all.size()); i++) results.add(all.get(i));
        return obj("meta", meta(all.size()), "results", results);
    }

    /** Index of the first item on the requested page (page counts from 1, size defaults to 10). */
    static int pageStart(Call c, int total) {
        long start = (long) (Math.max(1, c.intQuery("page", 1)) - 1) * pageSize(c);
        return (int) Math.min(total, start);
    }

    static int pageEnd(Call c, int total) {
        return Math.min(total, pageStart(c, total) + pageSize(c));
    }

    private static int pageSize(Call c) {
        return Math.min(100, Math.max(1, c.intQuery("size", 10)));
    }

    static JsonObject meta(int total) {
        return obj("total", total, "server_time", time(Instant.now()));
    }

    /** A string field of a request body; 400 when it is missing or blank. */
    static String need(JsonObject o, String key) {
        JsonElement v = o.get(key);
        if (v == null || !v.isJsonPrimitive() || v.getAsString().isBlank()) {
            throw new ApiError(400, "field " + key + " is required");
        }
        return v.getAsString().trim();
    }

    /** A whole-number field of a request body; 400 when it is missing or not a number. */
    static long needNumber(JsonObject o, String key) {
        JsonElement v = o.get(key);
        if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isNumber()) {
            throw new ApiError(400, "field " + key + " must be a number");
        }
        return v.getAsLong();
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || !v.isJsonPrimitive() ? 0 : v.getAsInt();
    }
}
