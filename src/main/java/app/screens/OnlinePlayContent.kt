package app.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import app.downloads.GameListItemContent
import app.player.support.PlayerActions
import app.player.support.PlayerUiState

/**
 * The content of the online-play panel (OnlinePlayOverlay): the room's QR code and code, the players, and the
 * "Invitar jugadores" and "Seguir jugando" buttons. Its body is app.downloads.GameListItemContent's variant 1,
 * given the scope and the invite flag under the names it reads.
 */
fun OnlinePlayContent(
    ui: PlayerUiState,
    showInvite: MutableState<Boolean>,
    focusRequester: FocusRequester,
    actions: PlayerActions,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val invite = remember(showInvite) { N.j0_2(showInvite.value) }
    val content = remember(ui, invite, focusRequester, actions) { GameListItemContent(ui, invite, focusRequester, actions) }
    content.b(x.t_2(this, LocalDensity.current), N.p_2(currentComposer), 0)
}
