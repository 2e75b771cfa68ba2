package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * The current flag value is sent as the favorite state; on a failure the flag goes back, as the
 * server still holds the old state.
 */
class ServerStatusUpdater(private val service: Game, private val enabledFlag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try { GameApi.setFavorite(service.id, enabledFlag.value) } catch (e: Throwable) { enabledFlag.value = !enabledFlag.value }
    }
}
