// Stand-in for androidx.compose.ui.graphics.Color (a boxed colour and Color.Companion) under its renamed name.
package app.ui.render

import androidx.compose.ui.graphics.Color as RealColor

/** A boxed colour (the packed Color value); the statics are Color.White, Color.Black and Color.copy(alpha). */
class Color(@JvmField val value: Long) {
    val real: RealColor get() = RealColor(value.toULong())

    companion object {
        @JvmField val white: Long = RealColor.White.value.toLong()
        @JvmField val black: Long = RealColor.Black.value.toLong()

        /** color.copy(alpha = alpha). */
        @JvmStatic
        @JvmName("withAlpha")
        fun withAlpha(color: RealColor, alpha: Float): RealColor = color.copy(alpha = alpha)
    }
}
