package app.downloads

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.model.Game

suspend fun loadNextPage(games: SnapshotStateList<Game>, nearEnd: State<Boolean>, loading: MutableState<Boolean>, total: MutableIntState, page: MutableIntState, consoleId: String, order: String, category: MutableIntState, error: MutableState<String?>) {
    // Loads only near the end, when not loading, the list is non-empty and total exceeds its size;
    // requests the page after page, e.g. 3 when page is 2.
    if (nearEnd.value && !loading.value && total.intValue > games.size && games.isNotEmpty()) paging.loadConnection(consoleId, 60, games, order, loading, category, total, page, error, page.intValue + 1)
}
