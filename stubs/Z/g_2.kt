// Stand-in for androidx.compose.ui.Alignment (two-dimensional) under its R8 name; hands each call on.
package Z

import androidx.compose.ui.Alignment

class g_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
