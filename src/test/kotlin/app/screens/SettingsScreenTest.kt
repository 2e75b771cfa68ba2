/*
 * Tests SettingsScreen as ana against TestServer, covering the control preferences, the server
 * profile, linked phones, the ROM storage, update checks and the account. open logs in and sets
 * content guarded by shown, and reopen removes and restores the screen so its values are read
 * again, as after a restart. Each test changes state through taps, then checks the result both on
 * screen and in AppPrefs or on the server. selected reads the drawn text colour to tell which chip
 * in a group is on.
 */
package app.screens

import app.DrainMainLooper
import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import app.TestServer
import app.data.model.ApiException
import app.data.model.GameApi
import app.theme.AppColors
import app.update.AppPrefs
import app.update.UpdateManager
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings screen against the server stand-in, as ana uses it. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(RegisterActivity()).around(compose)

    /**
     * Read inside the content, so changing it adds or removes the screen.
     */
    private var shown by mutableStateOf(true)
    /**
     * Counts calls of the screen's logout callback.
     */
    private var loggedOut = 0

    /** Logs ana in and shows the screen; [reopen] closes and opens it again, as after a restart. */
    private fun open() {
        TestServer.login("ana", "ana123")
        compose.setContent { if (shown) SettingsScreen { loggedOut++ } }
    }

    private fun reopen() {
        shown = false
        // Waiting for idle after each change makes the screen actually leave composition before it
        // comes back, so state kept inside it is lost.
        compose.waitForIdle()
        shown = true
        compose.waitForIdle()
    }

    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** A chip is selected when its text is drawn in onPrimary (on the primary fill). */
    private fun selected(text: String): Boolean {
        val layout = ArrayList<TextLayoutResult>()
        // useUnmergedTree finds the Text node itself rather than the chip's merged node; its
        // GetTextLayoutResult action fills the list with the laid-out text.
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // A chip counts as selected only when its text colour equals onPrimary.
        return layout[0].layoutInput.style.color == Color(AppColors.onPrimary.toULong())
    }

    @Test
    fun tiltFilterOpacityAndVibrationAreSavedAndShownAgainAfterARestart() {
        // Each group starts with a known choice, so the first assertion checks that the screen
        // reads the stored values.
        AppPrefs.prefs.edit().putString("movimiento", "no").putString("filtro", "auto").putInt("opacidad", 70).putBoolean("vibrar", true).apply()
        open()
        assertTrue(selected("Apagado") && selected("Automático") && selected("70%") && selected("Vibrar al tocar"))

        tap("Girar")
        tap("TV antigua")
        tap("40%")
        tap("Sin vibración")
        // Each tap saves at once: "Girar" stores "girar", "TV antigua" stores "crt", "40%" stores
        // 40 and "Sin vibración" turns vibration off.
        assertEquals("girar", AppPrefs.getMovement())
        assertEquals("crt", AppPrefs.prefs.getString("filtro", null))
        assertEquals(40, AppPrefs.getOpacity())
        assertFalse(AppPrefs.isVibrateEnabled())

        reopen()
        assertTrue(selected("Girar") && selected("TV antigua") && selected("40%") && selected("Sin vibración"))
        // The earlier choices must be off, so each group keeps one selected chip.
        assertFalse(selected("Apagado") || selected("Automático") || selected("70%") || selected("Vibrar al tocar"))
    }

    @Test
    fun theNicknameAndTheInvitationsChoiceAreSavedOnTheServerCutTo20Characters() {
        runBlocking {
            TestServer.login("ana", "ana123")
            // Sets a known nickname and turns invitations on before the screen loads them.
            GameApi.updateProfile("Ana", true)
        }
        open()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Ana").fetchSemanticsNodes().isNotEmpty() }
        // The 27-character text is kept to its first 20 characters, "Anita la del control".
        compose.onNodeWithText("Ana").performTextReplacement("Anita la del control remoto")
        compose.onNodeWithText("Anita la del control").assertExists()
        tap("No recibir invitaciones")
        tap("Guardar")
        waitFor("✓ Guardado")
        // Called with nulls here only to read the stored profile back; the test expects this call
        // to leave both saved fields as they are.
        val saved = runBlocking { GameApi.updateProfile(null, null) }
        assertEquals("Anita la del control", saved.getString("apodo"))
        assertFalse(saved.getBoolean("invitable"))

        // A change after saving makes the button offer to save again.
        compose.onNodeWithText("Anita la del control").performTextReplacement("Ana")
        compose.onNodeWithText("Guardar").assertExists()
    }

    @Test
    fun forgettingTheLinkedPhonesEmptiesTheList() {
        TestServer.login("ana", "ana123")
        val tv = AppPrefs.getTvId()
        val room = runBlocking { GameApi.controlRoom(1, tv, null) }
        // The room code from the reply goes into the control socket path; opening this socket
        // plays the part of a phone joining.
        val url = TestServer.baseUrl.replaceFirst("http", "ws") + "ws/control/" + room.getString("codigo") + "?tel=cel1&nombre=Pixel"
        val phone = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {})
        try {
            val deadline = System.currentTimeMillis() + 20_000
            // Polls every 50 ms until the server lists the link, failing after 20 s, so the screen
            // opens with one phone linked.
            while (runBlocking { GameApi.controlLinks(tv, null) }.getJSONArray("controles").length() == 0) {
                assertTrue(System.currentTimeMillis() < deadline)
                Thread.sleep(50)
            }
            open()
            waitFor("1 celular(es) vinculado(s). Se conectan solos al abrir un juego.")
            tap("Olvidar todos los celulares")
            waitFor("Ningún celular vinculado a este equipo.")
            assertEquals(0, runBlocking { GameApi.controlLinks(tv, null) }.getJSONArray("controles").length())
        } finally {
            // The socket is cancelled even when an assertion fails, so it does not outlive the
            // test.
            phone.cancel()
        }
    }

    @Test
    fun clearingStorageEmptiesTheRomCacheAndShowsItsSize() {
        val roms = File(RuntimeEnvironment.getApplication().filesDir, "roms").apply { mkdirs() }
        // setLength makes a 1,610,612,736-byte file without writing its bytes. Together with the
        // 1,048,576-byte file below, that is 1,537 × 1,048,576 bytes, and 1,537 / 1,024 shows as
        // 1.50 GB at two decimals.
        RandomAccessFile(File(roms, "1_abc.sfc"), "rw").use { it.setLength(1_610_612_736) }
        File(roms, "2_def.gba").writeBytes(ByteArray(1_048_576))
        open()
        compose.onNodeWithText("1.50 GB").assertExists()
        tap("Borrar juegos descargados")
        compose.onNodeWithText("0.0 MB").assertExists()
        // Clearing deletes every file in the roms folder, not only the size shown.
        assertEquals(0, roms.listFiles()!!.size)
    }

    @Test
    fun checkingForUpdatesReportsANewerVersionAndAFailedCheck() {
        // Reset so the wait below can only be satisfied by this check.
        UpdateManager.showUpdateDialog.value = false
        open()
        tap("Buscar actualizaciones")
        compose.waitUntil(20_000) { UpdateManager.showUpdateDialog.value }
        assertEquals("1.18.0", UpdateManager.updateInfo.value!!.name)
        waitFor("Buscar actualizaciones")
        // When a newer version is offered, the up-to-date message must not appear.
        assertTrue(compose.onAllNodesWithText("Ya tienes la versión más reciente.").fetchSemanticsNodes().isEmpty())

        // The server cannot be reached: the app's requests go through a proxy nobody listens on (an empty
        // http.nonProxyHosts lets the JDK send even 127.0.0.1 through it).
        val keys = listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts")
        // Saved so the JVM proxy settings can be put back afterwards.
        val before = keys.map { System.getProperty(it) }
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "1")
        System.setProperty("http.nonProxyHosts", "")
        // Pooled connections would reuse earlier sockets and skip the proxy, so the next request
        // has to open a new connection.
        GameApi.client.connectionPool.evictAll()
        try {
            tap("Buscar actualizaciones")
            waitFor("No se pudo buscar actualizaciones, revisa tu conexión.")
        } finally {
            // A property that was unset before is cleared rather than set, so later tests see the
            // same settings.
            keys.zip(before).forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        }
    }

    @Test
    fun theAccountShowsTheUserAndExpiryAndLoggingOutEndsTheSession() {
        TestServer.login("ana", "ana123")
        // A zero expiry shows as "Sin vencimiento"; the connection count is shown as stored.
        AppPrefs.prefs.edit().putLong("vence", 0).putInt("conexiones", 2).apply()
        open()
        compose.onNodeWithText("ana").assertExists()
        compose.onNodeWithText("Sin vencimiento").assertExists()
        compose.onNodeWithText("2").assertExists()
        AppPrefs.setExpiry(1_700_049_600)
        reopen()
        // After setExpiry and a reopen, the date appears as day/month/year.
        compose.onNodeWithText("15/11/2023").assertExists()

        val token = AppPrefs.prefs.getString("token", null)
        tap("Cerrar sesión")
        compose.waitUntil(20_000) { loggedOut == 1 }
        assertNull(AppPrefs.prefs.getString("token", null))
        // Putting the old token back shows whether logging out ended it on the server too: the
        // request must fail with 401.
        AppPrefs.prefs.edit().putString("token", token).apply()
        try {
            runBlocking { GameApi.getCurrentUser() }
            fail("the old token still works")
        } catch (e: ApiException) {
            assertEquals(401, e.statusCode)
        } finally {
            // The session is cleared whatever the result, so later tests start logged out.
            AppPrefs.clearSession()
        }
    }
}
