/*
 * Checks GameDownloader end to end against TestServer. Each download is started through
 * GameDownloadAction and polled until its progress entry disappears. The result is then judged by
 * the folder, the saved game info, the ROM and BIOS files, the change counter and the error map.
 * The same action with 0 instead of 1 as its last argument removes a downloaded game.
 */
package app.update

import androidx.test.core.app.ApplicationProvider
import app.DrainMainLooper
import app.TestServer
import app.data.model.GameApi
import app.downloads.GameDownloadAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameDownloaderTest {
    @get:Rule
    val drain = DrainMainLooper()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Starts a download the way the detail screen's button does and waits for it to end. */
    private fun download(gameId: Int) {
        val game = runBlocking { GameApi.getGame(gameId) }
        GameDownloadAction(app, game, 1).invoke()
        // Polls every 50 ms for up to 30 seconds. An entry in progress means the download is still
        // running, whether it later succeeds or fails.
        val deadline = System.currentTimeMillis() + 30_000
        while (GameDownloader.progress.containsKey(gameId) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertFalse(GameDownloader.progress.containsKey(gameId))
    }

    @Test
    fun aGameDownloadsForOfflinePlayAndIsRemoved() {
        TestServer.login("ana", "ana123")
        download(1)
        val dir = GameDownloader.getDownloadDir(app, 1)
        // readGameInfo is nullable; !! fails the test when the folder holds no game info.
        val info = GameDownloader.readGameInfo(dir)!!
        assertEquals("Saltarín Galáctico", info.game.title)
        // The start file on disk must have the size recorded in the game info.
        assertEquals(info.start.size, GameDownloader.getRomFile(app, info.start).length())
        // The total size is larger than the start file alone, so the download brought more than
        // that file.
        assertTrue(info.sizeBytes > info.start.size)
        assertEquals(4102444800L, AppPrefs.prefs.getLong("vence", 0L))
        // The "n" counter may be absent, hence the 0; removing the game must raise it by exactly
        // one.
        val removals = GameDownloader.changes["n"] ?: 0
        GameDownloadAction(app, info.game, 0).invoke()
        assertFalse(dir.exists())
        assertEquals(removals + 1, GameDownloader.changes["n"])
    }

    @Test
    fun discsGetAPlaylistAndTheBiosGoesToTheSystemFolder() {
        TestServer.login("ana", "ana123")
        download(12)
        val info = GameDownloader.readGameInfo(GameDownloader.getDownloadDir(app, 12))!!
        val playlist = GameDownloader.getRomFile(app, info.start)
        assertEquals("juego.m3u", playlist.name)
        // The playlist has three lines, and each line names a non-empty file in the playlist's own
        // folder.
        assertEquals(3, playlist.readLines().size)
        assertTrue(playlist.readLines().all { File(playlist.parentFile, it).length() > 0 })
        // Each BIOS pair's first element is a file name under filesDir/sistema, outside the game's
        // folder.
        assertTrue(info.start.biosList.all { File(File(app.filesDir, "sistema"), it.first).length() > 0 })
        download(16)
        val arcade = GameDownloader.readGameInfo(GameDownloader.getDownloadDir(app, 16))!!
        assertEquals("punotrueno.zip", GameDownloader.getRomFile(app, arcade.start).name)
        assertTrue(arcade.start.extras.all { File(GameDownloader.getDownloadDir(app, 16), it.name).exists() })
    }

    @Test
    fun aRefusedDownloadKeepsItsReasonAndLeavesNoFolder() {
        TestServer.login("ana", "ana123")
        // A refused download still ends with its progress entry removed, so download() returns
        // normally and only the error map tells the failure.
        download(20)
        assertNotNull(GameDownloader.errors[20])
        assertEquals("El servidor no autorizó la descarga del juego", GameDownloader.errors[20])
        assertFalse(GameDownloader.getDownloadDir(app, 20).exists())
    }
}
