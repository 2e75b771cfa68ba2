// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under its renamed name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

class RelativeLineTo(dx: Float, dy: Float) {
    @JvmField val node: PathNode = PathNode.RelativeLineTo(dx, dy)
}
