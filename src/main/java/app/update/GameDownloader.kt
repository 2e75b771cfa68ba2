/*
 * Downloads a game's files into its own folder under the app's files directory and reads them
 * back. downloadGame fetches the server's description and builds a list of URL, target file and
 * checksum entries. It downloads each entry that is not already complete, then writes the disc
 * list, BIOS files and cover. It saves the whole response as info.json, which readGameInfo parses
 * later. getRomFile picks the same file names that downloadGame writes. Save states sit in the
 * same folder, and deleteDownload removes everything and bumps the "n" counter in changes.
 */
package app.update

import android.content.Context
import android.text.format.DateUtils
import app.data.model.GameApi
import app.data.model.LaunchInfo
import app.data.model.SavedState
import app.juegos.parseGameDetail
import app.juegos.parseGameRom
import app.state.ResultMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.json.JSONObject

object GameDownloader {

    /** Error of a game's failed download, by game id. */
    @JvmField
    val errors = ResultMap<Int, String>()
    /** Progress in percent of a running download, by game id. */
    @JvmField
    val progress = ResultMap<Int, Int>()

    /** Incrementado en cada borrado y en cada descarga terminada. */
    @JvmField
    val changes = ResultMap<String, Int>()

    /**
     * Only the shared "descargas" folder is created here, not the game's own folder. For example,
     * game 42 maps to filesDir/descargas/42, and writers must call mkdirs on it themselves.
     */
    @JvmStatic
    fun getDownloadDir(context: Context, gameId: Int): File {
        val base = File(context.filesDir, "descargas")
        base.mkdirs()
        return File(base, gameId.toString())
    }

    /** Con varios discos se usa juego.m3u. */
    @JvmStatic
    fun getRomFile(ctx: Context, d: LaunchInfo): File {
        // This must stay in step with the three branches in downloadGame, or the launcher will
        // look for a file that was never written.
        val dir = getDownloadDir(ctx, d.gameId)
        return if (d.console == "arcade" && d.romset != null) File(dir, "${d.romset}.zip")
        else if (d.discs.size > 1) File(dir, "juego.m3u")
        else File(dir, "rom.${d.extension}")
    }

    suspend fun downloadGame(ctx: Context, gameId: Int, onProgress: RetroCallback) {
        val response = GameApi.sendRequest("descargar", mapOf("juego" to gameId))
        val base = response.parseGameRom()
        val dir = getDownloadDir(ctx, gameId).apply { mkdirs() }

        val items = mutableListOf<Triple<String, File, String>>() // (url, destino, md5)
        val sizes = mutableListOf<Long>()
        if (base.console == "arcade" && base.romset != null) {
            items.add(Triple(base.rom, fileInside(dir, "${base.romset}.zip"), base.md5))
            sizes.add(base.size)
            for (extra in base.extras) {
                items.add(Triple(extra.url, fileInside(dir, extra.name), extra.md5))
                sizes.add(extra.size)
            }
        } else if (base.discs.size > 1) {
            // Multi-disco: cada disco aparte y un .m3u para cargarlos juntos.
            for (disc in base.discs) {
                items.add(Triple(disc.url, fileInside(dir, "disco${disc.index}.${base.extension}"), disc.md5))
                sizes.add(disc.size)
            }
        } else {
            items.add(Triple(base.rom, fileInside(dir, "rom.${base.extension}"), base.md5))
            sizes.add(base.size)
        }

        // total goes to every ProgressReporter and is kept at least 1, so an all-zero size list
        // doesn't give zero.
        val total = maxOf(sizes.sum(), 1L)
        // This holds the bytes of items already handled. It grows by each item's expected size
        // even when the download was skipped, so skipped files still count toward progress.
        val contador = Ref.LongRef()
        items.forEachIndexed { index, (url, dest, md5) ->
            // Si el archivo ya está completo (o no se conoce su tamaño), no se vuelve a bajar.
            val expectedSize = sizes[index]
            // With an expected size of 1000, a 1000-byte file is skipped and a 600-byte file is
            // fetched again. With an expected size of 0, any non-empty file is kept.
            val listo = dest.exists() && dest.length() > 0 &&
                (expectedSize <= 0 || dest.length() == expectedSize)
            if (!listo) GameApi.downloadToFile(url, dest, md5, ProgressReporter(onProgress, contador, sizes, index, total))
            contador.element += sizes[index]
        }
        // For discs 1 and 2 with extension cue, the file holds "disco1.cue\ndisco2.cue\n". These
        // are the names the disc loop above wrote.
        if (base.discs.size > 1) {
            File(dir, "juego.m3u").writeText(
                base.discs.joinToString("\n") { "disco${it.index}.${base.extension}" } + "\n"
            )
        }
        // BIOS de sistema: se guardan en filesDir/sistema, compartidas entre juegos.
        val biosLista = base.biosList.ifEmpty {
            // This fallback is used only when biosList is empty. It yields a single pair only if
            // both bios and biosUrl are set, and an empty list otherwise.
            base.bios?.let { listOfNotNull(base.biosUrl?.let { url -> it to url }) }.orEmpty()
        }
        for ((nombre, biosUrl) in biosLista) {
            val sysDir = File(ctx.filesDir, "sistema").apply { mkdirs() }
            val dest = fileInside(sysDir, nombre)
            // An existing non-empty BIOS is kept, and no checksum is passed for these downloads.
            if (!dest.exists() || dest.length() == 0L)
                GameApi.downloadToFile(biosUrl, dest, null, onProgress = {})
        }

        // Carátula del juego; si falla la descarga se ignora.
        response.optJSONObject("ficha")?.optString("portada")?.let { portada ->
            if (portada.startsWith("http")) {
                runCatching {
                    GameApi.downloadToFile(portada, File(dir, "portada.jpg"), null, onProgress = {})
                }
            }
        }
        // Se guarda la respuesta completa (ficha + rom).
        response.put("descargado", System.currentTimeMillis() / 1000)
        if (response.optLong("vence") > 0) AppPrefs.setExpiry(response.optLong("vence"))
        // info.json is written after every download above. readGameInfo returns null for a folder
        // without it.
        File(dir, "info.json").writeText(response.toString())
        // This is reached only if no step above threw.
        onProgress(100)
    }

