@file:JvmName("RemoteJson")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.core.LoadState
import app.core.ResultCache
import app.core.runCached

/** The load state of one server reply as Java reads it (.data); the same class as app.core.LoadState. */
class RemoteJsonState : LoadState()

/** Loads the reply under [key] with [loader] while the caller is shown (first the cached one), and again after each onLoaded(). */
@Composable
fun load(key: String, loader: suspend () -> Any?): RemoteJsonState {
    val state = remember(key) { RemoteJsonState().apply { data.value = ResultCache.cache[key] } }
    LaunchedEffect(key, state.version.intValue) {
        runCached(state, loader, key)
    }
    return state
}
