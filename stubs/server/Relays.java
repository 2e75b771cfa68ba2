// Stand-in for the game's server (not the real one): the two WebSocket relays.
//  - Phone controller, ws/control/<code>: the TV side joins with ?tv=<key> (the `ws` URL of control_sala),
//    phones with ?tel=<id>&nombre=<name> (the page at `url`). A phone gets {"t":"hola","j",...}; its messages
//    reach the TV with "j" added; the TV gets {"t":"n","n":phones} when phones come and go; a TV message with
//    "j" goes to that phone, otherwise to all. Unknown or expired room: close code 4004.
//  - Online room, ws/sala/<code>?pase=<pass> (the `url` of sala_online): the host gets
//    {"t":"hola","invitados":[{id,nombre,j}]}, then {"t":"entra",id,nombre,j} / {"t":"sale",id}; a guest gets
//    {"t":"hola","j","host"} and {"t":"host","on"}. Host messages with "para" go to that guest with "de":0;
//    guest messages (sdp, ice, k, s) go to the host with "de" and "j" added. 4004 = no room, 4003 = refused.
package server;

import static server.GameServer.m;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocketFrame;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.json.JSONException;
import org.json.JSONObject;
import server.GameServer.Fail;

final class Relays {
    static final class Room {
        String codigo, clave, tv = "", local = "";
        boolean control;
        Api.User owner;
        int juego;
        long expira;
        Sock host;
        final Map<Integer, Sock> guests = new TreeMap<>();
        final Map<String, Api.User> pases = new HashMap<>();
    }

    final class Sock extends NanoWSD.WebSocket {
        final boolean control;
        final String codigo;
        final Map<String, String> q = new HashMap<>();
        Room room;
        boolean isHost;
        int id, j;
        String nombre = "";

        Sock(NanoHTTPD.IHTTPSession s, boolean control, String codigo) {
            super(s);
            this.control = control;
            this.codigo = codigo;
            s.getParameters().forEach((k, v) -> { if (!v.isEmpty() && v.get(0) != null) q.put(k, v.get(0)); });
        }

        @Override protected void onOpen() { synchronized (srv) { attach(this); } }
        @Override protected void onClose(WebSocketFrame.CloseCode c, String r, boolean remote) { synchronized (srv) { detach(this); } }
        @Override protected void onMessage(WebSocketFrame f) { synchronized (srv) { relay(this, f.getTextPayload()); } }
        @Override protected void onPong(WebSocketFrame f) { }
        @Override protected void onException(IOException e) { }
    }

    private final GameServer srv;
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> links = new HashMap<>(); // tv -> phone id -> {id, nombre, visto}
    private int nextPeer = 1;

    Relays(GameServer srv) { this.srv = srv; }

    NanoWSD.WebSocket open(NanoHTTPD.IHTTPSession s) {
        String uri = s.getUri();
        boolean control = uri.startsWith("/ws/control/");
        String code = uri.substring(uri.lastIndexOf('/') + 1).toUpperCase(Locale.ROOT);
        return new Sock(s, control, uri.startsWith("/ws/sala/") || control ? code : "");
    }

    // ---- rooms from the HTTP API ----

    private Room newRoom(boolean control, Api.User owner, int juego) {
        Room r = new Room();
        do r.codigo = srv.api.code(6); while (rooms.containsKey(r.codigo));
        r.clave = srv.api.code(16);
        r.control = control; r.owner = owner; r.juego = juego;
        rooms.put(r.codigo, r);
        return r;
    }

    private Room find(boolean control, Api.User u, int juego, String tv, long now) {
        for (Room r : rooms.values()) if (r.control == control && r.owner == u && r.juego == juego && r.tv.equals(tv) && r.expira >= now) return r;
        return null;
    }

    private String tvKey(Api.User u, String tv) { return tv.isEmpty() ? "usuario:" + u.id : tv; }

    Map<String, Object> controlRoom(Api.User u, int juego, String tv, String local, long now) {
        Room r = find(true, u, juego, tvKey(u, tv), now);
        if (r == null) { r = newRoom(true, u, juego); r.tv = tvKey(u, tv); }
        r.local = local;
        r.expira = now + srv.salaSeg;
        return m("codigo", r.codigo, "url", srv.baseUrl() + "control/" + r.codigo, "ws", srv.wsBase() + "ws/control/" + r.codigo + "?tv=" + r.clave,
                "vinculados", links.getOrDefault(r.tv, Map.of()).size());
    }

