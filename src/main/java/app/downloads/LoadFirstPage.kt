package app.downloads

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.model.Game

suspend fun loadFirstPage(consoleId: String, games: SnapshotStateList<Game>, order: String, loading: MutableState<Boolean>, category: MutableIntState, total: MutableIntState, page: MutableIntState, error: MutableState<String?>) {
    // Always requests page 1, whatever the counters hold; loading is handed on as the loading
    // flag.
    paging.loadConnection(consoleId, 60, games, order, loading, category, total, page, error, 1)
}
