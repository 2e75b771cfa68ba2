// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its R8 name; hands each call on.
package y

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(real: LazyItemScope) : LazyItemScope by real
