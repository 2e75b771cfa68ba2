package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * The current flag value is sent as the favorite state; any failure is swallowed and the flag is
 * never reverted.
 */
class ServerStatusUpdater(private val service: Game, private val enabledFlag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try { GameApi.setFavorite(service.id, enabledFlag.value) } catch (e: Throwable) {}
    }
}
