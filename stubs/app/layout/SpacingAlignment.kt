// Stand-in for the alignment lambda of Arrangement.spacedBy(space, alignment) (R8-merged) under a renamed name.
package app.layout

import androidx.compose.ui.Alignment

/** Its uses, SpacingAlignment(2, 1) in PillButton's row and x.i(2, 1) in the login row, centre the spaced children. */
open class SpacingAlignment(@JvmField val mode: Int, arity: Int) {
    val horizontal: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val vertical: Alignment.Vertical get() = Alignment.CenterVertically
}
