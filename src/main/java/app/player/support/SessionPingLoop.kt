package app.player.support

import app.data.model.ApiException
import app.data.model.GameApi
import app.data.model.LaunchInfo
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Hace ping al servidor cada [LaunchInfo.pingSeconds]. Si el servidor da la sesión por cerrada, el juego se acaba. */
internal class SessionPingLoop(
    private val config: LaunchInfo,
    private val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(activity) {
        while (scope.isActive) {
            // The delay comes first, so the first ping goes out one full interval after start; for
            // example, pingSeconds 30 waits 30000 ms.
            delay(config.pingSeconds * 1000L)
            try {
                GameApi.sendRequest("ping", mapOf("juego" to activity.gameId))
            } catch (error: ApiException) {
                // Con código -1 o con la sesión ya cerrada se sigue en la siguiente vuelta.
                if (error.statusCode == -1 || activity.sessionEnded) continue
                // La sesión ya no existe en el servidor: el juego termina.
                sessionJob?.cancel()
                // The session is stopped before the flag is set; once sessionEnded is true,
                // AutosaveLoop skips autosave.
                stopGame()
                sessionEnded = true
                playerState.setMenuOpen(false)
                playerState.status.value = ErrorStatus("Tu sesión de juego terminó", error.reason)
                break
            }
        }
    }
}
