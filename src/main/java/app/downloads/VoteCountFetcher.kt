package app.downloads

import androidx.compose.runtime.MutableIntState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * Counters change only if rateGame succeeds; absent keys make optInt write 0.
 */
suspend fun VoteCountFetcher(scope: CoroutineScope, service: Game, itemId: Int, voteCounter: MutableIntState, likeCounter: MutableIntState) {
    (try { GameApi.rate(service.id, itemId) } catch (e: Throwable) { null })?.let { voteCounter.intValue = it.optInt("mi_voto"); likeCounter.intValue = it.optInt("gustan") }
}
