// Stand-in for the radial on-screen gamepad view: it draws plain discs for its controls and turns
// touches into Event.Button / Event.Direction on events(). Geometry: the pad is the largest square
// that fits (pushed towards gravityX/gravityY, -1..1), less marginsInDp; the centre control fills
// 60% of its radius and the controls of SecondaryDialConfig sit in the ring around it (see there).
// Ring buttons of PrimaryButtons start at rotationDegrees and go counter-clockwise; a touch in the
// centre presses the nearest one. A cross gives unit vectors in 8 directions (4 without
// diagonals), a stick the finger's offset (at most 1); both give (0, 0) when let go.
package com.pelreno.radialgamepad.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.pelreno.radialgamepad.library.config.CrossConfig
import com.pelreno.radialgamepad.library.config.PrimaryDialConfig
import com.pelreno.radialgamepad.library.config.RadialGamePadConfig
import com.pelreno.radialgamepad.library.config.SecondaryDialConfig
import com.pelreno.radialgamepad.library.event.Event
import com.pelreno.radialgamepad.library.haptics.HapticConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.round
import kotlin.math.sin

class RadialGamePad(
    private val config: RadialGamePadConfig,
    private val marginsInDp: Float,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The Kotlin default-arguments shape, as Java calls it: mask bit 3 drops attrs, bit 4 defStyleAttr. */
    constructor(
        config: RadialGamePadConfig, marginsInDp: Float, context: Context, attrs: AttributeSet?,
        defStyleAttr: Int, mask: Int, marker: Any?,
    ) : this(config, marginsInDp, context, if (mask and 8 != 0) null else attrs, if (mask and 16 != 0) 0 else defStyleAttr)

    private class Control(
        val kind: Int, val id: Int, val label: String?, val x: Float, val y: Float, val r: Float,
        val primary: Boolean, val diagonals: Boolean = true, val round: Boolean = true,
    )

    private val flow = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    private val held = HashMap<Int, Control>() // pointer id -> control
    private val lastDirection = HashMap<Int, Pair<Float, Float>>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var gravityX = 0f
        set(value) { field = value; invalidate() }
    var gravityY = 0f
        set(value) { field = value; invalidate() }

    /**
     * Only Button and Direction events are emitted here; the library's pad also emits Gesture
     * events for taps.
     */
    fun events(): SharedFlow<Event> = flow

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val i = event.actionIndex
                val control = controlAt(event.getX(i), event.getY(i))
                    ?: return event.actionMasked != MotionEvent.ACTION_DOWN
                held[event.getPointerId(i)] = control
                if (control.kind != BUTTON) move(control, event.getX(i), event.getY(i))
                else if (held.values.count { it.kind == BUTTON && it.id == control.id } == 1) {
                    feel()
                    flow.tryEmit(Event.Button(control.id, KeyEvent.ACTION_DOWN))
                }
            }
            MotionEvent.ACTION_MOVE -> for (i in 0 until event.pointerCount) {
                val control = held[event.getPointerId(i)] ?: continue
                if (control.kind != BUTTON) move(control, event.getX(i), event.getY(i))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> release(event.getPointerId(event.actionIndex))
            MotionEvent.ACTION_CANCEL -> held.keys.toList().forEach(::release)
        }
        invalidate()
        return true
    }

    private fun release(pointer: Int) {
        val control = held.remove(pointer) ?: return
        if (held.values.any { it.kind == control.kind && it.id == control.id }) return
        if (control.kind == BUTTON) flow.tryEmit(Event.Button(control.id, KeyEvent.ACTION_UP))
        else direction(control.id, 0f, 0f)
    }

    private fun move(control: Control, x: Float, y: Float) {
        var dx = (x - control.x) / control.r
        var dy = (y - control.y) / control.r
        val length = hypot(dx, dy)
        if (control.kind == STICK) {
            if (length > 1f) { dx /= length; dy /= length }
            direction(control.id, dx, dy)
        } else if (length < 0.25f) {
            direction(control.id, 0f, 0f)
        } else {
            val step = (2 * PI / if (control.diagonals) 8 else 4).toFloat()
            val angle = round(atan2(dy, dx) / step) * step
            direction(control.id, cos(angle), sin(angle))
        }
    }

    private fun direction(id: Int, x: Float, y: Float) {
        val value = clean(x) to clean(y)
        if ((lastDirection[id] ?: (0f to 0f)) == value) return
        lastDirection[id] = value
        if (value != 0f to 0f) feel()
        flow.tryEmit(Event.Direction(id, value.first, value.second))
    }

    private fun clean(v: Float) = if (abs(v) < 1e-4f) 0f else v

    private fun feel() {
        if (config.haptic == HapticConfig.PRESS) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun controlAt(x: Float, y: Float): Control? {
        val controls = layout()
        controls.firstOrNull { !it.primary && hypot(x - it.x, y - it.y) <= it.r }?.let { return it }
        val (cx, cy, rp) = centreOf()
        if (hypot(x - cx, y - cy) > rp) return null
        return controls.filter { it.primary }.minByOrNull { hypot(x - it.x, y - it.y) }
    }

    /** Centre x, centre y and the centre control's radius. */
    private fun centreOf(): Triple<Float, Float, Float> {
        val side = min(width, height).toFloat()
        val outer = side / 2 - marginsInDp * resources.displayMetrics.density
        val cx = (width - side) * (gravityX.coerceIn(-1f, 1f) + 1) / 2 + side / 2
        val cy = (height - side) * (gravityY.coerceIn(-1f, 1f) + 1) / 2 + side / 2
        return Triple(cx, cy, outer * 0.6f)
    }

    /**
     * Content descriptions are never read here, so the controls are not exposed to accessibility
     * services, unlike in the library.
     */
    private fun layout(): List<Control> {
        val (cx, cy, rp) = centreOf()
        if (rp <= 0f) return emptyList()
        val ringWidth = rp / 0.6f - rp
        val controls = ArrayList<Control>()
        fun cross(c: CrossConfig, x: Float, y: Float, r: Float, primary: Boolean) =
            Control(CROSS, c.id, null, x, y, r, primary, c.diagonals, c.shape == CrossConfig.Shape.CIRCLE)
        when (val dial = config.primaryDial) {
            is PrimaryDialConfig.Cross -> controls += cross(dial.crossConfig, cx, cy, rp, true)
            is PrimaryDialConfig.Stick -> controls += Control(STICK, dial.id, null, cx, cy, rp, true)
            is PrimaryDialConfig.PrimaryButtons -> {
                val ring = dial.dials.filter { it.visible }
                val centre = dial.center?.takeIf { it.visible }
                centre?.let { controls += Control(BUTTON, it.id, it.label, cx, cy, rp * 0.3f, true) }
                val distance = if (ring.size == 1 && centre == null) 0f else if (centre != null) rp * 0.62f else rp * 0.5f
                ring.forEachIndexed { i, b ->
                    val a = Math.toRadians(dial.rotationDegrees.toDouble()) + 2 * PI * i / ring.size
                    val r = if (ring.size == 1) rp * 0.3f else min(rp * 0.36f, distance * sin(PI / ring.size).toFloat())
                    controls += Control(BUTTON, b.id, b.label, cx + distance * cos(a).toFloat(), cy - distance * sin(a).toFloat(), r, true)
                }
            }
        }
        val step = 2 * PI / config.sockets
        for (dial in config.secondaryDials) {
            val a = (dial.index + (dial.spread - 1) / 2.0) * step
            val rc = rp + ringWidth * (0.5f + dial.distance)
            val r = min(ringWidth / 2, rc * sin(step * dial.spread / 2).toFloat()) * dial.scale * 0.9f
            val x = cx + rc * cos(a).toFloat()
            val y = cy - rc * sin(a).toFloat()
            when (dial) {
                is SecondaryDialConfig.SingleButton -> dial.buttonConfig
                is SecondaryDialConfig.DoubleButton -> dial.buttonConfig
                is SecondaryDialConfig.Cross -> { controls += cross(dial.crossConfig, x, y, r, false); null }
                else -> null
            }?.takeIf { it.visible }?.let { controls += Control(BUTTON, it.id, it.label, x, y, r, false) }
        }
        return controls
    }

    /**
     * Only filled shapes and labels are drawn here; the theme's stroke width and stroke,
     * secondary, light and shadow colours are ignored, while the library uses them.
     */
    override fun onDraw(canvas: Canvas) {
        val theme = config.theme
        val (cx, cy, rp) = centreOf()
        if (rp <= 0f) return
        paint.color = theme?.backgroundColor ?: 0x22FFFFFF
        canvas.drawCircle(cx, cy, rp / 0.6f, paint)
        for (c in layout()) {
            val pressed = held.values.any { it.kind == c.kind && it.id == c.id }
            paint.color = if (pressed) theme?.pressedColor ?: 0x99FFFFFF.toInt() else theme?.normalColor ?: 0x44FFFFFF
            if (c.round) canvas.drawCircle(c.x, c.y, c.r, paint)
            else {
                canvas.drawRect(c.x - c.r, c.y - c.r / 3, c.x + c.r, c.y + c.r / 3, paint)
                canvas.drawRect(c.x - c.r / 3, c.y - c.r, c.x + c.r / 3, c.y + c.r, paint)
            }
            val label = c.label ?: continue
            paint.color = theme?.textColor ?: 0xCCFFFFFF.toInt()
            paint.textSize = c.r * if (label.length > 2) 0.45f else 0.8f
            canvas.drawText(label, c.x, c.y + paint.textSize / 3, paint)
        }
    }

    private companion object {
        const val BUTTON = 0
        const val CROSS = 1
        const val STICK = 2
    }
}
