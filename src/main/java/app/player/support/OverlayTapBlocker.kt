package app.player.support

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that takes the taps on the overlay, so they do not reach the pads under it.
 */
class OverlayTapBlocker : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures { }
    }
}
