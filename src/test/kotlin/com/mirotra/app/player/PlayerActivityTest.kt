/*
 * Exercises PlayerActivity on a landscape configuration against the test server. Areas covered:
 * downloads and running, keys and on-screen pads, the pause menu, server and local save slots,
 * rewind, quick save combos, disc swap, autosave, session end and emulator errors. play builds the
 * activity through start, which records its controller in players, and waits for ReadyStatus. end
 * disposes each overlay composition, destroys what is still alive, idles the main looper and logs
 * out. Progress is measured with the emulator's frameCount, so a count that falls below an earlier
 * one shows that a reset, rewind or load took effect.
 */
package com.mirotra.app.player

import app.DrainMainLooper
import app.waitFor
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.TestServer
import app.data.model.ApiException
import app.data.model.GameApi
import app.player.support.ErrorStatus
import app.player.support.ReadyStatus
import app.update.AppPrefs
import app.update.GameDownloader
import app.update.RetroCallback
import com.pelreno.radialgamepad.library.RadialGamePad
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The player on a landscape screen, as a phone or a TV shows it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class PlayerActivityTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(compose)

    private val app = RuntimeEnvironment.getApplication()
    private val players = ArrayList<ActivityController<PlayerActivity>>()

    private fun play(gameId: Int, vararg extras: Pair<String, Any>): PlayerActivity {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        val intent = Intent(app, PlayerActivity::class.java).putExtra("juego", gameId)
        // Each extra goes through its typed putExtra overload; only Long, Boolean and Int values
        // are handled.
        for ((k, v) in extras) when (v) { is Long -> intent.putExtra(k, v); is Boolean -> intent.putExtra(k, v); is Int -> intent.putExtra(k, v) }
        val player = start(intent)
        waitFor("the game to run") { player.uiState.getStatus() == ReadyStatus }
        return player
    }

    /**
     * Does not wait for any status; a test expecting an error state uses it directly.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(PlayerActivity::class.java, intent).also { players += it }.setup().get()

    private fun frames(player: PlayerActivity) = player.retroView!!.frameCount

    /**
     * A single event whose down time and event time are both now, dispatched straight to the view;
     * x and y are in the view's own coordinates.
     */
    private fun touch(view: android.view.View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun click(text: String) {
        // Scrolls first, because the item may lie below the visible part of the menu.
        compose.onNodeWithText(text).performScrollTo().performClick()
    }


    /**
     * A normal answer to ping means the server still holds the game session; an ApiException is
     * read as the session being gone, and other exceptions propagate.
     */
    private fun sessionAlive(gameId: Int) = try {
        runBlocking { GameApi.sendRequest("ping", mapOf("juego" to gameId)) }
        true
    } catch (e: ApiException) {
        false
    }

    /** Closes the players (their compositions end with them) and the session. */
    @After
    fun end() {
        players.forEach {
            (it.get().overlay as ComposeView).disposeComposition()
            if (!it.get().isDestroyed) it.destroy()
        }
        // Compose's main dispatcher outlives the test: let it run what the closing posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        runBlocking { GameApi.logout() }
    }

    @Test
    fun theGameDownloadsRunsAndTakesKeysAndPadTouches() {
        TestServer.login("ana", "ana123")
        val player = play(1)
        val first = frames(player)
        // More than 10 frames past the first count shows the emulator loop is running.
        waitFor("frames") { frames(player) > first + 10 }

        // The controller's A reaches the core as BUTTON_B on port 0; releasing it must leave no
        // key pressed.
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        assertTrue(KeyEvent.KEYCODE_BUTTON_B in player.retroView!!.pressedKeys(0))
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A))
        assertTrue(player.retroView!!.pressedKeys(0).isEmpty())

        // Child 0 of capaPads is the left pad and child 1 the right.
        val pads = player.capaPads as LinearLayout
        val right = pads.getChildAt(1) as RadialGamePad
        // side is the pad's shorter edge, so touching side/2 in from the bottom-right corner hits
        // the centre of the square area in that corner.
        val side = minOf(right.width, right.height).toFloat()
        touch(right, MotionEvent.ACTION_DOWN, right.width - side / 2, right.height - side / 2)
        waitFor("a pad button") { player.retroView!!.pressedKeys(0).isNotEmpty() }
        touch(right, MotionEvent.ACTION_UP, right.width - side / 2, right.height - side / 2)
        waitFor("the pad button's release") { player.retroView!!.pressedKeys(0).isEmpty() }
        val left = pads.getChildAt(0) as RadialGamePad
        // On the left pad, a touch side/5 right of that square's centre pushes the cross right,
        // which reads as 1 in motion(0)[0].
        touch(left, MotionEvent.ACTION_DOWN, side / 2 + side / 5, left.height - side / 2)
        waitFor("the cross") { player.retroView!!.motion(0)[0] == 1f }
    }

    @Test
    fun thePauseMenuItemsDoWhatTheySay() {
        TestServer.login("ana", "ana123")
        // These are the starting values that the menu items change: after the transparency item
        // the pads' alpha is 0.85, and after the movement item the setting is girar.
        AppPrefs.setOpacity(70)
        AppPrefs.prefs.edit().putString("movimiento", "no").apply()
        val player = play(1)
        waitFor("frames") { frames(player) > 60 }
        player.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("PAUSA").assertExists()
        click("Continuar")
        // Both the UI state and the activity's own paused flag must be clear after Continuar.
        assertTrue(!player.uiState.isPaused() && !player.paused)

        player.onBackPressedDispatcher.onBackPressed()
        click("\u23e9 Avance r\u00e1pido")
        assertEquals(2, player.retroView!!.frameSpeed)
        player.onBackPressedDispatcher.onBackPressed()
        click("Transparencia de los botones")
        assertEquals(0.85f, player.capaPads.alpha)
        // No back press before this item: the transparency item leaves the menu open, so both
        // items are reached from the same menu.
        click("Controles con movimiento")
        assertEquals("girar", AppPrefs.getMovement())
        click("Usar el celular como control")
        compose.onNodeWithText("Tu celular es el control").assertExists()
        // The room's answer, with no phone linked, shows the pairing dialog again: close it after that.
        waitFor("the room") { !player.sessionLoading }
        compose.onNodeWithText("Cerrar").performClick()
        assertTrue(!player.uiState.hasOverlay() && !player.paused)

        val before = frames(player)
        player.onBackPressedDispatcher.onBackPressed()
        click("Reiniciar juego")
        // A reset starts the frame count again, so a count below the one taken before proves it,
        // and the game must also be unpaused.
        waitFor("the reset") { frames(player) < before && !player.paused }
    }

    @Test
    fun theGamePausesInTheBackgroundAndLeavingCallsSalir() {
        TestServer.login("ana", "ana123")
        val player = play(5)
        waitFor("frames") { frames(player) > 60 }
        // Pausing the activity must produce an autosave, seen as a slot 0 save on the server.
        players.last().pause()
        waitFor("the autosave") { runBlocking { GameApi.getSavedGames(5) }.any { it.slot == 0 } }
        players.last().resume()
        val stopped = frames(player)
        // One second of looper time with no new frames shows the game stays paused after resume,
        // with the pause state set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(stopped, frames(player))
        assertTrue(player.uiState.isPaused())
        click("Salir del juego")
        waitFor("the player to close") { player.isFinishing }
        // After leaving, ping throws ApiException, so the server session was ended.
        assertTrue(!sessionAlive(5))
    }

    @Test
    fun anEmulatorErrorShowsTheErrorScreenAndIsReported() {
        TestServer.login("ana", "ana123")
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        // Downloads game 2 and empties its ROM file, then starts it with the offline extra so the
        // emulator is handed an empty file.
        runBlocking { GameDownloader.downloadGame(app, 2, RetroCallback(2, 0)) }
        val info = GameDownloader.readGameInfo(GameDownloader.getDownloadDir(app, 2))!!
        GameDownloader.getRomFile(app, info.start).writeBytes(ByteArray(0))
        val intent = Intent(app, PlayerActivity::class.java).putExtra("juego", 2).putExtra("offline", true)
        val player = start(intent)
        waitFor("the error screen") { player.uiState.getStatus() is ErrorStatus }
        compose.onNodeWithText("El archivo del juego no se pudo abrir. Puede estar dañado o no ser compatible.").assertExists()
        // The failure is also reported to the server; stub/reportes is polled until one message
        // contains código 1.
        waitFor("the report") {
            val reports = JSONObject(TestServer.post("stub/reportes")).getJSONArray("reportes")
            (0 until reports.length()).any { reports.getJSONObject(it).optString("mensaje").contains("código 1") }
        }
        compose.onNodeWithText("Volver").performClick()
        waitFor("the player to close") { player.isFinishing }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun aSlotSaveReachesTheServerAndLoadsBack() {
        TestServer.login("ana", "ana123")
        val player = play(3)
        waitFor("frames") { frames(player) > 100 }
        player.onBackPressedDispatcher.onBackPressed()
        // Taken while the menu is open, so it marks the point that goes into slot 2.
        val saved = frames(player)
        click("Guardar partida")
        click("Ranura 2")
        waitFor("the save") { toast() == "Partida guardada en la ranura 2" }
        assertTrue(!player.uiState.isBusy() && !player.uiState.isPaused())
        val saves = runBlocking { GameApi.getSavedGames(3) }
        // Filtering to slot 2 keeps the account's other saves out of the check.
        assertEquals(listOf(2), saves.map { it.slot }.filter { it == 2 })
        waitFor("more frames") { frames(player) > saved + 100 }
        player.onBackPressedDispatcher.onBackPressed()
        click("Cargar partida")
        click("Ranura 2")
        waitFor("the load") { toast() == "Partida cargada" }
        // The count had passed saved + 100 before the load, so below saved + 50 shows it went back
        // to near the saved point.
        assertTrue(frames(player) < saved + 50)

        // A second player started with the save's id in the cargar extra must load it at start,
        // shown by the toast and a frame count of at least saved.
        val again = play(3, "cargar" to saves.first { it.slot == 2 }.id)
        waitFor("the load of the cargar extra") { frames(again) >= saved }
        assertEquals("Partida cargada", toast())
    }

    @Test
    fun rewindGoesBackAndQuickSaveAndLoadRoundTrip() {
        TestServer.login("ana", "ana123")
        val player = play(4)
        // At least 8 snapshots in the rewind buffer give the rewind something to go back to.
        waitFor("snapshots") { player.rewindBuffer.size >= 8 }
        val now = frames(player)
        player.onBackPressedDispatcher.onBackPressed()
        click("\u23ea Rebobinar unos segundos")
        waitFor("the rewind") { toast() == "\u23ea Regresaste unos segundos" }
        assertTrue(frames(player) < now)

        // SELECT is held while another button is pressed and released; L2 gives the quick save and
        // R2 the quick load.
        fun combo(button: Int) {
            player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT))
            player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, button))
            player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, button))
            player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_SELECT))
        }
        combo(KeyEvent.KEYCODE_BUTTON_L2)
        waitFor("the quick save") { toast() == "Guardado r\u00e1pido" }
        val saved = frames(player)
        waitFor("more frames") { frames(player) > saved + 200 }
        combo(KeyEvent.KEYCODE_BUTTON_R2)
        waitFor("the quick load") { toast() == "Cargado" }
        assertTrue(frames(player) < saved + 50)
        // The quick save is stored in slot 0 on the server.
        assertTrue(runBlocking { GameApi.getSavedGames(4) }.any { it.slot == 0 })

        // With the session logged out, the next quick save must fail and show the connection
        // message.
        runBlocking { GameApi.logout() }
        combo(KeyEvent.KEYCODE_BUTTON_L2)
        waitFor("the failed quick save") { toast() == "No se pudo guardar, revisa tu conexi\u00f3n" }
    }

    @Test
    fun aDiscSwapReachesTheEmulator() {
        TestServer.login("ana", "ana123")
        val player = play(14)
        player.onBackPressedDispatcher.onBackPressed()
        click("Cambiar disco")
        click("Disco 2")
        waitFor("the disc") { toast() == "Disco 2 puesto" }
        // Disco 2 sets currentDisk to 1, so disk indices start at zero, and the game resumes
        // afterwards.
        assertEquals(1, player.retroView!!.currentDisk)
        assertTrue(!player.paused)
    }

    @Test
    fun theGameAutosavesAndARefusedPingEndsTheSession() {
        TestServer.login("beto", "beto123")
        val player = play(3)
        // Advancing the looper by 121 seconds brings the timed autosave due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        waitFor("the autosave") { runBlocking { GameApi.getSavedGames(3) }.any { it.slot == 0 } }
        runBlocking { GameApi.leaveGame(3) }
        // Leaving the game ends its server session; 31 more seconds bring the next ping, whose
        // refusal must show the session-end screen with the game paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        waitFor("the end of the session") { player.uiState.getStatus() is ErrorStatus }
        compose.onNodeWithText("Tu sesión de juego terminó").assertExists()
        assertTrue(player.sessionEnded && player.paused)
    }

    @Test
    fun aDownloadedGamePlaysOfflineAndKeepsItsSavesHere() {
        TestServer.login("ana", "ana123")
        // Game 7 is downloaded first so that it can start with the offline extra.
        runBlocking { GameDownloader.downloadGame(app, 7, RetroCallback(7, 0)) }
        val player = play(7, "offline" to true)
        waitFor("frames") { frames(player) > 60 }
        player.onBackPressedDispatcher.onBackPressed()
        click("Guardar partida")
        click("Ranura 1")
        waitFor("the save") { toast() == "Partida guardada en la ranura 1" }
        assertTrue(GameDownloader.listSaveStates(app, 7).any { it.slot == 1 })
        // A second offline player with a cargar of -2 must load a save made here, shown by the
        // toast.
        val again = play(7, "offline" to true, "cargar" to -2L)
        waitFor("the load") { toast() == "Partida cargada" }
        assertTrue(frames(again) >= 60)
    }
}
