// Stand-in for androidx.compose.ui.layout.ContentScale under its R8 name (the app.measure.ContentScale stand-in).
package app.ui.render

class L_2(real: androidx.compose.ui.layout.ContentScale) : app.measure.ContentScale(real)
