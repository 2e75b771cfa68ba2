package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Called when a background task that changed the server's data has finished. */
fun interface TodosListener {
    fun onLoaded()
}

/**
 * The load state of one server reply: data (what runCached stored, first the cached reply), loading, and the error
 * text, kept only while nothing has loaded. reload() asks for the reply again.
 */
class DownloadsState : TodosListener {
    @JvmField val data: MutableState<Any?> = mutableStateOf(null)
    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val error: MutableState<String?> = mutableStateOf(null)
    internal val reloads = mutableIntStateOf(0)

    val errorMessage: String? get() = error.value

    fun reload() {
        reloads.intValue++
    }

    override fun onLoaded() = reload()
}

/** The last reply of each key, shown at once when a screen asks for it again; cleared when the user leaves. */
object ResultCache {
    @JvmField val entries = HashMap<String, Any?>()
}

/** The state of the reply [loader] gives for [key], loaded when first composed and on each reload(). */
@Composable
fun rememberPreference(key: String, loader: suspend () -> Any?): DownloadsState {
    val state = remember(key) { DownloadsState().apply { data.value = ResultCache.entries[key] } }
    LaunchedEffect(state, state.reloads.intValue) { runCached(state, loader, key) }
    return state
}
