// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its R8 name (the app.shape stand-in).
package C

class d_2(real: androidx.compose.ui.graphics.Shape) : app.shape.RoundedCornerShape(real)
