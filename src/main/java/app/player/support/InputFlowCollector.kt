package app.player.support

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope as D_2

/**
 * Pointer-input block that takes the taps on the overlay, so they do not reach the pads under it.
 */
class InputFlowCollector : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        scope.detectTapGestures { }
    }
}
