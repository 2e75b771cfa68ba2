// Stand-in for androidx.compose.ui.layout.MeasurePolicy (a Box's) under its R8 name in a renamed package.
package app.ui.render

class H_2(real: androidx.compose.ui.layout.MeasurePolicy) : app.measure.MeasurePolicy(real)
