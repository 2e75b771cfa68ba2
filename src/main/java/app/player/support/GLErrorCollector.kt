package app.player.support

import com.mirotra.app.player.PlayerActivity
import com.pelreno.libretrodroid.GLRetroView

// Collects the error codes reported by the GLRetroView and hands them to the start-failure
// handling of PlayerEventCollector.
class GLErrorCollector(
    private val retroView: GLRetroView,
    private val activity: PlayerActivity,
) {

    suspend fun run() {
        // Suspends until the error flow ends or the coroutine is cancelled.
        retroView.getGLRetroErrors().collect(PlayerEventCollector(activity, 0))
    }
}
