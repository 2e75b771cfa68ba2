// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridSpanKt under a renamed name (measure = GridItemSpan).
package app.ui.measure

import androidx.compose.foundation.lazy.grid.GridItemSpan

object SizeMeasurer {
    /** GridItemSpan(currentLineSpan). */
    fun measure(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan)
}