    Map<String, Object> links(Api.User u, String tv, String borrar) {
        Map<String, Map<String, Object>> l = links.computeIfAbsent(tvKey(u, tv), k -> new LinkedHashMap<>());
        if (borrar.equals("todos")) l.clear();
        else if (!borrar.isEmpty()) l.remove(borrar);
        return m("controles", new ArrayList<>(l.values()));
    }

    Map<String, Object> hostOnline(Api.User u, Catalog.Game g, long now) {
        Room r = find(false, u, g.id, "", now);
        if (r == null) r = newRoom(false, u, g.id);
        r.expira = now + srv.salaSeg;
        return m("codigo", r.codigo, "url", srv.wsBase() + "ws/sala/" + r.codigo + "?pase=" + r.clave, "sala", r.codigo, "ice", ice(u));
    }

    /** sala_online with `codigo` instead of `juego`: what a guest asks to join a room. */
    Map<String, Object> joinOnline(Api.User u, String codigo, long now) {
        Room r = onlineRoom(codigo);
        if (r == null) throw new Fail(404, "No hay ninguna partida con ese código");
        String pase = r.pases.entrySet().stream().filter(e -> e.getValue() == u).map(Map.Entry::getKey).findFirst().orElse(null);
        if (pase == null) { pase = srv.api.code(16); r.pases.put(pase, u); }
        Catalog.Game g = srv.cat.games.get(r.juego);
        return m("codigo", r.codigo, "url", srv.wsBase() + "ws/sala/" + r.codigo + "?pase=" + pase, "sala", r.codigo, "ice", ice(u),
                "consola", g.consola.id, "titulo", g.titulo);
    }

    private List<Object> ice(Api.User u) {
        return List.of(m("urls", List.of("stun:" + srv.host + ":3478")),
                m("urls", "turn:" + srv.host + ":3478", "username", u.username, "credential", srv.api.code(12)));
    }

    Room onlineRoom(String codigo) {
        Room r = rooms.get(codigo == null ? "" : codigo.toUpperCase(Locale.ROOT));
        return r != null && !r.control && r.expira >= GameServer.now() ? r : null;
    }

    void endRooms(Api.User u, int juego) {
        for (Room r : new ArrayList<>(rooms.values())) if (r.owner == u && r.juego == juego) end(r, "La sala se cerró");
    }

    private void end(Room r, String why) {
        rooms.remove(r.codigo);
        List<Sock> all = new ArrayList<>(r.guests.values());
        if (r.host != null) all.add(r.host);
        r.guests.clear();
        r.host = null;
        for (Sock s : all) { s.room = null; closeWith(s, 4004, why); }
    }

    void sweep(long now, boolean ping) {
        for (Room r : new ArrayList<>(rooms.values())) {
            if (r.host != null) r.expira = Math.max(r.expira, now + srv.salaSeg);
            if (r.expira < now) { end(r, "La sala venció"); continue; }
            if (ping) {
                List<Sock> all = new ArrayList<>(r.guests.values());
                if (r.host != null) all.add(r.host);
                for (Sock s : all) try { s.ping(new byte[0]); } catch (IOException ignored) { }
            }
        }
    }

    void closeAll() { for (Room r : new ArrayList<>(rooms.values())) end(r, "El servidor se detuvo"); }

    // ---- sockets ----

    private void attach(Sock s) {
        Room r = rooms.get(s.codigo);
        if (r == null || r.control != s.control || r.expira < GameServer.now()) { closeWith(s, 4004, "La sala venció"); return; }
        String key = s.q.getOrDefault(r.control ? "tv" : "pase", "");
        if (r.clave.equals(key)) {
            if (r.host != null && r.host != s) closeWith(r.host, 4003, "La sala se abrió en otro equipo");
            r.host = s; s.room = r; s.isHost = true; s.j = 1;
            if (r.control) send(s, m("t", "n", "n", r.guests.size()));
            else {
                send(s, m("t", "hola", "invitados", guestList(r)));
                for (Sock g : r.guests.values()) send(g, m("t", "host", "on", true));
            }
            return;
        }
        Api.User u = r.pases.get(key);
        if (!r.control && u == null) { closeWith(s, 4003, "No tienes pase para esta sala"); return; }
        int j = r.control ? 1 : 2;
        while (j <= 4 && taken(r, j)) j++;
        if (j > 4) { closeWith(s, 4003, "La sala está llena"); return; }
        s.room = r; s.j = j; s.id = nextPeer++;
        s.nombre = u != null ? u.nombre() : s.q.getOrDefault("nombre", "Celular " + j);
        r.guests.put(s.id, s);
        if (r.control) {
            String tel = s.q.getOrDefault("tel", "tel" + s.id);
            links.computeIfAbsent(r.tv, k -> new LinkedHashMap<>()).put(tel, m("id", tel, "nombre", s.nombre, "visto", GameServer.now()));
            send(s, hello(s));
            if (r.host != null) send(r.host, m("t", "n", "n", r.guests.size()));
        } else {
            send(s, hello(s));
            if (r.host != null) send(r.host, m("t", "entra", "id", s.id, "nombre", s.nombre, "j", j));
        }
    }

