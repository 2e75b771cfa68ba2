package app.player.support

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs

/**
 * Sensor de movimiento: entrega un valor en [-1, 1] según el modo:
 *  - "no"       : sin sensor.
 *  - "girar"    : inclinación del celular (eje Y).
 *  - "sacudir"  : detecta una sacudida y la reporta con [onShake].
 *  - "ambos"    : las dos cosas a la vez.
 */
internal class MotionSensorListener(
    ctx: Context,
    private val rotationSupplier: () -> Int,
    private val onValue: (Float) -> Unit,
    private val onShake: () -> Unit
) : SensorEventListener {
    private val sensorManager = ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val smoothed = FloatArray(3)
    private var lastValue = 0f
    private var lastShakeTime = 0L
    private var registered = false
    @JvmField var mode = "no"

    /**
     * Resets a non-zero tilt to 0 on unregistering, so consumers are not left steering.
     */
    fun stop() { if (!registered) return; sensorManager.unregisterListener(this); registered = false; if (lastValue != 0f) { lastValue = 0f; onValue(0f) } }
    fun start() {
        // Does nothing when already listening or when the mode turns the sensor off; a device
        // without an accelerometer never registers.
        if (registered || mode == "no") return
        val s = sensor ?: return
        // Keeps the registration result, so a failed attempt can be retried by calling start
        // again.
        registered = sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    override fun onSensorChanged(event: SensorEvent) {
        // Filtro pasa-bajos.
        for (i in 0..2) smoothed[i] = 0.8f * smoothed[i] + 0.2f * event.values[i]
        if (mode == "sacudir" || mode == "ambos") {
            // Subtracting the smoothed reading removes gravity and leaves only sudden movement.
            val dx = event.values[0] - smoothed[0]
            val dy = event.values[1] - smoothed[1]
            val dz = event.values[2] - smoothed[2]
            val g = kotlin.math.sqrt(dx * dx + dy * dy + dz * dz)
            val now = System.currentTimeMillis()
            // The 400 ms gap collapses bursts: two peaks 300 ms apart report one shake.
            if (g > 12f && now - lastShakeTime > 400) {
                lastShakeTime = now
                onShake()
            }
        }
        if (mode == "girar" || mode == "ambos") {
            // Tilt as a fraction of gravity; a display rotation of 3 (270 degrees) flips its sign.
            val raw = (smoothed[1] / 9.81f).let { t -> if (rotationSupplier() == 3) -t else t }
            // Readings under 0.08 of gravity snap to 0; others are scaled by 2.2, so 0.3 becomes
            // 0.66.
            val x = if (abs(raw) < 0.08f) 0f else (raw * 2.2f).coerceIn(-1f, 1f)
            // Changes of 0.03 or less are dropped, but a return to zero is always reported.
            if (abs(x - lastValue) > 0.03f || (x == 0f && lastValue != 0f)) { lastValue = x; onValue(x) }
        }
    }

    companion object {
        @JvmField val MODES = listOf("no", "girar", "sacudir", "ambos")
    }
}
