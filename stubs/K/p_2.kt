// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults under its R8 name (a = the object, c = an R8-outlined colors()).
package K

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class p_2 private constructor() {
    companion object {
        @JvmField val a = p_2()

        /** The field colours the forms set: containers, cursor, borders and labels; the rest are the defaults. */
        @JvmStatic
        @Composable
        @JvmName("c")
        fun c(
            focusedContainerColor: Long,
            unfocusedContainerColor: Long,
            cursorColor: Long,
            focusedBorderColor: Long,
            unfocusedBorderColor: Long,
            focusedLabelColor: Long,
            unfocusedLabelColor: Long,
        ): TextFieldColors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color(focusedContainerColor.toULong()),
            unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
            cursorColor = Color(cursorColor.toULong()),
            focusedBorderColor = Color(focusedBorderColor.toULong()),
            unfocusedBorderColor = Color(unfocusedBorderColor.toULong()),
            focusedLabelColor = Color(focusedLabelColor.toULong()),
            unfocusedLabelColor = Color(unfocusedLabelColor.toULong()),
        )
    }
}
