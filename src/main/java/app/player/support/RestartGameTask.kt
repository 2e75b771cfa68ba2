/*
 * A coroutine step that restarts the game in place; it does not use the scope it is given, and
 * every call goes to the activity.
 */
package app.player.support

import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope

internal class RestartGameTask(private val activity: PlayerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(activity) {
        // Sends RetroViewCallback.RESET first, then resumes the local game.
        sendCommand(RetroViewCallback.RESET)
        resumeGame()
    }
}
