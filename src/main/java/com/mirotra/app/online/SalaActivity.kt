package com.mirotra.app.online

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.mirotra.app.player.PlayerActivity
import app.data.model.GameApi
import app.downloads.DispatchAction
import app.downloads.TextChangeHandler
import app.online.SubmitCodeTask
import app.online.webrtc.ActivityAction
import app.online.webrtc.CodeScreenContentHolder
import app.online.webrtc.GamepadLayoutAction
import app.online.webrtc.ReconnectTask
import app.player.support.GamepadSlotAssigner
import app.player.support.MotionSensorListener
import app.player.support.SessionListener
import app.ui.theme.AppTheme
import app.update.AppPrefs
import app.util.hasGameController
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * A friend's game, joined as a guest. Extra "codigo": the room's code (without it the code entry shows first).
 * sala_online gives the room (its WebSocket, the ICE servers, the console); the host's offer is answered
 * (RemoteMessageTask), its video shows behind the on-screen pads, and the pads, the tilt and a controller send
 * key and stick messages to the host.
 */
class SalaActivity : ComponentActivity() {
    /** The room (sala_online's reply) while in it; null before joining or once it ended. */
    @JvmField var roomConfig: JSONObject? = null
    @JvmField var console = ""
    @JvmField var peerConnection: PeerConnection? = null
    @JvmField var renderer: SurfaceViewRenderer? = null
    @JvmField var padContainer: FrameLayout? = null
    /** A controller is attached: no on-screen pads. */
    @JvmField var gamepadHidden = false
    /** The d-pad key the tilt holds: -1, 0 or 1. */
    @JvmField var stickDirection = 0
    @JvmField var reconnectAttempts = 0
    /** This guest's player number (the room's hola). */
    @JvmField val playerNumber: MutableState<Int> = mutableStateOf(0)
    /** The host's video, shown by the renderer once both exist. */
    @JvmField val remoteVideo: MutableState<VideoTrack?> = mutableStateOf(null)
    private val status = mutableStateOf("")
    private val code = N.j0_2("")
    private val inRoom = mutableStateOf(false)
    private var socket: WebSocket? = null
    private var motion: MotionSensorListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gamepadHidden = hasGameController()
        code.value = intent.getStringExtra("codigo").orEmpty()
        @Suppress("UNCHECKED_CAST")
        motion = MotionSensorListener(this, ActivityAction(0, this) as () -> Int, GamepadLayoutAction(0, this) as (Float) -> Unit,
            ActivityAction(1, this) as () -> Unit).apply { mode = AppPrefs.getMovement() }
        setContent { AppTheme { Screen() } }
        if (code.value.isNotBlank()) lifecycleScope.launch(block = SubmitCodeTask(code.value, this, null))
    }

    override fun onResume() {
        super.onResume()
        if (inRoom.value) motion?.start()
    }

    override fun onPause() {
        super.onPause()
        motion?.stop()
    }

    override fun onDestroy() {
        roomConfig = null
        socket?.close(1000, null)
        peerConnection?.dispose()
        renderer?.release()
        super.onDestroy()
    }

    /** The room was found: its console and the WebSocket. */
    fun enter(room: JSONObject) {
        roomConfig = room
        console = room.optString("consola")
        inRoom.value = true
        motion?.start()
        reconnect()
    }

    /** (Re)opens the room's WebSocket. */
    fun reconnect() {
        val room = roomConfig ?: return
        socket?.cancel()
        showStatus("Conectando…")
        socket = GameApi.client.newWebSocket(Request.Builder().url(room.optString("url")).build(), SessionListener(this, 2))
    }

    fun send(message: JSONObject) {
        socket?.send(message.toString())
    }

    fun sendMessage(message: JSONObject) = send(message)

    /** A pad or controller button as a key message, by the name the host reads ("A", "UP", "L" for L1...), else its key code. */
    fun sendButton(id: Int, pressed: Boolean) {
        val key: Any = PlayerActivity.REMOTE_KEYS.entries.firstOrNull { it.value == id }?.key ?: id
        send(JSONObject().put("t", "k").put("k", key).put("v", if (pressed) 1 else 0))
    }

    fun showStatus(text: String) {
        status.value = text
    }

    fun setStatus(text: String) = showStatus(text)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val button = GamepadSlotAssigner.keycodeToButton(event.keyCode)
        if (!inRoom.value || button == null || event.keyCode == KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
        if (event.repeatCount == 0) sendButton(button, event.action == KeyEvent.ACTION_DOWN)
        return true
    }

    /** The code entry until the room is found, then the host's video with the pads and the overlay. */
    @Composable
    fun Screen() {
        if (!inRoom.value) {
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Unirse a una partida", style = MaterialTheme.typography.headlineSmall)
                @Suppress("UNCHECKED_CAST")
                OutlinedTextField(
                    value = code.value,
                    onValueChange = TextChangeHandler(code, 3) as (String) -> Unit,
                    label = CodeScreenContentHolder.content as @Composable () -> Unit,
                    singleLine = true
                )
                @Suppress("UNCHECKED_CAST")
                Button(onClick = DispatchAction(this@SalaActivity, 10, code) as () -> Unit) {
                    Text("Entrar")
                }
                if (status.value.isNotEmpty()) Text(status.value)
            }
            return
        }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            @Suppress("UNCHECKED_CAST")
            AndroidView(factory = GamepadLayoutAction(1, this@SalaActivity) as (Context) -> View, modifier = Modifier.fillMaxSize(),
                update = { renderer?.let { remoteVideo.value?.addSink(it) } })
            Overlay()
        }
    }

    /** The player number, the status and the way out, over the video. */
    @Composable
    fun Overlay() {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (playerNumber.value > 0) Text("Jugador ${playerNumber.value}", color = Color.White)
            Text(status.value, color = Color.White, modifier = Modifier.weight(1f).padding(horizontal = 12.dp))
            TextButton(onClick = { ActivityAction(2, this@SalaActivity).invoke() }) { Text("Salir") }
        }
    }

    companion object {
        @JvmField val INIT_MARKER = 0

        /** The WebSocket failed or closed unexpectedly: "Reconectando…" and a new try after 3 s, up to 5 tries. */
        @JvmStatic
        fun onConnectionFailed(activity: SalaActivity) {
            if (activity.roomConfig == null || activity.isFinishing) return
            if (++activity.reconnectAttempts > 5) {
                activity.runOnUiThread { activity.showStatus("No se pudo conectar con la partida") }
                return
            }
            activity.runOnUiThread(ReconnectTask(0, activity))
            activity.window.decorView.postDelayed(ReconnectTask(1, activity), 3000L)
        }
    }
}
