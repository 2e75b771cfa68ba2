// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its R8 name: a MutableMap
// whose reads and writes go to a real snapshot state map, so Compose sees its changes.
package X

import androidx.compose.runtime.mutableStateMapOf

open class t_2<K, V> : MutableMap<K, V> by mutableStateMapOf()
