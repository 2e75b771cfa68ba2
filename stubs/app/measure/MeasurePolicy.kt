// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its renamed name; hands each call on.
package app.measure

import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy

open class MeasurePolicy(@JvmField val real: RealMeasurePolicy) : RealMeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is MeasurePolicy && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
