// Stand-in for androidx.compose.ui.text.style.TextAlign under its R8 name, made from TextAlign's int value.
package Q0

import androidx.compose.ui.text.style.TextAlign

/** TextAlign of value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
class i(value: Int) {
    val real: TextAlign = TextAlign.values()[value - 1]
}
