// Stand-in for the game's server (not the real one): the /api.php endpoints and what clients change,
// kept in memory (tokens, favourites, finished flags, votes, play sessions, saves, TV codes, invitations).
package server;

import static server.GameServer.m;
import static server.GameServer.ok;

import fi.iki.elonen.NanoHTTPD.Response;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;
import org.json.JSONObject;
import server.Catalog.Game;
import server.GameServer.Fail;

/**
 * Serves the app's action-based API from memory. handle routes an action name to a handler and
 * reply wraps the handler's map in a 200 JSON answer, while any rejection leaves as a Fail
 * carrying an HTTP status and a Spanish message. Users are read once from the catalogue's
 * "usuarios" array; tokens, play sessions, saves, TV pairing codes and invitations live only in
 * these maps. Play sessions are keyed by token, and their time is credited to User.played by
 * endPlay, called from logout, start, ping, leave and sweep. TV pairing needs three calls in
 * order: tvCode from the TV, confirmTv from the phone, then tvState polled by the TV.
 */
final class Api {
    static final class User {
        int id, conexiones;
        long vence;
        String username, password, apodo;
        /**
         * Starts true; mi_perfil can turn it off, and then connected hides this user and invite
         * refuses them.
         */
        boolean invitable = true;
        /**
         * Insertion-ordered, so favoritos lists games in the order they were first marked; marking
         * an id again does not move it.
         */
        final Set<Integer> favs = new LinkedHashSet<>(), finished = new LinkedHashSet<>();
        final Map<Integer, Integer> votes = new HashMap<>();
        final Map<Integer, long[]> played = new HashMap<>(); // game -> {seconds, sessions, last epoch}
        /**
         * Shown name: the nickname when one is set, else the username. apodo is never null: the
         * constructor loads it with "" as default and myProfile refuses an empty one.
         */
        String nombre() { return apodo.isEmpty() ? username : apodo; }
    }

    /**
     * visto is refreshed on every authenticated call; connected treats a user as online when any
     * of their tokens was seen in the last 300 seconds.
     */
    static final class Tok { String token, plataforma, dispositivo; User user; long visto; }
    /**
     * One open session per token; inicio and ping are epoch seconds of the start and of the last
     * accepted ping.
     */
    static final class Play { User user; int juego; long inicio, ping; }
    /**
     * A stored save state: id comes from nextSave, ranura is 0 to 9, captura stays null when no
     * screenshot was uploaded.
     */
    static final class Save { long id, fecha; User user; int juego, ranura; byte[] estado, captura; }
    /**
     * codigo is shown on the TV, secreto is handed only to the TV, token is set once a phone
     * confirms, and expira is the epoch second after which the code is refused.
     */
    static final class TvCode { String codigo, secreto, dispositivo, token; long expira; }
    /**
     * entregada is set once the invitee has been shown it, respondida and acepto once they answer,
     * respuestaEntregada once that answer has been shown to the sender.
     */
    static final class Invite { int id, juego; User de, para; String sala; boolean entregada, respondida, respuestaEntregada, acepto; }

    private final GameServer srv;
    private final Catalog cat;
    private final SecureRandom rnd = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Tok> tokens = new HashMap<>();
    private final Map<String, Play> plays = new HashMap<>(); // by token
    /**
     * Insertion order equals id order, since ids only grow.
     */
    private final Map<Long, Save> saves = new LinkedHashMap<>();
    private final Map<String, TvCode> tvCodes = new HashMap<>();
    private final Map<Integer, Invite> invites = new LinkedHashMap<>();
    /**
     * Error reports appended by reporte_error, each with user, id, message and time.
     */
    final List<Map<String, Object>> reportes = new ArrayList<>();
    /**
     * Save and invitation ids start at 1 and only grow, so an id is never reused.
     */
    private long nextSave = 1;
    private int nextInvite = 1;

    Api(GameServer srv) {
        this.srv = srv;
        this.cat = srv.cat;
        long now = GameServer.now();
        for (JSONObject o : Catalog.objs(cat.data.optJSONArray("usuarios"))) {
            User u = new User();
            u.id = o.optInt("id"); u.username = o.optString("username"); u.password = o.optString("password");
            // conexiones is the number of simultaneous play sessions, 1 by default; vence 0 means
            // the account never expires, since checkActive only tests positive values.
            u.vence = o.optLong("vence"); u.conexiones = o.optInt("conexiones", 1); u.apodo = o.optString("apodo", "");
            org.json.JSONArray h = o.optJSONArray("historial");
            for (int i = 0; h != null && i < h.length(); i++) {
                org.json.JSONArray e = h.optJSONArray(i);
                // Each historial entry is [game, seconds, sessions]; the last-played time is set
                // to now minus i + 1 hours, so the first entry counts as the most recent in
                // continuar (the third entry gets now - 10800).
                if (e != null) u.played.put(e.optInt(0), new long[]{e.optLong(1), e.optLong(2), now - 3600L * (i + 1)});
            }
            users.put(u.id, u);
        }
    }

