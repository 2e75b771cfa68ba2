/*
 * Tests using the phone as a controller for PlayerActivity, with an OkHttp WebSocket acting as the
 * phone. openPhoneControl starts game 1, opens the pause menu, picks the item and waits until the
 * dialog shows the room URL both as a QR code and as text. One test connects straight to the
 * player's local server, with a j query choosing the port. The other connects through the test
 * server's relay with the room code. It then ends the game's rooms, after which the player drops
 * its room session and says so.
 */
package com.mirotra.app.player

import app.DrainMainLooper
import app.waitFor
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.TestServer
import app.data.model.GameApi
import app.player.support.ReadyStatus
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** "Usar el celular como control": a phone (an OkHttp WebSocket) on the local server or through the relay. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class PhoneControllerTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(compose)

    private val app = RuntimeEnvironment.getApplication()
    private val client = OkHttpClient()
    /**
     * Set only by openPhoneControl, so end relies on every test having called it.
     */
    private lateinit var controller: ActivityController<PlayerActivity>

    /** Plays game 1 and opens the dialog from the pause menu, until it shows the room's QR code and address. */
    private fun openPhoneControl(): PlayerActivity {
        TestServer.login("ana", "ana123")
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        controller = Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java).putExtra("juego", 1)).setup()
        val player = controller.get()
        waitFor("the game to run") { player.uiState.getStatus() == ReadyStatus }
        // The back press opens the pause menu, where the phone control item is.
        player.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("Usar el celular como control").performScrollTo().performClick()
        waitFor("the room") { player.uiState.remoteUrl.value.isNotEmpty() }
        val url = player.uiState.remoteUrl.value
        compose.onNodeWithContentDescription(url).assertExists()
        compose.onNodeWithText(url.removePrefix("http://")).assertExists()
        compose.onNodeWithText("Esperando que se conecte un celular…").assertExists()
        return player
    }

    /**
     * The listener ignores everything the server sends; the tests only send messages and close.
     */
    private fun phone(url: String): WebSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {})

    @After
    fun end() {
        (controller.get().overlay as ComposeView).disposeComposition()
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        runBlocking { GameApi.logout() }
    }

    @Test
    fun aPhoneOnTheLocalNetworkGetsThePageAndPlaysOnItsPort() {
        val player = openPhoneControl()
        val page = player.uiState.localAddress.value
        // The page served at the local address must contain the socket path with its j query.
        assertTrue(client.newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }.contains("/ws?j="))
        val phone = phone(page.substringBefore("/c?").replace("http://", "ws://") + "/ws?j=2")
        waitFor("the phone's count") { player.uiState.connectedControllers() == 1 }
        compose.onNodeWithText("1 celular(es) conectado(s)").assertExists()
        // v 1 presses the key; a phone's A arrives as BUTTON_A, with no A-to-B swap as for a
        // gamepad.
        phone.send("""{"t":"k","k":"A","v":1}""")
        waitFor("A on player 2's port") { KeyEvent.KEYCODE_BUTTON_A in player.retroView!!.pressedKeys(1) }
        // An x of -1 on the left stick reads back as -1 in motion(1, 1)[0].
        phone.send("""{"t":"s","s":"l","x":-1,"y":0}""")
        waitFor("the left stick") { player.retroView!!.motion(1, 1)[0] == -1f }
        // Closing with the normal code 1000 must bring the controller count back to zero.
        phone.close(1000, null)
        waitFor("the count to drop") { player.uiState.connectedControllers() == 0 }
    }

    @Test
    fun aPhoneThroughTheRelayPlaysAndTheRoomsEndShows() {
        val player = openPhoneControl()
        val code = player.uiState.roomCode.value
        val phone = phone(TestServer.baseUrl.replace("http://", "ws://") + "ws/control/$code?tel=t1&nombre=Celular")
        waitFor("the phone's count") { player.uiState.connectedControllers() == 1 }
        phone.send("""{"t":"k","k":"UP","v":1}""")
        waitFor("UP on player 1's port") { KeyEvent.KEYCODE_DPAD_UP in player.retroView!!.pressedKeys(0) }
        phone.close(1000, null)
        waitFor("the count to drop") { player.uiState.connectedControllers() == 0 }
        runBlocking { GameApi.leaveGame(1) } // ends the game's rooms: the relay closes with 4004
        waitFor("the room's end") { player.roomSession == null }
        compose.onNodeWithText("La sala venció, ábrela de nuevo").assertExists()
    }
}
