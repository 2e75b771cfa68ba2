// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (a 24dp material icon) under its renamed name.
package app.vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

open class VectorBuilder(name: String) {
    /**
     * Size and viewport are fixed at 24, where ImageVector.Builder takes them as arguments.
     */
    private val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun build(): ImageVector = real.build()

    companion object {
        /** addPath(nodes, fill = fill): nodes holds MoveTo/RelativeLineTo/RelativeVerticalTo and PathNodes.close. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<*>, fill: app.ui.render.SolidBrush) {
            builder.real.addPath(
                nodes.map {
                    when (it) {
                        is MoveTo -> it.node
                        is RelativeLineTo -> it.node
                        is RelativeVerticalTo -> it.node
                        else -> it as PathNode
                    }
                },
                fill = fill.brush,
            )
        }
    }
}
