/*
 * Draws one console's game grid from state remembered per consoleId, so switching consoles starts
 * that state over. One effect loads page 1 again whenever the console, the chosen category or the
 * retry counter changes. A second effect fetches the next page when the derived nearEnd flag or
 * the page number changes. Both loaders share the games list and the loading, total, page and
 * error states, and ConsoleGamesGrid receives the same states to draw the grid.
 */
package paging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.core.ComponentsKt
import app.core.rememberLoadState
import app.data.model.Game
import app.downloads.loadNextPage
import app.downloads.loadFirstPage
import app.downloads.DispatchAction
import app.downloads.ConsoleGamesGrid
import app.downloads.fetchCategories

/**
 * The console screen: its name and game count, the category chips and the console's games, 60 to a page; the next
 * page loads when the grid is scrolled near its end. A card opens its game (onGame(id)).
 */
@Composable
fun ConsoleScreen(consoleId: String, name: String, onGame: (Int) -> Unit) {
    val isTv = ComponentsKt.LocalIsTv.current as Boolean
    val categories = rememberLoadState("categorias:$consoleId") { fetchCategories(consoleId) }
    val games = remember(consoleId) { mutableStateListOf<Game>() }
    val category = remember(consoleId) { N.g0_2(0) }
    // Stays -1 until a page reply sets the real count.
    val total = remember(consoleId) { N.g0_2(-1) }
    val page = remember(consoleId) { N.g0_2(0) }
    // Raising it re-runs the first-page effect below, because it is one of that effect's keys.
    val retries = remember(consoleId) { N.g0_2(0) }
    val loading = remember(consoleId) { N.j0_2(false) }
    val error = remember(consoleId) { N.j0_2<String?>(null) }
    val gridState = rememberLazyGridState()
    // derivedStateOf notifies readers only when the Boolean result changes, not on every scroll
    // frame, so the effect keyed on it restarts only when that result flips.
    val nearEnd = remember(gridState, games) { derivedStateOf { DispatchAction(gridState, 3, games).invoke() as Boolean } }
    // A change in the console, the category or the retry count cancels any running load and starts
    // again from page 1.
    LaunchedEffect(consoleId, category.intValue, retries.intValue) {
        loadFirstPage(consoleId, games, "", loading, category, total, page, error)
    }
    // Restarts when nearEnd flips or a page lands, so a page that arrives while the grid is still
    // near its end starts another run.
    LaunchedEffect(nearEnd.value, page.intValue) {
        loadNextPage(games, nearEnd, loading, total, page, consoleId, "", category, error)
    }
    val focusRequester = remember { FocusRequester() }
    // On TV, focus goes to the grid's requester, with a flag saying whether any games have loaded
    // yet.
    if (isTv) {
        ComponentsKt.RequestFocus(focusRequester, true, games.isNotEmpty(), N.p_2(androidx.compose.runtime.currentComposer), 0, 0)
    }
    // GridCells.Adaptive fits as many columns as the width allows: on a 360 dp phone, 328 dp
    // remain after padding, and (328 + 12) / (104 + 12) is 2.9, so there are 2 columns.
    val horizontalPadding = if (isTv) 40.dp else 16.dp
    val verticalPadding = if (isTv) 30.dp else 16.dp
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (isTv) 150.dp else 104.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalArrangement = Arrangement.spacedBy(if (isTv) 22.dp else 12.dp),
    ) {
        // ConsoleGamesGrid returns the grid's content, which is invoked on this grid's scope; the
        // card callback casts the id to Int before passing it to onGame.
        ConsoleGamesGrid(games, name, isTv, categories, category, total, error, retries, loading, focusRequester,
            R2.Function1<Any?, Any?> { onGame(it as Int) })
            .invoke(z.h_2(this))
    }
}
