// Stand-in for FlowLayoutKt.FlowRow and SpacerKt.Spacer under their R8 name; hands each call on (b: a 0 or null
// argument takes FlowRow's own default).
@file:JvmName("c_2")

package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun b(
    modifier: Modifier?,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    maxItemsInEachRow: Int,
    maxLines: Int,
    overflow: Any?,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    FlowRow(
        modifier ?: Modifier,
        horizontalArrangement,
        verticalArrangement,
        if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
        if (maxLines > 0) maxLines else Int.MAX_VALUE,
    ) {
        content.invoke(this, currentComposer, 0)
    }
}
