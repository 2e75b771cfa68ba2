// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under a one-word-package name.
package layout

class ColumnMeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : app.layout.ColumnMeasurePolicy(real)
