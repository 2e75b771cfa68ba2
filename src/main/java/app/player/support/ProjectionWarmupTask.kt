package app.player.support

import com.mirotra.app.online.ProyeccionService

/** Espera a que el servicio de proyección termine de arrancar. */
internal class ProjectionWarmupTask {
    suspend operator fun invoke() {
        // This suspends until the ready job completes and returns at once if it already has.
        ProyeccionService.projection.join()
    }
}
