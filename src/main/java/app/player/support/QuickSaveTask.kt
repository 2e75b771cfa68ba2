package app.player.support

import com.mirotra.app.player.PlayerActivity

/** Guardado rápido: serializa el núcleo, lo recuerda y lo guarda en la ranura 0. */
internal class QuickSaveTask(
    private val activity: PlayerActivity,
) {
    suspend fun invoke(): Unit = with(activity) {
        // A null state ends the task with no message, no remembered state and no upload.
        val bytes = withRetroView(RetroViewCallback.STATE) as ByteArray? ?: return@with
        quickSaveState = bytes
        showMessage("Guardado rápido")
        uploadSave(0, bytes)
    }
}
