// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under its R8 name; hands each call on.
package L0

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class u_2 : VisualTransformation by PasswordVisualTransformation()
