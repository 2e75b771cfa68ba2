// Stand-in for androidx.compose.ui.Alignment.Vertical under its R8 name (the app.ui.VerticalAlignment stand-in).
package Z

class f_2(real: androidx.compose.ui.Alignment.Vertical) : app.ui.VerticalAlignment(real)
