/*
 * Runs block to fill a LoadState and caches a successful result under key. The loading flag is set
 * first and is cleared in finally, whatever the outcome.
 */
package app.core

import app.data.model.ApiException
import kotlinx.coroutines.CancellationException

suspend inline fun runCached(
    s: LoadState,
    noinline block: suspend () -> Any?,
    key: String
) {
    s.loading.value = true
    try {
        val r = block()
        ResultCache.cache.put(key, r)
        s.data.value = r
        s.error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // An error message is set only when no earlier data exists; an ApiException supplies its
        // reason.
        if (s.data.value == null) s.error.value = (e as? ApiException)?.reason ?: "Ocurrió un error, intenta de nuevo"
    } finally {
        s.loading.value = false
    }
}
