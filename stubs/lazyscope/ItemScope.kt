// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under a one-word-package name (the z.j_2 adapter's type).
package lazyscope

interface ItemScope
