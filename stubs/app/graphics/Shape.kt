// Stand-in for androidx.compose.ui.graphics.Shape under its renamed name; hands each call on.
package app.graphics

import androidx.compose.ui.graphics.Shape as RealShape

open class Shape(@JvmField val real: RealShape) : RealShape by real {
    override fun equals(other: Any?): Boolean = other is Shape && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
