/*
 * Runs as a coroutine block that merges the left and right pad event flows and sends every event
 * through one GamePadEventRouter.
 */
package app.player.support

import com.mirotra.app.player.PlayerActivity
import com.pelreno.radialgamepad.library.RadialGamePad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

/** Merges the events of both radial pads into a single collector. */
class GamePadEventCollectJob(
    private val left: RadialGamePad,
    private val right: RadialGamePad,
    private val activity: PlayerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pad = merge(left.events(), right.events())
        // Collect suspends until both pad flows complete or the coroutine is cancelled.
        pad.collect(GamePadEventRouter(activity))
    }
}
