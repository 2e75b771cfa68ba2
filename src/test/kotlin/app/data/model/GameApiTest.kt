/*
 * Calls GameApi against the local test server that TestServer starts, under Robolectric so
 * AppPrefs has a context. DrainMainLooper flushes Compose's main-thread dispatch around each test.
 * Each test covers one path: login, paged and filtered lists, a refused token, and a verified
 * download. Failures are caught as ApiException through apiError and compared on reason and
 * statusCode.
 */
package app.data.model

import app.DrainMainLooper
import app.TestServer
import app.update.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class GameApiTest {
    @get:Rule
    val drain = DrainMainLooper()

    /**
     * Reading baseUrl starts the server and sets app.baseUrl before any GameApi call, and clearing
     * AppPrefs.state drops a logout reason left by an earlier test.
     */
    @Before
    fun pointAtTheStandIn() {
        TestServer.baseUrl
        AppPrefs.state.value = null
    }

    /**
     * Returns the ApiException the block threw, while any other exception propagates. A normal
     * return fails the test, and the throw after fail only gives the function a result type.
     */
    private fun apiError(block: suspend () -> Unit): ApiException {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e
        }
        fail("no ApiException")
        throw AssertionError()
    }

    @Test
    fun loginGivesATokenAndTheAccountAndAWrongPasswordGivesTheServersReason() {
        val reply = runBlocking { GameApi.login("ana", "ana123", "android") }
        assertTrue(reply.getString("token").isNotEmpty())
        assertEquals(2, reply.getJSONObject("usuario").optInt("conexiones"))
        val refused = apiError { GameApi.login("ana", "mal", "android") }
        assertEquals("Usuario o contraseña incorrectos", refused.reason)
        // A wrong password yields a 4xx error carrying the server's own message.
        assertTrue(refused.statusCode in 400..499)
    }

    @Test
    fun listsArePagedAndFilteredAndAMissingGameIsAnError() {
        TestServer.login("beto", "beto123")
        val consoles = runBlocking { GameApi.getConsoles() }
        assertTrue(consoles.size >= 3)
        // A console with more than 2 games makes a page of 2 full while total still counts the
        // whole console.
        val console = consoles.first { it.total > 2 }
        val page = runBlocking { GameApi.listGames(consola = console.id, orden = null, pagina = 1, por = 2) }
        assertEquals(console.total, page.total)
        assertEquals(2, page.games.size)
        assertTrue(page.games.all { it.console == console.id })
        val missing = apiError { GameApi.getGame(99999) }
        assertTrue(missing.reason.isNotEmpty())
        assertFalse(missing.statusCode in 200..299)
    }

    @Test
    fun aRefusedTokenSetsTheLogoutReason() {
        // An unknown token gets a 401, and GameApi stores the same reason in AppPrefs.state.
        AppPrefs.prefs.edit().putString("token", "caducado").apply()
        val expired = apiError { GameApi.getFavorites() }
        assertEquals(401, expired.statusCode)
        assertEquals(expired.reason, AppPrefs.state.value)
    }

    @Test
    fun aDownloadChecksItsMd5AndKeepsNoBrokenFile() {
        TestServer.login("ana", "ana123")
        val launch = runBlocking { GameApi.startGame(1, 0) }
        val dir = Files.createTempDirectory("rom").toFile()
        val good = File(dir, "rom.bin")
        val seen = ArrayList<Int>()
        // The callback receives progress values, and the last one must be 100 once the whole file
        // is written.
        runBlocking { GameApi.downloadToFile(launch.rom, good, launch.md5) { seen.add(it) } }
        assertEquals(launch.size, good.length())
        assertEquals(100, seen.last())
        val bad = File(dir, "otra.bin")
        val broken = apiError { GameApi.downloadToFile(launch.rom, bad, "0".repeat(32)) {} }
        assertEquals("El juego se descargó incompleto, intenta de nuevo", broken.reason)
        // After the failed check, neither the target file nor its .part file remains.
        assertFalse(bad.exists() || File(dir, "otra.bin.part").exists())
    }
}
