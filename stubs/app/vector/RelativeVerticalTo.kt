// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under its renamed name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

class RelativeVerticalTo(dy: Float) {
    @JvmField val node: PathNode = PathNode.RelativeVerticalTo(dy)
}
