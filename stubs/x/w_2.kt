// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its R8 name.
package x

class w_2(real: androidx.compose.ui.layout.MeasurePolicy) : app.layout.ColumnMeasurePolicy(real)
