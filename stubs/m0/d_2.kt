// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its R8 name (the app.vector.VectorBuilder
// stand-in; a = addPath, b = build).
package m0

class d_2(name: String) : app.vector.VectorBuilder(name) {
    fun b(): androidx.compose.ui.graphics.vector.ImageVector = build()

    companion object {
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fill: app.ui.render.SolidBrush) = app.vector.VectorBuilder.addPath(builder, nodes, fill)
    }
}
