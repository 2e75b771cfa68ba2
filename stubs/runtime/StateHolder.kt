// Stand-in for androidx.compose.runtime.MutableIntState under its one-word-package name; hands each read and write on.
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A real snapshot int state (mutableIntStateOf), so Compose sees its reads and writes. */
open class StateHolder(initial: Int) : MutableIntState by mutableIntStateOf(initial)
