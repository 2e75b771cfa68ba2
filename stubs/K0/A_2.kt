// Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name (m = Bold).
package K0

import androidx.compose.ui.text.font.FontWeight

class A_2(real: FontWeight) : app.font.FontWeight(real) {
    companion object {
        @JvmField val m = A_2(FontWeight.Bold)
    }
}
