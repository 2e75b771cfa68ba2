package app.player.support

import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope

/** Guardado rápido: serializa el núcleo, lo recuerda y lo guarda en la ranura 0. */
internal class QuickSaveTask(
    private val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(activity) {
        // A null state ends the task with no message, no remembered state and no upload.
        val bytes = withRetroView(RetroViewCallback.STATE) as ByteArray? ?: return@with
        quickSaveState = bytes
        showMessage(if (uploadSave(0, bytes)) "Guardado rápido" else "No se pudo guardar, revisa tu conexión")
    }
}
