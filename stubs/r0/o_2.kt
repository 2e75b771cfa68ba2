// Stand-in for androidx.compose.ui.input.pointer.PointerEventKt under its R8 name (a = changedToUp).
package r0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

object o_2 {
    @JvmStatic fun a(change: PointerInputChange): Boolean = change.changedToUp()
}
