package app.downloads

import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/** Consulta el resultado y, si la llamada tuvo éxito, entrega su valor al callback. */
class SurpriseGameTask(
    private val callback: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
                // Failures are swallowed, and the callback never runs when surpriseGame throws.
                runCatching { GameApi.surpriseGame() }.onSuccess { callback(it.id) }
    }
}
