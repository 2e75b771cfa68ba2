// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding, PaddingValues) and AspectRatioKt under their R8 name; hands each call on.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(all). */
    @JvmStatic fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with defaults: bit 1 drops horizontal, bit 2 drops vertical. */
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** PaddingValues(horizontal, vertical) with defaults: bit 1 drops horizontal, bit 2 drops vertical. */
    @JvmStatic fun a(defaults: Int, horizontal: Float, vertical: Float): app.layout.U_2 = app.layout.U_2(
        PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    )

    /** aspectRatio(ratio). */
    @JvmStatic fun b(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** padding(start, top, end, bottom): bit 1 drops start, 2 top, 4 end, 8 bottom. */
    @JvmStatic fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
