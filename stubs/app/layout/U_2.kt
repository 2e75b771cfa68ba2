// Stand-in for androidx.compose.foundation.layout.PaddingValues under its R8 name in a renamed package; hands each call on.
package app.layout

import androidx.compose.foundation.layout.PaddingValues

class U_2(private val real: PaddingValues) : PaddingValues by real {
    override fun equals(other: Any?): Boolean = other is U_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
