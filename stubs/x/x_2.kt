// Stand-in for androidx.compose.foundation.layout.ColumnScope under its R8 name; hands each call on.
package x

import androidx.compose.foundation.layout.ColumnScope

class x_2(real: ColumnScope) : ColumnScope by real
