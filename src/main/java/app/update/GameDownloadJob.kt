/*
 * Downloads one game through GameDownloader, with a kind-0 RetroCallback storing its percent
 * progress. A failure records a reason in GameDownloader.errors. The game's progress entry is
 * removed however the run ends. On failure or cancellation, cleanup deletes the download directory
 * unless it already holds info.json.
 */
package app.update

import android.content.Context
import app.data.model.ApiException
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The whole-game download, launched as a coroutine block (GameDownloadAction). */
class GameDownloadJob(private val context: Context, private val gameId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            try {
                GameDownloader.downloadGame(context, gameId, RetroCallback(gameId, 0))
                GameDownloader.changes["n"] = GameDownloader.changes["n"].let { it ?: 0 } + 1
            } catch (e: CancellationException) {
                cleanup()
                // Cancellation is rethrown after cleanup so the coroutine still ends as cancelled.
                throw e
            } catch (e: ApiException) {
                GameDownloader.errors[gameId] = e.reason
                cleanup()
            } catch (e: Exception) {
                GameDownloader.errors[gameId] = "No se pudo descargar el juego"
                cleanup()
            }
        } finally {
            GameDownloader.progress.remove(gameId)
        }
    }

    private fun cleanup() {
        val dir = GameDownloader.getDownloadDir(context, gameId)
        if (!File(dir, "info.json").exists()) {
            dir.deleteRecursively()
        }
    }
}
