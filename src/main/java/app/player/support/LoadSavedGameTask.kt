/*
 * Restores the core from saved bytes through the activity's retro view and tells the player with a
 * message whether the load worked.
 */
package app.player.support

import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope

internal class LoadSavedGameTask(
    private val activity: PlayerActivity,
    private val savedBytes: ByteArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(activity) {
        val ok = withRetroView { view -> view.unserializeState(savedBytes) }
        // Any result other than true, including null, shows the incompatible-save message.
        showMessage(
            if (ok == true) {
                "Partida cargada"
            } else {
                "Esa partida se guardó en otro tipo de equipo y no se puede abrir aquí"
            },
        )
    }
}
