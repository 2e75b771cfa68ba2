package app.downloads

import androidx.compose.runtime.MutableIntState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * Counters change only if rateGame succeeds; absent keys make optInt write 0.
 */
class VoteCountFetcher(private val service: Game, private val itemId: Int, private val voteCounter: MutableIntState, private val likeCounter: MutableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    (try { GameApi.rate(service.id, itemId) } catch (e: Throwable) { null })?.let { voteCounter.intValue = it.optInt("mi_voto"); likeCounter.intValue = it.optInt("gustan") }
    }
}
