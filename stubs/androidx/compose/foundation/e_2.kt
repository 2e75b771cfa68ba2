// Stand-in for androidx.compose.foundation's scroll modifier element (ScrollingLayoutElement) under its R8 name: the
// verticalScroll or horizontalScroll modifier of its state.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

class e_2(state: ScrollState, reverseScrolling: Boolean, flingBehavior: FlingBehavior?, isVertical: Boolean) : Modifier by (
    if (isVertical) Modifier.verticalScroll(state, true, flingBehavior, reverseScrolling)
    else Modifier.horizontalScroll(state, true, flingBehavior, reverseScrolling)
)
