// Stand-in for the libretro emulator view (no native core here): it loads the game file named by
// GLRetroViewData into a small machine state (the file's SHA-256, a frame counter, the current disc,
// the input held on each port and a battery-RAM press counter), runs frames at 60 per second while
// resumed, and serializes and restores that state. Error codes: 0 core library, 1 game file,
// 2 graphics (never raised here), 3 initial state.
package com.pelreno.libretrodroid

import android.content.Context
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.TreeMap
import java.util.TreeSet
import java.util.zip.CRC32

class GLRetroView(context: Context, private val data: GLRetroViewData) :
    GLSurfaceView(context), DefaultLifecycleObserver {

    sealed class GLRetroEvents {
        object FrameRendered : GLRetroEvents()
    }

    private class Port {
        val keys = TreeSet<Int>()
        val axes = TreeMap<Int, FloatArray>() // motion source -> (x, y)
    }

    private val events = MutableSharedFlow<GLRetroEvents>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // Replays the last error, so a collector started after the view was built still sees a load failure.
    private val errors = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val lock = Any()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    /** Frames run per tick: 1 at normal speed, more to fast-forward. */
    var frameSpeed = 1

    private var romDigest: ByteArray? = null // null: no game loaded
    private var diskCount = 1
    private var frame = 0L
    private var disk = 0
    private var presses = 0L // the battery RAM: key presses counted since the game was first run
    private var ports = TreeMap<Int, Port>()

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            if (!LibretroDroid.paused) {
                synchronized(lock) { frame += frameSpeed }
                events.tryEmit(GLRetroEvents.FrameRendered)
                invalidate()
            }
            handler.postDelayed(this, FRAME_MS)
        }
    }

    init {
        setWillNotDraw(false)
        load()
    }

    fun getGLRetroEvents(): Flow<GLRetroEvents> = events

    fun getGLRetroErrors(): Flow<Int> = errors

    /** action: KeyEvent.ACTION_DOWN or ACTION_UP; port: the player, from 0. */
    fun sendKeyEvent(action: Int, keyCode: Int, port: Int = 0) {
        if (romDigest == null || port < 0) return
        synchronized(lock) {
            val keys = ports.getOrPut(port, ::Port).keys
            when (action) {
                KeyEvent.ACTION_DOWN -> if (keys.add(keyCode)) presses++
                KeyEvent.ACTION_UP -> keys.remove(keyCode)
            }
        }
    }

    /** source: 0 d-pad, 1 left stick, 2 right stick; axes from -1 to 1, y down. */
    fun sendMotionEvent(source: Int, xAxis: Float, yAxis: Float, port: Int = 0) {
        if (romDigest == null || port < 0) return
        synchronized(lock) { ports.getOrPut(port, ::Port).axes[source] = floatArrayOf(xAxis, yAxis) }
    }

    // Read-only views of the machine, for the app and tests.
    val frameCount: Long get() = synchronized(lock) { frame }
    val currentDisk: Int get() = synchronized(lock) { disk }
    fun pressedKeys(port: Int = 0): Set<Int> = synchronized(lock) { ports[port]?.keys?.toSet() ?: emptySet() }
    fun motion(source: Int, port: Int = 0): FloatArray =
        synchronized(lock) { ports[port]?.axes?.get(source)?.copyOf() ?: FloatArray(2) }

    /**
     * "MRST", version, the game's SHA-256, frame, disc, presses, then each port (number, held keys,
     * motion sources with x and y), then a CRC32 of all that. Empty when no game is loaded.
     */
    fun serializeState(): ByteArray {
        val rom = romDigest ?: return ByteArray(0)
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        synchronized(lock) {
            out.writeInt(MAGIC); out.writeInt(VERSION); out.write(rom)
            out.writeLong(frame); out.writeInt(disk); out.writeLong(presses)
            out.writeInt(ports.size)
            for ((number, port) in ports) {
                out.writeInt(number)
                out.writeInt(port.keys.size); port.keys.forEach(out::writeInt)
                out.writeInt(port.axes.size)
                for ((source, xy) in port.axes) { out.writeInt(source); out.writeFloat(xy[0]); out.writeFloat(xy[1]) }
            }
        }
        out.writeInt(CRC32().apply { update(bytes.toByteArray()) }.value.toInt())
        return bytes.toByteArray()
    }

    /** Restores what serializeState() gave for this same game; false, changing nothing, on anything else. */
    fun unserializeState(data: ByteArray): Boolean {
        val rom = romDigest ?: return false
        val body = data.size - 4
        if (body < 8 + rom.size) return false
        if (ByteBuffer.wrap(data, body, 4).int != CRC32().apply { update(data, 0, body) }.value.toInt()) return false
        val input = DataInputStream(ByteArrayInputStream(data, 0, body))
        try {
            if (input.readInt() != MAGIC || input.readInt() != VERSION) return false
            if (!ByteArray(rom.size).also(input::readFully).contentEquals(rom)) return false
            val newFrame = input.readLong()
            val newDisk = input.readInt()
            val newPresses = input.readLong()
            if (newFrame < 0 || newDisk !in 0 until diskCount || newPresses < 0) return false
            val newPorts = TreeMap<Int, Port>()
            repeat(input.readInt()) {
                val port = Port()
                newPorts[input.readInt()] = port
                repeat(input.readInt()) { port.keys.add(input.readInt()) }
                repeat(input.readInt()) { port.axes[input.readInt()] = floatArrayOf(input.readFloat(), input.readFloat()) }
            }
            if (input.available() != 0) return false
            synchronized(lock) { frame = newFrame; disk = newDisk; presses = newPresses; ports = newPorts }
        } catch (e: IOException) {
            return false
        }
        postInvalidate()
        return true
    }

    /** The battery RAM: the press counter as 8 big-endian bytes; empty when no game is loaded. */
    fun serializeSRAM(): ByteArray =
        if (romDigest == null) ByteArray(0) else synchronized(lock) { ByteBuffer.allocate(8).putLong(presses).array() }

    /** Like the console's reset button: frame, disc and input start over; the game and battery RAM stay. */
    fun reset() {
        synchronized(lock) { frame = 0; disk = 0; ports.clear() }
        postInvalidate()
    }

    /** Inserts disc [index] (from 0) of an .m3u playlist; out of range is ignored. */
    fun changeDisk(index: Int) {
        if (index in 0 until diskCount) synchronized(lock) { disk = index }
    }

    override fun onResume() {
        LibretroDroid.paused = false
        if (!running && romDigest != null) {
            running = true
            handler.postDelayed(tick, FRAME_MS)
        }
    }

    override fun onPause() {
        running = false
        handler.removeCallbacks(tick)
    }

    override fun onResume(owner: LifecycleOwner) = onResume()
    override fun onPause(owner: LifecycleOwner) = onPause()
    override fun onDestroy(owner: LifecycleOwner) {
        onPause()
        owner.lifecycle.removeObserver(this)
    }

    // Robolectric's SurfaceView holder has no Surface; a GLSurfaceView on screen has a valid one (PixelCopy copies it).
    private var shownHolder: SurfaceHolder? = null

    override fun getHolder(): SurfaceHolder {
        val real = super.getHolder()
        if (real.surface != null) return real
        return shownHolder ?: object : SurfaceHolder by real {
            private val shown = Surface(SurfaceTexture(0))
            override fun getSurface() = shown
        }.also { shownHolder = it }
    }

    // No GL thread runs here (there is no renderer), so the surface callbacks have nothing to pass on.
    override fun surfaceCreated(holder: SurfaceHolder) {}
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {}
    override fun surfaceRedrawNeeded(holder: SurfaceHolder) {}
    override fun surfaceRedrawNeededAsync(holder: SurfaceHolder, finishDrawing: Runnable) = finishDrawing.run()

    /** The picture: one colour taken from the game, the input and the frame (it changes twice a second). */
    override fun onDraw(canvas: Canvas) {
        val rom = romDigest ?: return canvas.drawColor(0xFF000000.toInt())
        val shade = synchronized(lock) { (frame / 30).toInt() * 31 + ports.values.sumOf { it.keys.hashCode() } }
        canvas.drawColor(0xFF000000.toInt() or ((ByteBuffer.wrap(rom).int + shade * 0x10101) and 0xFFFFFF))
    }

    private fun load() {
        if (data.coreFilePath.isNullOrBlank()) return fail(0)
        val game = data.gameFilePath?.let(::File)
        if (game == null || !game.isFile || game.length() == 0L) return fail(1)
        if (game.extension.equals("m3u", ignoreCase = true)) {
            val discs = game.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            val missing = discs.any { name ->
                val disc = File(name).let { if (it.isAbsolute) it else File(game.parentFile, name) }
                !disc.isFile || disc.length() == 0L
            }
            if (discs.isEmpty() || missing) return fail(1)
            diskCount = discs.size
        }
        val sha = MessageDigest.getInstance("SHA-256")
        try {
            game.inputStream().use { stream ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = stream.read(buffer)
                    if (n < 0) break
                    sha.update(buffer, 0, n)
                }
            }
        } catch (e: IOException) {
            return fail(1)
        }
        romDigest = sha.digest()
        data.saveRAMState?.takeIf { it.size == 8 }?.let { presses = ByteBuffer.wrap(it).long.coerceAtLeast(0) }
        data.initialState?.let { if (!unserializeState(it)) fail(3) }
    }

    private fun fail(code: Int) {
        errors.tryEmit(code)
    }

    companion object {
        private const val MAGIC = 0x4D525354 // "MRST"
        private const val VERSION = 1
        private const val FRAME_MS = 16L

        /** Registers the view as an observer of [owner]'s lifecycle: it runs while resumed. */
        @JvmStatic
        fun q(view: GLRetroView, owner: LifecycleOwner): Any {
            owner.lifecycle.addObserver(view)
            return Unit
        }
    }
}
