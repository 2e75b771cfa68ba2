package app.player.support

import app.data.model.ApiException
import app.data.model.FetchSavedGameJob
import app.data.model.SavedState
import app.update.GameDownloader
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a saved game: from this device when offline or not uploaded, otherwise from the server. */
class SaveStateLoadJob(
    private val activity: PlayerActivity,
    private val savedState: SavedState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var bytes: ByteArray? = null
        val guardadoId = savedState.id
        // A negative id means the save is read from this device's slot instead of the server.
        if (activity.offline || guardadoId < 0L) {
            bytes = GameDownloader.readSaveState(activity, activity.gameKey, savedState.slot)
        } else {
            try {
                // The download runs on the IO dispatcher; an ApiException leaves bytes null.
                bytes = withContext(Dispatchers.IO, FetchSavedGameJob(guardadoId, null) as suspend CoroutineScope.() -> ByteArray)
            } catch (epa: ApiException) {
                // Left null: reported as a failed download below.
            }
        }
        // The load counts only when bytes exist and the view returns exactly true; null or false
        // means failure.
        val systemTrue = bytes != null && activity.withRetroView(StateDataUnserializer(1, bytes)) == true
        // loadingSave is reset whether or not the load worked.
        activity.viewModel.loadingSave.value = false
        if (systemTrue) {
            activity.showMessage("Partida cargada")
            activity.resumeGame()
        } else activity.showMessage(if (bytes == null) "No se pudo descargar la partida"
            else "Esa partida se guardó en otro tipo de equipo y no se puede abrir aquí")
    }
}
