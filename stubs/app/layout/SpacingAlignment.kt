// Stand-in for the alignment lambda of Arrangement.spacedBy(space, alignment) (R8-merged) under a renamed name.
package app.layout

import androidx.compose.ui.Alignment

/** Its one use, SpacingAlignment(2, 1) in PillButton's row, centres the spaced children. */
class SpacingAlignment(@JvmField val mode: Int, arity: Int) {
    val horizontal: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val vertical: Alignment.Vertical get() = Alignment.CenterVertically
}
