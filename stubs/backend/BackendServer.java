// Stand-in for the app's HTTP backend (not available): core server (routing, envelope, tokens, body parsing).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In-process backend on 127.0.0.1. Layout under {@link #baseUrl()}: API = baseUrl + "p2p/data/ws/rest/" + path
 * (any prefix works: the last two path segments pick the endpoint), custody router = baseUrl +
 * "p2p/app/acct/postnroute?jsonStr=...", web pages = baseUrl + "mobile/.../NAME.html" (picked by NAME).
 */
public class BackendServer {
    public interface Api { Object call(Req r) throws Exception; }

    /** A refused request: answered with this status and msg. */
    public static class Fail extends RuntimeException {
        final String status;
        public Fail(String msg) { this("999", msg); }
        public Fail(String status, String msg) { super(msg); this.status = status; }
    }

    static final long SESSION_TTL = 30 * 60 * 1000L;
    final State state;
    final Map<String, Api> apis = new HashMap<>();
    final Map<String, long[]> sessions = new HashMap<>(); // token -> {userId, lastUse}
    private final int requestedPort;
    private HttpServer http;

    public BackendServer(int port) throws IOException { this(port, "stubs/backend/seed.json"); }

    public BackendServer(int port, String seedPath) throws IOException {
        requestedPort = port;
        state = new State(seedPath);
        AccountApi.register(this);
        InvestApi.register(this);
        MoneyApi.register(this);
        MyInvestApi.register(this);
        AutoInvestApi.register(this);
        MessageApi.register(this);
        FindApi.register(this);
    }

    void api(String path, Api a) { apis.put(path, a); }

    /** Starts listening and returns the port. */
    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        state.base = "http://127.0.0.1:" + port() + "/";
        return port();
    }

    public void stop() { if (http != null) http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return state.base; }

    public String apiUrl() { return state.base + "p2p/data/ws/rest/"; }

    public State state() { return state; }

    /** The SMS code last sent to this phone (the SMS gateway's stand-in). */
    public String lastCode(String phone) { synchronized (state) { return state.smsCodes.get(phone); } }

    /** Ends every session, as a server-side timeout would. */
    public void expireSessions() { synchronized (state) { sessions.clear(); } }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new long[]{State.l(user, "id"), System.currentTimeMillis()});
        return token;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json", path = ex.getRequestURI().getPath();
        int code = 200;
        synchronized (state) {
            try {
                Req r = new Req(this, ex);
                state.settle(true); // what time brings (repayments, expired listings) before the request reads the state
                InvestApi.expireListings(state);
                if (r.p.has("jsonStr") || "GET".equals(ex.getRequestMethod())) {
                    type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png"
                            : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/html; charset=utf-8";
                    Object page = CustodyPages.serve(r, path);
                    if (page == null) { code = 404; page = "<html><body>not found</body></html>"; }
                    out = page instanceof byte[] ? (byte[]) page : page.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    String[] seg = path.split("/");
                    String key = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : path;
                    Api a = apis.get(key);
                    if (a == null) throw new Fail("404", "接口不存在: " + key);
                    Object data = a.call(r);
                    JsonElement d = data == null ? new JsonPrimitive("") : State.json(data);
                    out = State.o("status", "000", "msg", "", "data", d, "resCode", "0", "content", d).toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (Fail f) {
                out = State.o("status", f.status, "msg", f.getMessage(), "data", JsonNull.INSTANCE, "resCode", "-1").toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                out = State.o("status", "500", "msg", "系统繁忙，请再试一次", "resCode", "-1").toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        // No charset on JSON: Volley's JSON requests read UTF-8 by default; its string requests read ISO-8859-1 and
        // StringResponseListener re-decodes the bytes as UTF-8.
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** One request: its parameters (query + form or JSON body) and its user, looked up from x-auth-token. */
    public static class Req {
        final BackendServer srv;
        final State st;
        final HttpExchange ex;
        final JsonObject p = new JsonObject();
        final String token;

        Req(BackendServer srv, HttpExchange ex) throws IOException {
            this.srv = srv;
            this.st = srv.state;
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) { in.transferTo(bo); }
            String body = bo.toString(StandardCharsets.UTF_8.name()).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            } else form(body);
            String t = ex.getRequestHeaders().getFirst("x-auth-token");
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if ((t == null || t.isEmpty()) && cookie != null)
                for (String c : cookie.split(";\\s*")) if (c.startsWith("x-auth-token=")) t = c.substring(13);
            if (t == null || t.isEmpty()) t = str("token");
            token = t == null || t.isEmpty() ? null : t;
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.addProperty(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        /** The logged-in user, or null. */
        public JsonObject userOrNull() {
            long[] s = token == null ? null : srv.sessions.get(token);
            if (s == null || System.currentTimeMillis() - s[1] > SESSION_TTL) return null;
            s[1] = System.currentTimeMillis();
            return st.find("users", "id", s[0]);
        }

        /** The logged-in user; refused with the login-timeout message the client reacts to. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail("998", token == null ? "用户未登录，请先登录" : "登陆超时，请重新登录");
            return u;
        }

        public String str(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String k, String def) { String v = str(k); return v == null || v.isEmpty() ? def : v; }

        public double num(String k) {
            String v = str(k);
            try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail("请输入正确的金额"); }
        }

        public int intv(String k, int def) { String v = str(k); return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); }

        /** A JSON array parameter, sent as an array, as its JSON text or as "a,b". */
        public JsonArray arr(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return new JsonArray();
            if (e.isJsonArray()) return e.getAsJsonArray();
            String v = e.getAsString().trim();
            if (v.startsWith("[")) return JsonParser.parseString(v).getAsJsonArray();
            JsonArray a = new JsonArray();
            for (String x : v.split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
            return a;
        }

        /** A JSON object parameter, sent as an object or as its JSON text. */
        public JsonObject obj(String k) {
            JsonElement e = p.get(k);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            String v = str(k);
            return v != null && v.trim().startsWith("{") ? JsonParser.parseString(v).getAsJsonObject() : new JsonObject();
        }

        public void header(String name, String value) { ex.getResponseHeaders().add(name, value); }

        /** One page of the list, as most lists ask for it: pageSize (10) and currentPage from 1. */
        public <T> List<T> page(List<T> list) { return State.page(list, intv("pageSize", 10), intv("currentPage", 1), true); }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println(s.baseUrl());
    }
}
