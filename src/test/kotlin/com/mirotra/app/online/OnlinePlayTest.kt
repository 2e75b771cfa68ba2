/*
 * Drives online play on Robolectric: a PlayerActivity opened with the online extra hosts a room on
 * the test server, and a SalaActivity joins it by the room's code over a WebRTC peer connection.
 * Every activity a test builds is added to controllers. This lets end dispose the player's overlay
 * composition, tear the activities down in reverse order, idle the main looper and log out. The
 * tests check that guest input reaches the host's second port and that the host shows join and
 * leave notices. They also check invitations sent from the room panel and the answer to a code
 * with no room.
 */
package com.mirotra.app.online

import app.waitFor as waitOnLooper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.DrainMainLooper
import app.TestServer
import app.online.webrtc.RemoteMessageTask
import app.data.model.GameApi
import app.player.support.ReadyStatus
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import org.webrtc.PeerConnection
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.time.Duration

/** Online play against the server stand-in: a player hosts its game, a SalaActivity joins it with the room's code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class OnlinePlayTest {
    /**
     * The rule starts no activity, because Robolectric controllers build them; DrainMainLooper
     * wraps it in the chain below, so that rule runs outside the compose rule.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DrainMainLooper()).around(compose)

    private val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * Lets Compose go idle between checks, so recomposed state is visible to the predicate; the
     * default limit is 30 seconds.
     */
    private fun waitFor(what: String, timeoutMs: Long = 30_000, check: () -> Boolean) =
        waitOnLooper(what, timeoutMs, { compose.waitForIdle() }, check)

    @After
    fun end() {
        // Reversed, so the guest, built after the host, goes down first; an activity the test
        // already destroyed is skipped.
        controllers.reversed().forEach {
            (it.get() as? PlayerActivity)?.let { p -> (p.overlay as ComposeView).disposeComposition() }
            if (!(it.get() as android.app.Activity).isDestroyed) it.pause().stop().destroy()
        }
        // Gives the main looper 200 ms to run what the teardown posted before the session is
        // logged out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        runBlocking { GameApi.logout() }
    }

    /** A player opened with the online extra: its room opens on the stand-in; the sound's permission is refused. */
    private fun host(): PlayerActivity {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        val host = Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java)
            .putExtra("juego", 1).putExtra("online", true)).also { controllers += it }.setup().get()
        // Both conditions are needed: the game must be in ReadyStatus and the room code non-empty
        // before a guest can join with it.
        waitFor("the room's code") { host.uiState.getStatus() == ReadyStatus && host.ui.onlineRoomCode.value.isNotEmpty() }
        waitFor("the sound's permission request") { shadowOf(host).lastRequestedPermission != null }
        // The pending permission request is answered by hand with DENIED, so the room runs without
        // audio and the host shows the toast checked below.
        val asked = shadowOf(host).lastRequestedPermission
        @Suppress("DEPRECATION")
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Sin permiso de audio: tus amigos verán el juego sin sonido", ShadowToast.getTextOfLatestToast())
        return host
    }

    @Test
    fun aGuestJoinsWithTheCodeSeesTheGameAndLeaves() {
        TestServer.login("ana", "ana123")
        val host = host()

        val guestController = Robolectric.buildActivity(SalaActivity::class.java, Intent(app, SalaActivity::class.java)
            .putExtra("codigo", host.ui.onlineRoomCode.value)).also { controllers += it }.setup()
        val guest = guestController.get()
        // The guest has joined once its peer connection reports CONNECTED; it is then given player
        // number 2.
        waitFor("the peers to connect") { guest.peerConnection?.connectionState() == PeerConnection.PeerConnectionState.CONNECTED }
        assertEquals(2, guest.playerNumber.value)
        waitFor("the game's frames on the guest") { guest.renderer?.lastFrame() != null }
        waitFor("the host's notice") { ShadowToast.getTextOfLatestToast() == "Ana entró como jugador 2" }
        // A true result shows the guest consumed the key instead of passing it on.
        assertTrue(guest.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A)))
        // A controller's A is the core's B, as on the host (GamepadSlotAssigner).
        waitFor("the guest's button on the host's second port") { KeyEvent.KEYCODE_BUTTON_B in host.retroView!!.pressedKeys(1) }
        assertTrue(guest.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)))
        // The d-pad keeps its own key code on the way to port 1.
        waitFor("the guest's d-pad on the host's second port") { KeyEvent.KEYCODE_DPAD_UP in host.retroView!!.pressedKeys(1) }

        // An offer whose ICE servers can't be read leaves no disposed connection for the candidates that follow.
        guest.roomConfig = JSONObject().put("ice", JSONArray().put("stun:stun.example.org"))
        // The offer's SDP is minimal, and the task is run directly on the test thread; runCatching
        // absorbs whatever it throws, since only the state it leaves behind is asserted.
        val offer = JSONObject().put("t", "sdp").put("sdp", JSONObject().put("type", "offer").put("sdp", "v=0"))
        runCatching { RemoteMessageTask(guest, offer.toString(), 1).run() }
        assertNull(guest.peerConnection)

        // Destroying the guest is what makes the host show the leaving notice and empty its
        // peerConnections.
        guestController.pause().stop().destroy()
        waitFor("the host's notice") { ShadowToast.getTextOfLatestToast() == "Ana salió de la partida" }
        assertTrue(host.peerConnections.isEmpty())
    }

    @Test
    fun theHostInvitesAConnectedFriendFromThePanel() {
        // A second account logs in with a raw POST and keeps its token, so its invitations can be
        // read after the session switches to the hosting account.
        val beto = JSONObject(TestServer.post("api.php?a=login", "username" to "beto", "password" to "beto123")).getString("token")
        TestServer.login("ana", "ana123")
        val room = host().ui.onlineRoomCode.value
        compose.onNodeWithText(room).assertExists()
        compose.onNodeWithText("Invitar jugadores").performClick()
        // The friend appears in the panel only after the server answers, hence the wait before
        // pressing the invite button.
        waitFor("the connected friend") { compose.onAllNodesWithText("Beto").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Invitar").performClick()
        waitFor("the invitation sent") { compose.onAllNodesWithText("Invitado").fetchSemanticsNodes().isNotEmpty() }
        val request = Request.Builder().url(TestServer.baseUrl + "api.php?a=invitaciones").header("Authorization", "Bearer $beto").build()
        // Reads the second account's invitations with its Bearer token and takes the first one; it
        // must carry the host's display name and the room code shown on screen.
        val invitation = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONArray("invitaciones").getJSONObject(0)
        assertEquals("Ana" to room, invitation.getString("de") to invitation.getString("sala"))
    }

    @Test
    fun aCodeWithNoRoomSaysSo() {
        TestServer.login("beto", "beto123")
        Robolectric.buildActivity(SalaActivity::class.java, Intent(app, SalaActivity::class.java)).also { controllers += it }.setup()
        // Lower-case input is found upper case on screen, so the field converts the code as it is
        // typed.
        compose.onNodeWithText("Código").performTextInput("zzz999")
        compose.onNodeWithText("ZZZ999").assertExists()
        compose.onNodeWithText("Entrar").performClick()
        waitFor("the server's answer") { compose.onAllNodesWithText("No hay ninguna partida con ese código").fetchSemanticsNodes().isNotEmpty() }
    }
}
