// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its R8 name (a = density, b = packed constraints).
package x

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density

class t_2(real: BoxWithConstraintsScope, density: Density) : BoxWithConstraintsScope by real {
    @JvmField val a = R0.d_2(density)

    /** The constraints as their packed Long (the value class's unboxed form). */
    @JvmField val b: Long = (real.constraints as Any).let { it.javaClass.getMethod("unbox-impl").invoke(it) as Long }
}
