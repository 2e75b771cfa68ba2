// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name; hands each call on.
package x

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    private class Horizontal(real: Arrangement.Horizontal) : b_2, Arrangement.Horizontal by real

    /** Arrangement.Start: the horizontal arrangement rows take by default. */
    @JvmField val a: b_2 = Horizontal(Arrangement.Start)

    /** Arrangement.Top: the vertical arrangement columns take by default. */
    @JvmField val b: app.layout.VerticalArrangement = app.layout.top

    /** Arrangement.SpaceBetween, for rows. */
    @JvmField val c: app.layout.HorizontalArrangement = Horizontal(Arrangement.SpaceBetween)

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun g(space: Float): g_2 = g_2(space)
}
