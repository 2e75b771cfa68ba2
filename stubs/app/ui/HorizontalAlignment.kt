// Stand-in for androidx.compose.ui.Alignment.Horizontal under its renamed name; hands each call on.
package app.ui

import androidx.compose.ui.Alignment

open class HorizontalAlignment(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = other is HorizontalAlignment && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
