// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under a renamed name.
@file:JvmName("VectorDefaults")

package app.vector

import androidx.compose.ui.graphics.vector.DefaultFillType

@JvmField val fillType: Int = if (DefaultFillType == androidx.compose.ui.graphics.PathFillType.EvenOdd) 1 else 0
