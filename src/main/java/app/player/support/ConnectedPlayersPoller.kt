package app.player.support

import androidx.compose.runtime.MutableState
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import org.json.JSONObject

// Polls the server every 10 s for the list of connected players and stores it in playersState.
// run() loops forever and only ends when the coroutine is cancelled; failed requests are skipped.
class ConnectedPlayersPoller(
    private val playersState: MutableState<List<JSONObject>>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        while (true) {
            runCatching {
                // A non-JSONObject response fails the cast and is skipped like a failed request,
                // keeping the previous list.
                GameApi.sendRequest("conectados", mapOf("q" to "")) as JSONObject
            }.onSuccess { resp ->
                val arr = resp.optJSONArray("jugadores")
                val list = mutableListOf<JSONObject>()
                if (arr != null) {
                    for (i in 0 until arr.length()) list.add(arr.getJSONObject(i))
                }
                // A response without "jugadores" clears the list instead of keeping the old one.
                playersState.value = list
            }
            delay(10_000)
        }
    }
}
