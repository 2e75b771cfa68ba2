// Stand-in for androidx.compose.ui.layout.ContentScale under a renamed name (the app.measure.ContentScale stand-in).
package app.ui.render

class RenderStyle(real: androidx.compose.ui.layout.ContentScale) : app.measure.ContentScale(real)
