package app.online

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.core.ComponentsKt
import app.core.rememberLoadState
import app.downloads.FetchOnlineGroups
import app.downloads.GameListContent

/**
 * The online list (route online): the "Jugar online" card, whose button joins a game by code ([onJoin]), then the
 * groups of games that can be played online, each a row of cards that open their game (onGame(id)).
 */
@Composable
fun OnlineScreen(onGame: (Int) -> Unit, onJoin: () -> Unit) {
    val isTv = ComponentsKt.LocalIsTv.current as Boolean
    val state = rememberLoadState("online", FetchOnlineGroups())
    val focusRequester = remember { FocusRequester() }
    if (isTv) {
        ComponentsKt.RequestFocus(focusRequester, true, null, N.p_2(currentComposer), 0, 4)
    }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = if (isTv) 30.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(22.dp),
    ) {
        GameListContent(
            state, if (isTv) 40f else 16f, isTv, focusRequester, R2.a_2<Any?> { onJoin() },
            if (isTv) 150f else 104f, R2.c_2<Any?, Any?> { onGame(it as Int) },
        ).invoke(y.h_2(this))
    }
}
