// Stand-in for androidx.compose.ui.graphics.SolidColor under its renamed name.
package app.ui.render

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/** color is a packed Color value (a Long). */
open class SolidBrush(color: Any?) {
    @JvmField val brush: Brush = SolidColor(androidx.compose.ui.graphics.Color((color as Long).toULong()))
}
