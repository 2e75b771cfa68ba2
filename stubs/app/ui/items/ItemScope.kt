// Stand-in for LazyGridSpanLayoutProvider.LazyGridItemSpanScopeImpl (the span scope singleton) under its renamed name.
package app.ui.items

/** fullSpan is the singleton's maxLineSpan: the grid adapter (z.h_2) sets it before each span call. */
object ItemScope {
    @JvmStatic var fullSpan: Int = 1
}
