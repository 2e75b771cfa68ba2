// Stand-in for androidx.compose.ui.layout.ContentScale under its R8 name in a renamed package.
package app.ui.render

class L_2(real: androidx.compose.ui.layout.ContentScale) : app.measure.ContentScale(real)
