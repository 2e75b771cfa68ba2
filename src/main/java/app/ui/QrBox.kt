package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The QR code of [text], as large as the box the modifier gives it. */
@Composable
fun QrBox(text: String, modifier: Modifier) {
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        QrCode(text, minOf(maxWidth, maxHeight).value.toInt())
    }
}
