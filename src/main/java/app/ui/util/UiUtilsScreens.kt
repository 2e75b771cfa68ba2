/*
 * Two composables, each laid out tighter on phones and wider on TV, that hand the body of their
 * lazy list or grid to a content class built once under remember. FavoritesScreen loads the
 * favourites through rememberLoadState and FavoritesLoader, treats a missing reply as empty, and
 * gives the games to FavoriteGridContent. ConnectedPlayersList keeps the players in a state holder
 * that ConnectedPlayersPoller is built with, and passes that holder and the invited map to
 * ConnectedPlayersListContent. JvmName with JvmMultifileClass puts these functions in the
 * UiUtilsKt Java class, which several files may share.
 */
@file:JvmName("UiUtilsKt")
@file:JvmMultifileClass

package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.LocalIsTv
import androidx.compose.runtime.currentComposer
import app.core.ComponentsKt
import app.core.rememberLoadState
import app.player.support.ConnectedPlayersPoller
import app.screens.ConnectedPlayersListContent
import app.screens.FavoriteGridContent
import app.screens.FavoritesLoader
import app.ui.theme.AppColors
import org.json.JSONObject

// The screens of UiUtilsKt beside the player's: the favourites screen and the online panel's list of connected players.

@Composable
fun FavoritesScreen(onJuego: (Any) -> Unit) {
    val isTv = LocalIsTv.current
    // The loader is remembered so each recomposition hands rememberLoadState the same instance.
    val favorites = rememberLoadState("favoritos", remember { FavoritesLoader(1, null) })
    // A missing or null reply is treated as an empty list.
    val list = (favorites.data.value as List<*>?) ?: emptyList<Any>()
    val focusRequester = remember { FocusRequester() }
    if (isTv) {
        // On TV only; the list's emptiness is passed along, so focus depends on there being cards.
        ComponentsKt.RequestFocus(focusRequester, true, list.isNotEmpty(), N.p_2(currentComposer), 0, 0)
    }
    val horizontalPadding = if (isTv) 40.dp else 16.dp
    val verticalPadding = if (isTv) 30.dp else 16.dp
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (isTv) 150.dp else 104.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalArrangement = Arrangement.spacedBy(if (isTv) 22.dp else 12.dp),
        content = remember(isTv, list, favorites, onJuego) {
            FavoriteGridContent(list, isTv, favorites, focusRequester, onJuego)
        }
    )
}

@Composable
fun ConnectedPlayersList(sessionId: String, modifier: Modifier) {
    // Starts empty, so the "No hay otros jugadores" line shows until the poller fills the holder.
    val players = remember { N.j0_2(emptyList<JSONObject>()) }
    val invited = remember { X.t_2<Any?, Any?>() }
    val scope = rememberCoroutineScope()
    val poller = remember { ConnectedPlayersPoller(players, null) }
    LaunchedEffect(sessionId, poller)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            "Jugadores conectados ahora. Les llega un aviso para unirse a tu partida.",
            color = AppColors.TextSecondary,
            fontSize = 13.sp
        )
        if (players.value.isEmpty()) {
            Text(
                "No hay otros jugadores conectados en este momento.",
                color = AppColors.TextSecondary,
                fontSize = 13.sp
            )
        }
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = remember(scope, sessionId) {
                // The holders are remembered, so this one content object keeps reading their
                // latest values; only a new scope or session rebuilds it.
                ConnectedPlayersListContent(players, invited, scope, sessionId, 1)
            }
        )
    }
}
