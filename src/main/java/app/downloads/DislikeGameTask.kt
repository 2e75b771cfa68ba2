/*
 * Sends a rating for a game and, when the request succeeds, copies the reply's vote and like count
 * into two states.
 */
package app.downloads

import androidx.compose.runtime.MutableIntState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

class DislikeGameTask(private val game: Game, private val vote: Int, private val myVote: MutableIntState, private val likes: MutableIntState) : suspend (CoroutineScope) -> Unit {
    /**
     * Any throwable becomes null, so on failure neither state changes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    (try { GameApi.rate(game.id, vote) } catch (e: Throwable) { null })?.let { myVote.intValue = it.optInt("mi_voto"); likes.intValue = it.optInt("gustan") }
    }
}
