package app.online

import app.data.model.ApiException
import app.data.model.GameApi
import com.mirotra.app.online.SalaActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Looks the room up by its code (sala_online with codigo) and enters it, or shows why not. */
class SubmitCodeTask(
    private val code: String,
    private val activity: SalaActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showStatus("Buscando la partida…")
        try {
            activity.enter(GameApi.sendRequest("sala_online", mapOf("codigo" to code.trim())))
        } catch (e: ApiException) {
            activity.showStatus(e.reason)
        }
    }
}
