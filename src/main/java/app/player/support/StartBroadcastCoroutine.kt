package app.player.support

import app.data.model.ApiException
import app.data.model.GameApi
import com.mirotra.app.player.PlayerActivity

/**
 * Pide al servidor los datos de la sala en línea, los muestra y arranca la transmisión.
 */
internal suspend fun PlayerActivity.startBroadcastCoroutine() {
    try {
        val cfg = GameApi.onlineRoom(gameId)
        // The config is stored before any UI field is set, so it is kept even if a later step
        // throws.
        broadcastConfig = cfg
        ui.onlineRoomCode.value = cfg.optString("codigo")
        ui.onlineJoinUrl.value = cfg.optString("url")
        ui.onlineInviteUrl.value = cfg.optString("sala")
        beginBroadcast()

    } catch (e: ApiException) {
        ui.setNotice(e.reason)
    } catch (e: Exception) {
        // Non-API failures get a fixed notice instead of the exception text.
        ui.setNotice("No se pudo iniciar la transmisión en este equipo")
    }
}
