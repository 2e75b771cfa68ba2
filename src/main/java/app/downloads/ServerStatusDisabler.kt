package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

class ServerStatusDisabler(private val service: Game, private val enabledFlag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // On a failure enabledFlag goes back, as the server still holds the old state.
    try { GameApi.setCompleted(service.id, enabledFlag.value) } catch (e: Throwable) { enabledFlag.value = !enabledFlag.value }
    }
}
