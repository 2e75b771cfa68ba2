package app.downloads

import androidx.compose.runtime.MutableIntState
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * On any failure both counters keep their old values; missing fields become 0.
 */
suspend fun VoteCountLoader(scope: CoroutineScope, service: Game, itemId: Int, voteCounter: MutableIntState, likeCounter: MutableIntState) {
    (try { GameApi.rate(service.id, itemId) } catch (e: Throwable) { null })?.let { voteCounter.intValue = it.optInt("mi_voto"); likeCounter.intValue = it.optInt("gustan") }
}
