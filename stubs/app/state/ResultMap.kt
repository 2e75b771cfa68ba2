// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under a renamed name.
package app.state

class ResultMap<K, V> : X.t_2<K, V>()
