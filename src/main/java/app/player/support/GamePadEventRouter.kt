/*
 * Routes each pad event: mode button presses open the menu, other buttons go out as key events,
 * directions go out as motion events, and the input lock blocks the last two.
 */
package app.player.support

import android.view.KeyEvent
import com.mirotra.app.player.PlayerActivity
import com.pelreno.radialgamepad.library.event.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards pad events to the retro view. The mode button opens the menu instead, and nothing is
 * sent while input is locked.
 */
class GamePadEventRouter(private val activity: PlayerActivity) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // A null retro view drops every event, menu presses included.
        val retroView = activity.retroView
        if (retroView != null) {
            when (value) {
                is Event.Button -> {
                    if (value.id == KeyEvent.KEYCODE_BUTTON_MODE) {
                        // Only ACTION_DOWN opens the menu, so a release does nothing, and the mode
                        // button is never forwarded, even when input is unlocked.
                        if (value.action == KeyEvent.ACTION_DOWN) activity.openMenu()
                    } else if (!activity.inputLocked) {
                        retroView.sendKeyEvent(value.action, value.id)
                    }
                }
                is Event.Direction -> {
                    if (!activity.inputLocked) {
                        retroView.sendMotionEvent(value.id,
                            value.xAxis,
                            value.yAxis)
                    }
                }
                else -> {}
            }
        }
    }
}
