package app.online.webrtc

import com.mirotra.app.online.SalaActivity
import com.pelreno.radialgamepad.library.RadialGamePad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.Continuation

/** The guest's two on-screen pads: their events, merged, go to GamepadEventHandler ([pressed]: the d-pad's keys). */
class GamepadEventCollector(
    private val left: RadialGamePad,
    private val right: RadialGamePad,
    private val activity: SalaActivity,
    private val pressed: HashMap<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        merge(left.events(), right.events()).collect(GamepadEventHandler(activity, pressed))
    }
}
