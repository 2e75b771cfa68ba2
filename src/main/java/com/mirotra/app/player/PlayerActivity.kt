package com.mirotra.app.player

import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.input.InputManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.data.model.ApiException
import app.data.model.FetchSavedGameJob
import app.data.model.GameApi
import app.data.model.LaunchInfo
import app.data.model.SavedState
import app.player.support.ControllerHotplugListener
import app.player.support.CoreLibraryResolver
import app.player.support.DiscProgressListener
import app.player.support.ErrorStatus
import app.player.support.GLErrorCollector
import app.player.support.GameLoadJob
import app.player.support.GamePadEventCollectJob
import app.player.support.GamepadSlotAssigner
import app.player.support.MotionSensorListener
import app.player.support.PlayerActionHandler
import app.player.support.PlayerComposeLambda
import app.player.support.PlayerHost
import app.player.support.PlayerLaunchCoroutine
import app.player.support.PlayerLifecycleRunnable
import app.player.support.PlayerMessageRunnable
import app.player.support.PlayerSetupJob
import app.player.support.PlayerUiState
import app.player.support.QuickSaveTask
import app.player.support.RadialGamePadPresets
import app.player.support.ReadyStatus
import app.player.support.RetroViewCallback
import app.player.support.RetroViewStateAction
import app.player.support.RomFileCache
import app.player.support.SaveStateLoadJob
import app.player.support.createSessionCoroutine
import app.player.support.activityStartCoroutine
import app.player.support.startBroadcastCoroutine
import app.player.support.FrameCaptureTask
import app.player.support.PeerListener
import app.player.support.SdpSentHandler
import app.player.support.SessionListener
import app.online.webrtc.PeerConnectionHolder
import app.rtc.SdpObserverAdapter
import okhttp3.Request
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.JavaI420Buffer
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoFrame
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import java.nio.ByteBuffer
import android.Manifest
import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.projection.MediaProjection
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.online.webrtc.ScreenCaptureState
import app.player.support.PermissionResultCallback
import com.mirotra.app.online.ProyeccionService
import app.player.support.exitCoroutine
import app.player.support.rewindNotifyCoroutine
import app.update.AppPrefs
import app.update.GameDownloader
import app.util.hasGameController
import com.mirotra.app.App
import com.pelreno.libretrodroid.GLRetroView
import com.pelreno.libretrodroid.GLRetroViewData
import com.pelreno.radialgamepad.library.RadialGamePad
import com.pelreno.radialgamepad.library.config.RadialGamePadConfig
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.WebSocket
import org.json.JSONException
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The player. Extras: juego (the game's id), variante (its variant, 0 for the original), cargar (a saved game to
 * load once the game runs: > 0 a save on the server, < 0 the local slot -(cargar + 1)), online (open online play
 * once the game runs) and offline (play the copy GameDownloader downloaded; saves stay on this device).
 * On screen: the emulator view, the two on-screen pads over it (capaPads) and the overlay (PlayerComposeLambda: the
 * loading and error screens, the pause menu and its panels), which shows while the game is not simply running.
 */
