package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

class ServerStatusDisabler(private val service: Game, private val enabledFlag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Failures are ignored, so enabledFlag keeps whatever value the caller set.
    try { GameApi.setCompleted(service.id, enabledFlag.value) } catch (e: Throwable) {}
    }
}