    /**
     * a is the action, p the form fields, files maps upload names to temporary file paths, and
     * bearer is the token string sent by the client.
     */
    Response handle(String a, Map<String, String> p, Map<String, String> files, String bearer, String userAgent) throws IOException {
        long now = GameServer.now();
        // These four actions need no token, so they are answered before the token lookup.
        switch (a) {
            case "login": return reply(login(p, now));
            case "tv_codigo": return reply(tvCode(p, now));
            case "tv_estado": return reply(tvState(p, now));
            case "app_version": return reply(appVersion(userAgent));
            default: break;
        }
        // A missing bearer looks up null and finds no token, so it gets the same 401 as an unknown
        // or logged-out token.
        Tok t = tokens.get(bearer);
        if (t == null) throw new Fail(401, "Tu sesión expiró, vuelve a entrar");
        User u = t.user;
        // An expired account is refused before visto is refreshed, so it also stops counting as
        // connected.
        checkActive(u, now);
        t.visto = now;
        Map<String, Object> r;
        switch (a) {
            // The play session is ended first so its time is credited before the token disappears.
            case "logout": endPlay(t.token, now); tokens.remove(t.token); r = m(); break;
            case "yo": r = m("usuario", m("id", u.id, "username", u.username, "apodo", u.apodo, "vence", u.vence, "conexiones", u.conexiones, "invitable", u.invitable)); break;
            case "mi_perfil": r = myProfile(u, p); break;
            case "perfil": r = profile(u, now); break;
            case "consolas": r = m("consolas", consoles()); break;
            case "categorias": r = m("categorias", categories(p.getOrDefault("consola", ""))); break;
            case "colecciones": r = m("colecciones", collections(u)); break;
            case "explorar": r = m("filas", exploreRows(u)); break;
            case "online": r = m("grupos", onlineGroups(u)); break;
            case "juegos": r = listGames(u, p); break;
            case "buscar": r = search(u, str(p, "q")); break;
            case "continuar": r = m("juegos", continueList(u)); break;
            case "favoritos": r = m("juegos", cards(u, u.favs.stream().map(cat.games::get).filter(Objects::nonNull).collect(Collectors.toList()))); break;
            case "juego": r = m("juego", gameJson(game(num(p, "id")), u, true)); break;
            case "sorpresa": r = m("juego", gameJson(surprise(u), u, true)); break;
            // game() checks the id first, so an unknown game gets 404 and the set is left as it
            // was.
            case "favorito": toggle(u.favs, game(num(p, "id")).id, p); r = m(); break;
            case "terminado": toggle(u.finished, game(num(p, "id")).id, p); r = m(); break;
            case "calificar": r = rate(u, game(num(p, "id")), num(p, "v")); break;
            case "iniciar": r = start(t, game(num(p, "juego")), p, now); break;
            case "descargar": r = download(u, game(num(p, "juego")), p); break;
            case "ping": r = ping(t, num(p, "juego"), now); break;
            case "salir": r = leave(t, num(p, "juego"), now); break;
            case "guardar": r = store(u, p, files, now); break;
            case "guardados": r = m("guardados", savesOf(u, game(num(p, "juego")).id, now)); break;
            // Answers with the raw save bytes instead of a JSON envelope.
            case "estado": return GameServer.bytes(saveOf(u, p).estado, "application/octet-stream");
            case "reporte_error":
                reportes.add(m("usuario", u.username, "id", p.getOrDefault("id", ""), "mensaje", str(p, "mensaje"), "fecha", now));
                System.err.println("[stand-in] reporte_error de " + u.username + ": " + str(p, "mensaje"));
                r = m(); break;
            case "control_sala": r = srv.relays.controlRoom(u, game(num(p, "juego")).id, str(p, "tv"), str(p, "local"), now); break;
            case "control_vinculos": r = srv.relays.links(u, str(p, "tv"), str(p, "borrar")); break;
            case "sala_online":
                // A code without a game means joining someone's room, looked up upper-cased so a
                // code typed in lower case still matches; otherwise the user hosts a room for the
                // given game.
                r = p.containsKey("codigo") && !p.containsKey("juego") ? srv.relays.joinOnline(u, str(p, "codigo").toUpperCase(Locale.ROOT), now)
                        : srv.relays.hostOnline(u, game(num(p, "juego")), now);
                break;
            case "conectados": r = m("jugadores", connected(u, str(p, "q"), now)); break;
            case "invitar": r = invite(u, str(p, "sala"), num(p, "para")); break;
            case "invitaciones": r = invitations(u); break;
            case "invitacion_responder": r = answer(u, num(p, "id"), num(p, "acepta") == 1); break;
            case "novedades": r = news(numL(p, "desde"), now); break;
            default: throw new Fail(404, "Acción desconocida: " + a);
        }
        return reply(r);
    }

    private static Response reply(Map<String, Object> r) { return GameServer.json(200, ok(r)); }

    // ---- account ----

    private void checkActive(User u, long now) {
        // vence is in epoch seconds like now; zero or a negative value never expires.
        if (u.vence > 0 && u.vence < now) throw new Fail(403, "Tu cuenta venció. Renuévala para seguir jugando");
    }

    /**
     * Shared by login and confirmTv: the username matches ignoring case and surrounding spaces,
     * the password must match exactly and is not trimmed; of names that differ only in case, the
     * first loaded wins.
     */
    private User checkPassword(Map<String, String> p, long now) {
        String name = str(p, "username"), pass = p.getOrDefault("password", "");
        if (name.isEmpty() || pass.isEmpty()) throw new Fail(400, "Escribe tu usuario y contraseña");
        User u = users.values().stream().filter(x -> x.username.equalsIgnoreCase(name)).findFirst().orElse(null);
        if (u == null || !u.password.equals(pass)) throw new Fail(401, "Usuario o contraseña incorrectos");
        checkActive(u, now);
        return u;
    }

    /**
     * The token is random hex from 16 bytes; a user may hold any number of tokens, as login never
     * revokes older ones.
     */
    private Tok newToken(User u, String plataforma, String dispositivo, long now) {
        Tok t = new Tok();
        t.token = hex(16); t.user = u; t.plataforma = plataforma; t.dispositivo = dispositivo; t.visto = now;
        tokens.put(t.token, t);
        return t;
    }

