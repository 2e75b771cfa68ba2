// Stand-in for androidx.compose.ui.unit.Density under its R8 name (g0 = Int.toDp); hands each call on.
package R0

import androidx.compose.ui.unit.Density

class d_2(real: Density) : Density by real {
    fun g0(px: Int): Float = px.toDp().value
}
