// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name; hands each call on.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width(width). */
    @JvmStatic fun j(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(max = max). */
    @JvmStatic fun k(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    /** size(size). */
    @JvmStatic fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height). */
    @JvmStatic fun h(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** heightIn(min, max) with defaults: bit 1 drops min, bit 2 drops max. */
    @JvmStatic fun e(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp,
    )
}
