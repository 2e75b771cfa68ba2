// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a renamed name.
package app.ui.render

typealias RenderScope = androidx.compose.ui.graphics.drawscope.DrawScope
