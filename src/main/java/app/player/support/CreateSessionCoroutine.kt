/*
 * Fetches an invite URL on the IO dispatcher and requests a control room for the game. It then
 * shows the room code and remote URL and opens the socket at the returned "ws" address. Linked
 * phones are announced; when there are none, pairing may be prompted. sessionLoading is reset
 * however the call ends.
 */
package app.player.support

import app.data.model.ApiException
import app.data.model.GameApi
import app.update.AppPrefs
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun PlayerActivity.createSessionCoroutine(showPairing: Boolean) {
    // A null invite URL is still passed on to controlRoom unchanged.
    val inviteUrl = withContext(Dispatchers.IO, InviteUrlCoroutine(this, null) as suspend CoroutineScope.() -> String?)
    try {
        val res = GameApi.controlRoom(gameId, AppPrefs.getTvId(), inviteUrl)
        ui.roomCode.value = res.optString("codigo")
        ui.remoteUrl.value = res.optString("url")
        ui.setMessage("Esperando que se conecte un celular…")
        socketUrl = res.optString("ws"); openSocket()
        // Cantidad de celulares ya vinculados.
        val vinc = res.optInt("vinculados")
        // Pairing is prompted only when no phone is linked and showPairing is set.
        if (vinc > 0) showMessage(
            if (vinc == 1) "Tu celular vinculado se conecta solo"
            else "Tus $vinc celulares vinculados se conectan solos"
        ) else if (showPairing) promptPairing()
    } catch (e: ApiException) {
        // Only ApiException is handled here; other exceptions propagate once the finally block has
        // run.
        ui.setMessage(e.reason)
        if (showPairing) promptPairing()
    } finally { sessionLoading = false }
}
