package app.player.support

import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import shared.StateProvider

/** Recoge un flujo de estado y entrega cada valor a la actividad. */
internal class FlowObserverTask(
    private val activity: PlayerActivity,
) {
    suspend fun invoke(scope: CoroutineScope) {
        N.d_2.S(StateProvider(17)).c(PlayerFlowCollector(activity, 1))
    }
}
