// Stand-in for the app's backend (the real server can't be had): the HTTP side, over the JDK's com.sun.net.httpserver.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in. It answers {@code POST .../api.html} by the request's {@code method} field
 * (form-urlencoded, or multipart/form-data for images.upload) and serves by GET the files it hands out:
 * uploads ({@code uploads/<id>/<name>}), catalogue pictures ({@code img/<name>.png}, drawn as small
 * solid-colour PNGs), the app-update file and other plain files ({@code files/<name>}) and HTML pages
 * ({@code pages/<id>.html}) and invite links ({@code invite/<code>}). It listens on 127.0.0.1 only.
 *
 * <p>Run: {@code java -cp <classes>:<gson.jar> server.StubServer [port] [seed.json]}
 * (or -Dserver.port / -Dserver.seed; defaults 8080 and stubs/server/seed.json).
 * In tests: {@code StubServer s = StubServer.start(0); ... s.url() ... s.state() ... s.stop();}
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Methods methods = Methods.all();

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        String seed = args.length > 1 ? args[1] : System.getProperty("server.seed", "stubs/server/seed.json");
        StubServer s = start(port, seed);
        System.out.println("[stub-server] listening on " + s.url() + " (seed " + seed + ")");
    }

    /** Starts on the port (0 = a free one) with the seed of -Dserver.seed or stubs/server/seed.json. */
    public static StubServer start(int port) {
        return start(port, System.getProperty("server.seed", "stubs/server/seed.json"));
    }

    public static StubServer start(int port, String seedFile) {
        try {
            return new StubServer(port, State.load(seedFile));
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e.getMessage(), e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String verb = ex.getRequestMethod();
            if (path.endsWith("/api.html") || path.equals("api.html")) {
                if (!verb.equals("POST")) {
                    send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                api(ex, path);
            } else if (verb.equals("GET") || verb.equals("HEAD")) {
                file(ex, path);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        State.Upload[] file = new State.Upload[1];
        if (ct.toLowerCase().startsWith("multipart/")) {
            Multipart.parse(body, ct, p, file);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String prefix = path.substring(0, path.length() - "api.html".length());
        if (!prefix.startsWith("/")) prefix = "/" + prefix;
        String base = host == null || host.isEmpty() ? url() : "http://" + host + prefix;
        JsonObject reply;
        String who;
        synchronized (state) {
            Req r = new Req(state, p, base, file[0]);
            who = r.uid();
            reply = methods.call(r);
        }
        System.out.println("[stub-server] " + p.getOrDefault("method", "?") + (who.isEmpty() ? "" : " user=" + who)
                + " -> " + reply.get("status") + " " + reply.get("msg"));
        send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String path) throws IOException {
        String[] seg = path.replaceFirst("^/+", "").split("/");
        int n = seg.length;
        if (n >= 2 && seg[n - 2].equals("img") && seg[n - 1].endsWith(".png")) {
            send(ex, 200, "image/png", png(seg[n - 1]));
            return;
        }
        if (n >= 3 && seg[n - 3].equals("uploads")) {
            State.Upload u;
            synchronized (state) {
                u = state.uploads.get(seg[n - 2]);
            }
            if (u != null) {
                send(ex, 200, u.type, u.bytes);
                return;
            }
        }
        if (n >= 2 && seg[n - 2].equals("files")) {
            String name = seg[n - 1];
            String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(ex, 200, type, ("stand-in file " + name + " served by the stub server\n").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (n >= 2 && seg[n - 2].equals("pages") && seg[n - 1].endsWith(".html")) {
            String id = seg[n - 1].substring(0, seg[n - 1].length() - 5);
            JsonObject page;
            synchronized (state) {
                page = state.catItem("pages", id);
            }
            if (page != null) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + J.s(page, "title") + "</title></head><body><h3>"
                        + J.s(page, "title") + "</h3>" + J.s(page, "content") + "</body></html>";
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (n >= 2 && seg[n - 2].equals("invite")) {
            String html = "<html><head><meta charset=\"utf-8\"><title>邀请注册</title></head><body><h3>聪明升学</h3><p>邀请码："
                    + seg[n - 1].replaceAll("[^A-Za-z0-9]", "") + "</p><p>下载 App 后注册时填写邀请码。</p></body></html>";
            send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("/")) {
            send(ex, 200, "text/plain;charset=UTF-8", ("stub server: " + methods.table.size() + " methods at POST api.html\n")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A 16x16 PNG in one colour picked from the name, so different pictures look different. */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        int[] rgb = {64 + ((h >>> 16) & 0x7f), 64 + ((h >>> 8) & 0x7f), 64 + (h & 0x7f)};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) for (int c : rgb) raw.write(c);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream zo = new DeflaterOutputStream(z)) {
            zo.write(raw.toByteArray());
        }
        chunk(d, "IDAT", z.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                p.put(k, v);
            }
        }
    }
}
