package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Load state of a screen, filled by [runCached]: the loading flag, the loaded data and the error text. */
class DownloadsState(initial: Any?) {
    val loading = mutableStateOf(false)
    val data = mutableStateOf(initial)
    val error = mutableStateOf<String?>(null)
    internal val attempt = mutableIntStateOf(0)

    /** Loads again, clearing the error. */
    fun retry() {
        error.value = null
        attempt.intValue++
    }
}

/** The last loaded data of each screen, by key ("juego:<id>"). */
object ResultCache {
    @JvmField
    val cache = HashMap<String, Any?>()
}

/** The load state of [key]: starts from the cached data, then runs [loader] (again after each retry). */
@Composable
fun rememberLoadState(key: String, loader: suspend () -> Any?): DownloadsState {
    val state = remember(key) { DownloadsState(ResultCache.cache[key]) }
    LaunchedEffect(key, state.attempt.intValue) {
        runCached(state, loader, key)
    }
    return state
}
