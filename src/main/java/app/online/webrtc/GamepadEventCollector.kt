package app.online.webrtc

import com.mirotra.app.online.SalaActivity
import com.pelreno.radialgamepad.library.RadialGamePad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

/** The guest's two on-screen pads: their events, merged, go to GamepadEventHandler ([pressed]: the d-pad's keys). */
class GamepadEventCollector(
    private val left: RadialGamePad,
    private val right: RadialGamePad,
    private val activity: SalaActivity,
    private val pressed: HashMap<Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        merge(left.events(), right.events()).collect(GamepadEventHandler(activity, pressed))
    }
}
