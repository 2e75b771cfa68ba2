// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under its renamed name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

class MoveTo(x: Float, y: Float) {
    @JvmField val node: PathNode = PathNode.MoveTo(x, y)
}
