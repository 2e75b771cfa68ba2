// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults.colors under an R8 name (c).
@file:JvmName("p_2")

package K

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The field colours the login form sets: containers, cursor, borders and labels; the rest are the defaults. */
@Composable
@JvmName("c")
fun c(
    focusedContainerColor: Color,
    unfocusedContainerColor: Color,
    cursorColor: Color,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
    focusedLabelColor: Color,
    unfocusedLabelColor: Color,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedContainerColor = focusedContainerColor,
    unfocusedContainerColor = unfocusedContainerColor,
    cursorColor = cursorColor,
    focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor,
    focusedLabelColor = focusedLabelColor,
    unfocusedLabelColor = unfocusedLabelColor,
)
