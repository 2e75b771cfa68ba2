// Stand-in for androidx.compose.ui.graphics.LinearGradient (Brush.linearGradient) under its renamed name.
package app.ui.render

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

/** colors holds app.ui.render.Color boxes; start and end are packed Offsets. */
class LinearGradient(colors: List<*>, start: Long, end: Long, tileMode: Int) {
    @JvmField val brush: Brush = Brush.linearGradient(
        colors.map { (it as Color).real },
        unpack(start),
        unpack(end),
        when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        },
    )

    private companion object {
        fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
