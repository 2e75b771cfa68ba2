package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import app.downloads.LazyListContent
import kotlinx.coroutines.CoroutineScope

/** The connected players' list content (LazyListContent, LazyColumn variant) for LazyColumn: the scopes go to it under the names it takes them by. */
class ConnectedPlayersListContent(
    players: N.c0_2<*>,
    invited: X.t_2<*, *>,
    scope: CoroutineScope,
    sessionId: String,
    variant: Int,
) : (LazyListScope) -> Unit {
    private val content = LazyListContent(players, invited, h3.e_2(scope.coroutineContext), sessionId, variant)

    override fun invoke(scope: LazyListScope) {
        content.invoke(y.h_2(scope))
    }
}
