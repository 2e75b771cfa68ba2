package app.downloads

import androidx.compose.runtime.MutableState
import app.update.UpdateManager

/** Busca actualizaciones de forma manual y avisa si no hay ninguna. */
class CheckForUpdate(
    private val loading: MutableState<Boolean>,
    private val upToDate: MutableState<String?>,
) {
    /**
     * The message is set only when no update is found. loading stays true if checkForUpdate
     * throws.
     */
    suspend fun run() {
                loading.value = true
                val hasUpdate = UpdateManager.checkForUpdate(manual = true)
                upToDate.value = if (hasUpdate) null else "Ya tienes la versión más reciente."
                loading.value = false
    }
}