class PlayerActivity : ComponentActivity(), PlayerHost {
    /** The state of the screens, under the names its callers give it. */
    @JvmField val uiState = PlayerUiState()
    @JvmField val playerState = uiState
    @JvmField val viewModel = uiState
    @JvmField val ui = uiState
    @JvmField val screenState = uiState

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var retroView: GLRetroView? = null
    /** What iniciar (or the downloaded copy) gave: the files, the console and the timers. */
    @JvmField var game: LaunchInfo? = null
    val home: LaunchInfo? get() = game
    @JvmField var gameId = 0
    val gameKey: Int get() = gameId
    @JvmField var offline = false
    /** A TV, or a device without a touch screen: no on-screen pads and no tilt. */
    @JvmField var esUltra = false
    /** The first frame has been handled (PlayerSetupJob). */
    @JvmField var partidaBaseLista = false
    /** The game is stopped: the pause menu or a panel is open, an error shows, or the player is in the background. */
    @JvmField var paused = false
    @JvmField var inputLocked = false
    /** The player is leaving: late emulator errors are dropped. */
    @JvmField var closing = false
    /** The server ended the session (a refused ping). */
    @JvmField var sessionEnded = false
    /** No salir is needed when leaving (offline there is no session). */
    @JvmField var leftGame = false
    @JvmField var pingDisabled = false
    val menuVisible: Boolean get() = uiState.isPaused()
    @JvmField var menuOpenedByEvent = false
    /** The keep-alive and autosave loops (PlayerLaunchCoroutine). */
    @JvmField var sessionJob: Job? = null
    /** Rewind snapshots, oldest first (RewindBufferLoop). */
    @JvmField val rewindBuffer = ArrayDeque<ByteArray>()
    @JvmField var quickSaveState: ByteArray? = null
    @JvmField var lastSramHash = 0
    /** The d-pad direction the tilt holds: -1, 0 or 1. */
    @JvmField var horizontalDirection = 0
    @JvmField internal var motionSensor: MotionSensorListener? = null
    internal var sl: MotionSensorListener?
        get() = motionSensor
        set(value) { motionSensor = value }
    lateinit var capaPads: View
    lateinit var overlay: View
    /** The room to open when leaving: an invitation accepted while playing. */
    @JvmField var pendingRoomCode: String? = null

    // Online play and the phone as a controller fill these in; the player's runnables read them.
    @JvmField var localPhoneCount = 0
    @JvmField var relayPhoneCount = 0
    @JvmField var creatingRoom = false
    @JvmField var roomId = ""
    @JvmField var roomSession: WebSocket? = null
    @JvmField var currentSignaling: Any? = null
    /** The phone as a controller: the local server (SignalServer), the relay address of control_sala, a room being asked for. */
    @JvmField var signalServer: NanoHTTPD? = null
    @JvmField var socketUrl: String? = null
    @JvmField var sessionLoading = false

