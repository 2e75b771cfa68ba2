// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its R8 name: a MutableList
// whose reads and writes go to a real snapshot state list, so Compose sees its changes.
package X

import androidx.compose.runtime.mutableStateListOf

open class q_2<T> : MutableList<T> by mutableStateListOf()
