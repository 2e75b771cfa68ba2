package app.player.support

import app.data.model.ApiException
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

// Sends an "invitar" request to the server and stores the outcome in map under friendId:
// "Invitado" on success, or text derived from the ApiException's reason on failure.
class InviteSender(
    private val map: MutableMap<Int, String>,
    private val friendId: Int,
    private val roomId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {
        map[friendId] = try {
            GameApi.sendRequest("invitar", mapOf("sala" to roomId, "para" to friendId))
            "Invitado"
        } catch (e: ApiException) {
            // Only ApiException is caught; any other exception propagates and leaves the map
            // unchanged.
            e.reason.take(18)
        }
    }
}
