// Stand-in for androidx.compose.runtime.MutableIntState under its one-word-package name; hands each read and write on.
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A real snapshot int state (mutableIntStateOf), so Compose sees its reads and writes. N.g0_2 is the same state. */
open class StateHolder(state: MutableIntState) : MutableIntState by state {
    constructor(initial: Int) : this(mutableIntStateOf(initial))
}
