// Stand-in for androidx.compose.ui.unit.Constraints' members under their R8 name, on the packed value.
package R0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun c(packed: Long): Boolean = Constraints(packed).hasBoundedWidth
    @JvmStatic fun d(packed: Long): Boolean = Constraints(packed).hasBoundedHeight
    @JvmStatic fun g(packed: Long): Int = Constraints(packed).maxWidth
    @JvmStatic fun h(packed: Long): Int = Constraints(packed).maxHeight
}
