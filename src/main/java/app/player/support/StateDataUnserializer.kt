package app.player.support

import com.pelreno.libretrodroid.GLRetroView

/**
 * Restores [data] as the emulator state on the given view; every kind does the same.
 */
class StateDataUnserializer(private val kind: Int, private val data: ByteArray) : (GLRetroView) -> Any? {
    /**
     * The kind does not change anything; every branch unserializes the same data and returns the
     * view's result.
     */
    override fun invoke(v: GLRetroView): Any? = when (kind) {
        0 -> v.unserializeState(data)
        1 -> v.unserializeState(data)
        2 -> v.unserializeState(data)
        else -> v.unserializeState(data)
    }
}
