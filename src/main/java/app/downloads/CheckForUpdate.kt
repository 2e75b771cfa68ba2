package app.downloads

import androidx.compose.runtime.MutableState
import app.update.UpdateManager
import kotlinx.coroutines.CoroutineScope

/** Busca actualizaciones de forma manual y avisa si no hay ninguna. */
class CheckForUpdate(
    private val loading: MutableState<Boolean>,
    private val upToDate: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /** The message is set when no update is found or the check failed. */
    suspend fun run() {
                loading.value = true
                val hasUpdate = try { UpdateManager.checkForUpdate(force = true) } catch (e: Exception) { null }
                upToDate.value = when (hasUpdate) {
                    true -> null
                    false -> "Ya tienes la versión más reciente."
                    null -> "No se pudo buscar actualizaciones, revisa tu conexión."
                }
                loading.value = false
    }
}
