// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan's box under a renamed name.
package app.ui.items

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The boxed span a span lambda returns. */
fun ItemSize(span: GridItemSpan): GridItemSpan = span