    private static Map<String, Object> userJson(User u) { return m("username", u.username, "vence", u.vence, "conexiones", u.conexiones); }

    private Map<String, Object> login(Map<String, String> p, long now) {
        User u = checkPassword(p, now);
        // The platform defaults to "android" when the client sends none.
        Tok t = newToken(u, str(p, "plataforma").isEmpty() ? "android" : str(p, "plataforma"), str(p, "dispositivo"), now);
        return m("token", t.token, "usuario", userJson(u));
    }

    private Map<String, Object> tvCode(Map<String, String> p, long now) {
        TvCode c = new TvCode();
        // Draws again until the six-character code is not held by another pending code.
        do c.codigo = code(6); while (tvCodes.containsKey(c.codigo));
        c.secreto = hex(12); c.dispositivo = str(p, "dispositivo"); c.expira = now + srv.tvSeg;
        tvCodes.put(c.codigo, c);
        // "expira" here is the lifetime in seconds, not the absolute time stored in the code.
        return m("codigo", c.codigo, "url_qr", srv.baseUrl() + "tv?codigo=" + c.codigo, "url", srv.baseUrl() + "tv", "secreto", c.secreto, "expira", srv.tvSeg);
    }

    private TvCode liveCode(String codigo, long now) {
        TvCode c = tvCodes.get(codigo.toUpperCase(Locale.ROOT));
        if (c == null) throw new Fail(404, "Ese código no existe");
        // An expired code is removed when touched and answered with 410; codes nobody touches are
        // removed by sweep.
        if (c.expira < now) { tvCodes.remove(c.codigo); throw new Fail(410, "El código venció, pide uno nuevo"); }
        return c;
    }

    private Map<String, Object> tvState(Map<String, String> p, long now) {
        TvCode c = liveCode(str(p, "codigo"), now);
        // A wrong secret gets the same 404 as an unknown code.
        if (!c.secreto.equals(str(p, "secreto"))) throw new Fail(404, "Ese código no existe");
        Tok t = c.token == null ? null : tokens.get(c.token);
        // Not confirmed yet, or the token made at confirmation was logged out since: the TV keeps
        // polling.
        if (t == null) return m("listo", false);
        // The code is removed before the token is returned, so the token is handed out by one poll
        // only; later polls get 404.
        tvCodes.remove(c.codigo);
        return m("listo", true, "token", t.token, "usuario", userJson(t.user));
    }

    /** POST /tv/confirmar (codigo, username, password): what the phone does after scanning the TV's QR code. */
    Map<String, Object> confirmTv(Map<String, String> p) {
        long now = GameServer.now();
        TvCode c = liveCode(str(p, "codigo"), now);
        User u = checkPassword(p, now);
        c.token = newToken(u, "tv", c.dispositivo, now).token;
        return ok(m("mensaje", "Listo, la TV entró como " + u.username));
    }

    private Map<String, Object> appVersion(String userAgent) {
        JSONObject a = cat.data.optJSONObject("app");
        if (a == null) return m("hay", false);
        String name = a.optString("version_name");
        // The prefix is 16 characters long, so the rest of the user agent is the client's version;
        // any other agent counts as unknown.
        String mine = userAgent.startsWith("Arcadia-Android/") ? userAgent.substring(16).trim() : "";
        byte[] apk = cat.files.get(cat.apkPath);
        // An update is offered when the client's version is unknown or older than version_name.
        return m("hay", mine.isEmpty() || compareVersions(name, mine) > 0, "version_code", a.optInt("version_code"), "version_name", name,
                "notas", a.optString("notas"), "url", srv.url(cat.apkPath), "tamano", apk.length,
                "sha256", Catalog.hex(Catalog.digest("SHA-256", apk)), "obligatoria", a.optBoolean("obligatoria"));
    }

    /**
     * Compares dot-separated parts as numbers, a missing part counting as 0 and a non-numeric one
     * also as 0: "1.10" against "1.9" gives 1, "2.0" against "2" gives 0.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? toInt(x[i]) : 0, i < y.length ? toInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * Only the fields present change: the nickname is trimmed, must not be empty and is cut to 20
     * characters; invitable is true only for "1".
     */
    private Map<String, Object> myProfile(User u, Map<String, String> p) {
        if (p.containsKey("apodo")) {
            String apodo = str(p, "apodo");
            if (apodo.isEmpty()) throw new Fail(400, "Escribe un apodo");
            u.apodo = apodo.length() > 20 ? apodo.substring(0, 20) : apodo;
        }
        if (p.containsKey("invitable")) u.invitable = str(p, "invitable").equals("1");
        return m("apodo", u.apodo, "invitable", u.invitable);
    }

