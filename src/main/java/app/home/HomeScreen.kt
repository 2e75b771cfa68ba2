/*
 * Builds the home screen by starting seven server loads, each under its own string key, and
 * passing their states with the callbacks to LazyColumnContent, which fills a full-size
 * LazyColumn. Only the continue list and the console list are read here, to decide the TV focus
 * request; the other five states are passed on unread. On TV the side padding, the card width and
 * the vertical content padding are all larger.
 */
package app.home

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
import app.data.model.Console
import app.data.model.Game
import app.data.model.GameApi
import app.downloads.LazyColumnContent
import app.downloads.fetchCollections

/**
 * The home screen: the menu, the game to continue, the collections and explore rows, the consoles and the game rows,
 * each from its own server reply. A card opens its game (onGameClick(id)) or console (onConsoleClick(console)); the
 * continue card plays (onPlay(id, saveId)); the menu opens the downloads or joins a game by code.
 */
@Composable
fun HomeScreen(
    onConsoleClick: (Console) -> Unit,
    onGameClick: (Int) -> Unit,
    onPlay: (Int, Long?) -> Unit,
    onJoin: () -> Unit,
    onDownloads: () -> Unit,
) {
    // The cast to Boolean throws if LocalIsTv provides anything else; the flag then picks the
    // focus handling, the paddings and the card width below.
    val isTv = ComponentsKt.LocalIsTv.current as Boolean
    val continueState = rememberLoadState("continuar") { GameApi.continueGames() }
    val collections = rememberLoadState("colecciones") { fetchCollections() }
    val explore = rememberLoadState("explorar") { GameApi.explore() }
    val consolesState = rememberLoadState("consolas") { GameApi.getConsoles() }
    // The three listGames loads differ only in orden, each asks for 12 games (por = 12), and each
    // keeps only the games list of the reply.
    val mostPlayed = rememberLoadState("juegos:jugados") { GameApi.listGames(orden = "jugados", por = 12).games }
    val topRated = rememberLoadState("juegos:calificados") { GameApi.listGames(orden = "calificados", por = 12).games }
    val recent = rememberLoadState("juegos:recientes") { GameApi.listGames(orden = "recientes", por = 12).games }
    // A null data value reads as an empty list, so the checks below treat it the same as a reply
    // with no items.
    @Suppress("UNCHECKED_CAST") val games = continueState.data.value as List<Game>? ?: emptyList()
    @Suppress("UNCHECKED_CAST") val consoles = consolesState.data.value as List<Console>? ?: emptyList()
    val focusRequester = remember { FocusRequester() }
    if (isTv) {
        // The third argument becomes true only once the continue list or the console list has at
        // least one item.
        ComponentsKt.RequestFocus(focusRequester, true, games.isNotEmpty() || consoles.isNotEmpty(), N.p_2(currentComposer), 0, 0)
    }
    // On TV these are 40 and 150, on a phone 16 and 104, and both go to LazyColumnContent as plain
    // floats.
    val padding = if (isTv) 40f else 16f
    val cardWidth = if (isTv) 150f else 104f
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = if (isTv) 30.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(22.dp),
    ) {
        // Each wrapper casts its untyped argument back, id to Int, saveId to Long? and console to
        // Console, so a value of another type throws ClassCastException.
        LazyColumnContent(
            games, collections, explore, mostPlayed, topRated, recent, padding, isTv,
            R2.c_2<Any?, Any?> { onGameClick(it as Int) }, R2.a_2<Any?> { onDownloads() }, R2.a_2<Any?> { onJoin() }, focusRequester,
            R2.e_2<Any?, Any?, Any?> { id, saveId -> onPlay(id as Int, saveId as Long?) }, cardWidth, consoles,
            R2.c_2<Any?, Any?> { onConsoleClick(it as Console) },
        ).invoke(y.h_2(this))
    }
}
