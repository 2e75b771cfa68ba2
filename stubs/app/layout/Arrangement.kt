// Stand-in for androidx.compose.foundation.layout.Arrangement under its renamed name; hands each call on.
@file:JvmName("Arrangement")

package app.layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement

private class Horizontal(private val real: RealArrangement.Horizontal) : HorizontalArrangement, RealArrangement.Horizontal by real

private class Vertical(private val real: RealArrangement.Vertical) : VerticalArrangement, RealArrangement.Vertical by real

@JvmField val start: HorizontalArrangement = Horizontal(RealArrangement.Start)
@JvmField val top: VerticalArrangement = Vertical(RealArrangement.Top)
/**
 * Unlike Arrangement.SpaceBetween, which works in rows and columns, this one is vertical only.
 */
@JvmField val spaceBetween: VerticalArrangement = Vertical(RealArrangement.SpaceBetween)

/** Arrangement.spacedBy(space.dp). */
fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(space, null)