    private Map<String, Object> profile(User u, long now) {
        long[] f = figures(u, now);
        Map<String, Double> valores = Map.of("horas", hours(f[0]), "juegos", (double) f[2], "terminados", (double) u.finished.size(), "partidas", (double) f[1]);
        List<Object> logros = new ArrayList<>();
        for (JSONObject l : Catalog.objs(cat.data.optJSONArray("logros"))) {
            // Each achievement measures horas, juegos, terminados or partidas (any other name
            // measures 0) against a goal of at least 1; with meta 10 and 4 partidas the progress
            // is 0.4, and it is capped at 1.
            double v = valores.getOrDefault(l.optString("medida"), 0.0), meta = Math.max(1, l.optDouble("meta", 1));
            logros.add(m("id", l.optString("id"), "titulo", l.optString("titulo"), "descripcion", l.optString("descripcion"),
                    "obtenido", v >= meta, "progreso", Math.min(1.0, v / meta)));
        }
        List<User> all = new ArrayList<>(users.values());
        // Ranks every user by seconds played, highest first; List.sort is stable, so ties keep the
        // order users were loaded in.
        all.sort(Comparator.comparingLong((User x) -> -figures(x, now)[0]));
        List<Object> ranking = new ArrayList<>();
        for (int i = 0; i < all.size(); i++)
            ranking.add(m("puesto", i + 1, "nombre", all.get(i).nombre(), "horas", hours(figures(all.get(i), now)[0]), "yo", all.get(i) == u));
        return m("apodo", u.apodo, "horas", valores.get("horas"), "juegos", f[2], "terminados", u.finished.size(), "partidas", f[1],
                "logros", logros, "ranking", ranking);
    }

    /** {seconds played, sessions, distinct games}, counting the sessions still open. */
    private long[] figures(User u, long now) {
        long sec = 0, n = 0, g = 0;
        for (long[] v : u.played.values()) { sec += v[0]; n += v[1]; if (v[1] > 0) g++; }
        // An open session counts up to its last ping plus two ping periods, never past now, by the
        // same rule endPlay uses: pingSeg 30, inicio 1000, ping 1100 and now 1200 give min(1200,
        // 1160) - 1000 = 160 seconds.
        for (Play pl : plays.values()) if (pl.user == u) sec += Math.max(0, Math.min(now, pl.ping + 2L * srv.pingSeg) - pl.inicio);
        return new long[]{sec, n, g};
    }

    /**
     * Rounds to tenths of an hour: 5400 seconds gives round(15.0) / 10 = 1.5.
     */
    private static double hours(long sec) { return Math.round(sec / 360.0) / 10.0; }

    // ---- catalogue ----

    Game game(int id) {
        Game g = cat.games.get(id);
        if (g == null) throw new Fail(404, "Ese juego no existe");
        return g;
    }

    private List<Object> consoles() {
        List<Object> l = new ArrayList<>();
        for (Catalog.Console c : cat.consoles.values())
            l.add(m("id", c.id, "nombre", c.nombre, "corto", c.corto, "color", c.color,
                    "total", cat.games.values().stream().filter(g -> g.consola == c).count(), "banner", srv.url("/files/img/consola-" + c.id + ".png")));
        return l;
    }

    /**
     * An empty console id lists the categories of every console.
     */
    private List<Object> categories(String consola) {
        List<Object> l = new ArrayList<>();
        for (JSONObject c : cat.categorias.values()) {
            if (!consola.isEmpty() && !consola.equals(c.optString("consola"))) continue;
            int id = c.optInt("id");
            l.add(m("id", id, "consola", c.optString("consola"), "nombre", c.optString("nombre"),
                    "total", cat.games.values().stream().filter(g -> g.categoria == id).count()));
        }
        return l;
    }

