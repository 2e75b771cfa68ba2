// Stand-in for androidx.compose.ui.text.font.FontWeight under its renamed name.
package app.font

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

open class FontWeight(@JvmField val real: RealFontWeight) {
    companion object {
        @JvmField val bold = FontWeight(RealFontWeight.Bold)
        @JvmField val semiBold = FontWeight(RealFontWeight.SemiBold)
    }
}
