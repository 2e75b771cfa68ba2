package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * The current flag value is sent as the favorite state; on a failure the flag goes back, as the
 * server still holds the old state.
 */
class SetFavoriteTask(private val game: Game, private val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try { GameApi.setFavorite(game.id, flag.value) } catch (e: Throwable) { flag.value = !flag.value }
    }
}