    // Online play as host: the room (sala_online), its signalling WebSocket, a peer connection per guest, the
    // game's frames and sound sent to them.
    @JvmField var broadcastConfig: JSONObject? = null
    @JvmField var signaling: y3.f_2? = null
    @JvmField val peerConnections = HashMap<Int, PeerConnection>()
    @JvmField val playerNames = HashMap<Int, String>()
    @JvmField val viewers: Collection<PeerConnection> = peerConnections.values
    /** The VideoSource the frames go to while broadcasting (FrameCaptureTask stops when null). */
    @JvmField var captureTarget: Any? = null
    @JvmField var audioTrack: AudioTrack? = null
    private var videoTrack: VideoTrack? = null
    @Suppress("UNCHECKED_CAST")
    private val audioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this, 0) as ActivityResultCallback<Boolean>)
    @Suppress("UNCHECKED_CAST")
    private val soundConsent = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    private lateinit var root: FrameLayout
    private val hotplug = ControllerHotplugListener(this)
    private var selectHeld = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameId = intent.getIntExtra("juego", 0)
        offline = intent.getBooleanExtra("offline", false)
        pingDisabled = offline
        leftGame = offline
        esUltra = isTvOrWithoutTouch()
        uiState.buttonOpacity.value = AppPrefs.getOpacity()
        uiState.motionMode.value = AppPrefs.getMovement()
        uiState.touchControlsEnabled.value = !esUltra && !hasGameController()

        root = FrameLayout(this)
        capaPads = LinearLayout(this).apply { alpha = AppPrefs.getOpacity() / 100f }
        overlay = ComposeView(this).apply {
            setContent { PlayerComposeLambda(this@PlayerActivity, 2).invoke(N.p_2(currentComposer), 0) }
        }
        root.addView(capaPads, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        root.addView(overlay, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        setContentView(root)

        @Suppress("UNCHECKED_CAST")
        onBackPressedDispatcher.addCallback(this, onBackPressed = PlayerActionHandler(this, 3) as OnBackPressedCallback.() -> Unit)
        (getSystemService(INPUT_SERVICE) as InputManager).registerInputDeviceListener(hotplug, handler)
        lifecycleScope.launch { activityStartCoroutine() }
        lifecycleScope.launch { startGame() }
    }

    /** The same test as the app's start: a TV, leanback, Fire TV, or no touch screen. */
    private fun isTvOrWithoutTouch(): Boolean {
        val mode = (getSystemService(UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ?: -1
        return mode == Configuration.UI_MODE_TYPE_TELEVISION ||
            packageManager.hasSystemFeature("android.software.leanback") ||
            packageManager.hasSystemFeature("amazon.hardware.fire_tv") ||
            !packageManager.hasSystemFeature("android.hardware.touchscreen")
    }

    /** Opens the session (iniciar, or the downloaded copy), gets the files and starts the emulator. */
    suspend fun startGame() {
        try {
            val info = if (offline) {
                withContext(Dispatchers.IO) { GameDownloader.readGameInfo(GameDownloader.getDownloadDir(this@PlayerActivity, gameId)) }
                    ?.start ?: throw ApiException("Este juego no está descargado en este equipo", 0)
            } else {
                GameApi.startGame(gameId, intent.getIntExtra("variante", 0))
            }
            game = info
            uiState.gameTitle.value = info.title
            uiState.discCount.value = info.discs.size
            val file = if (offline) GameDownloader.getRomFile(this, info) else downloadFiles(info)
            startEmulator(info, file, startSave())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError("El juego no pudo arrancar", (e as? ApiException)?.reason ?: "Ocurrió un error, intenta de nuevo")
        }
    }

    /** The BIOS into files/sistema, then the ROM, the romset or the discs through RomFileCache. */
    private suspend fun downloadFiles(info: LaunchInfo): File {
        val bios = info.biosList.ifEmpty { listOfNotNull(info.bios?.let { name -> info.biosUrl?.let { name to it } }) }
        val system = File(filesDir, "sistema").apply { mkdirs() }
        for ((name, url) in bios) {
            val file = File(system, name)
            if (!file.exists() || file.length() == 0L) GameApi.downloadToFile(url, file, null, PlayerActionHandler(this, 1) as (Int) -> Unit)
        }
        return when {
            info.console == "arcade" && info.romset != null ->
                RomFileCache.ensureRomSet(this, info) { _, percent -> PlayerActionHandler(this, 0).invoke(percent) }
            info.discs.size > 1 -> RomFileCache.ensureDiscSet(this, info, DiscProgressListener(this, info) as (Int, Int) -> Unit)
            else -> RomFileCache.ensureRom(this, info, PlayerActionHandler(this, 0))
        }
    }

    /** The saved game of the cargar extra, loaded once the game runs. */
    private suspend fun startSave(): ByteArray? {
        val id = intent.getLongExtra("cargar", 0L)
        return when {
            id > 0L -> try {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, FetchSavedGameJob(id, null) as suspend CoroutineScope.() -> ByteArray)
            } catch (e: ApiException) {
                showMessage(e.reason)
                null
            }
            id < 0L -> GameDownloader.readSaveState(this, gameId, (-id - 1L).toInt())
            else -> null
        }
    }

    private fun startEmulator(info: LaunchInfo, file: File, save: ByteArray?) {
        val data = GLRetroViewData(this).apply {
            coreFilePath = CoreLibraryResolver.libraryForCore(info.console, info.core)
            gameFilePath = file.absolutePath
            systemDirectory = File(filesDir, "sistema").absolutePath
            if (offline) saveRAMState = GameDownloader.readSaveState(this@PlayerActivity, gameId, 9)
        }
        val view = GLRetroView(this, data)
        retroView = view
        root.addView(view, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        lifecycle.addObserver(view)
        lifecycleScope.launch { GLErrorCollector(view, this@PlayerActivity).run() }
        lifecycleScope.launch(block = PlayerSetupJob(view, this, save))
        addPads(info.console)
        @Suppress("UNCHECKED_CAST")
        sessionJob = lifecycleScope.launch(block = PlayerLaunchCoroutine(null, this, info) as suspend CoroutineScope.() -> Unit)
    }

    /** The two on-screen pads of the console, at the bottom corners. */
    private fun addPads(console: String) {
        val configs = RadialGamePadPresets.createConsoleConfigs(console, AppPrefs.isVibrateEnabled())
        val left = RadialGamePad(configs.first as RadialGamePadConfig, 8f, this).apply { gravityX = -1f; gravityY = 1f }
        val right = RadialGamePad(configs.second as RadialGamePadConfig, 8f, this).apply { gravityX = 1f; gravityY = 1f }
        val pads = capaPads as LinearLayout
        pads.addView(left, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        pads.addView(right, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        pads.visibility = if (uiState.touchControlsEnabled.value) View.VISIBLE else View.GONE
        lifecycleScope.launch(block = GamePadEventCollectJob(left, right, this))
    }

    override fun onPause() {
        super.onPause()
        if (!closing && uiState.getStatus() is ReadyStatus && !sessionEnded) {
            openMenu()
            lifecycleScope.launch { autoSave() }
        }
        motionSensor?.stop()
        handler.post(PlayerLifecycleRunnable(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // The emulator view resumes with the activity; while the game is stopped it is paused again.
        if (paused) handler.post(PlayerLifecycleRunnable(this, 3))
    }

    override fun onDestroy() {
        (getSystemService(INPUT_SERVICE) as InputManager).unregisterInputDeviceListener(hotplug)
        handler.removeCallbacksAndMessages(null)
        motionSensor?.stop()
        if (!closing && !leftGame) App.appScope.launch { GameApi.leaveGame(gameId) }
        currentSignaling = null
        captureTarget = null
        ScreenCaptureState.running = false
        ScreenCaptureState.mediaProjection?.stop()
        stopService(Intent(this, ProyeccionService::class.java))
        signaling?.socket?.close(1000, null)
        peerConnections.values.forEach { it.dispose() }
        roomSession?.also { roomSession = null }?.close(1000, null)
        signalServer?.stop()
        super.onDestroy()
    }

    /**
     * Physical controllers and keyboards: GamepadSlotAssigner gives the port and the button; MODE opens the menu;
     * Select + L1, R1, L2 or R2 rewinds, fast-forwards, quick-saves or quick-loads. While the overlay shows, keys go
     * to it; BACK goes to handleBack.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val view = retroView
        if (view == null || event.keyCode == KeyEvent.KEYCODE_BACK || overlay.visibility == View.VISIBLE) {
            return super.dispatchKeyEvent(event)
        }
        if (event.keyCode == KeyEvent.KEYCODE_BUTTON_MODE || event.keyCode == KeyEvent.KEYCODE_MENU) {
            if (event.action == KeyEvent.ACTION_DOWN) openMenu()
            return true
        }
        val button = GamepadSlotAssigner.keycodeToButton(event.keyCode) ?: return super.dispatchKeyEvent(event)
        if (button == KeyEvent.KEYCODE_BUTTON_SELECT) {
            selectHeld = event.action == KeyEvent.ACTION_DOWN
        } else if (selectHeld && event.action == KeyEvent.ACTION_DOWN) {
            when (button) {
                KeyEvent.KEYCODE_BUTTON_L1 -> { rewind(); return true }
                KeyEvent.KEYCODE_BUTTON_R1 -> { toggleFastForward(); return true }
                KeyEvent.KEYCODE_BUTTON_L2 -> { quickSave(); return true }
                KeyEvent.KEYCODE_BUTTON_R2 -> { loadState(); return true }
            }
        }
        if (event.repeatCount == 0 && !inputLocked) {
            view.sendKeyEvent(event.action, button, GamepadSlotAssigner.Companion.slotFor(event.device))
        }
        return true
    }

    /** Sticks and hats of physical controllers: the left stick, the right stick and the d-pad of the device's port. */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        val view = retroView
        if (view == null || paused || inputLocked || event.source and InputDevice.SOURCE_JOYSTICK != InputDevice.SOURCE_JOYSTICK) {
            return super.onGenericMotionEvent(event)
        }
        val port = GamepadSlotAssigner.Companion.slotFor(event.device)
        view.sendMotionEvent(1, event.getAxisValue(MotionEvent.AXIS_X), event.getAxisValue(MotionEvent.AXIS_Y), port)
        view.sendMotionEvent(2, event.getAxisValue(MotionEvent.AXIS_Z), event.getAxisValue(MotionEvent.AXIS_RZ), port)
        view.sendMotionEvent(0, event.getAxisValue(MotionEvent.AXIS_HAT_X), event.getAxisValue(MotionEvent.AXIS_HAT_Y), port)
        return true
    }

    fun showMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun showError(title: String, text: String) {
        stopGame()
        uiState.setMenuOpen(false)
        uiState.status.value = ErrorStatus(title, text)
    }

    /** Stops the emulator and the sensor. */
    fun stopGame() {
        paused = true
        retroView?.onPause()
        motionSensor?.stop()
    }

    /** Opens the pause menu (the menuOpen holder says whether it is open). */
    fun openMenu() {
        if (closing || uiState.getStatus() !is ReadyStatus || uiState.hasOverlay()) return
        stopGame()
        uiState.setSubmenu(null)
        uiState.setMenuOpen(true)
    }

    fun closeMenu() = resumeGame()

    /** Closes the menu and the panels and runs the game again. */
    fun resumeGame() {
        uiState.setMenuOpen(false)
        uiState.setSubmenu(null)
        uiState.onlinePanelOpen.value = false
        uiState.remoteControlVisible.value = false
        if (closing || sessionEnded || uiState.getStatus() !is ReadyStatus) return
        paused = false
        retroView?.onResume()
        motionSensor?.start()
    }

    /** Back: leaves while loading or after an error, goes up from a sub-menu, closes the menu, or opens it. */
    fun handleBack() {
        when {
            uiState.getStatus() !is ReadyStatus -> leaveGame()
            uiState.pauseSubmenu.value != null -> uiState.setSubmenu(null)
            uiState.hasOverlay() -> closeMenu()
            else -> openMenu()
        }
    }

    /** "Salir del juego", or the error screen's "Volver": saves a running game, calls salir and closes. */
    fun leaveGame() {
        if (closing) return
        val playing = uiState.getStatus() is ReadyStatus && !sessionEnded
        stopGame()
        closing = true
        lifecycleScope.launch { exitCoroutine(playing) }
    }

    /** "Rebobinar": back to the snapshot of about three seconds ago. */
    fun rewind() {
        if (uiState.hasOverlay()) closeMenu()
        if (rewindBuffer.isEmpty()) return
        repeat(minOf(6, rewindBuffer.size - 1)) { rewindBuffer.removeLast() }
        val state = rewindBuffer.removeLast()
        lifecycleScope.launch { rewindNotifyCoroutine(state) }
    }

    /** "Avance rápido" / "Velocidad normal". */
    fun toggleFastForward() {
        val on = !uiState.fastForward.value
        uiState.fastForward.value = on
        retroView?.frameSpeed = if (on) 2 else 1
        if (uiState.hasOverlay()) closeMenu()
    }

    fun quickSave() {
        lifecycleScope.launch(block = QuickSaveTask(this))
    }

    /** Quick load: the state of the last quick save. */
    fun loadState() {
        if (uiState.hasOverlay()) closeMenu()
        val state = quickSaveState ?: return
        lifecycleScope.launch(block = GameLoadJob(this, state))
    }

    /** "Jugar en línea con amigos": the online-play panel in place of the menu. */
    fun openOnlinePlay() {
        uiState.setMenuOpen(false)
        uiState.onlinePanelOpen.value = true
        if (broadcastConfig == null) lifecycleScope.launch { startBroadcastCoroutine() }
    }

    /** "Usar el celular como control": the dialog over the menu; the room is asked for once (createSessionCoroutine). */
    fun openPhoneControl() {
        uiState.remoteControlVisible.value = true
        if (roomSession == null && !sessionLoading) {
            sessionLoading = true
            lifecycleScope.launch { createSessionCoroutine(true) }
        }
    }

    /** No phone is linked yet: the dialog with the QR code. */
    fun promptPairing() {
        uiState.remoteControlVisible.value = true
    }

    /** Joins the control room's relay: the phones' input and their count arrive through SessionListener. */
    fun openSocket() {
        val url = socketUrl ?: return
        roomSession = GameApi.client.newWebSocket(Request.Builder().url(url).build(), SessionListener(this, 0))
    }

    /** The relay closed or failed (not by expiry): the room is asked for again, which reopens the socket. */
    fun renewRoom() {
        if (sessionLoading) return
        sessionLoading = true
        lifecycleScope.launch { createSessionCoroutine(false) }
    }

    /** A message of the relay: the count of phones ({"t":"n"}) or a phone's input. */
    fun handleMessage(text: String) {
        val msg = try { JSONObject(text) } catch (e: JSONException) { return }
        if (msg.optString("t") == "n") runOnUiThread(PlayerMessageRunnable(0, this, msg)) else handleRemoteMessage(text)
    }

    /** The dialog's "Jugar" / "Cerrar". */
    fun closeRemoteControl() {
        uiState.remoteControlVisible.value = false
        closeMenu()
    }

    /** The online extra: online play opens once the game runs. */
    fun openOnlinePlayOnStart() {
        openMenu()
        openOnlinePlay()
    }

    /** An invitation accepted while playing: leave the game and open its room. */
    fun openInvitedRoom() {
        pendingRoomCode = roomId
        leaveGame()
    }

    fun updatePhoneCount() {
        uiState.connectedPhones.value = localPhoneCount + relayPhoneCount
    }

    /**
     * Input of a phone or an online guest on player j's port (1 to 4): {"t":"k","k":"A","v":1} presses (v 0 releases) a
     * button, by name or key code; {"t":"s","s":"l" or "r","x","y"} moves a stick.
     */
    fun handleRemoteMessage(text: String) {
        val view = retroView ?: return
        val msg = try { JSONObject(text) } catch (e: JSONException) { return }
        val port = msg.optInt("j", 1).coerceIn(1, 4) - 1
        when (msg.optString("t")) {
            "k" -> {
                val key = REMOTE_KEYS[msg.optString("k")] ?: msg.optInt("k", -1).takeIf { it >= 0 } ?: return
                view.sendKeyEvent(if (msg.optInt("v") != 0) KeyEvent.ACTION_DOWN else KeyEvent.ACTION_UP, key, port)
            }
            "s" -> view.sendMotionEvent(if (msg.optString("s") == "r") 2 else 1, msg.optDouble("x", 0.0).toFloat(), msg.optDouble("y", 0.0).toFloat(), port)
        }
    }

    fun showNotice(text: String) = showMessage(text)

    /** The room is open: the game's frames go to a video track, and the signalling WebSocket opens. */
    fun beginBroadcast() {
        PeerConnectionHolder.INSTANCE.initialize(this)
        val view = retroView
        if (videoTrack == null && view != null) {
            val factory = PeerConnectionHolder.getFactory()
            val source = factory.createVideoSource(false)
            videoTrack = factory.createVideoTrack("video", source)
            val w = if (view.width > 0) view.width and -2 else 640
            val h = if (view.height > 0) view.height and -2 else 480
            captureTarget = source
            handler.post(FrameCaptureTask(this, Ref.BooleanRef(), Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888), handler,
                ByteBuffer.allocateDirect(w * h * 4), w, h, source))
        }
        if (audioTrack == null) audioPermission.launch(Manifest.permission.RECORD_AUDIO) else openSignaling()
    }

    /** The microphone permission was given: the consent to share the game's sound (media projection). */
    fun startAudioCapture() {
        soundConsent.launch((getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent())
    }

    /** No sound: the broadcast goes on with the picture only. */
    fun continueWithoutAudio() = openSignaling()

    /** The sound's track is ready (audioTrack) or could not be made: the game's sound is captured, the broadcast goes on. */
    fun finishAudioSetup() {
        val projection = ScreenCaptureState.mediaProjection
        if (audioTrack != null && projection != null && !ScreenCaptureState.running && Build.VERSION.SDK_INT >= 29) captureGameSound(projection)
        openSignaling()
    }

    /**
     * The game's sound (playback capture) into ScreenCaptureState.audioBuffer, 10 ms at a time: the record hook
     * (AudioSamplesCallback) sends it in place of the microphone's. Ends when the projection stops.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(29)
    private fun captureGameSound(projection: MediaProjection) {
        val config = AudioPlaybackCaptureConfiguration.Builder(projection)
            .addMatchingUsage(AudioAttributes.USAGE_GAME).addMatchingUsage(AudioAttributes.USAGE_MEDIA).build()
        val format = AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000)
            .setChannelMask(AudioFormat.CHANNEL_IN_STEREO).build()
        val record = AudioRecord.Builder().setAudioPlaybackCaptureConfig(config).setAudioFormat(format).build()
        ScreenCaptureState.running = true
        ScreenCaptureState.captureThread = thread(name = "sonido") {
            val chunk = ByteArray(1920)
            record.startRecording()
            while (ScreenCaptureState.running && ScreenCaptureState.mediaProjection != null) {
                val n = record.read(chunk, 0, chunk.size)
                if (n > 0) synchronized(ScreenCaptureState.lock) { System.arraycopy(chunk, 0, ScreenCaptureState.audioBuffer, 0, n) }
            }
            record.release()
            ScreenCaptureState.running = false
        }
    }

    /** (Re)opens the room's signalling WebSocket (SessionListener kind 1; it calls this again 3 s after a drop). */
    fun openSignaling() {
        val url = broadcastConfig?.optString("url") ?: return
        signaling = y3.f_2(GameApi.client.newWebSocket(Request.Builder().url(url).build(), SessionListener(this, 1)))
        currentSignaling = signaling
    }

    /** A guest of the room (hola's invitados, entra): its own peer connection with the game's tracks, and the offer. */
    fun addGuest(guest: JSONObject) {
        val id = guest.optInt("id")
        peerConnections.remove(id)?.dispose()
        val config = PeerConnectionHolder.createRtcConfiguration(broadcastConfig?.optJSONArray("ice"))
        val pc = PeerConnectionHolder.getFactory().createPeerConnection(config, PeerListener(id, this, guest)) ?: return
        listOfNotNull(videoTrack, audioTrack).forEach { pc.addTrack(it, listOf("juego")) }
        peerConnections[id] = pc
        playerNames[id] = guest.optString("nombre")
        uiState.onlinePlayers.value = playerNames.values.toList()
        pc.createOffer(object : SdpObserverAdapter(12) {
            override fun onCreateSuccess(sdp: SessionDescription) { SdpSentHandler(pc, this@PlayerActivity, id).invoke(sdp) }
        }, MediaConstraints())
    }

    override fun loadSavedGame(save: SavedState) {
        // loadingSave says a load is under way; SaveStateLoadJob clears it.
        if (!uiState.getLoadingSave()) {
            uiState.loadingSave.value = true
            lifecycleScope.launch(block = SaveStateLoadJob(this, save))
        }
    }

    /** Runs [action] on the emulator view off the main thread (RetroViewStateAction); null without a view or on failure. */
    suspend fun withRetroView(action: (GLRetroView) -> Any?): Any? {
        val view = retroView ?: return null
        return coroutineScope { RetroViewStateAction(view, action)(this) }
    }

    suspend fun sendCommand(command: (GLRetroView) -> Any?): Any? = withRetroView(command)

    /** Stores [bytes] in [slot] (9 is the battery RAM): on the server with a picture of the game, or here offline. */
    suspend fun uploadSave(slot: Int, bytes: ByteArray): Boolean = try {
        if (offline) {
            withContext(Dispatchers.IO) { GameDownloader.writeSaveState(this@PlayerActivity, gameId, slot, bytes, slot == 9) }
        } else {
            GameApi.saveState(gameId, slot, bytes, if (slot == 9) null else screenshot())
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /** The game's picture as a PNG; null before the view is laid out. */
    private fun screenshot(): ByteArray? {
        val view = retroView?.takeIf { it.width > 0 && it.height > 0 } ?: return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }.toByteArray()
    }

    /** The saved games of this game, for the menu. */
    suspend fun refreshSaves() {
        val saves = if (offline) {
            GameDownloader.listSaveStates(this, gameId)
        } else {
            try {
                GameApi.getSavedGames(gameId)
            } catch (e: ApiException) {
                return
            }
        }
        uiState.setSaves(saves)
    }

    /** After a slot save: back to the game. */
    fun onGameSaved() = resumeGame()

    /** Autosave: the state to slot 0 ("Autoguardado"). */
    suspend fun autoSave() {
        val state = withRetroView(RetroViewCallback.STATE) as ByteArray? ?: return
        if (state.isNotEmpty()) uploadSave(0, state)
    }

    /** The save made when leaving a running game. */
    suspend fun saveBeforeLeaving() = autoSave()

    /** Brings the saved games for the menu; on a TV without a controller the menu then opens, to pick how to play. */
    fun fetchSaves(showMenu: Boolean) {
        lifecycleScope.launch {
            refreshSaves()
            if (showMenu) openMenu()
        }
    }

    companion object {
        /** A copy of the game's picture (ARGB) as an I420 frame for the broadcast's video source. */
        @JvmStatic
        fun pushFrame(activity: PlayerActivity, bitmap: Bitmap, buffer: ByteBuffer, width: Int, height: Int, source: VideoSource) {
            buffer.clear()
            bitmap.copyPixelsToBuffer(buffer)
            val i420 = JavaI420Buffer.allocate(width, height)
            val (y, u, v) = Triple(i420.dataY, i420.dataU, i420.dataV)
            for (row in 0 until height) for (col in 0 until width) {
                val p = (row * width + col) * 4
                val r = buffer.get(p).toInt() and 255
                val g = buffer.get(p + 1).toInt() and 255
                val b = buffer.get(p + 2).toInt() and 255
                y.put(row * i420.strideY + col, (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte())
                if (row % 2 == 0 && col % 2 == 0) {
                    u.put(row / 2 * i420.strideU + col / 2, (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte())
                    v.put(row / 2 * i420.strideV + col / 2, (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte())
                }
            }
            val frame = VideoFrame(i420, 0, System.nanoTime())
            source.capturerObserver.onFrameCaptured(frame)
            frame.release()
        }

        /** The buttons of the phone's page and of a guest, as the remote messages name them. */
        internal val REMOTE_KEYS = mapOf(
            "UP" to KeyEvent.KEYCODE_DPAD_UP, "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN, "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT,
            "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT, "A" to KeyEvent.KEYCODE_BUTTON_A, "B" to KeyEvent.KEYCODE_BUTTON_B,
            "X" to KeyEvent.KEYCODE_BUTTON_X, "Y" to KeyEvent.KEYCODE_BUTTON_Y, "L" to KeyEvent.KEYCODE_BUTTON_L1,
            "R" to KeyEvent.KEYCODE_BUTTON_R1, "L2" to KeyEvent.KEYCODE_BUTTON_L2, "R2" to KeyEvent.KEYCODE_BUTTON_R2,
            "START" to KeyEvent.KEYCODE_BUTTON_START, "SELECT" to KeyEvent.KEYCODE_BUTTON_SELECT,
        )

        /** A controller was connected or disconnected: the on-screen pads show only without one. */
        @JvmStatic
        fun refreshControllers(activity: PlayerActivity, added: Boolean) {
            val touch = !activity.esUltra && !hasGameController()
            activity.uiState.touchControlsEnabled.value = touch
            activity.capaPads.visibility = if (touch) View.VISIBLE else View.GONE
            if (added && !touch) activity.showMessage("Atrás o el botón de menú del control para pausar")
        }
    }
}
