// Stand-in for androidx.compose.ui.Alignment.Companion under its renamed name.
@file:JvmName("Alignments")

package app.ui

import androidx.compose.ui.Alignment

@JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
@JvmField val start = HorizontalAlignment(Alignment.Start)
@JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
@JvmField val top = VerticalAlignment(Alignment.Top)
/**
 * Real Alignment objects here, unwrapped, unlike the four above.
 */
@JvmField val center: Alignment = Alignment.Center
@JvmField val topStart: Alignment = Alignment.TopStart
