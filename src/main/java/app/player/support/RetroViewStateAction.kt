package app.player.support

import com.pelreno.libretrodroid.GLRetroView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ejecuta una acción sobre la vista retro fuera del hilo principal.
 * Si la acción falla, el resultado es null; una cancelación sigue su curso.
 */
internal class RetroViewStateAction(private val view: GLRetroView, private val owner: (GLRetroView) -> Any?) {
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        runCatching {
            // The action runs on the IO dispatcher, and runCatching turns any other exception
            // into null.
            withContext(Dispatchers.IO) { owner(view) }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
