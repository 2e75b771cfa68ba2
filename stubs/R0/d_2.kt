// Stand-in for androidx.compose.ui.unit.Density (DensityWithConverter) under its R8 name: a Density whose sp go through
// converter, or one that hands each call on to a real Density (g0 = Int.toDp).
package R0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

class d_2(private val real: Density) : Density by real {
    constructor(density: Float, fontScale: Float, converter: FontScaleConverter) : this(object : Density {
        override val density = density
        override val fontScale = fontScale
        override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
        override fun TextUnit.toDp(): Dp = converter.convertSpToDp(value).dp
    })

    fun g0(px: Int): Float = px.toDp().value
}
