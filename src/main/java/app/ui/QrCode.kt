/*
 * Encodes the text into a QR bit matrix once per text, then paints each set module as a black
 * square on a white canvas, scaled to the canvas width.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** The QR code of [text], [size] dp square, black modules on white as ZXing computes them. */
@Composable
fun QrCode(text: String, size: Int) {
    // With width and height 0, ZXing returns the matrix at one cell per module, quiet zone
    // included.
    val matrix = remember(text) { QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0) }
    Canvas(Modifier.size(size.dp).background(Color.White).semantics { contentDescription = text }) {
        // Example: a canvas 330 px wide and a matrix 33 cells wide give 10 px cells, so cell (4,
        // 4) is drawn at (40, 40).
        val cell = this.size.width / matrix.width
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
            }
        }
    }
}
