package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * The current flag value is sent as the favorite state; any failure is swallowed and the flag is
 * never reverted.
 */
suspend fun ServerStatusUpdater(scope: CoroutineScope, service: Game, enabledFlag: MutableState<Boolean>) {
    try { GameApi.setFavorite(service.id, enabledFlag.value) } catch (e: Throwable) {}
}
