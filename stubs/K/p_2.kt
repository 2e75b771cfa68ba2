// Stand-in for androidx.compose.material3.TextFieldDefaults under its R8 name (a = the object, c = an R8-outlined colors()).
package K

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class p_2 private constructor() {
    companion object {
        @JvmField val a = p_2()

        /**
         * TextFieldDefaults.colors as R8 outlined it, with seven colour slots: a and b are the focused and unfocused
         * container colours, c and d the text colours, e the cursor and focused indicator; f and g keep their defaults.
         */
        @JvmStatic
        @Composable
        @JvmName("c")
        fun c(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long): TextFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = Color(a.toULong()),
            unfocusedContainerColor = Color(b.toULong()),
            focusedTextColor = Color(c.toULong()),
            unfocusedTextColor = Color(d.toULong()),
            cursorColor = Color(e.toULong()),
            focusedIndicatorColor = Color(e.toULong()),
        )
    }
}
