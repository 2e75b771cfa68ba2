package app.downloads

import app.data.model.GameApi

/** Consulta el resultado y, si la llamada tuvo éxito, entrega su valor al callback. */
class ReportResultCallback(
    private val callback: (Int) -> Unit,
) {
    suspend fun run() {
                // Failures are swallowed, and the callback never runs when fetchResult throws.
                runCatching { GameApi.fetchResult() }.onSuccess { callback(it.value) }
    }
}
