/*
 * Sends each value from a flow to PlayerActivity, handled by the kind fixed at construction: with
 * kind 0 the value is an emulator error code that ends in an error dialog, with kind 1 it is a
 * Boolean that opens or closes the menu, and with any other kind it is a Boolean that shows or
 * hides the overlay. The menuOpenedByEvent flag on the activity links an open event to the close
 * event that follows it.
 */
package app.player.support

import android.os.Build
import android.view.View
import app.data.model.GameApi
import com.mirotra.app.App
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects events posted to PlayerActivity: emulator start failures (kind 0), menu open requests
// (kind 1) and overlay visibility (any other kind).
class PlayerEventCollector(
    private val activity: PlayerActivity,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The value must match the kind: an Int for kind 0 and a Boolean otherwise, or the cast throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> reportStartFailure(value as Int)

            1 -> {
                val openMenu = value as Boolean
                // Menu events are dropped unless the status is ConnectedState.
                if (activity.uiState.status.value !is ConnectedState) return
                if (openMenu && !activity.menuVisible) {
                    activity.openMenu()
                    // Only a menu opened here is marked, so a close event never closes a menu the
                    // user opened.
                    activity.menuOpenedByEvent = true
                } else if (!openMenu && activity.menuOpenedByEvent) {
                    val state = activity.uiState
                    // While the menu is open, a save runs or the online panel shows, the flag stays set,
                    // so a later close event can still close the menu.
                    if (!state.isMenuOpen && !state.isSaving && !state.isOnlinePanelOpen) {
                        activity.menuOpenedByEvent = false
                        activity.closeMenu()
                    }
                }
            }

            else -> {
                val showOverlay = value as Boolean
                // GONE also takes the overlay out of layout, and focus is requested only when it
                // is shown.
                activity.overlay.setVisibility(if (showOverlay) View.VISIBLE else View.GONE)
                if (showOverlay) {
                    activity.overlay.requestFocus()
                }
            }
        }
    }

    private suspend fun reportStartFailure(code: Int) {
        // While the activity is closing, the failure is dropped and no dialog appears.
        if (activity.closing) return
        // Every code gets the same title, and only codes 0 to 3 get their own reason.
        val (title, reason) = when (code) {
            0 -> "El juego no pudo arrancar" to
                "Este equipo no tiene el emulador para su tipo de procesador."

            1 -> "El juego no pudo arrancar" to
                "El archivo del juego no se pudo abrir. Puede estar dañado o no ser compatible."

            2 -> "El juego no pudo arrancar" to
                "Este equipo no es compatible con los gráficos que pide el emulador."

            3 -> "El juego no pudo arrancar" to
                "No se pudo abrir la partida guardada."

            else -> "El juego no pudo arrancar" to "Ocurrió un error en el emulador."
        }
        // A paused session is neither exited nor reported to the server.
        if (!activity.paused) {
            GameApi.leaveGame(activity.gameId)
            val device = Build.MANUFACTURER + " " + Build.MODEL + " · Android " + Build.VERSION.RELEASE + " · app 1.17.0"
            // The report runs in App.appScope rather than the collector's coroutine, and
            // runCatching discards any error it throws.
            App.appScope.launch {
                runCatching {
                    GameApi.sendRequest(
                        "reporte_error",
                        mapOf(
                            "id" to activity.gameId,
                            "mensaje" to "App: $reason (código $code) · $device",
                        ),
                    )
                }
            }
        }
        activity.showError(title, reason)
    }
}
