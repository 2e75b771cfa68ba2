// Stand-in for the Box MeasurePolicy (what maybeCachedBoxMeasurePolicy returns) under its R8 name.
package app.ui.render

class H_2(real: androidx.compose.ui.layout.MeasurePolicy) : app.measure.MeasurePolicy(real)
