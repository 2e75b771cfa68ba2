// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter under its R8 name.
package R0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class l_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    /**
     * A zero scale gives 0 here, where the library's converter divides without a check.
     */
    override fun convertDpToSp(dp: Float): Float = if (fontScale == 0f) 0f else dp / fontScale
}
