package app.startup

import app.update.UpdateManager
import kotlinx.coroutines.CoroutineScope

class UpdateCheckStarter {
    operator suspend fun CoroutineScope.invoke() {
        UpdateManager.checkForUpdate(force = false)
    }
}
