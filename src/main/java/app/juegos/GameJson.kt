/*
 * Turns server JSON objects into model objects: save states, the launch data of a game's ROM, and
 * full game details. Most fields are read with opt getters, so a missing key gives 0, false or ""
 * instead of throwing, and optNonEmptyString maps absent, JSON null or empty text to null. Nested
 * arrays are mapped entry by entry. parseGameDetail reuses parseSaveState for its saves and calls
 * itself for recommended games.
 */
package app.juegos

import app.data.model.Disc
import app.data.model.Extra
import app.data.model.Game
import app.data.model.LaunchInfo
import app.data.model.SavedState
import org.json.JSONObject

// The JSON parsers of the server's replies, as the top-level extensions GameApi imports.

/** Returns the string stored under [key], or null when it is missing, JSON null or empty. */
fun JSONObject.optNonEmptyString(key: String): String? {
    // isNull is true for a missing key as well as JSON null, so both return null.
    if (isNull(key)) return null
    // optString returns a non-string value as its text, so a stored 5 gives "5"; only the empty
    // string is then mapped to null.
    val value = optString(key)
    return if (value.length > 0) value else null
}

/**
 * The five values go to SavedState by position, so their order must match its constructor.
 */
fun JSONObject.parseSaveState(): SavedState {
    val json = this
    // Missing numbers default to 0 and missing text to "". Only captura becomes null when
    // it is absent or empty.
    return SavedState(
        json.optLong("id"),
        json.optInt("ranura"),
        json.optLong("fecha"),
        json.optString("hace"),
        json.optNonEmptyString("captura")
    )
}

/**
 * Reads one game's launch data: the ROM fields, the autosave and ping intervals in seconds, the
 * discs, the BIOS data, the romset and the extras.
 */
fun JSONObject.parseGameRom(): LaunchInfo {
    val j = this
    val juego = j.optInt("juego")
    val titulo = j.optString("titulo")
    val consola = j.optString("consola")
    val core = j.optString("core")
    val ext = j.optString("ext")
    val tamano = j.optLong("tamano")
    val md5 = j.optString("md5")
    val rom = j.optString("rom")
    // Autosave defaults to 120 seconds with a 30-second floor and no ceiling, so 10
    // becomes 30 and 200 stays 200.
    val autoguardado = j.optInt("autoguardado_seg", 120).let { if (it < 30) 30 else it }
    // Ping defaults to 30 seconds and is clamped to 10..60, so 5 becomes 10 and 90 becomes
    // 60.
    val ping = j.optInt("ping_seg", 30).coerceIn(10, 60)
    // Entries that are not objects are skipped.
    val discos = j.optJSONArray("discos")?.let { arr ->
        (0 until arr.length()).mapNotNull { i ->
            arr.optJSONObject(i)?.let { o ->
                Disc(o.optInt("n"), o.optString("url"), o.optString("md5"), o.optLong("tamano"))
            }
        }
    } ?: emptyList()
    // bios and bios_url become null when absent or empty, while a missing bios_lista gives an
    // empty list.
    val bios = j.optNonEmptyString("bios")
    val biosUrl = j.optNonEmptyString("bios_url")
    // Unlike discos, each entry is read with getJSONObject, so an entry that is not an object
    // throws JSONException instead of being skipped.
    val biosLista = j.optJSONArray("bios_lista")?.let { arr ->
        (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            // A missing nombre or url gives "" in the pair.
            Pair(o.optString("nombre"), o.optString("url"))
        }
    } ?: emptyList()
    val romset = j.optNonEmptyString("romset")
    // As with discos, entries that are not objects are dropped.
    val extras = j.optJSONArray("extras")?.let { arr ->
        (0 until arr.length()).mapNotNull { i ->
            arr.optJSONObject(i)?.let { o ->
                Extra(
                    o.optString("tipo"),
                    o.optString("nombre"),
                    o.optString("url"),
                    o.optString("md5"),
                    o.optLong("tamano")
                )
            }
        }
    } ?: emptyList()
    // The sixteen values are passed by position, so their order must match LaunchInfo's
    // constructor.
    return LaunchInfo(
        juego, titulo, consola, core, ext, tamano, md5, rom, autoguardado, ping,
        discos, bios, biosUrl, biosLista, romset, extras
    )
}

fun JSONObject.parseGameDetail(): Game {
    val json = this
    // optJSONArray gives null for a key that is missing or not an array, and each such field then
    // becomes an empty list.
    val variantes = json.optJSONArray("variantes")
    val guardados = json.optJSONArray("guardados")
    val capturas = json.optJSONArray("capturas")
    val recomendados = json.optJSONArray("recomendados")
    // A missing or empty color becomes "", and any exception from parseColor falls back to
    // 0xFF3A3A4A. categoria_id, guardado_id and calificacion are null when absent or JSON null,
    // unlike the other numbers, which default to 0. In capturas, empty strings are dropped; in
    // guardados and recomendados, non-object entries are skipped.
    return Game(
        json.optInt("id"),
        json.optString("titulo"),
        json.optString("consola"),
        json.optString("consola_nombre"),
        try { android.graphics.Color.parseColor(json.optNonEmptyString("color") ?: "") } catch (_: Exception) { 0xFF3A3A4A.toInt() },
        if (json.isNull("categoria_id")) null else json.optInt("categoria_id"),
        json.optNonEmptyString("categoria"),
        json.optNonEmptyString("portada"),
        json.optNonEmptyString("logo"),
        json.optNonEmptyString("descripcion"),
        json.optNonEmptyString("jugadores"),
        json.optNonEmptyString("anio"),
        json.optLong("tamano"),
        json.optBoolean("favorito"),
        json.optBoolean("terminado"),
        json.optBoolean("online"),
        json.optInt("mi_voto"),
        variantes?.let { arr ->
            (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                // Each variant is read with getJSONObject, so a non-object entry throws
                // JSONException.
                Triple(o.optInt("id"), o.optString("tipo"), o.optString("nombre"))
            }
        } ?: emptyList(),
        json.optNonEmptyString("manual"),
        json.optString("tips"),
        json.optInt("gustan"),
        guardados?.let { arr ->
            (0 until arr.length()).mapNotNull { i ->
                arr.optJSONObject(i)?.parseSaveState()
            }
        } ?: emptyList(),
        if (json.has("guardado_id") && !json.isNull("guardado_id")) json.optLong("guardado_id") else null,
        if (json.has("calificacion") && !json.isNull("calificacion")) json.optInt("calificacion") else null,
        json.optInt("votos"),
        json.optNonEmptyString("banner"),
        json.optNonEmptyString("generos"),
        json.optNonEmptyString("desarrollador"),
        json.optNonEmptyString("editor"),
        json.optNonEmptyString("resumen"),
        capturas?.let { arr -> (0 until arr.length()).mapNotNull { arr.optString(it).takeIf { s -> s.isNotEmpty() } } } ?: emptyList(),
        recomendados?.let { arr ->
            (0 until arr.length()).mapNotNull { i ->
                arr.optJSONObject(i)?.parseGameDetail()
            }
        } ?: emptyList()
    )
}
