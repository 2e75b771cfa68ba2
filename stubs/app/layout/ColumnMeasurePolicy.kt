// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its renamed name; hands each call on.
package app.layout

open class ColumnMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : app.measure.MeasurePolicy(real)
