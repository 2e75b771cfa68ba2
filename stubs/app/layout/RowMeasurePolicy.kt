// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its renamed name; hands each call on.
package app.layout

open class RowMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : app.measure.MeasurePolicy(real)
