package app.player.support

import app.update.RetroCallback
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope

/** Puts disc [destino] into the emulator and tells the player. */
class DiscInsertJob(
    private val activity: PlayerActivity,
    private val destino: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // destino is zero-based, and the message adds one, so disc 0 shows as "Disco 1".
        activity.withRetroView(RetroCallback(destino, 1))
        activity.showMessage("Disco ${destino + 1} puesto"); activity.resumeGame()
    }
}
