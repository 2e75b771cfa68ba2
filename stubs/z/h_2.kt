// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its R8 name (e0 = item, f0 = items); hands each call on.
package z

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

/**
 * The item content (a V.a_2 around a Java block) is called with the item scope as a z.j_2. The real interface is sealed,
 * so this holds the real scope instead of implementing it.
 */
class h_2(private val real: LazyGridScope) {
    /** items(count, key, contentType, itemContent), each item one cell wide. */
    fun f0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: V.a_2) {
        real.items(count, key, null, contentType) { index -> itemContent.invoke(j_2(this), index, currentComposer, 0) }
    }

    companion object {
        /**
         * item(span = span, content = content). The span function is the app's (it ignores its argument and reads the
         * line width from app.ui.items.ItemScope, the span scope singleton, as R8 left it), so the line width is put
         * there before each call, as the real grid does with its own singleton.
         */
        @JvmStatic
        fun e0(scope: h_2, span: (Any?) -> Any?, content: V.a_2) {
            scope.real.item(span = {
                app.ui.items.ItemScope.fullSpan = maxLineSpan
                span(this) as GridItemSpan
            }) { content.invoke(j_2(this), currentComposer, 0) }
        }
    }
}
