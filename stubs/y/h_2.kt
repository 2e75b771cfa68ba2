// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its R8 name (e0 = item, f0 = items); hands each call on.
package y

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** The item content (a V.a_2 around a Java block) is called with the item scope as a y.c_2. */
class h_2(private val real: LazyListScope) : LazyListScope by real {
    /** items(count, key, contentType, itemContent). */
    fun f0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: V.a_2) {
        real.items(count, key, contentType) { index -> itemContent.invoke(c_2(this), index, currentComposer, 0) }
    }

    companion object {
        /** item(key, content); the defaults mask leaves contentType null. */
        @JvmStatic
        fun e0(scope: h_2, key: Any?, content: V.a_2, @Suppress("UNUSED_PARAMETER") defaults: Int) {
            scope.real.item(key) { content.invoke(c_2(this), currentComposer, 0) }
        }
    }
}
