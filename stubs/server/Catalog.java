// Stand-in for the game's server (not the real one): the catalogue read from datos.json and the
// files it hands out (ROMs, discs, BIOS, arcade extras, images, the APK), generated at start.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.*;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

final class Catalog {
    static final class Console { String id, nombre, corto, color, core, ext; int kb; List<String> bios = new ArrayList<>(); }

    static final class Game {
        int id, categoria, jugados, gustanBase, noGustanBase, discos;
        long agregado;
        boolean online, bloqueado;
        String titulo, romset;
        Console consola;
        JSONObject raw;
        List<String[]> variantes = new ArrayList<>(), extras = new ArrayList<>();
        String text(String k) { return raw.optString(k, ""); }
    }

    final JSONObject data;
    final Map<String, Console> consoles = new LinkedHashMap<>();
    final Map<Integer, JSONObject> categorias = new LinkedHashMap<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> md5s = new HashMap<>();
    final Set<String> prohibidos = new HashSet<>();
    String apkPath;

    Catalog(Path datos, long now) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(datos), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException("datos.json no es JSON válido: " + e.getMessage());
        }
        for (JSONObject c : objs(data.optJSONArray("consolas"))) {
            Console k = new Console();
            k.id = c.optString("id"); k.nombre = c.optString("nombre"); k.corto = c.optString("corto");
            k.color = c.optString("color"); k.core = c.optString("core"); k.ext = c.optString("ext");
            k.kb = c.optInt("kb", 32);
            JSONArray b = c.optJSONArray("bios");
            for (int i = 0; b != null && i < b.length(); i++) k.bios.add(b.optString(i));
            consoles.put(k.id, k);
            image("/files/img/consola-" + k.id + ".png", k.color, k.id);
            for (String n : k.bios) put("/files/bios/" + n, blob("bios:" + n, 8192));
        }
        for (JSONObject c : objs(data.optJSONArray("categorias"))) categorias.put(c.optInt("id"), c);
        for (JSONObject j : objs(data.optJSONArray("juegos"))) {
            Game g = new Game();
            g.raw = j; g.id = j.optInt("id"); g.titulo = j.optString("titulo"); g.categoria = j.optInt("categoria");
            g.consola = consoles.get(j.optString("consola"));
            g.jugados = j.optInt("jugados"); g.gustanBase = j.optInt("gustan"); g.noGustanBase = j.optInt("no_gustan");
            g.discos = j.optInt("discos"); g.online = j.optBoolean("online"); g.bloqueado = j.optBoolean("bloqueado");
            g.romset = j.optString("romset", "");
            long ag = j.optLong("agregado");
            g.agregado = ag < 0 ? now + ag : ag;
            g.variantes = pairs(j.optJSONArray("variantes"));
            g.extras = pairs(j.optJSONArray("extras"));
            games.put(g.id, g);
            makeFiles(g);
        }
        JSONObject app = data.optJSONObject("app");
        apkPath = "/files/app/NovaPlay-" + (app == null ? "0" : app.optString("version_name")) + ".apk";
        put(apkPath, zip("apk", new String[]{"AndroidManifest.xml", "classes.dex", "resources.arsc"}, 4096));
    }

    // ---- generated files ----

    private void makeFiles(Game g) {
        List<Integer> vs = new ArrayList<>(List.of(0));
        for (String[] v : g.variantes) vs.add(Integer.parseInt(v[0]));
        int size = g.consola.kb * 1024 + g.id * 256;
        for (int v : vs) {
            if (g.discos > 0) for (int n = 1; n <= g.discos; n++) lock(g, put(discPath(g, v, n), blob("disco:" + g.id + ":" + v + ":" + n, size + n * 1000)));
            else if (!g.romset.isEmpty()) lock(g, put(romPath(g, v), zip(g.romset + ":" + v, new String[]{g.romset + ".p1", g.romset + ".c1", g.romset + ".s1"}, size / 3)));
            else lock(g, put(romPath(g, v), blob("rom:" + g.id + ":" + v, size)));
        }
        for (String[] e : g.extras) if (!files.containsKey(extraPath(e))) put(extraPath(e), zip("extra:" + e[1], new String[]{e[1].replace(".zip", ".bin")}, 4096));
        String c = g.consola.color;
        for (String k : new String[]{"portada", "banner", "captura1", "captura2"}) image("/files/img/" + k + "-" + g.id + ".png", c, k + g.id);
    }

    private void lock(Game g, String path) { if (g.bloqueado) prohibidos.add(path); }

    static String romPath(Game g, int v) { return "/files/rom/" + g.id + "-" + v + "." + g.consola.ext; }
    static String discPath(Game g, int v, int n) { return "/files/disco/" + g.id + "-" + v + "-" + n + "." + g.consola.ext; }
    static String extraPath(String[] e) { return "/files/extra/" + e[1]; }

    String put(String path, byte[] b) { files.put(path, b); md5s.put(path, hex(digest("MD5", b))); return path; }

    /** Deterministic bytes: a readable header, then SHA-256 blocks of seed + counter. */
    static byte[] blob(String seed, int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(size + 32);
        byte[] head = ("STAND-IN " + seed + "\n").getBytes(StandardCharsets.UTF_8);
        out.write(head, 0, head.length);
        for (int i = 0; out.size() < size; i++) { byte[] h = digest("SHA-256", (seed + "#" + i).getBytes(StandardCharsets.UTF_8)); out.write(h, 0, h.length); }
        return Arrays.copyOf(out.toByteArray(), size);
    }

    static byte[] zip(String seed, String[] names, int each) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            for (String n : names) {
                ZipEntry e = new ZipEntry(n);
                e.setTime(946684800000L);
                z.putNextEntry(e);
                z.write(blob(seed + "/" + n, each));
                z.closeEntry();
            }
        } catch (IOException e) { throw new IllegalStateException(e); }
        return bo.toByteArray();
    }

    /** A tiny valid 16x12 PNG: the colour given, shaded by a pattern taken from the key. */
    void image(String path, String color, String key) {
        int rgb = 0x3A3A4A;
        try { rgb = Integer.parseInt(color.replace("#", ""), 16); } catch (NumberFormatException ignored) { }
        byte[] h = digest("MD5", key.getBytes(StandardCharsets.UTF_8));
        int w = 16, ht = 12;
        byte[] raw = new byte[ht * (1 + w * 3)];
        for (int y = 0, p = 0; y < ht; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                int f = 60 + ((h[(x / 4 + y / 4 * 4) & 15] & 0xFF) % 60) + y * 4;
                for (int s = 16; s >= 0; s -= 8) raw[p++] = (byte) Math.min(255, ((rgb >> s) & 0xFF) * f / 100);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = Arrays.copyOf(buf, d.deflate(buf));
        d.end();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(o, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) ht, 8, 2, 0, 0, 0});
        chunk(o, "IDAT", idat);
        chunk(o, "IEND", new byte[0]);
        put(path, o.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] b) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeBytes(int4(b.length)); o.writeBytes(t); o.writeBytes(b);
        CRC32 c = new CRC32(); c.update(t); c.update(b);
        o.writeBytes(int4((int) c.getValue()));
    }

    private static byte[] int4(int v) { return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}; }

    static byte[] digest(String alg, byte[] b) {
        try { return MessageDigest.getInstance(alg).digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) { StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }

    // ---- lookups and text ----

    String categoriaNombre(int id) { JSONObject c = categorias.get(id); return c == null ? "" : c.optString("nombre"); }

    /** Lower case, accents removed: "Bólidos" and "bolidos" compare equal. */
    static String norm(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    static boolean matches(Game g, String q) {
        String t = norm(g.titulo);
        for (String w : norm(q).split("\\s+")) if (!t.contains(w)) return false;
        return true;
    }

    /** Distance of the query to the title, word by word (0 = every word found); -1 when too far. */
    static int nearness(Game g, String q) {
        int total = 0;
        for (String w : norm(q).split("\\s+")) {
            if (w.isEmpty()) continue;
            int best = Integer.MAX_VALUE;
            for (String t : norm(g.titulo).split("[^a-z0-9]+")) {
                if (t.isEmpty()) continue;
                best = Math.min(best, levenshtein(w, t.length() > w.length() ? t.substring(0, w.length()) : t) + Math.max(0, w.length() - t.length()));
            }
            if (best > Math.max(1, w.length() / 3)) return -1;
            total += best;
        }
        return total;
    }

    static int levenshtein(String a, String b) {
        int[] prev = new int[b.length() + 1], cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++)
                cur[j] = Math.min(Math.min(cur[j - 1] + 1, prev[j] + 1), prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            int[] t = prev; prev = cur; cur = t;
        }
        return prev[b.length()];
    }

    static List<JSONObject> objs(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) l.add(a.optJSONObject(i));
        return l;
    }

    static List<Integer> ints(JSONArray a) {
        List<Integer> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.optInt(i));
        return l;
    }

    private static List<String[]> pairs(JSONArray a) {
        List<String[]> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONArray p = a.optJSONArray(i);
            if (p == null) continue;
            String[] s = new String[p.length()];
            for (int k = 0; k < s.length; k++) s[k] = p.optString(k);
            l.add(s);
        }
        return l;
    }
}
