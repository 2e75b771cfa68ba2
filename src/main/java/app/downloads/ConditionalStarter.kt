package app.downloads

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.model.Game

suspend fun ConditionalStarter(items: SnapshotStateList<Game>, enabledState: State<Boolean>, busyState: MutableState<Boolean>, countOne: MutableIntState, countTwo: MutableIntState, url: String, key: String, countThree: MutableIntState, errorState: MutableState<String?>) {
    // Loads only when enabled, not busy, the list is non-empty and countOne exceeds its size;
    // requests page countTwo + 1, e.g. 3 when countTwo is 2.
    if (enabledState.value && !busyState.value && countOne.intValue > items.size && items.isNotEmpty()) paging.loadConnection(url, 60, items, key, busyState, countThree, countOne, countTwo, errorState, countTwo.intValue + 1)
}
