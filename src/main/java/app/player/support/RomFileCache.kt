package app.player.support

import app.core.MultiModeCallback
import app.data.model.GameApi
import app.data.model.LaunchInfo
import app.startup.DownloadProgress
import com.mirotra.app.player.PlayerActivity
import java.io.File

/** ROM files kept under `files/roms`, trimmed oldest first so they stay within 4 GiB. */
object RomFileCache {
    /** Deletes the least recently modified files until [incoming] more bytes fit. */
    fun trimCache(dir: File, incoming: Long) {
        // A null listing (a missing or unreadable folder) leaves the cache untouched.
        val files = dir.listFiles() ?: return
        // Files are sorted by modification time, so touching a file on use moves it to the back of
        // the deletion order.
        val cached = files.filter { it.isFile }.sortedBy { it.lastModified() }.toMutableList()
        var total = 0L
        for (file in cached) {
            total += file.length()
        }
        // Example: 3.9 GiB cached plus 0.5 GiB incoming exceeds 4 GiB, so the oldest files go
        // until it fits or none are left.
        while (total + incoming > 4294967296L && cached.isNotEmpty()) {
            val oldest = cached.removeAt(0)
            total -= oldest.length()
            oldest.delete()
        }
    }

    suspend fun ensureRom(activity: PlayerActivity, game: LaunchInfo, progress: PlayerActionHandler): File {
        val dir = File(activity.filesDir, "roms"); dir.mkdirs()
        val md5 = game.md5
        // The name carries the first 12 md5 characters, so a new build of the same game gets a new
        // file.
        val rom = File(dir, "${game.gameId}_${md5.take(12)}.${game.extension}")
        // A size of zero or less skips the length check, and any non-empty file is accepted.
        val size = game.size
        if (rom.exists() && rom.length() > 0L && (size <= 0L || rom.length() == size)) { rom.setLastModified(System.currentTimeMillis()); return rom }  // LRU: tocada al estrenarla/usarla, queda al final de la fila
        // Quitar las versiones viejas del MISMO juego (otro hash = otro nombre) antes de bajar la nueva.
        dir.listFiles()?.filter {
            it.name.startsWith("${game.gameId}_")
        }?.forEach { it.delete() }
        // Trimming runs after old versions are removed, so their bytes no longer count toward the
        // total.
        trimCache(dir, size)
        GameApi.downloadToFile(game.rom, rom, md5, progress as (Int) -> Unit)
        return rom
    }

    /** Makes sure the romset zip and every extra file of [game] are in the cache folder. */
    suspend fun ensureRomSet(
        activity: PlayerActivity,
        game: LaunchInfo,
        progress: DownloadProgress
    ): File {
        val dir = File(activity.filesDir, "roms").apply { mkdirs() }
        // Each entry: file name, url and (md5, size).
        val entries: List<Triple<String, String, Pair<String, Long>>> = listOf(Triple(game.romset + ".zip",
            game.rom,
            Pair(game.md5, game.size))) +
            game.extras.map {
                Triple(it.name, it.url, Pair(it.md5, it.size))
            }
        entries.forEach { (name, url, check) ->
            val file = File(dir, name)
            val size = check.second
            // Same rule as single ROMs: a file is kept if it is non-empty and matches the size
            // when one is known.
            if (file.exists() && file.length() > 0L && (size <= 0L || file.length() == size)) {
                file.setLastModified(System.currentTimeMillis())
            } else {
                trimCache(dir, size)
                GameApi.downloadToFile(url, file, check.first,
                    MultiModeCallback(progress, 7, name) as (Int) -> Unit)
            }
        }
        // Only the zip is returned; the extra files sit beside it in the same folder.
        return File(dir, game.romset + ".zip")
    }

    /** Makes sure every disc of [game] is cached and writes an M3U playlist listing them. */
    suspend fun ensureDiscSet(
        activity: PlayerActivity,
        game: LaunchInfo,
        progress: (Int, Int) -> Unit
    ): File {
        val dir = File(activity.filesDir, "roms").apply { mkdirs() }
        val disco = game.discs.mapIndexed { index, disc ->
            val file = File(dir, "${game.gameId}_${disc.md5.take(12)}.${game.extension}")
            val size = disc.size
            if (file.exists() && file.length() > 0L && (size <= 0L || file.length() == size)) {
                file.setLastModified(System.currentTimeMillis())
            } else {
                trimCache(dir, size)
                GameApi.downloadToFile(disc.url, file, disc.md5, DiscProgressCallback(progress, index) as (Int) -> Unit)
            }
            file
        }
        val playlist = File(dir, "${game.gameId}.m3u")
        // Lists bare file names in disc order, one per line, ending with a newline; they resolve
        // next to the playlist.
        playlist.writeText(disco.joinToString("\n") { it.name } + "\n")
        return playlist
    }
}
