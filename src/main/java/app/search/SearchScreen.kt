/*
 * Holds five remembered values (the query, a loading flag, the results, an error text and an
 * approximate-match flag). A search runs on the server in a LaunchedEffect whenever the query
 * changes, and all five values go to SearchResultsGrid, which draws the field, the state and the
 * cards inside an adaptive grid. On TV, focus is requested for the focusRequester that
 * SearchResultsGrid also receives.
 */
package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.core.ComponentsKt
import app.data.model.ApiException
import app.data.model.Game
import app.data.model.GameApi
import app.downloads.SearchResultsGrid
import kotlinx.coroutines.CancellationException

/**
 * The search screen: a field whose text (two letters or more) is searched on the server as it changes, the state of
 * the search, and the games found; a card opens its game (onGame(id)).
 */
@Composable
fun SearchScreen(onGame: (Int) -> Unit) {
    val isTv = ComponentsKt.LocalIsTv.current as Boolean
    val query = remember { N.j0_2("") }
    val loading = remember { N.j0_2(false) }
    val results = remember { N.j0_2<List<Game>>(emptyList()) }
    val error = remember { N.j0_2<String?>(null) }
    val approximate = remember { N.j0_2(false) }
    // Keyed on the query text: each edit cancels the search still running and starts a new one, so
    // only the latest query writes results.
    LaunchedEffect(query.value) {
        val text = query.value.trim()
        error.value = null
        // Checked after trimming: " a " becomes "a", length 1, so the list empties and no request
        // is made.
        if (text.length < 2) {
            results.value = emptyList()
            approximate.value = false
            return@LaunchedEffect
        }
        loading.value = true
        try {
            val (games, near) = GameApi.search(text)
            results.value = games
            approximate.value = near
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            results.value = emptyList()
            // An ApiException shows its own reason; any other failure shows the generic message.
            error.value = (e as? ApiException)?.reason ?: "Ocurrió un error, intenta de nuevo"
        } finally {
            // This runs on cancellation too; the next search sets it again.
            loading.value = false
        }
    }
    val focusRequester = remember { FocusRequester() }
    if (isTv) {
        ComponentsKt.RequestFocus(focusRequester, true, null, N.p_2(currentComposer), 0, 4)
    }
    val horizontalPadding = if (isTv) 40.dp else 16.dp
    val verticalPadding = if (isTv) 30.dp else 16.dp
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (isTv) 150.dp else 104.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalArrangement = Arrangement.spacedBy(if (isTv) 22.dp else 12.dp),
    ) {
        SearchResultsGrid(isTv, focusRequester, query, loading, results, error, approximate, R2.c_2<Any?, Any?> { onGame(it as Int) })
            .invoke(z.h_2(this))
    }
}
