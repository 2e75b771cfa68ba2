package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import components.load

/** The load state runCached fills: the loading flag, the reply and the error text; onLoaded() asks for a new load. */
open class LoadState : ReloadListener {
    @JvmField val loading = mutableStateOf(false)
    @JvmField val data = mutableStateOf<Any?>(null)
    @JvmField val error = mutableStateOf<String?>(null)

    /** Counts the loads asked for; the loader runs again when it changes. */
    @JvmField val version = mutableIntStateOf(0)

    val errorMessage: String? get() = error.value

    fun reload() {
        version.intValue++
    }

    override fun onLoaded() = reload()

    /** Loads again, clearing the error. */
    fun retry() {
        error.value = null
        reload()
    }
}

/** The load state of [key]: starts from the cached data, then runs [loader] (again after each retry). */
@Composable
fun rememberLoadState(key: String, loader: suspend () -> Any?): LoadState = load(key, loader)
