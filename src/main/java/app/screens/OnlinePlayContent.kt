package app.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.player.support.PlayerActions
import app.player.support.PlayerUiState

/**
 * The content of the online-play panel (OnlinePlayOverlay): the room's QR code and code, the players, and the
 * "Invitar jugadores" and "Seguir jugando" buttons. Its body is app.downloads.GameListItemContent's variant 1,
 * which joins with online play; until then the panel is empty.
 */
@Suppress("UNUSED_PARAMETER")
fun OnlinePlayContent(
    ui: PlayerUiState,
    showInvite: MutableState<Boolean>,
    focusRequester: FocusRequester,
    actions: PlayerActions,
): @Composable BoxWithConstraintsScope.() -> Unit = {}