    /** Devuelve el archivo [name] dentro de [dir]; falla si la ruta queda fuera de [dir]. */
    private fun fileInside(dir: File, name: String): File {
        val file = File(dir, name)
        // The separator is appended so a sibling folder sharing the prefix is not accepted. For
        // dir /x/42, the name "../43/rom" resolves to /x/43/rom and is rejected.
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator))
            throw IOException("Nombre de archivo no válido: $name")
        return file
    }

    /** Borra la carpeta del juego e incrementa el contador de borrados. */
    @JvmStatic
    fun deleteDownload(ctx: Context, gameId: Int) {
        getDownloadDir(ctx, gameId).deleteRecursively()
        // A missing counter counts as 0.
        changes["n"] = (changes["n"] ?: 0) + 1
    }

    /** Lista los slots de estado 0..3 que existan. */
    @JvmStatic
    fun listSaveStates(ctx: Context, gameId: Int): ArrayList<SavedState> {
        val dir = getDownloadDir(ctx, gameId)
        // Only slots 0 to 3 are checked. Each found file gives a SavedState whose first argument
        // is -(slot+1), for example -3 for slot 2. Its modification time is passed in seconds and
        // as relative text.
        val lista = arrayListOf<SavedState>(); for(i in 0..3) { val et:SavedState? = "estado$i.bin".let { f -> var from = if (!dir.resolve(f).exists()) null else SavedState((-(i.toLong() + 1L)), i.toInt(), (dir.resolve(f).lastModified() / 1_000L), DateUtils.getRelativeTimeSpanString(dir.resolve(f).lastModified()).toString() as String? , null) ; from }
            if (et != null) { lista.add(et);  } }; return lista;
    }

    @Throws(IOException::class)
    @JvmStatic
    fun writeSaveState(activity: Context, gameId: Int, slot: Int, datos: ByteArray, esSram: Boolean) {
        val dir = getDownloadDir(activity, gameId)
        // If the game folder does not exist, nothing is written and no error is raised.
        if (!dir.exists()) return
        val file = File(dir, "estado$slot.bin")
        FileOutputStream(file).use { it.write(datos) }
        // Slot 9 is never returned by listSaveStates, which checks only 0 to 3.
        if (slot == 9 && esSram) File(dir, "sram.pendiente").writeText("1")
    }

    @JvmStatic
    fun readSaveState(ctx: Context, gameId: Int, slot: Int): ByteArray? {
        val file = File(getDownloadDir(ctx, gameId), "estado$slot.bin")
        return if (file.exists()) file.readBytes() else null
    }

    @JvmStatic
    fun readGameInfo(f: File): Download? = runCatching {
        val json = JSONObject(File(f, "info.json").readText())
        Download(
            json.getJSONObject("ficha").parseGameDetail(),
            json.parseGameRom(),
            File(f, "portada.jpg").takeIf { it.exists() },
            f.walkTopDown().filter { it.isFile }.sumOf { it.length() },
            json.optLong("descargado")
        )
    }.getOrNull()
}
