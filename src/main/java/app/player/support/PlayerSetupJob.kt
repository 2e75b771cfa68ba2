package app.player.support

import androidx.lifecycle.lifecycleScope
import app.update.AppPrefs
import app.util.hasGameController
import com.mirotra.app.player.PlayerActivity
import com.pelreno.libretrodroid.GLRetroView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Waits for the first matching event of the retro view, then prepares the session once:
 * loads the save passed in, starts the helpers for the current game and asks for the latest save.
 */
class PlayerSetupJob(
    private val view: GLRetroView,
    private val activity: PlayerActivity,
    private val saveData: ByteArray?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Suspends until the first event accepted by RetroEventFrameFilter, so none of the setup
        // below runs before then.
        view.getGLRetroEvents().first(RetroEventFrameFilter(2, null) as suspend (GLRetroView.GLRetroEvents) -> Boolean)

        // Only the first time the view gets here.
        if (!activity.partidaBaseLista) {
            // The flag is set before anything is launched, so a later run skips this whole block.
            activity.partidaBaseLista = true
            val viewModel = activity.viewModel
            if (viewModel.estado is LoadingStatus) viewModel.status.value = ReadyStatus
            // The save bytes load on the lifecycle scope, so this job does not wait for them.
            if (saveData != null) { activity.lifecycleScope.launch(block = SaveBytesLoadJob(activity, saveData)) }
            if (activity.esUltra || hasGameController()) {
                activity.showMessage("Atrás o el botón de menú del control para pausar")
            }

            // These consoles are left out of the buffering loop.
            val game = activity.home
            // A null home also skips the buffering loop.
            if (game != null && game.console !in listOf("n64","psx","segacd","pcecd","dos","mame")) {
                activity.lifecycleScope.launch(block = RewindBufferLoop(activity))
            }

            if (!activity.esUltra) {
                val sl = MotionSensorListener(activity,
                    PlayerQueryAction(activity, 0) as () -> Int,
                    PlayerActionHandler(activity, 2) as (Float) -> Unit,
                    PlayerQueryAction(activity, 1) as () -> Unit)
                // The mode is set before start, so the listener starts in the saved aim mode.
                sl.mode = AppPrefs.getMovement()
                sl.start()
                activity.sl = sl
                viewModel.motionMode.value = AppPrefs.getMovement()
            }

            if (activity.offline) {
                activity.showMessage("Jugando sin internet: tus partidas se guardan en este equipo")
            } else if (activity.intent.getBooleanExtra("online", false)) {
                // Online launches post the lifecycle runnable after 800 ms and fetch with the flag
                // set to false.
                activity.handler.postDelayed(PlayerLifecycleRunnable(activity, 0), 800L)
                activity.fetchSaves(false)
            } else {
                // The flag is true only on esUltra when no game controller is attached.
                activity.fetchSaves(activity.esUltra && !hasGameController())
            }
        }
    }
}
