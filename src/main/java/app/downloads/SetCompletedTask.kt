package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

class SetCompletedTask(private val game: Game, private val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // On a failure flag goes back, as the server still holds the old state.
    try { GameApi.setCompleted(game.id, flag.value) } catch (e: Throwable) { flag.value = !flag.value }
    }
}
