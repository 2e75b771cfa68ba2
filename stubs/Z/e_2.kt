// Stand-in for androidx.compose.ui.Alignment.Horizontal under its R8 name (the app.ui.HorizontalAlignment stand-in).
package Z

class e_2(real: androidx.compose.ui.Alignment.Horizontal) : app.ui.HorizontalAlignment(real)
