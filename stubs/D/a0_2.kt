// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its R8 name, as the R8-outlined constructor makes it
// (imeAction given, the rest default). Java cannot call the real constructors (synthetic), so this holds the real options
// (real), which the TextField adapter (K.x_2) hands on.
package D

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

class a0_2(@Suppress("UNUSED_PARAMETER") unused: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val real = KeyboardOptions(imeAction = when (imeAction) {
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    })
}
