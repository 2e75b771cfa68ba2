// Stand-in for androidx.compose.ui.Alignment.Horizontal under its R8 name.
package Z

import androidx.compose.ui.Alignment

class e_2(real: Alignment.Horizontal) : app.ui.HorizontalAlignment(real)
