package app.player.support

import com.pelreno.libretrodroid.GLRetroView

/** Acciones sobre la vista retro que se piden a través de la actividad. */
internal object RetroViewCallback {
    val STATE: (GLRetroView) -> Any? = { it.serializeState() }
    val SRAM: (GLRetroView) -> Any? = { it.serializeSRAM() }
    /**
     * This makes the same call as STATE and is the value RewindBufferLoop uses for rewind
     * snapshots.
     */
    val REWIND_STATE: (GLRetroView) -> Any? = { it.serializeState() }
    val RESET: (GLRetroView) -> Any? = { it.reset() }
}
