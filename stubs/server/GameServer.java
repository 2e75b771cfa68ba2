// Stand-in for the game's server (not the real one): a small local server with the HTTP API the app
// calls at /api.php?a=<endpoint>, the files it downloads under /files/, and the two WebSocket relays
// (phone controller and online-room signalling), all on one port. Run: java server.GameServer [port]
package server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

public final class GameServer {
    /** A failure with its HTTP status; the message is the Spanish text shown to the user. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    final String host;
    final long tvSeg, salaSeg;
    final int pingSeg;
    final Catalog cat;
    final Api api;
    final Relays relays;
    volatile String md5Malo;
    private final NanoWSD http;
    private ScheduledExecutorService timer;

    private GameServer(String bind, int port, String host, Path datos) throws IOException {
        http = new NanoWSD(bind, port) {
            @Override protected NanoWSD.WebSocket openWebSocket(IHTTPSession s) { return relays.open(s); }
            @Override protected Response serveHttp(IHTTPSession s) { return GameServer.this.serveHttp(s); }
        };
        this.host = host;
        tvSeg = Long.getLong("server.tvSeg", 600);
        salaSeg = Long.getLong("server.salaSeg", 7200);
        pingSeg = Integer.getInteger("server.pingSeg", 30);
        md5Malo = System.getProperty("server.md5Malo", "");
        cat = new Catalog(datos, now());
        api = new Api(this);
        relays = new Relays(this);
    }

    /**
     * Starts the stand-in on the port (0 = any free port; see {@link #port()}). System properties:
     * server.data (default stubs/server/datos.json), server.host (default 127.0.0.1), server.tvSeg,
     * server.salaSeg, server.pingSeg, server.md5Malo.
     */
    public static GameServer start(int port) throws IOException {
        String host = System.getProperty("server.host", "127.0.0.1");
        boolean local = host.equals("127.0.0.1") || host.equals("localhost");
        Path datos = Paths.get(System.getProperty("server.data", "stubs/server/datos.json"));
        GameServer s = new GameServer(local ? "127.0.0.1" : null, port, host, datos);
        s.http.start(60_000, true);
        s.timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        s.timer.scheduleWithFixedDelay(s::tick, 5, 5, TimeUnit.SECONDS);
        return s;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8787"));
        GameServer s = start(port);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return http.getListeningPort(); }

    public String baseUrl() { return "http://" + host + ":" + port() + "/"; }

    String wsBase() { return "ws://" + host + ":" + port() + "/"; }

    public void stop() {
        if (timer != null) timer.shutdownNow();
        synchronized (this) { relays.closeAll(); }
        http.stop();
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    private int ticks;

    private void tick() {
        synchronized (this) {
            try {
                long now = now();
                api.sweep(now);
                relays.sweep(now, ++ticks % 3 == 0);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    // ---- HTTP ----

    private Response serveHttp(IHTTPSession s) {
        String uri = s.getUri();
        try {
            Map<String, String> files = new HashMap<>();
            if (s.getMethod() == Method.POST || s.getMethod() == Method.PUT) s.parseBody(files);
            Map<String, String> p = new HashMap<>();
            s.getParameters().forEach((k, v) -> { if (!v.isEmpty() && v.get(0) != null) p.put(k, v.get(0)); });
            String auth = s.getHeaders().getOrDefault("authorization", "");
            String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
            synchronized (this) {
                if (uri.equals("/api.php")) return api.handle(p.getOrDefault("a", ""), p, files, token, s.getHeaders().getOrDefault("user-agent", ""));
                if (uri.startsWith("/files/")) return file(uri);
                if (uri.equals("/tv/confirmar")) return json(200, api.confirmTv(p));
                if (uri.equals("/tv")) return html(Pages.tv(p.getOrDefault("codigo", "")));
                if (uri.startsWith("/control/")) return html(Pages.control(uri.substring(9)));
                if (uri.startsWith("/stub/")) return json(200, stub(uri.substring(6), p));
            }
            throw new Fail(404, "No encontrado");
        } catch (Fail f) {
            return error(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(500, "Error interno del servidor");
        }
    }

    /**
     * Stand-in routes: /stub/md5_malo?ruta=<file path or game id> (empty clears), /stub/prohibido?ruta=<file path>&on=1|0,
     * /stub/reportes (the reporte_error calls received).
     */
    private Map<String, Object> stub(String what, Map<String, String> p) {
        String ruta = p.getOrDefault("ruta", "");
        if (what.equals("reportes")) return ok(m("reportes", api.reportes));
        if (what.equals("md5_malo")) {
            md5Malo = ruta;
            return ok(m("md5_malo", ruta));
        }
        if (what.equals("prohibido")) {
            if (!cat.files.containsKey(ruta)) throw new Fail(404, "No existe el archivo " + ruta);
            if (p.getOrDefault("on", "1").equals("0")) cat.prohibidos.remove(ruta); else cat.prohibidos.add(ruta);
            return ok(m("prohibido", cat.prohibidos.contains(ruta)));
        }
        throw new Fail(404, "No encontrado");
    }

    private Response file(String uri) {
        if (uri.contains("..") || cat.prohibidos.contains(uri)) throw new Fail(403, "No tienes permiso para descargar este archivo");
        byte[] b = cat.files.get(uri);
        if (b == null && uri.startsWith("/files/guardado/")) b = api.captureOf(uri);
        if (b == null) throw new Fail(404, "El archivo no existe");
        String mime = uri.endsWith(".png") ? "image/png" : uri.endsWith(".apk") ? "application/vnd.android.package-archive"
                : uri.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        return bytes(b, mime);
    }

    /** The md5 the JSON gives for a served file; wrong on purpose for the path or game id in server.md5Malo. */
    String md5(String path, int gameId) {
        String bad = md5Malo;
        if (!bad.isEmpty() && (bad.equals(path) || bad.equals(String.valueOf(gameId))))
            return Catalog.hex(Catalog.digest("MD5", ("malo" + path).getBytes()));
        return cat.md5s.getOrDefault(path, "");
    }

    String url(String path) { return baseUrl() + path.substring(1); }

    // ---- replies ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Map<String, Object> body) {
        Map<String, Object> r = m("ok", true);
        r.putAll(body);
        return r;
    }

    static Response json(int status, Map<String, Object> body) {
        Response r = NanoHTTPD.newFixedLengthResponse(status(status), "application/json; charset=utf-8", new JSONObject(body).toString());
        r.addHeader("Cache-Control", "no-store");
        return r;
    }

    static Response error(int status, String msg) { return json(status, m("ok", false, "motivo", msg, "error", msg)); }

    static Response bytes(byte[] b, String mime) { return NanoHTTPD.newFixedLengthResponse(status(200), mime, new ByteArrayInputStream(b), b.length); }

    static Response html(String page) { return NanoHTTPD.newFixedLengthResponse(status(200), "text/html; charset=utf-8", page); }

    static Response.IStatus status(int code) {
        for (Response.Status s : Response.Status.values()) if (s.getRequestStatus() == code) return s;
        return new Response.IStatus() {
            public String getDescription() { return code + " " + (code == 410 ? "Gone" : "Error"); }
            public int getRequestStatus() { return code; }
        };
    }
}
