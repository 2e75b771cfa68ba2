package app.startup

import app.update.UpdateManager
import kotlinx.coroutines.CoroutineScope

/** The update check of every resume, launched as a coroutine block (MainActivity). */
class UpdateCheckStarter : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateManager.checkForUpdate(force = false)
    }
}
