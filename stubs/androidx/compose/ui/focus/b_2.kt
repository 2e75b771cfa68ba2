// Stand-in for FocusManager.moveFocus under an R8 name (d), callable from Java with the int of a FocusDirection.
package androidx.compose.ui.focus

import androidx.compose.ui.ExperimentalComposeUiApi

object b_2 {
    /** moveFocus(direction) with FocusDirection's value: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
    @JvmStatic
    @OptIn(ExperimentalComposeUiApi::class)
    fun d(manager: FocusManager, direction: Int): Boolean = manager.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
    )
}
