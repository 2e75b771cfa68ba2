// Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name (the app.font.FontWeight stand-in; m = Bold).
package K0

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

class A_2(real: RealFontWeight) : app.font.FontWeight(real) {
    companion object {
        @JvmField val m = A_2(RealFontWeight.Bold)
    }
}
