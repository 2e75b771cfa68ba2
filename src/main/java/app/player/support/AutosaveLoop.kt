/*
 * Loops while the scope is active, waiting the configured interval and then autosaving unless the
 * activity is paused or its session has ended.
 */
package app.player.support

import app.data.model.LaunchInfo
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Guarda la partida cada [LaunchInfo.autosaveSeconds]. */
internal class AutosaveLoop(
    private val config: LaunchInfo,
    private val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Seconds become milliseconds, so 60 gives a 60000 ms wait before each check.
            delay(config.autosaveSeconds * 1000L)
            if (!activity.paused && !activity.sessionEnded) activity.autoSave()
        }
    }
}
