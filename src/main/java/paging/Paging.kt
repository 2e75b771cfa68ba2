package paging

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.model.ApiException
import app.data.model.Game
import app.data.model.GameApi
import kotlinx.coroutines.CancellationException

/**
 * Loads page [pageToLoad] of the console's games ([perPage] to a page, in [category] when not 0, in [order]) into
 * [games]: page 1 replaces them. Sets [total] and [page] from the reply, or [error] to the reason it failed.
 */
suspend fun loadConnection(
    consoleId: String,
    perPage: Int,
    games: SnapshotStateList<Game>,
    order: String,
    loading: MutableState<Boolean>,
    category: MutableIntState,
    total: MutableIntState,
    page: MutableIntState,
    error: MutableState<String?>,
    pageToLoad: Int,
) {
    loading.value = true
    if (pageToLoad == 1) games.clear()
    try {
        val reply = GameApi.listGames(consola = consoleId, categoria = category.intValue.takeIf { it != 0 }, orden = order,
            pagina = pageToLoad, por = perPage)
        games.addAll(reply.games)
        total.intValue = reply.total
        page.intValue = pageToLoad
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = (e as? ApiException)?.reason ?: "Ocurrió un error, intenta de nuevo"
    } finally {
        loading.value = false
    }
}