    private Map<String, Object> hello(Sock s) {
        Room r = s.room;
        if (!r.control) return m("t", "hola", "j", s.j, "host", r.host != null);
        Catalog.Game g = srv.cat.games.get(r.juego);
        return m("t", "hola", "j", s.j, "tv", r.host != null, "local", r.local, "consola", g.consola.id, "titulo", g.titulo);
    }

    private boolean taken(Room r, int j) {
        for (Sock g : r.guests.values()) if (g.j == j) return true;
        return false;
    }

    private List<Object> guestList(Room r) {
        List<Object> l = new ArrayList<>();
        for (Sock g : r.guests.values()) l.add(m("id", g.id, "nombre", g.nombre, "j", g.j));
        return l;
    }

    private void detach(Sock s) {
        Room r = s.room;
        if (r == null) return;
        s.room = null;
        if (r.host == s) {
            r.host = null;
            if (!r.control) for (Sock g : r.guests.values()) send(g, m("t", "host", "on", false));
        } else if (r.guests.remove(s.id) != null && r.host != null) {
            send(r.host, r.control ? m("t", "n", "n", r.guests.size()) : m("t", "sale", "id", s.id));
        }
    }

    private void relay(Sock s, String text) {
        Room r = s.room;
        if (r == null) return;
        JSONObject msg;
        try { msg = new JSONObject(text); } catch (JSONException e) { return; }
        String t = msg.optString("t");
        try {
            if (s.isHost) {
                if (t.equals("hola")) {
                    send(s, r.control ? m("t", "n", "n", r.guests.size()) : m("t", "hola", "invitados", guestList(r)));
                    return;
                }
                int to = r.control ? msg.optInt("j") : msg.optInt("para");
                msg.remove("para");
                if (!r.control) msg.put("de", 0);
                for (Sock g : new ArrayList<>(r.guests.values())) if (to == 0 || (r.control ? g.j : g.id) == to) send(g, msg.toString());
            } else {
                if (t.equals("hola")) { send(s, hello(s)); return; }
                msg.put("j", s.j);
                if (!r.control) msg.put("de", s.id);
                if (r.host != null) send(r.host, msg.toString());
            }
        } catch (JSONException ignored) {
            // put() with a plain key and number cannot fail
        }
    }

    private void send(Sock s, Map<String, Object> m) { send(s, new JSONObject(m).toString()); }

    private void send(Sock s, String text) {
        try { s.send(text); } catch (IOException ignored) { } // its reader thread sees the close and detaches it
    }

    /** Sends a close frame with an application code (4003/4004, which NanoWSD's enum lacks), then waits for the echo. */
    private void closeWith(Sock s, int code, String reason) {
        detach(s);
        try {
            byte[] r = reason.getBytes(StandardCharsets.UTF_8);
            byte[] payload = new byte[r.length + 2];
            payload[0] = (byte) (code >> 8);
            payload[1] = (byte) code;
            System.arraycopy(r, 0, payload, 2, r.length);
            s.sendFrame(new WebSocketFrame(WebSocketFrame.OpCode.Close, true, payload));
            Field f = NanoWSD.WebSocket.class.getDeclaredField("state");
            f.setAccessible(true);
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object closing = Enum.valueOf((Class) f.getType(), "CLOSING");
            f.set(s, closing);
        } catch (Exception e) {
            try { s.close(WebSocketFrame.CloseCode.GoingAway, reason, false); } catch (IOException ignored) { }
        }
    }
}
