// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its R8 name. The real interface is sealed, so
// this holds the real scope (real) instead of implementing it.
package z

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class j_2(@JvmField val real: LazyGridItemScope) : lazyscope.ItemScope