    /**
     * Ids the catalogue lacks are dropped silently; the rest keep the array's order.
     */
    private List<Game> byIds(org.json.JSONArray ids) {
        return Catalog.ints(ids).stream().map(cat.games::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private List<Object> collections(User u) {
        List<Object> l = new ArrayList<>();
        for (JSONObject c : Catalog.objs(cat.data.optJSONArray("colecciones")))
            l.add(m("id", c.optInt("id"), "nombre", c.optString("nombre"), "descripcion", c.optString("descripcion"), "juegos", cards(u, byIds(c.optJSONArray("juegos")))));
        return l;
    }

    private List<Object> exploreRows(User u) {
        List<Object> l = new ArrayList<>();
        for (JSONObject f : Catalog.objs(cat.data.optJSONArray("explorar"))) {
            // Each row is filtered by its console alone, sorted by its own order, and cut to its
            // first 10 games.
            List<Game> gs = filter(f.optString("consola"), 0, "");
            sort(gs, f.optString("orden"));
            l.add(m("nombre", f.optString("nombre"), "juegos", cards(u, gs.subList(0, Math.min(10, gs.size())))));
        }
        return l;
    }

    private List<Object> onlineGroups(User u) {
        List<Object> l = new ArrayList<>();
        for (JSONObject o : Catalog.objs(cat.data.optJSONArray("online")))
            l.add(m("id", o.optString("id"), "nombre", o.optString("nombre"), "nota", o.optString("nota"), "juegos", cards(u, byIds(o.optJSONArray("juegos")))));
        return l;
    }

    /**
     * An empty console or query and a category of 0 leave that filter off.
     */
    private List<Game> filter(String consola, int categoria, String q) {
        return cat.games.values().stream()
                .filter(g -> consola.isEmpty() || g.consola.id.equals(consola))
                .filter(g -> categoria == 0 || g.categoria == categoria)
                .filter(g -> q.isEmpty() || Catalog.matches(g, q))
                .collect(Collectors.toList());
    }

    /**
     * Descending orders negate the key: most played, best rated with more votes breaking ties,
     * newest; "anio" is ascending, with a missing year as 0 first; anything else sorts by
     * normalised title.
     */
    private void sort(List<Game> gs, String orden) {
        Comparator<Game> c;
        switch (orden) {
            case "jugados": c = Comparator.comparingInt((Game g) -> -g.jugados); break;
            case "calificados": c = Comparator.comparingInt((Game g) -> -rating(g)).thenComparingInt(g -> -(likes(g) + dislikes(g))); break;
            case "recientes": c = Comparator.comparingLong((Game g) -> -g.agregado); break;
            case "anio": c = Comparator.comparingInt((Game g) -> g.raw.optInt("anio")); break;
            default: c = Comparator.comparing((Game g) -> Catalog.norm(g.titulo));
        }
        gs.sort(c);
    }

    private Map<String, Object> listGames(User u, Map<String, String> p) {
        List<Game> gs = filter(str(p, "consola"), num(p, "categoria", 0), str(p, "q"));
        sort(gs, str(p, "orden"));
        // Page size is clamped to 1..100 (24 by default) and the page to at least 1.
        int por = Math.max(1, Math.min(100, num(p, "por", 24))), pagina = Math.max(1, num(p, "pagina", 1));
        // With 50 games and 24 a page, page 3 starts at 48 and holds two games; page 5 starts at
        // min(50, 96) = 50 and is empty while total still says 50.
        int from = Math.min(gs.size(), (pagina - 1) * por);
        return m("total", gs.size(), "juegos", cards(u, gs.subList(from, Math.min(gs.size(), from + por))));
    }

    private Map<String, Object> search(User u, String q) {
        if (q.isEmpty()) throw new Fail(400, "Escribe qué quieres buscar");
        List<Game> found = filter("", 0, q);
        sort(found, "");
        boolean near = found.isEmpty();
        // Only when no game matches does the search fall back to near matches: nearness below 0
        // rules a game out, lower values sort first, then the title.
        if (near) {
            Map<Game, Integer> d = new HashMap<>();
            for (Game g : cat.games.values()) { int n = Catalog.nearness(g, q); if (n >= 0) d.put(g, n); }
            found = new ArrayList<>(d.keySet());
            found.sort(Comparator.comparingInt((Game g) -> d.get(g)).thenComparing(g -> g.titulo));
        }
        // parecidos is true only when the list holds near matches instead of exact ones.
        return m("juegos", cards(u, found), "parecidos", near && !found.isEmpty());
    }

    private List<Object> continueList(User u) {
        List<Map.Entry<Integer, long[]>> e = new ArrayList<>(u.played.entrySet());
        // Drops games never started (no sessions) and games no longer in the catalogue, then puts
        // the most recently played first.
        e.removeIf(x -> x.getValue()[1] == 0 || !cat.games.containsKey(x.getKey()));
        e.sort(Comparator.comparingLong(x -> -x.getValue()[2]));
        return cards(u, e.stream().map(x -> cat.games.get(x.getKey())).collect(Collectors.toList()));
    }

    private Game surprise(User u) {
        // Picks among unfinished, unlocked games, falling back to the whole catalogue when every
        // game is finished or locked.
        List<Game> l = cat.games.values().stream().filter(g -> !u.finished.contains(g.id) && !g.bloqueado).collect(Collectors.toList());
        if (l.isEmpty()) l = new ArrayList<>(cat.games.values());
        return l.get(rnd.nextInt(l.size()));
    }

    private void toggle(Set<Integer> set, int id, Map<String, String> p) {
        // on = 1 adds the id, any other number removes it; a missing on gets 400 from num.
        if (num(p, "on") == 1) set.add(id); else set.remove(id);
    }

    private Map<String, Object> rate(User u, Game g, int v) {
        // The vote is -1, 0 or 1; 0 withdraws the user's vote.
        if (v < -1 || v > 1) throw new Fail(400, "Voto no válido");
        if (v == 0) u.votes.remove(g.id); else u.votes.put(g.id, v);
        return m("mi_voto", v, "gustan", likes(g));
    }

    /**
     * Catalogue base counts plus the live votes of every loaded user.
     */
    private int likes(Game g) { return g.gustanBase + (int) users.values().stream().filter(x -> x.votes.getOrDefault(g.id, 0) > 0).count(); }
    private int dislikes(Game g) { return g.noGustanBase + (int) users.values().stream().filter(x -> x.votes.getOrDefault(g.id, 0) < 0).count(); }
    /**
     * Percent of votes that are likes, rounded: 3 likes and 1 dislike give 75; with no votes at
     * all it is 0.
     */
    private int rating(Game g) { int v = likes(g) + dislikes(g); return v == 0 ? 0 : (int) Math.round(100.0 * likes(g) / v); }

    /**
     * The short card form of each game, in list order.
     */
    private List<Object> cards(User u, List<Game> gs) {
        List<Object> l = new ArrayList<>();
        for (Game g : gs) l.add(gameJson(g, u, false));
        return l;
    }

    /** The Game object; the full form (juego, sorpresa, descargar) adds saves, screenshots and recommendations. */
    Map<String, Object> gameJson(Game g, User u, boolean full) {
        int votos = likes(g) + dislikes(g);
        List<Object> variantes = new ArrayList<>();
        // A variant entry is [id, type, optional name]; the name falls back to the type.
        for (String[] v : g.variantes) variantes.add(m("id", toInt(v[0]), "tipo", v[1], "nombre", v.length > 2 ? v[2] : v[1]));
        Map<String, Object> j = m("id", g.id, "titulo", g.titulo, "consola", g.consola.id, "consola_nombre", g.consola.nombre, "color", g.consola.color,
                "categoria_id", g.categoria, "categoria", cat.categoriaNombre(g.categoria), "portada", srv.url("/files/img/portada-" + g.id + ".png"),
                "logo", "", "descripcion", g.text("descripcion"), "jugadores", g.text("jugadores"), "anio", g.text("anio"),
                "tamano", downloadSize(g), "favorito", u.favs.contains(g.id), "terminado", u.finished.contains(g.id), "online", g.online,
                "mi_voto", u.votes.getOrDefault(g.id, 0), "variantes", variantes, "manual", "", "tips", g.text("tips"), "gustan", likes(g));
        List<Object> guardados = new ArrayList<>(), capturas = new ArrayList<>(), recomendados = new ArrayList<>();
        if (full) {
            long now = GameServer.now();
            guardados = savesOf(u, g.id, now);
            // guardado_id is the user's newest save for this game, left out when there is none.
            saves.values().stream().filter(s -> s.user == u && s.juego == g.id).max(Comparator.comparingLong(s -> s.id)).ifPresent(s -> j.put("guardado_id", s.id));
            capturas = List.of(srv.url("/files/img/captura1-" + g.id + ".png"), srv.url("/files/img/captura2-" + g.id + ".png"));
            // Up to four other games of the same console, same category first, then most played;
            // they use the short form, so building them does not recurse.
            cat.games.values().stream().filter(o -> o != g && o.consola == g.consola)
                    .sorted(Comparator.comparingInt((Game o) -> o.categoria == g.categoria ? 0 : 1).thenComparingInt(o -> -o.jugados))
                    .limit(4).forEach(o -> recomendados.add(gameJson(o, u, false)));
        }
        j.put("guardados", guardados);
        // calificacion appears only when the game has votes; votos is always sent.
        if (votos > 0) j.put("calificacion", rating(g));
        j.put("votos", votos);
        j.put("banner", srv.url("/files/img/banner-" + g.id + ".png"));
        String desc = g.text("descripcion");
        // The summary is the description up to and including the first ". ": "Run. Jump." gives
        // "Run.".
        j.putAll(m("generos", g.text("generos"), "desarrollador", g.text("desarrollador"), "editor", g.text("editor"),
                "resumen", desc.contains(". ") ? desc.substring(0, desc.indexOf(". ") + 1) : desc, "capturas", capturas, "recomendados", recomendados));
        return j;
    }

    /**
     * Counts variant 0 only: every disc, or the single ROM when the game has no discs, plus every
     * extra file.
     */
    private long downloadSize(Game g) {
        long n = 0;
        if (g.discos > 0) for (int d = 1; d <= g.discos; d++) n += cat.files.get(Catalog.discPath(g, 0, d)).length;
        else n += cat.files.get(Catalog.romPath(g, 0)).length;
        for (String[] e : g.extras) n += cat.files.get(Catalog.extraPath(e)).length;
        return n;
    }

    // ---- playing ----

    private int variant(Game g, Map<String, String> p) {
        // Variant 0 is the default and is accepted without a check; any other id must be listed in
        // the game's variants.
        int v = num(p, "variante", 0);
        if (v != 0 && g.variantes.stream().noneMatch(x -> toInt(x[0]) == v)) throw new Fail(404, "Esa versión del juego no existe");
        return v;
    }

    /** The Launch object: everything the player needs to fetch and start the game. */
    Map<String, Object> launch(Game g, int v) {
        Catalog.Console c = g.consola;
        List<Object> discos = new ArrayList<>(), extras = new ArrayList<>(), biosLista = new ArrayList<>();
        // For disc games the main file is disc 1, so the loop below adds only discs 2 onward to
        // tamano: discs of 100 and 200 bytes give 300.
        String rom = g.discos > 0 ? Catalog.discPath(g, v, 1) : Catalog.romPath(g, v);
        long tamano = cat.files.get(rom).length;
        for (int n = 1; n <= g.discos; n++) {
            String d = Catalog.discPath(g, v, n);
            discos.add(m("n", n, "url", srv.url(d), "md5", srv.md5(d, g.id), "tamano", cat.files.get(d).length));
            if (n > 1) tamano += cat.files.get(d).length;
        }
        for (String[] e : g.extras) {
            String x = Catalog.extraPath(e);
            extras.add(m("tipo", e[0], "nombre", e[1], "url", srv.url(x), "md5", srv.md5(x, g.id), "tamano", cat.files.get(x).length));
        }
        for (String b : c.bios) biosLista.add(m("nombre", b, "url", srv.url("/files/bios/" + b)));
        // The first listed BIOS is the main one; the full list goes in bios_lista.
        String bios = c.bios.isEmpty() ? "" : c.bios.get(0);
        return m("juego", g.id, "titulo", g.titulo, "consola", c.id, "core", c.core, "ext", c.ext, "tamano", tamano,
                "md5", srv.md5(rom, g.id), "rom", srv.url(rom), "autoguardado_seg", 120, "ping_seg", srv.pingSeg, "discos", discos,
                "bios", bios, "bios_url", bios.isEmpty() ? "" : srv.url("/files/bios/" + bios), "bios_lista", biosLista, "romset", g.romset, "extras", extras);
    }

    /**
     * A session stays alive for three ping periods plus 15 seconds after its last ping: 105
     * seconds when pingSeg is 30.
     */
    private boolean alive(Play pl, long now) { return now - pl.ping <= 3L * srv.pingSeg + 15; }

    private Map<String, Object> start(Tok t, Game g, Map<String, String> p, long now) {
        int v = variant(g, p);
        User u = t.user;
        // Counts this user's live sessions on other tokens; the calling token's own session is not
        // counted because it is about to be replaced.
        long others = plays.entrySet().stream().filter(e -> e.getValue().user == u && !e.getKey().equals(t.token) && alive(e.getValue(), now)).count();
        // With conexiones 1 and another device still pinging, the new start is refused with 409.
        if (others >= u.conexiones)
            throw new Fail(409, "Ya estás jugando en otro equipo. Tu cuenta permite " + u.conexiones + (u.conexiones == 1 ? " juego" : " juegos") + " al mismo tiempo");
        // Ends this token's previous session first, so its time is credited before the new one
        // replaces it.
        endPlay(t.token, now);
        Play pl = new Play();
        pl.user = u; pl.juego = g.id; pl.inicio = now; pl.ping = now;
        plays.put(t.token, pl);
        long[] h = u.played.computeIfAbsent(g.id, k -> new long[3]);
        // The session is counted at start and its time added only at endPlay; jugados on the game
        // feeds the "jugados" order and recommendations.
        h[1]++; h[2] = now;
        g.jugados++;
        return launch(g, v);
    }

    /**
     * Returns the same launch data plus the full game card and the account's expiry, without
     * opening a play session or checking conexiones.
     */
    private Map<String, Object> download(User u, Game g, Map<String, String> p) {
        Map<String, Object> r = launch(g, variant(g, p));
        r.put("ficha", gameJson(g, u, true));
        r.put("vence", u.vence);
        return r;
    }

    private Map<String, Object> ping(Tok t, int juego, long now) {
        Play pl = plays.get(t.token);
        // 410 when the token has no session, is playing another game, or let its session lapse; a
        // lapsed session for this game is ended, crediting its time, while a session for another
        // game is left alone.
        if (pl == null || pl.juego != juego || !alive(pl, now)) {
            if (pl != null && pl.juego == juego) endPlay(t.token, now);
            throw new Fail(410, "Tu sesión de juego terminó. Vuelve a abrir el juego");
        }
        pl.ping = now;
        return m();
    }

    private Map<String, Object> leave(Tok t, int juego, long now) {
        Play pl = plays.get(t.token);
        // Rooms for the game are ended for the user even when no matching session is open.
        if (pl != null && pl.juego == juego) endPlay(t.token, now);
        srv.relays.endRooms(t.user, juego);
        return m();
    }

    /**
     * Credits the session's time, capped at the last ping plus two ping periods and never
     * negative, so a client that vanished is not credited up to now.
     */
    private void endPlay(String token, long now) {
        Play pl = plays.remove(token);
        if (pl == null) return;
        long[] h = pl.user.played.computeIfAbsent(pl.juego, k -> new long[3]);
        h[0] += Math.max(0, Math.min(now, pl.ping + 2L * srv.pingSeg) - pl.inicio);
        h[2] = now;
    }

    void sweep(long now) {
        // Iterates over a copy of the keys because endPlay removes entries from plays.
        for (String tk : new ArrayList<>(plays.keySet())) if (!alive(plays.get(tk), now)) endPlay(tk, now);
        // Codes are kept 600 seconds past expiry, so liveCode answers 410 for a while before such
        // a code becomes an unknown 404.
        tvCodes.values().removeIf(c -> c.expira + 600 < now);
    }

    // ---- saves ----

    private Map<String, Object> store(User u, Map<String, String> p, Map<String, String> files, long now) throws IOException {
        Game g = game(num(p, "juego"));
        int ranura = num(p, "ranura");
        if (ranura < 0 || ranura > 9) throw new Fail(400, "Ranura no válida");
        String estado = part(files, "estado"), captura = part(files, "captura");
        if (estado == null) throw new Fail(400, "Falta el estado de la partida");
        Save s = new Save();
        s.id = nextSave++; s.user = u; s.juego = g.id; s.ranura = ranura; s.fecha = now;
        s.estado = Files.readAllBytes(Paths.get(estado));
        if (s.estado.length == 0) throw new Fail(400, "Falta el estado de la partida");
        if (captura != null) s.captura = Files.readAllBytes(Paths.get(captura));
        saves.values().removeIf(o -> o.user == u && o.juego == g.id && o.ranura == ranura);
        saves.put(s.id, s);
        return m("guardado", saveJson(s, now));
    }

    /** NanoHTTPD 2.3.1 names the n-th uploaded file "<name><n>" (captura1), so match the name with any number after it. */
    private static String part(Map<String, String> files, String name) {
        return files.entrySet().stream().filter(e -> e.getKey().matches(name + "\\d*")).map(Map.Entry::getValue).findFirst().orElse(null);
    }

    /**
     * The user's saves for one game, newest first.
     */
    private List<Object> savesOf(User u, int juego, long now) {
        return saves.values().stream().filter(s -> s.user == u && s.juego == juego).sorted(Comparator.comparingLong(s -> -s.id))
                .map(s -> saveJson(s, now)).collect(Collectors.toList());
    }

    private Map<String, Object> saveJson(Save s, long now) {
        return m("id", s.id, "ranura", s.ranura, "fecha", s.fecha, "hace", ago(now - s.fecha),
                "captura", s.captura == null ? "" : srv.url("/files/guardado/" + s.id + ".png"));
    }

    private Save saveOf(User u, Map<String, String> p) {
        Save s = saves.get((long) num(p, "id"));
        // Another user's save is answered like a missing one.
        if (s == null || s.user != u) throw new Fail(404, "Esa partida guardada no existe");
        return s;
    }

    /**
     * Takes every digit in the path as the save id ("/files/guardado/12.png" gives 12); no digits
     * give 0, which no save has, so null.
     */
    byte[] captureOf(String uri) {
        Save s = saves.get((long) toInt(uri.replaceAll("\\D", "")));
        return s == null ? null : s.captura;
    }

    /**
     * Spanish age text from seconds: 100 gives a moment, 7200 "hace 2 h", 100000 "ayer", 200000
     * "hace 2 días".
     */
    static String ago(long s) {
        if (s < 60) return "hace un momento";
        if (s < 3600) return "hace " + s / 60 + " min";
        if (s < 86400) return "hace " + s / 3600 + " h";
        return s < 2 * 86400 ? "ayer" : "hace " + s / 86400 + " días";
    }

    // ---- players and invitations ----

    private List<Object> connected(User me, String q, long now) {
        Set<User> online = new LinkedHashSet<>();
        // Online means any token of the user was seen in the last 300 seconds.
        for (Tok t : tokens.values()) if (now - t.visto <= 300) online.add(t.user);
        List<Object> l = new ArrayList<>();
        for (User u : online) {
            // Leaves out the caller, users who turned invitations off, and names whose normalised
            // form does not contain the normalised query.
            if (u == me || !u.invitable || !(q.isEmpty() || Catalog.norm(u.nombre()).contains(Catalog.norm(q)))) continue;
            // jugando is the title of the first live session found, or empty.
            String jugando = plays.values().stream().filter(pl -> pl.user == u && alive(pl, now)).map(pl -> cat.games.get(pl.juego).titulo).findFirst().orElse("");
            l.add(m("id", u.id, "nombre", u.nombre(), "jugando", jugando));
        }
        return l;
    }

    private Map<String, Object> invite(User u, String sala, int para) {
        Relays.Room r = srv.relays.onlineRoom(sala);
        if (r == null) throw new Fail(404, "La sala ya cerró");
        User to = users.get(para);
        if (to == null) throw new Fail(404, "Ese jugador no existe");
        if (to == u) throw new Fail(400, "No puedes invitarte a ti mismo");
        if (!to.invitable) throw new Fail(403, to.nombre() + " no recibe invitaciones");
        Invite i = new Invite();
        // Every call adds a new invitation, keeping the room's own code and game rather than the
        // ones the caller sent.
        i.id = nextInvite++; i.de = u; i.para = to; i.sala = r.codigo; i.juego = r.juego;
        invites.put(i.id, i);
        return m();
    }

    private Map<String, Object> invitations(User u) {
        List<Object> inv = new ArrayList<>(), resp = new ArrayList<>();
        for (Invite i : invites.values()) {
            // Each invitation is shown once; one whose room has closed is held back and stays
            // undelivered.
            if (i.para == u && !i.entregada && srv.relays.onlineRoom(i.sala) != null) {
                i.entregada = true;
                inv.add(m("id", i.id, "de", i.de.nombre(), "juego", cat.games.get(i.juego).titulo, "sala", i.sala));
            }
            // The invitee's answer is reported to the sender once.
            if (i.de == u && i.respondida && !i.respuestaEntregada) {
                i.respuestaEntregada = true;
                resp.add(m("acepto", i.acepto, "nombre", i.para.nombre()));
            }
        }
        return m("invitaciones", inv, "respuestas", resp);
    }

    private Map<String, Object> answer(User u, int id, boolean acepta) {
        Invite i = invites.get(id);
        if (i == null || i.para != u) throw new Fail(404, "Esa invitación ya no existe");
        // The answer is recorded, and queued again for the sender, before the room check, so a
        // late acceptance still reaches the sender while the invitee gets 410; answering again
        // replaces the answer.
        i.respondida = true; i.acepto = acepta; i.respuestaEntregada = false;
        if (acepta && srv.relays.onlineRoom(i.sala) == null) throw new Fail(410, "La partida ya terminó");
        return m("sala", acepta ? i.sala : "");
    }

    private Map<String, Object> news(long desde, long now) {
        Map<String, Integer> per = new LinkedHashMap<>();
        int total = 0;
        // Counts games added after desde, which is 0 when missing; per console, sorted by count
        // below, with ties keeping catalogue order because the sort is stable.
        for (Game g : cat.games.values()) if (g.agregado > desde) { total++; per.merge(g.consola.nombre, 1, Integer::sum); }
        List<Object> pc = new ArrayList<>();
        per.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> pc.add(m("nombre", e.getKey(), "n", e.getValue())));
        Map<String, Object> r = m("ahora", now, "total", total, "por_consola", pc);
        JSONObject a = cat.data.optJSONObject("aviso");
        if (a != null) r.put("aviso", m("id", a.optInt("id"), "texto", a.optString("texto")));
        return r;
    }

    // ---- small helpers ----

    static String str(Map<String, String> p, String k) { return p.getOrDefault(k, "").trim(); }

    /**
     * A missing, blank or non-integer field gets 400 naming the field.
     */
    static int num(Map<String, String> p, String k) {
        String v = str(p, k);
        if (v.isEmpty()) throw new Fail(400, "Falta el dato «" + k + "»");
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, "El dato «" + k + "» no es válido"); }
    }

    /**
     * Missing or blank gives 0; a value that is not a long still gets 400.
     */
    static long numL(Map<String, String> p, String k) {
        try { return str(p, k).isEmpty() ? 0 : Long.parseLong(str(p, k)); } catch (NumberFormatException e) { throw new Fail(400, "El dato «" + k + "» no es válido"); }
    }

    /**
     * The default applies only when the field is missing or blank; a malformed value still gets
     * 400.
     */
    static int num(Map<String, String> p, String k, int def) { return str(p, k).isEmpty() ? def : num(p, k); }

    /**
     * Lenient parse: anything that is not an integer becomes 0.
     */
    static int toInt(String s) { try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; } }

    private String hex(int n) { byte[] b = new byte[n]; rnd.nextBytes(b); return Catalog.hex(b); }

    String code(int n) {
        // Codes use these 31 characters, which leave out I, L, O, 0 and 1.
        String abc = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(abc.charAt(rnd.nextInt(abc.length())));
        return s.toString();
    }
}
