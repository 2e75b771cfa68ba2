package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

suspend fun ServerStatusDisabler(scope: CoroutineScope, service: Game, enabledFlag: MutableState<Boolean>) {
    // Failures are ignored, so enabledFlag keeps whatever value the caller set.
    try { GameApi.setCompleted(service.id, enabledFlag.value) } catch (e: Throwable) {}
}
