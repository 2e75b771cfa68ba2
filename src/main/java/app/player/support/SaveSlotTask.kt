package app.player.support

import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope

/** Copia el estado del juego a una ranura numerada en el servidor. */
internal class SaveSlotTask(
    private val activity: PlayerActivity,
    private val slot: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(activity) {
        // The success message depends only on the state upload; the SRAM upload never changes it.
        var gravado = false
        val stateBytes = withRetroView(RetroViewCallback.STATE) as ByteArray?
        if (stateBytes != null && stateBytes.isNotEmpty() && uploadSave(slot, stateBytes)) {
            gravado = true
        }
        // La SRAM del juego se sube a la ranura 9, solo si cambió desde la última vez.
        (withRetroView(RetroViewCallback.SRAM) as ByteArray?)?.let { bateria ->
            if (bateria.isNotEmpty() && bateria.contentHashCode() != lastSramHash &&
                uploadSave(9, bateria)
            ) {
                // The hash is recorded only after a successful upload, so a failed SRAM upload is
                // retried on the next save.
                lastSramHash = bateria.contentHashCode()
            }
        }
        refreshSaves()
        // This flag is cleared whether the uploads succeeded or failed.
        playerState.saving.value = false
        if (gravado) {
            showMessage("Partida guardada en la ranura $slot")
            onGameSaved()
        } else {
            showMessage("No se pudo guardar, revisa tu conexión")
        }
    }
}
