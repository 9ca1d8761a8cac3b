// Stand-in for the app's backend (not served): an in-memory HTTP server on 127.0.0.1 that answers
// the URLs of common/Constants (under WisdomHBBuildingServices/api/) from seed.json, plus images,
// H5 pages, the update apk and the avatar upload under the same base.
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Portal {
    static final String API = "WisdomHBBuildingServices/api/";
    // tables may be read from another thread (a test) while the server writes them
    final Map<String, List<JSONObject>> db = new ConcurrentHashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    HttpServer server;
    int seq = 1000;

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    class Req {
        final Map<String, Object> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Object body;
        int sum = -1;
        JSONObject user;
        String cookie;

        String s(String k) { Object v = p.get(k); return v == null ? "" : String.valueOf(v); }
        int i(String k, int d) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return d; } }
        String uid() { return user == null ? "" : user.getString("UserGuid"); }
        JSONObject me() { if (user == null) throw new Fail(0, "请先登录"); return user; }
    }

    public static Portal start(int port) throws IOException {
        Portal p = new Portal();
        p.load();
        p.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        p.server.createContext("/", p::handle);
        p.server.start();
        return p;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] a) throws IOException {
        Portal p = start(Integer.parseInt(a.length > 0 ? a[0] : System.getProperty("portal.port", "8019")));
        System.out.println(p.url());
    }

    void load() throws IOException {
        InputStream in = Portal.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream(System.getProperty("portal.seed", "stubs/portal/seed.json"));
        JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        in.close();
        for (String t : seed.keySet())
            db.put(t, seed.getJSONArray(t).stream().map(o -> (JSONObject) o).collect(Collectors.toCollection(CopyOnWriteArrayList::new)));
        Routes.add(this);
    }

    // ---- store helpers
    public List<JSONObject> t(String name) { return db.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()); }

    List<JSONObject> find(String table, Predicate<JSONObject> f) { return t(table).stream().filter(f).collect(Collectors.toList()); }

    JSONObject one(String table, String key, Object v) {
        for (JSONObject o : t(table)) if (String.valueOf(o.get(key)).equals(String.valueOf(v))) return o;
        return null;
    }

    synchronized JSONObject insert(String table, JSONObject o) { t(table).add(o); return o; }

    synchronized int next() { return ++seq; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    <T> List<T> page(Req r, List<T> l) {
        r.sum = l.size();
        int size = r.i("pageSize", 0), idx = Math.max(1, r.i("pageIndex", 1));
        if (size <= 0) return l;
        int from = Math.min(l.size(), (idx - 1) * size);
        return l.subList(from, Math.min(l.size(), from + size));
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    // ---- HTTP
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").substring(1);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String base = url();
        try {
            if (path.startsWith(API)) {
                Function<Req, Object> f = routes.get(path.substring(API.length()).toLowerCase());
                if (f == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
                Req r = parse(ex, raw);
                Object data;
                int flag = 1;
                String msg = "";
                try { data = f.apply(r); } catch (Routes.Msg m) { msg = m.getMessage(); data = m.data; } catch (Fail e) {
                    if (e.code == 401) throw e;
                    flag = e.code; msg = e.getMessage(); data = "";
                }
                JSONObject env = obj("Flag", flag, "Msg", msg, "Data", data == null ? "" : data,
                        "SumCount", r.sum >= 0 ? r.sum : data instanceof Collection ? ((Collection<?>) data).size() : 0);
                String out = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).replace("{WEB}", base);
                if (r.cookie != null) ex.getResponseHeaders().add("Set-Cookie", r.cookie);
                send(ex, 200, "application/json;charset=UTF-8", out.getBytes(StandardCharsets.UTF_8));
            } else if (path.toLowerCase().endsWith(".ashx")) {
                String q = ex.getRequestURI().getRawQuery(), user = "";
                for (String kv : q == null ? new String[0] : q.split("&")) if (kv.toLowerCase().startsWith("userguid=")) user = kv.substring(9);
                if (one("users", "UserGuid", user) == null) throw new Fail(401, "");
                String name = "website/upload/head_" + next() + ".png";
                files.put(name, multipartFile(ex.getRequestHeaders().getFirst("Content-Type"), raw));
                send(ex, 200, "text/plain;charset=UTF-8", ("1|" + base + name).getBytes(StandardCharsets.UTF_8));
            } else {
                serveFile(ex, path);
            }
        } catch (Fail e) {
            send(ex, e.code == 401 ? 401 : 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    Req parse(HttpExchange ex, byte[] raw) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            r.body = JSON.parse(text);
            if (r.body instanceof JSONObject) r.p.putAll((JSONObject) r.body);
        } else if (type.contains("form")) form(text, r.p);
        Object params = r.p.get("Params");
        if (params instanceof String && ((String) params).trim().startsWith("{")) params = JSON.parseObject((String) params);
        if (params instanceof Map) r.p.putAll((Map<String, Object>) params);
        String uid = r.s("userGuid"), token = ex.getRequestHeaders().getFirst("x-auth-token");
        if (uid.isEmpty()) uid = String.valueOf(Optional.ofNullable(ex.getRequestHeaders().getFirst("UserGuid")).orElse(""));
        if (!uid.isEmpty() && !uid.equals("null")) {
            r.user = one("users", "UserGuid", uid);
            if (r.user == null) throw new Fail(401, "token expired");
        }
        if (token != null && !token.isEmpty()) {
            JSONObject u = one("users", "token", token);
            if (u == null) u = one("users", "UserGuid", token);
            if (u == null) throw new Fail(401, "token expired");
            if (r.user == null) r.user = u;
        }
        for (String kv : String.valueOf(ex.getRequestHeaders().getFirst("Cookie")).split(";\\s*"))
            if (r.user == null && kv.startsWith("token=")) r.user = one("users", "token", kv.substring(6));
        return r;
    }

    static void form(String q, Map<String, Object> to) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) to.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static byte[] multipartFile(String type, byte[] raw) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return raw;
        String s = new String(raw, StandardCharsets.ISO_8859_1), bound = "--" + type.substring(b + 9).replace("\"", "");
        int start = s.indexOf("\r\n\r\n", s.indexOf(bound)) + 4, end = s.indexOf("\r\n" + bound, start);
        return start < 4 || end < 0 ? raw : s.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    void serveFile(HttpExchange ex, String path) throws IOException {
        String low = path.toLowerCase();
        if (files.containsKey(path)) send(ex, 200, "image/png", files.get(path));
        else if (low.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", "PK\3\4portal".getBytes());
        else if (low.startsWith("wisdomxnbuildingview/")) {
            JSONObject page = one("h5", "path", path);
            String title = page == null ? path : page.getString("title"), bodyHtml = page == null ? "" : page.getString("html");
            send(ex, 200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3>" + bodyHtml + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (low.matches(".*\\.(png|jpg|jpeg|gif|bmp)")) send(ex, 200, "image/png", png(path.hashCode() & 0xffffff));
        else if (low.matches(".*\\.(mp4|mp3|doc|docx|pdf|xls|xlsx|txt)")) send(ex, 200, "application/octet-stream", ("portal file " + path).getBytes(StandardCharsets.UTF_8));
        else send(ex, 404, "text/plain", "not found".getBytes());
    }

    static byte[] png(int rgb) throws IOException {
        int w = 16;
        byte[] rows = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) for (int x = 0; x < w; x++) {
            int o = y * (1 + 3 * w) + 1 + 3 * x;
            rows[o] = (byte) (rgb >> 16); rows[o + 1] = (byte) (rgb >> 8); rows[o + 2] = (byte) rgb;
        }
        Deflater d = new Deflater();
        d.setInput(rows); d.finish();
        byte[] z = new byte[rows.length + 64];
        int zl = d.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", Arrays.copyOf(z, zl));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(t); o.write(data);
        CRC32 c = new CRC32();
        c.update(t); c.update(data);
        o.writeInt((int) c.getValue());
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }
}
