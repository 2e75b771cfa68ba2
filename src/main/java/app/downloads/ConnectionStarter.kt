package app.downloads

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.model.Game

suspend fun ConnectionStarter(url: String, items: SnapshotStateList<Game>, key: String, loadingState: MutableState<Boolean>, countOne: MutableIntState, countTwo: MutableIntState, countThree: MutableIntState, errorState: MutableState<String?>) {
    // Always requests page 1, whatever the counters hold; loadingState is handed on as the loading
    // flag.
    paging.loadConnection(url, 60, items, key, loadingState, countOne, countTwo, countThree, errorState, 1)
}
