// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under a renamed name.
@file:JvmName("PathNodes")

package app.vector

import androidx.compose.ui.graphics.vector.PathNode

@JvmField val close: Any = PathNode.Close
