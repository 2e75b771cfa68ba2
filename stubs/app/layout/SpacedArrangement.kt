// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy) under its renamed name.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp) (with the alignment, when given); usable in a Row and in a Column. */
open class SpacedArrangement(private val space: Float, private val alignment: SpacingAlignment?) :
    HorizontalArrangement, VerticalArrangement, Arrangement.HorizontalOrVertical {
    private val horizontal: Arrangement.Horizontal =
        if (alignment == null) Arrangement.spacedBy(space.dp) else Arrangement.spacedBy(space.dp, alignment.horizontal)
    private val vertical: Arrangement.Vertical =
        if (alignment == null) Arrangement.spacedBy(space.dp) else Arrangement.spacedBy(space.dp, alignment.vertical)

    override val spacing: Dp get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }

    /**
     * Equality checks only space and alignment mode. The library's aligned spacedBy results also
     * compare the alignment lambda, by identity.
     */
    override fun equals(other: Any?): Boolean =
        other is SpacedArrangement && other.space == space && other.alignment?.mode == alignment?.mode

    override fun hashCode(): Int = space.hashCode() * 31 + (alignment?.mode ?: -1)
}
