// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its renamed name; hands each call on.
package app.shape

open class RoundedCornerShape(real: androidx.compose.ui.graphics.Shape) : app.graphics.Shape(real)
