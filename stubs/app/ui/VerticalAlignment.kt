// Stand-in for androidx.compose.ui.Alignment.Vertical under its renamed name; hands each call on.
package app.ui

import androidx.compose.ui.Alignment

open class VerticalAlignment(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?): Boolean = other is VerticalAlignment && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
