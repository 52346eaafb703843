// Stand-in for the tracker platform's /mapi server (the real one commands GPS devices; it is not rebuilt here).
package platform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One endpoint, POST /mapi, body {"module","func","params"}, optional ?sid=. Replies are JSON with errcode/error_message. */
public class MapiServer {
    public static final int ERR_UNKNOWN_FUNCTION = 268697600;
    public static final int ERR_SESSION_EXPIRED = 268697631;

    public interface Handler {
        JsonObject handle(Call call);
    }

    /** What a handler gets: the store, the params (never null) and the caller's sid. */
    public static class Call {
        public final Store store;
        public final JsonObject params;
        public final String sid;

        Call(Store store, JsonObject params, String sid) {
            this.store = store;
            this.params = params;
            this.sid = sid;
        }

        public Store store() { return store; }
        public JsonObject params() { return params; }
        public String sid() { return sid; }
        /** The account this sid belongs to, null if none. */
        public Store.Account account() { return store.bySid(sid); }

        /** String param or "" when absent/null. */
        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private static class Route {
        final boolean needsSid;
        final Handler handler;
        Route(boolean needsSid, Handler handler) { this.needsSid = needsSid; this.handler = handler; }
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    public MapiServer(Store store) {
        this.store = store;
        // Each area registers its calls here.
        UserCalls.register(this);
        AccountCalls.register(this);
        DeviceCmdCalls.register(this);
        DeviceCalls.register(this);
        AlarmCalls.register(this);
        MapCalls.register(this);
        ModeCalls.register(this);
        TrackCalls.register(this);
    }

    /** Loads the seed, binds 127.0.0.1 on a free port and starts serving. */
    public static MapiServer start() throws IOException {
        MapiServer s = new MapiServer(Store.load());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/mapi", s::serve);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); }
    public Store store() { return store; }

    public void on(String module, String func, boolean needsSid, Handler h) {
        routes.put(module + "/" + func, new Route(needsSid, h));
    }

    /** The handler registered for module/func, or null. */
    public Handler handler(String module, String func) {
        Route route = routes.get(module + "/" + func);
        return route == null ? null : route.handler;
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 0);
        o.addProperty("error_message", "");
        return o;
    }

    public static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("error_message", message);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            reply = dispatch(query(ex.getRequestURI().getRawQuery()).get("sid"), readBody(ex.getRequestBody()));
        } catch (RuntimeException e) {
            reply = error(ERR_UNKNOWN_FUNCTION, "bad request: " + e.getMessage());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject dispatch(String sid, String body) {
        JsonElement parsed = body.trim().isEmpty() ? null : JsonParser.parseString(body);
        JsonObject req = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String module = text(req.get("module"));
        String func = text(req.get("func"));
        JsonElement p = req.get("params");
        JsonObject params = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        Route route = routes.get(module + "/" + func);
        if (route == null) {
            return error(ERR_UNKNOWN_FUNCTION, "unknown function");
        }
        synchronized (store) {
            if (route.needsSid && store.bySid(sid) == null) {
                return error(ERR_SESSION_EXPIRED, "session expired");
            }
            return route.handler.handle(new Call(store, params, sid));
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }
}
