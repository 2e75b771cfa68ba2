// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name (the fields its callers read).
package Z

import androidx.compose.ui.Alignment

object b_2 {
    /** Start: the horizontal alignment columns take by default. */
    @JvmField val q = e_2(Alignment.Start)

    /** Top: the vertical alignment rows take by default. */
    @JvmField val o = f_2(Alignment.Top)

    /** CenterVertically. */
    @JvmField val p = f_2(Alignment.CenterVertically)

    /** TopStart: the alignment boxes take by default. */
    @JvmField val f: Alignment = Alignment.TopStart

    /** Center. */
    @JvmField val j: Alignment = Alignment.Center
}
