// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its R8 name.
package app.layout

class Z_2(real: androidx.compose.ui.layout.MeasurePolicy) : RowMeasurePolicy(real)
