package app.player.support

import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope

/** Restores a state blob on the retro view and confirms it. */
class GameLoadJob(
    private val activity: PlayerActivity,
    private val data: ByteArray
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The unserialize result is not checked; "Cargado" is shown whatever it returns.
        activity.withRetroView(StateDataUnserializer(0, data))
        activity.showMessage("Cargado")
    }
}
