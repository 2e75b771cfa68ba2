/*
 * Every half second while the scope is active, snapshots the core when unpaused and in an active
 * status, appending it to the activity's rewind buffer.
 */
package app.player.support

import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Mientras el juego está activo, guarda cada medio segundo los últimos 20 estados del núcleo. */
internal class RewindBufferLoop(
    private val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(500)
            if (activity.paused) continue
            if (activity.playerState.currentStatus() !is ActiveStatus) continue
            (
                activity.withRetroView(RetroViewCallback.REWIND_STATE) as ByteArray?
            )?.let { buffer ->
                activity.rewindBuffer.addLast(buffer)
                // The oldest snapshots are dropped from the front so at most 20 remain, which at
                // 500 ms each covers about ten seconds.
                while (activity.rewindBuffer.size > 20) activity.rewindBuffer.removeFirst()
            }
        }
    }
}
