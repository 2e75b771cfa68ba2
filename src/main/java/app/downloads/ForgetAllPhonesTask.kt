package app.downloads

import app.core.ReloadListener
import app.data.model.GameApi
import app.update.AppPrefs
import kotlinx.coroutines.CoroutineScope

/** Borra todos los enlaces de esta TV y avisa al listener al terminar, aunque la llamada falle. */
class ForgetAllPhonesTask(
    private val listener: ReloadListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
                // Errors are swallowed, so onLoaded runs even when controlLinks fails.
                runCatching { GameApi.controlLinks(AppPrefs.getTvId(), "todos") }
                listener.onLoaded()
    }
}
